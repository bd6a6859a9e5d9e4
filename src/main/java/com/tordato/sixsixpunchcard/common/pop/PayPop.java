/*
 * Drives one payment: setPrice supplies the price text and the PayInfo, and a tap on tvPay builds
 * a request from PayInfo and the logged-in user. The request goes to the Alipay or WeChat target
 * endpoint, depending on PayMethodView's current channel. A successful response saves the order
 * entity and hands it to ThirdPayProxy, which reports back through onPaySuccess, onPayCancel or
 * onPayFail. Each of these is passed on to the PayResultListener. When formFlag is 0, success also
 * posts event 8, opens TargetingSuccessActivity with the saved entity and marks the user's
 * target_status as 1.
 */
package com.tordato.sixsixpunchcard.common.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BasePopupWindow;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.common.proxy.ThirdPayProxy;
import com.tordato.sixsixpunchcard.common.view.PayMethodView;
import com.tordato.sixsixpunchcard.model.entity.BuildTargetEntity;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.PayInfo;
import com.tordato.sixsixpunchcard.model.entity.WXBuildTargetEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.target.activity.TargetingSuccessActivity;
import com.tordato.sixsixpunchcard.utils.FastClickAvoider;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 支付popup
 */

public class PayPop extends BasePopupWindow implements PayMethodView.PayMethodCheckListener, ThirdPayProxy.PayResultListener {

    private Animation animation;
    private Activity activity;
    @BindView(R.id.dialogParent)
    ConstraintLayout dialogParent;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.payMethodView)
    PayMethodView payMethodView;
    private PayResultListener payResultListener;
    /**
     * Left at its default of 0 unless setFormData changes it, so the success navigation in
     * onPaySuccess runs by default.
     */
    private int formFlag;

    /**
     * Created lazily on the first pay tap and reused after that, so fast-click detection spans
     * taps.
     */
    private FastClickAvoider fastClickAvoider;
    private ThirdPayProxy thirdPayProxy;
    /**
     * Only the entity for the chosen channel is filled per payment; onPaySuccess reads the one
     * that matches the current channel.
     */
    private WXBuildTargetEntity wxBuildTargetEntity;
    private BuildTargetEntity buildTargetEntity;
    /**
     * Set by setPrice; both request builders dereference it, so setPrice has to come before any
     * pay tap.
     */
    private PayInfo mPayInfo;

    private String orderNo;

    public void setPayResultListener(PayResultListener listener) {
        this.payResultListener = listener;
    }

    public PayPop(Activity context) {
        super(context, R.layout.paypop, 0);
        activity = context;
        setOnDismissListener(context);
        // The proxy is created here with this popup as its listener, so third-party payment
        // results arrive in the callbacks below.
        thirdPayProxy = new ThirdPayProxy();
        thirdPayProxy.setPayResultListener(this);
        animation = AnimationUtils.loadAnimation(activity, R.anim.pop_in);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        lightOff(activity);
        super.showAtLocation(parent, gravity, x, y);
        if (animation != null && dialogParent != null) {

            dialogParent.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dialogParent != null) {
            dialogParent.clearAnimation();
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getContentView());
        payMethodView.setPayMethodCheckListener(this);
        // Index 0 is preselected, so a channel is chosen before the user touches PayMethodView.
        payMethodView.setSelected(0);
    }


    @OnClick(R.id.tvPay)
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tvPay:
                if (fastClickAvoider == null) {
                    fastClickAvoider = new FastClickAvoider();
                }
                // This check comes on top of the binding's DebouncingOnClickListener; a tap judged
                // too fast does nothing.
                if (fastClickAvoider.isFastClick()) {
                    return;
                }
                // An empty channel shows a centred toast and sends no request.
                if (TextUtils.isEmpty(payMethodView.getCurrentChannel())) {
                    ToastCenter.init().showCenter("请选择支付方式");
                    return;
                }
                // The test is "ALIPAY".endsWith(channel), so it passes for the channel "ALIPAY"; a
                // channel that passes neither test falls through to break and does nothing.
                if ("ALIPAY".endsWith(payMethodView.getCurrentChannel())) {
                    dealContainAliPay();
                    return;
                }
                if ("WXPAY".endsWith(payMethodView.getCurrentChannel())) {
                    dealContainWxPay();
                    return;
                }
                break;
        }
    }


    /**
     * Any nonzero value makes onPaySuccess skip the event, the success page and the user-status
     * update.
     */
    public void setFormData(int fromFlag) {
        this.formFlag = fromFlag;
    }


    /**
     * Copies the PayInfo fields into the request map; consumerId is left out when no user is
     * logged in, and bet and grateful become strings by concatenation with "".
     */
    private void dealContainWxPay() {
        HashMap<String, Object> params = MapFactory.ofObjectMap();
        LoginEntity loginEntity = LoginManager.getInstance().getUserInfo();
        if (loginEntity != null) {
            params.put("consumerId", loginEntity.getConsumer_id());
        }
        params.put("title", mPayInfo.getTitleTwo());
        params.put("desc", mPayInfo.getTitleTwo());
        params.put("bet", mPayInfo.getBet() + "");
        params.put("grateful", mPayInfo.getGrateful() + "");
        params.put("tDays", mPayInfo.gettDays());
        params.put("holiday", mPayInfo.getHoliday());
        params.put("startTime", mPayInfo.getStartTime());
        params.put("type", mPayInfo.getType());
        params.put("reminderTime", mPayInfo.getReminderTime());
        params.put("tag", mPayInfo.getTag());
        params.put("attendanceTime", mPayInfo.getAttendanceTime());
        //支付渠道
        params.put("payWay", "1");
        params.put("days", mPayInfo.getDays());
        params.put("orderType", mPayInfo.getOrderType());
        params.put("recipient", mPayInfo.getRecipient());
        params.put("targetId", mPayInfo.getTargetId());
        //充值总金额
        params.put("amount", mPayInfo.getAmount());
        Log.e("zs", "--微信参数---" + new Gson().toJson(params));
        // orderNo and the entity are stored before startWxPay, so they are in place by the time
        // ThirdPayProxy reports success.
        NetFactory.SERVICE_API.buildWXTarget((HashMap) ParamsUtils.requestBody(params)).subscribe(new SuccessObserver<WXBuildTargetEntity>() {
            @Override
            public void onSuccess(WXBuildTargetEntity wxBuildTargetEntity) {
                orderNo = wxBuildTargetEntity.getOrderNo();
                PayPop.this.wxBuildTargetEntity = wxBuildTargetEntity;
                if (thirdPayProxy != null && activity != null) {
                    thirdPayProxy.startWxPay(wxBuildTargetEntity, activity);
                }
            }
        });
    }


    /**
     * Builds the same keys as dealContainWxPay, apart from payWay "2", but starts from a plain
     * HashMap instead of MapFactory.
     */
    private void dealContainAliPay() {
        HashMap<String, Object> params = new HashMap<>();
        LoginEntity loginEntity = LoginManager.getInstance().getUserInfo();
        if (loginEntity != null) {
            params.put("consumerId", loginEntity.getConsumer_id());
        }
        params.put("title", mPayInfo.getTitleTwo());
        params.put("desc", mPayInfo.getTitleTwo());
        params.put("bet", mPayInfo.getBet() + "");
        params.put("grateful", mPayInfo.getGrateful() + "");
        params.put("tDays", mPayInfo.gettDays());
        params.put("holiday", mPayInfo.getHoliday());
        params.put("startTime", mPayInfo.getStartTime());
        params.put("type", mPayInfo.getType());
        params.put("reminderTime", mPayInfo.getReminderTime());
        params.put("tag", mPayInfo.getTag());
        params.put("attendanceTime", mPayInfo.getAttendanceTime());
        //支付渠道
        params.put("payWay", "2");
        params.put("days", mPayInfo.getDays());
        params.put("orderType", mPayInfo.getOrderType());
        params.put("recipient", mPayInfo.getRecipient());
        params.put("targetId", mPayInfo.getTargetId());
        //充值总金额
        params.put("amount", mPayInfo.getAmount());
        Log.e("zs", "--支付宝参数---" + new Gson().toJson(params));
        NetFactory.SERVICE_API.buildAliTarget((HashMap) ParamsUtils.requestBody(params)).subscribe(new SuccessObserver<BuildTargetEntity>() {
            @Override
            public void onSuccess(BuildTargetEntity buildTargetEntity) {
                // The Alipay response is saved in buildTargetEntity, which onPaySuccess reads when
                // the channel is Alipay.
                orderNo = buildTargetEntity.getOrderNo();
                PayPop.this.buildTargetEntity = buildTargetEntity;
                if (thirdPayProxy != null && activity != null) {
                    thirdPayProxy.startAliPay(buildTargetEntity, activity);
                }
            }
        });
    }


    /**
     * tvPrice comes from initView's binding, so this must be called after the view is bound; the
     * price string is shown as given.
     */
    public void setPrice(String price, PayInfo payInfo) {
        this.mPayInfo = payInfo;
        tvPrice.setText(price);
    }


    @Override
    public void onCheck() {

    }


    /**
     * The outer listener is notified first; the formFlag follow-up runs after it in the same call.
     */
    @Override
    public void onPaySuccess() {
        if (payResultListener != null) {
            payResultListener.onPaySuccess();
        }
        if (formFlag == 0) {
            // The success page reads the entity saved for the current channel, so the channel must
            // not change between the request and this callback.
            AppEventBus.getInstance().post(8);
            if ("ALIPAY".endsWith(payMethodView.getCurrentChannel())) {
                TargetingSuccessActivity.start(activity, buildTargetEntity.getTargetId(),buildTargetEntity.getOrderNo());
            } else if ("WXPAY".endsWith(payMethodView.getCurrentChannel())) {
                // The WeChat target id is turned into a String by concatenation before it is
                // passed on, while the Alipay one is passed as it is.
                TargetingSuccessActivity.start(activity, wxBuildTargetEntity.getTargetId()+"",wxBuildTargetEntity.getOrderNo());
            }
            LoginEntity loginEntity = LoginManager.getInstance().getUserInfo();
            if (loginEntity != null) {
                // The updated user entity is saved again through loginIn, so the new target_status
                // is kept beyond this object.
                loginEntity.setTarget_status(1);
                LoginManager.getInstance().loginIn(loginEntity);
            }
        }
        if (StringUtils.isEmpty(orderNo)) {

        }
    }


    /**
     * Cancel and failure only go to the listener; they do not dismiss the popup or touch the saved
     * order.
     */
    @Override
    public void onPayCancel() {
        if (payResultListener != null) {
            payResultListener.onPayCancel();
        }
    }

    @Override
    public void onPayFail() {
        if (payResultListener != null) {
            payResultListener.onPayFail();
        }
    }


    /**
     * Implemented by callers that need to react to the final payment outcome after ThirdPayProxy
     * reports it.
     */
    public interface PayResultListener {
        void onPaySuccess();

        void onPayCancel();

        void onPayFail();
    }
}
