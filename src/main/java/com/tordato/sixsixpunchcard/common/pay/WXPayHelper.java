/*
 * Sends a WeChat open SDK payment request and keeps the caller's IPayCallBack in a static field,
 * which getIPayCallBack exposes. startPay first checks that WeChat is installed. It then copies
 * each WXPayParams field into the PayReq, registers the app id and sends the request. This class
 * never calls the callback itself, so any result must come from code that reads it through
 * getIPayCallBack.
 */
package com.tordato.sixsixpunchcard.common.pay;

import android.content.Context;
import android.util.Log;

import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayHelper {

  final IWXAPI m_WXApi;
  PayReq m_PayReq;
  /**
   * Static, so each new helper replaces the callback of the one before it. The last callback set
   * stays reachable after its helper is gone.
   */
  public static IPayCallBack m_IPayCallBack;

  private WXPayParams m_WXPayParams;

  public WXPayHelper(Context context,WXPayParams wxPayParams,IPayCallBack payCall) {
    m_IPayCallBack = payCall;

    m_WXApi = WXAPIFactory.createWXAPI(context, null);
    m_PayReq = new PayReq();

    m_WXPayParams = wxPayParams;
  }

  public void startPay() {
    //一定要检测到微信安装，调起微信支付
    if (!m_WXApi.isWXAppInstalled()) {
      // When WeChat is not installed, only a toast is shown and the callback is not called.
      ToastCenter.init().showCenter("请安装微信客户端");
    } else {
      m_PayReq.appId         = m_WXPayParams.getAppId();
      m_PayReq.partnerId     = m_WXPayParams.getMchId();
      m_PayReq.prepayId      = m_WXPayParams.getPrepay_id();
      m_PayReq.packageValue  = m_WXPayParams.getPackageValue();
      m_PayReq.nonceStr      = m_WXPayParams.getNonceStr();
      m_PayReq.timeStamp     = m_WXPayParams.getTimeStamp();
      m_PayReq.sign          = m_WXPayParams.getSign();
      // Registration runs on every pay, just before sending. Both boolean results are only logged,
      // so a failed registration or send is not reported to the callback.
      boolean registerResult = m_WXApi.registerApp(m_WXPayParams.getAppId());
      boolean sendResult     = m_WXApi.sendReq(m_PayReq);
      Log.d("WXPayHelper", "registerWxPay:" + registerResult + " -- sendWxPayReq:" + sendResult);
    }
  }

  public static IPayCallBack getIPayCallBack() {
    return m_IPayCallBack;
  }

  public static class WXPayParams {

    private String appId;
    private String packageValue;
    private String timeStamp;
    private String nonceStr;
    private String sign;
    private String mchId;
    private String prepay_id;

    public String getAppId() {
      return appId;
    }

    public void setAppId(String appId) {
      this.appId = appId;
    }

    public String getPackageValue() {
      return packageValue;
    }

    public void setPackageValue(String packageValue) {
      this.packageValue = packageValue;
    }

    public String getTimeStamp() {
      return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
      this.timeStamp = timeStamp;
    }

    public String getNonceStr() {
      return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
      this.nonceStr = nonceStr;
    }

    public String getSign() {
      return sign;
    }

    public void setSign(String sign) {
      this.sign = sign;
    }

    public void setMchId(String mchId) {
      this.mchId = mchId;
    }

    public String getMchId() {
      return mchId;
    }

    public String getPrepay_id() {
      return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
      this.prepay_id = prepay_id;
    }
  }
}
