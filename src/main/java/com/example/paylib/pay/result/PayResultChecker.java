/*
 * Ignores other request codes; otherwise reports the outcome to PayManager and returns it.
 */
package com.example.paylib.pay.result;

import com.example.paylib.pay.PayActivity;
import com.example.paylib.pay.manager.PayManager;

/**
 * onActivityResult 里判断支付页（以 payType 为请求码启动）是否带着订单结束，并回调 PayManager 的监听。
 */
public class PayResultChecker {

    public static boolean isPaySuccess(int requestCode, int resultCode, int payType) {
        if (requestCode != payType) return false;
        // Any other result code is reported as payCancel.
        boolean paid = resultCode == PayActivity.RESULT_ORDER_CODE;
        PayManager.onResult(paid);
        return paid;
    }
}
