/*
 * Builds the shared network client for every RequestPresenter. It also offers alias factories,
 * parameter-map getters and request methods that all forward to the base class. Each factory
 * returns a new instance, and each parameter getter returns a new empty map.
 */
package com.android.eazymvp.base.baseimpl.presenter;

import com.android.network.http.HttpConfig;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** 唯一的具体 Presenter；几个同义的工厂、参数表和请求方法名都在这里 */
public class DataPresenter extends RequestPresenter {

    /**
     * Call this once before any request. It replaces the static client and base URL for all
     * presenters; until then, the default client and an empty prefix apply.
     */
    public static void initNetwork(HttpConfig config) {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        // Interceptors are read here, so HttpConfig.setInterceptors must come first; later changes
        // do not reach the built client.
        for (Interceptor i : HttpConfig.getInterceptors()) b.addInterceptor(i);
        client = b.build();
        baseUrl = config.baseUrl;
    }

    public static DataPresenter create() {
        return new DataPresenter();
    }

    /**
     * Not a singleton: each call creates a new presenter.
     */
    public static DataPresenter getInstance() {
        return create();
    }

    public static DataPresenter newInstance() {
        return create();
    }

    public HashMap createParams() {
        return getParams();
    }

    public HashMap createParamMap() {
        return getParams();
    }

    public HashMap getParamsMap() {
        return getParams();
    }

    public HashMap newParams() {
        return getParams();
    }

    public HashMap getRequestParams() {
        return getParams();
    }

    public HashMap getHashMap() {
        return getParams();
    }

    public HashMap getBaseParams() {
        return getParams();
    }

    public <T> void requestData(Object owner, String url, Map params, ResponseCallback<T> callback) {
        request(owner, url, params, callback);
    }

    public <T> void postRequest(Object owner, String url, Map params, ResponseCallback<T> callback) {
        request(owner, url, params, callback);
    }

    public void postRequest(Object owner, String url, Map params) {
        request(owner, url, params);
    }
}
