/*
 * Starts WeChat or Alipay payments through helper classes and turns their result codes into toasts
 * and PayResultListener calls. Each start method builds its helper once and passes this object as
 * the IPayCallBack, so results return through payCallBack. Before starting a payment, a caller
 * sets a listener and may turn toasts off.
 */
package com.tordato.sixsixpunchcard.common.proxy;

import android.content.Context;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.pay.AliPayHelper;
import com.tordato.sixsixpunchcard.common.pay.IPayCallBack;
import com.tordato.sixsixpunchcard.common.pay.WXPayHelper;
import com.tordato.sixsixpunchcard.model.entity.BuildTargetEntity;
import com.tordato.sixsixpunchcard.model.entity.WXBuildTargetEntity;
import com.google.gson.Gson;

public class ThirdPayProxy implements IPayCallBack {

    private static final String PAY_SUCCESS = "支付成功";
    private static final String PAY_CANCEL  = "支付取消";
    private static final String PAY_ERROR   = "支付失败";

    // 是否显示支付提示
    private boolean isShowToast = true;
    // 支付回调监听器
    private PayResultListener payResultListener;
    // 微信支付
    private WXPayHelper wxPayHelper;
    // 支付宝支付
    private AliPayHelper aliPayHelper;
    // gson
    private Gson gson;

    public ThirdPayProxy() {
    }

    public void setPayResultListener(PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    public void setIsShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    // 是否显示提示
    private void showMsgToast(String msg) {
        // Messages appear centred, and only while isShowToast is true, which is its initial value.
        if (isShowToast) ToastCenter.init().showCenter(msg);
    }

    // 支付结果回调
    @Override
    public void payCallBack(int payCode) {
        // Code 0 reports success, -2 cancellation and -1 failure. Any other code is ignored, with
        // no toast and no listener call.
        switch (payCode) {

            case 0:
                // Success shows no toast; only the listener is told.
                paySuccess();
                break;

            case -2:
                showMsgToast(PAY_CANCEL);
                if (payResultListener != null) payResultListener.onPayCancel();
                break;

            case -1:
                showMsgToast(PAY_ERROR);
                if (payResultListener != null) payResultListener.onPayFail();
                break;

        }
    }

    /**
     * 微信支付
     */
    public void startWxPay(WXBuildTargetEntity wxBuildTargetEntity, Context context) {
        // The unify plugin is initialised with the order's app id before the helper payment
        // begins.
        UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(context);
        unifyPayPlugin.initialize(wxBuildTargetEntity.getAppid());
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "01";//微信支付渠道标识

        WXPayHelper.WXPayParams params = new WXPayHelper.WXPayParams();
        params.setAppId(wxBuildTargetEntity.getAppid());
        params.setMchId(wxBuildTargetEntity.getPartnerid());
        params.setPrepay_id(wxBuildTargetEntity.getPrepayid());
        params.setPackageValue(wxBuildTargetEntity.getPackageX());
        params.setNonceStr(wxBuildTargetEntity.getNoncestr());
        // The numeric timestamp is handed to the helper as its decimal string.
        params.setTimeStamp(String.valueOf(wxBuildTargetEntity.getTimestamp()));
        params.setSign(wxBuildTargetEntity.getSign());
        // The helper is constructed on the first call only, from that call's context and params;
        // later calls run startPay on the same instance.
        if (wxPayHelper == null) wxPayHelper = new WXPayHelper(context, params , this);
        wxPayHelper.startPay();
    }

    /**
     * 支付宝支付
     */
    public void startAliPay(BuildTargetEntity data, Context context) {
        // For non-null data, a lazily created Gson serialises the entity to JSON, which is sent as
        // a unify pay request on channel 02.
        if (data != null){
            UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(context);
            UnifyPayRequest payRequest = new UnifyPayRequest();
            payRequest.payChannel = "02";
            if (gson == null) gson = new Gson();
            payRequest.payData = gson.toJson(data);
            unifyPayPlugin.sendPayRequest(payRequest);
        }
        // The Alipay helper is likewise built once, then started with the order string taken from
        // data.
        if (aliPayHelper == null) aliPayHelper = new AliPayHelper(context, this);
        aliPayHelper.startPay(data.getAliOrder());
    }

    // 支付成功
    private void paySuccess() {
        if (payResultListener != null) payResultListener.onPaySuccess();
    }

    public interface PayResultListener {
        void onPaySuccess();
        void onPayFail();
        void onPayCancel();
    }
}
