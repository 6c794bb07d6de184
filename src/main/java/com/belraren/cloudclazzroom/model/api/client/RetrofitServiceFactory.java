/*
 * Turns Retrofit service interfaces into callable proxies that share one Retrofit instance and one
 * OkHttpClient. The client is built when the class loads. The Retrofit instance is built on the
 * first createService call, with Gson to parse JSON bodies and an RxJava adapter so service
 * methods can return Observable. Every later call reuses that instance and only makes a new proxy
 * for the requested interface.
 */
package com.belraren.cloudclazzroom.model.api.client;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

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
        // The outer check skips the lock once retrofit is set. The inner check stops two threads
        // that both saw null from building it twice.
        if (retrofit == null) {
            synchronized (RetrofitServiceFactory.class) {
                if (retrofit == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(okHttpClient)
                           .baseUrl("http://api.example:8808")
                           .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                           .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
                    retrofit = builder.build();
                }
            }
        }
        // For example, createService(ctx, JournalService.class) returns an object whose
        // fetchJournals sends its GET to the path joined to the base URL.
        return retrofit.create(service);
    }

    /**
     * 初始化OkHttpClient
     */
    private static void initOkHttpClient() {
        HttpLoggingInterceptor httpLoggingInterceptor
                = new HttpLoggingInterceptor();
        // The settings match OkHttpClientProvider: full body logging, retry on connection failure,
        // a 30-second connect timeout and 20-second read and write timeouts.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        if (okHttpClient == null) {
            synchronized(OkHttpClientProvider.class) {
                if (okHttpClient == null) {

                    okHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(httpLoggingInterceptor)
                        .retryOnConnectionFailure(true)
                        .connectTimeout(30L, TimeUnit.SECONDS)
                        .writeTimeout(20L, TimeUnit.SECONDS)
                        .readTimeout(20L, TimeUnit.SECONDS)
                        .build();

                }
            }
        }
    }

}
