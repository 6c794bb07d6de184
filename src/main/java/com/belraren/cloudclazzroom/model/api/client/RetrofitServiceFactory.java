package com.belraren.cloudclazzroom.model.api.client;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.h;

/**
 * Retrofit 动态代理
 */
public class RetrofitServiceFactory {

    private static Retrofit retrofit;

    private static OkHttpClient okHttpClient;

    static {
        initOkHttpClient();
    }

    public static <T> T createService(Context context, Class<T> service) {
        if (retrofit == null) {
            synchronized (RetrofitServiceFactory.class) {
                if (retrofit == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.a(okHttpClient)
                           .baseUrl("http://api.example:8808")
                           .a(retrofit2.a.a.a.a())
                           .a(h.a());
                    retrofit = builder.a();
                }
            }
        }
        return retrofit.create(service);
    }

    /**
     * 初始化OkHttpClient
     */
    private static void initOkHttpClient() {
        HttpLoggingInterceptor httpLoggingInterceptor
                = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        if (okHttpClient == null) {
            synchronized(OkHttpClientProvider.class) {
                if (okHttpClient == null) {

                    okHttpClient = new OkHttpClient.Builder()
                        .a(httpLoggingInterceptor)
                        .a(true)
                        .a(30L, TimeUnit.SECONDS)
                        .c(20L, TimeUnit.SECONDS)
                        .b(20L, TimeUnit.SECONDS)
                        .a();

                }
            }
        }
    }

}
