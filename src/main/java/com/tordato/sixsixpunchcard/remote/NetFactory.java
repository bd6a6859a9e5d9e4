/*
 * Builds two shared Retrofit ServerApi clients against the same base URL, ChatApp.URL, that differ
 * only in their OkHttp client. SERVICE_API uses the 90-second default client, and SERVICE_API_2
 * uses CommonDataResponse.defaultOkHttpClient(false). Both are built through createRetrofit, which
 * installs the call adapters and the Gson converter. The static fields are created when the class
 * first loads.
 */
package com.tordato.sixsixpunchcard.remote;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.app.CommonDataResponse;
import com.tordato.sixsixpunchcard.utils.RXJavaUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Describe 网络工厂接口
 */
public class NetFactory {

    /**
     * These static fields are public and not final, so reassigning one changes the client that
     * every later caller gets.
     */
    public static ServerApi SERVICE_API = new ServiceRetrofit().getINSTANCE().create(ServerApi.class);
    public static ServerApi SERVICE_API_2 = new ServiceRetrofit().getINSTANCE2().create(ServerApi.class);

    public static class ServiceRetrofit {
        public Retrofit getINSTANCE() {
            return createRetrofit(ChatApp.URL, OkHttpClientFactory.defaultClient);
        }

        public Retrofit getINSTANCE2() {
            System.out.println("");
            return createRetrofit(ChatApp.URL, CommonDataResponse.defaultOkHttpClient(false));
        }
    }

    public static Retrofit createRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        // Retrofit tries call adapter factories in the order they were added, so the main-thread
        // observing adapter gets first pick ahead of the RxJava2 adapter that subscribes on
        // RXJavaUtils.network.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(new ObserveOnMainCallAdapterFactory(AndroidSchedulers.mainThread()))  //API 请求返回在主线程
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(RXJavaUtils.network)) //API在network io
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
