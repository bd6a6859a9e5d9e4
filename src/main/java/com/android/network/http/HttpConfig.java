/*
 * Holds a per-instance base URL plus a static interceptor list, both read once by
 * DataPresenter.initNetwork; set interceptors before that call.
 */
package com.android.network.http;

import okhttp3.Interceptor;

/** DataPresenter 的网络配置：服务器地址和拦截器 */
public class HttpConfig {
    private static Interceptor[] interceptors = {};
    public final String baseUrl;

    public HttpConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static void setInterceptors(Interceptor[] interceptors) {
        HttpConfig.interceptors = interceptors;
    }

    public static Interceptor[] getInterceptors() {
        return interceptors;
    }
}
