/*
 * Runs an Alipay SDK payment on a new thread and reports a simplified int code to an IPayCallBack.
 * startPay calls PayTask.payV2 with the order string on that thread, then posts the result map
 * through a Handler. That Handler was created with the no-argument constructor, so the callback
 * runs on the looper of the thread that built this helper.
 */
package com.tordato.sixsixpunchcard.common.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayHelper {

    private IPayCallBack m_IPayCallBack;
    private Context m_Context;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            //noinspection unchecked
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            Log.i("SDK_PAY_FLAG--1", resultStatus);
            // Status "9000" maps to 0 and "6001" maps to -2. Every other status, including "8000"
            // or an unknown value, keeps -1.
            int code = -1;//0代表成功，-1代表失败，-2代表中途退出
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 支付成功
                code = 0;
            } else if (TextUtils.equals(resultStatus, "8000")) {
                // 支付结果确认中
            } else if (TextUtils.equals(resultStatus, "6001")) {
                code = -2;
                // 用户中途取消
            }

            if (m_IPayCallBack != null) {
                m_IPayCallBack.payCallBack(code);
            }
        }
    };

    public AliPayHelper(Context context, IPayCallBack payCall) {
        m_Context = context;
        m_IPayCallBack = payCall;
    }

    public void startPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The context must be an Activity because it is cast for PayTask. Any other
                // Context type throws ClassCastException on the pay thread.
                PayTask alipay = new PayTask((Activity) m_Context);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
