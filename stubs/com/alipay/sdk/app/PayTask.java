// Stand-in for the Alipay SDK's PayTask (the served one calls Alipay's servers and waits on its cashier): billing, so every payment comes back cancelled.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Only resultStatus is set; Alipay's SDK also fills result and memo, which come back null from
     * this map.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return Collections.singletonMap("resultStatus", "6001");
    }
}
