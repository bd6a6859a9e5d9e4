/*
 * Builds OkHttp clients that log their traffic. init rewrites the shared default client held by
 * OkHttpClientFactory, while defaultOkHttpClient makes a separate client. Both get their logging
 * interceptor from getHttpLoggingInterceptor.
 */
package com.tordato.sixsixpunchcard.app;

import android.content.Context;

import com.tordato.sixsixpunchcard.BuildConfig;
import com.tordato.sixsixpunchcard.remote.OkHttpClientFactory;
import com.tordato.sixsixpunchcard.remote.ParserRequestInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class CommonDataResponse {
    public static void init(Context context, Interceptor interceptor) {
        // A null interceptor leaves the default client unchanged, logging included; each further
        // call adds another logging and parsing interceptor pair on top of the previous client.
        if (interceptor != null) {
            OkHttpClientFactory.defaultClient = OkHttpClientFactory.defaultClient.newBuilder()
                    .addNetworkInterceptor(getHttpLoggingInterceptor())
                    .addInterceptor(interceptor).build();
        }
    }

    public static OkHttpClient defaultOkHttpClient(boolean isAddCookie){
        // Built from a fresh client, so nothing set on the shared default carries over; the
        // connect, read and write timeouts are 90 seconds each.
        return new OkHttpClient().newBuilder()
                .addNetworkInterceptor(getHttpLoggingInterceptor())
                .addInterceptor(new ParserRequestInterceptor(isAddCookie))
                .readTimeout(90, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(90, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(90, TimeUnit.SECONDS)//设置连接超时时间
                .build();
    }

    private static HttpLoggingInterceptor getHttpLoggingInterceptor() {
        // 发布版本不记录请求头和请求体
        HttpLoggingInterceptor.Level level = BuildConfig.DEBUG
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(level);
        return httpLoggingInterceptor;
    }
}
