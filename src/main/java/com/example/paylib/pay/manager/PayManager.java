/*
 * Starts the pay page for a result, using payType as the request code, and parks the caller's
 * PayCallback in a static slot until onResult fires it once.
 */
package com.example.paylib.pay.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.paylib.pay.PayActivity;
import com.example.paylib.pay.data.entity.PayInfo;

/**
 * 以 payType 为请求码打开支付页；支付页结束时（onDestroy）回调 pay 的监听，
 * 调用页的 onActivityResult 经 result.PayResultChecker 先到时由它回调。
 */
public class PayManager {
    /**
     * One pending payment at a time: a new pay() replaces an unfinished callback, and all
     * instances share it.
     */
    private static PayCallback pending;
    private final Activity activity;

    private PayManager(Context context) {
        // A non-Activity context fails here with ClassCastException.
        activity = (Activity) context;
    }

    public static PayManager with(Context context) {
        return new PayManager(context);
    }

    public static PayManager getInstance(Context context) {
        return with(context);
    }

    public void pay(PayInfo payInfo, PayCallback callback) {
        pending = callback;
        activity.startActivityForResult(new Intent(activity, PayActivity.class).putExtra("payData", payInfo.toJson()), payInfo.getPayType());
    }

    public static void onResult(boolean paid) {
        if (pending == null) return;
        if (paid) pending.paySucceed("");
        else pending.payCancel("");
        // Cleared after firing, so a repeated onResult does nothing.
        pending = null;
    }

    public interface PayCallback {
        void paySucceed(String msg);

        void payCancel(String msg);
    }
}
