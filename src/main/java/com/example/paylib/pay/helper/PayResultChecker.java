/*
 * Wraps one DataPresenter and a DataRequestView for the pay page's order requests, and offers
 * static starters for the WXPayHelper and AliPayHelper flows. Order and status requests share the
 * one presenter. Once release() clears the view, requestOrder drops its replies and
 * queryOrderState sends nothing, so release() belongs where the page goes away.
 */
package com.example.paylib.pay.helper;

import android.app.Activity;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.contract.DataRequestView;
import com.example.paylib.pay.data.entity.OrderState;
import com.example.paylib.pay.data.entity.ParOrder;
import com.tordato.sixsixpunchcard.common.pay.AliPayHelper;
import com.tordato.sixsixpunchcard.common.pay.WXPayHelper;
import com.tordato.sixsixpunchcard.wxapi.WxPayResult;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 支付页的订单助手：下单、查询订单状态（spay/getTargetPayStatus），调起微信/支付宝支付。
 */
public class PayResultChecker {
    /**
     * Set to null by release(); every request path checks it before sending or delivering.
     */
    private DataRequestView view;
    private final DataPresenter presenter = DataPresenter.create();

    private PayResultChecker(DataRequestView view) {
        this.view = view;
    }

    public static PayResultChecker create(DataRequestView view) {
        return new PayResultChecker(view);
    }

    public void requestOrder(HashMap<String, Object> params, String url, ResponseCallback callback) {
        presenter.request(view, url, params, new ResponseCallback<ParOrder>() {
            @Override
            public void onSuccessful(ParOrder data) {
                // Checked when the reply arrives, not when it was sent, so a reply that lands
                // after release() is dropped.
                if (view != null) callback.onSuccessful(data);
            }

            @Override
            public void onFailed(String msg) {
                if (view != null) callback.onFailed(msg);
            }
        });
    }

    public void queryOrderState(String nameId, String orderNo, ResponseCallback<OrderState> callback) {
        HashMap<String, Object> params = presenter.getParams();
        // A null nameId is sent as an empty string; orderNo is sent as given.
        params.put("nameId", nameId == null ? "" : nameId);
        params.put("orderno", orderNo);
        if (view != null) presenter.request(view, "spay/getTargetPayStatus", params, callback);
    }

    public void release() {
        view = null;
    }

    public static void startWeChatPay(Activity activity, String orderNo, double amount, String body) {
        WXPayHelper.WXPayParams p = new WXPayHelper.WXPayParams();
        p.setPrepay_id(orderNo);
        // The SDK code is mapped before a WxPayResult is posted: 0 becomes 1, -2 becomes 3, and
        // any other code, such as -1, becomes 2. orderNo goes in as the prepay id.
        new WXPayHelper(activity, p, code -> EventBus.getDefault().post(new WxPayResult(code == 0 ? 1 : code == -2 ? 3 : 2))).startPay();
    }

    public static void startAliPay(Activity activity, String aliOrderInfo, com.zys.paylib.alipay.AliPayHelper.PayCallback callback) {
        new AliPayHelper(activity, code -> {
            // Code 0 reports success with the order info itself; -2 reports the cancel message and
            // every other code the generic failure message.
            if (code == 0) callback.onSuccess(aliOrderInfo, "");
            else callback.onFailed(code == -2 ? "支付已取消" : "支付失败");
        }).startPay(aliOrderInfo);
    }
}
