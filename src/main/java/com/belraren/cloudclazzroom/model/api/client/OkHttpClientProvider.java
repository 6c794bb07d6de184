/*
 * Builds one OkHttpClient the first time the class is loaded, through the static block. The client
 * logs full request and response bodies and retries on connection failure. Its timeouts are 30
 * seconds to connect and 20 seconds each to read and write.
 */
package com.belraren.cloudclazzroom.model.api.client;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 静态持有OkHttpClient实例
 */
public class OkHttpClientProvider {

    private static OkHttpClient client;

    static {
        initClient();
    }

    private static void initClient(){

        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor();
        // BODY level logs the headers and whole bodies of every call made through this client.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Checking null both outside and inside the class lock means a second call cannot build
        // another client.
        if (client == null) {
            synchronized (OkHttpClientProvider.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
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
