// Stand-in for the ChinaUMS unified pay plugin (billing): no payment is ever made.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    private static UnifyPayPlugin instance;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    public void initialize(String appId) {
    }

    /**
     * Returns without opening any wallet app, so no pay result ever comes back, unlike the plugin,
     * which launches the chosen payment app.
     */
    public void sendPayRequest(UnifyPayRequest request) {
    }
}
