// Stand-in for the zys pay library Alipay helper; only its result callback is used.
package com.zys.paylib.alipay;

public class AliPayHelper {
    public interface PayCallback {
        void onSuccess(String orderNo, String extra);

        void onFailed(String msg);
    }
}
