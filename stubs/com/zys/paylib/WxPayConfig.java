// Stand-in for the zys pay library WeChat Pay keys (billing: nothing is paid, so the keys are not used).
package com.zys.paylib;

public class WxPayConfig {
    public static WxPayConfig builder() {
        return new WxPayConfig();
    }

    public WxPayConfig setApiKey(String v) { return this; }
    public WxPayConfig setPartnerId(String v) { return this; }
    public WxPayConfig setNotifyUrl(String v) { return this; }
    public WxPayConfig setAppId(String v) { return this; }
    public WxPayConfig build() { return this; }
}
