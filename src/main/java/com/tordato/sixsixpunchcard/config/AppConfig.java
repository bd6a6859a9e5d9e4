/*
 * Builds a fresh HttpConfig pointing at ChatApp.URL on every call.
 */
package com.tordato.sixsixpunchcard.config;

import com.android.network.http.HttpConfig;
import com.tordato.sixsixpunchcard.app.ChatApp;

public class AppConfig {
    /** 旧模块(DataPresenter)的网络配置：与新接口同一个服务器 ChatApp.URL */
    public static HttpConfig getNetworkConfig() {
        return new HttpConfig(ChatApp.URL);
    }
}
