/*
 * Holds one shared OkHttp client whose read, write and connect timeouts are each 90 seconds.
 */
package com.tordato.sixsixpunchcard.remote;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientFactory {

    public static OkHttpClient defaultClient = new OkHttpClient.Builder()
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .connectTimeout(90, TimeUnit.SECONDS)
            .build();
}
