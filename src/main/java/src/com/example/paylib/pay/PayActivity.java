/*
 * Runs a checkout page that reads a JSON PayInfo from the launching intent, asks the server to
 * create an order, and lets the user pay that order by WeChat or Alipay. A WeChat result arrives
 * as a sticky EventBus WxPayResult, while Alipay reports through a callback. Either success starts
 * queryOrderState, which polls the server until it marks the order paid. The progress bar's
 * completion then finishes the page with the order number as its result, and onDestroy reports the
 * outcome to PayManager. Analytics events and func/funcCount posts are sent along the way unless
 * payState is set.
 */
package com.example.paylib.pay;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.android.eazymvp.base.contract.BasePresenter;
import com.android.eazymvp.base.contract.DataRequestView;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.splicetextview.SpliceTextView;
import com.android.utils.json.JsonTool;
import com.tordato.sixsixpunchcard.wxapi.WxPayResult;
import com.example.circularprogressbarview.CircularProgressBar;
import com.example.paylib.R;
import com.example.paylib.R2;
import com.example.paylib.pay.helper.PayResultChecker;
import com.example.paylib.pay.data.entity.OrderState;
import com.example.paylib.pay.data.entity.ParOrder;
import com.example.paylib.pay.data.entity.PayInfo;
import com.example.paylib.pay.manager.PayManager;
import com.example.userlib.UserSession;
import com.example.ytoolbar.YToolbar;
import com.umeng.analytics.MobclickAgent;
import com.zys.paylib.alipay.AliPayHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Result code that finishWithOrder passes to setResult.
     */
    public static final int RESULT_ORDER_CODE = 2;

    @BindView(R2.id.pgb_loding)
    CircularProgressBar pgbLoding;
    @BindView(R2.id.cl_loding)
    ConstraintLayout clLoding;
    @BindView(R2.id.toolbar)
    YToolbar toolbar;
    @BindView(R2.id.iv_banner)
    ImageView ivBanner;
    @BindView(R2.id.stv_order)
    SpliceTextView stvOrder;
    @BindView(R2.id.iv_wx_img)
    ImageView ivWxImg;
    @BindView(R2.id.weChatCheckImg)
    ConstraintLayout weChatCheckImg;
    @BindView(R2.id.iv_ali_img)
    ImageView ivAliImg;
    @BindView(R2.id.alCheckImg)
    ConstraintLayout alCheckImg;
    @BindView(R2.id.btnPay)
    ConstraintLayout btnPay;
    @BindView(R2.id.stv_luck_btn_text)
    SpliceTextView stvLuckBtnText;
    @BindView(R2.id.stv_price)
    SpliceTextView stvPrice;

    /**
     * Read from PayInfo. When true, the charged amount becomes 0.01 and every tracking method does
     * nothing. Because it is static, all instances of this page share it.
     */
    private static boolean payState;

    /**
     * Drawable resource id used as the banner background.
     */
    private int bannerId;
    /**
     * Extra request fields copied into the order-creation request. initData calls putAll on this
     * map, so PayInfo must supply it.
     */
    private Map<String, Object> params;
    private String orderUrl;
    /**
     * price is the listed price. payAmount is what is charged and sent to the server, equal to
     * price unless payState forces 0.01.
     */
    private double price, payAmount;
    /**
     * Chooses the tracking event and func label: 2 selects one set, and any other value selects
     * the default.
     */
    private int payType;
    // 1 = WeChat, 2 = Alipay
    private int selectedPayType = 1;
    /**
     * Set only when order creation succeeds. The pay button refuses to start a payment while it is
     * empty.
     */
    private String orderNo;
    /**
     * Keeps its previous value when the server returns an empty nameId. It is sent with every
     * order-state query.
     */
    private String nameId;
    private String title;
    private PayResultChecker orderManager;
    /**
     * Shared by queryOrderState and queryOrderTask, so each retry reuses the same handler.
     */
    private ResponseCallback<OrderState> orderStateCallback;

    @Override
    public BasePresenter createPresenter() {
        // Returns a DataPresenter, which the tracking methods rely on when they cast mPresenter.
        return newPresenter();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_pay;
    }

    private void initToolbar() {
        toolbar.setTitle("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and session resume here pair with the page end and pause calls in onPause.
        MobclickAgent.onPageStart("");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initView() {
        initToolbar();
        // Created before anything else, because initData and both payment paths go through this
        // checker.
        orderManager = PayResultChecker.create((DataRequestView) getThis());
        // Registering here delivers any WxPayResult already posted as sticky to weiXinPayCallBack
        // at once; onDestroy unregisters.
        EventBus.getDefault().register(this);
        pgbLoding.stop();
        Intent intent = getIntent();
        if (intent != null) {
            loadPayInfo(intent);
            toolbar.setTitle(title);
            ivBanner.setBackgroundResource(bannerId);
            // Example: with price 68.0 and payState false, the page shows and charges 68.0. With
            // payState true, it shows and charges 0.01 whatever the price.
            if (payState) {
                stvPrice.setCenterText("0.01");
                payAmount = 0.01;
            } else {
                stvPrice.setCenterText(price + "");
                payAmount = price;
            }
            if(price == 0){
                stvLuckBtnText.setStartText("");
            }else{
                stvLuckBtnText.setStartText("");
            }
        }

    }

    private void loadPayInfo(Intent intent) {
        // The payData JSON is parsed into PayInfo. If parsing yields null, every field below keeps
        // its previous value.
        String payInfoText = intent.getStringExtra("payData");
        PayInfo payInfo = JsonTool.fromJson(payInfoText, PayInfo.class);
        if (payInfo != null) {
            payState = payInfo.isPayState();
            orderUrl = payInfo.getOrderUrl();
            params = payInfo.getParams();
            title = payInfo.getTitle();
            price = payInfo.getPrice();
            payType = payInfo.getPayType();
            bannerId = payInfo.getBannerId();
        }
    }

    @Override
    protected void initData() {
        // Uses params, payAmount and orderUrl filled in by initView, so it must run after that. A
        // fresh map leaves the stored params unchanged. amount and discount both carry payAmount
        // and override any same-named keys from PayInfo.
        HashMap<String, Object> params = new HashMap<>();
        params.putAll(this.params);
        params.put("amount", payAmount);
        params.put("discount", payAmount);
        params.put("client", 1);
        orderManager.requestOrder(params, orderUrl, new ResponseCallback<ParOrder>() {
            @Override
            public void onSuccessful(ParOrder o) {
                onOrderResult(o);
            }

            void onOrderResult(ParOrder order) {
                // Order creation counts as successful only when the state is "1". In that case
                // orderNo is stored and shown; otherwise a hint is shown and orderNo stays unset.
                if (order != null && order.getState().equals("1")) {
                    orderNo = order.getOrderno();
                    if (!TextUtils.isEmpty(order.getNameId())) {
                        nameId = order.getNameId();
                    }
                    stvOrder.setCenterText(orderNo);
                } else {
                    showHintCenter("");
                }
            }

            @Override
            public void onFailed(String msg) {
                Failed(msg);
            }
        });
    }

    @Override
    protected void initListener() {
        // Clicks on both pay-type rows and on the pay button all arrive in onClick.
        bindOnClick(this, new int[]{R.id.weChatCheckImg, R.id.alCheckImg, R.id.btnPay});
        // The bar is completed only after the server confirms payment in queryOrderState, and that
        // completion finishes the page with the order.
        pgbLoding.setOnCompleteListener(new CircularProgressBar.OnCompleteListener() {
            @Override
            public void onPhaseComplete(int phaseNo) {
                finishWithOrder();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Selecting a row shows the selector icon on it and clears the other row's icon, keeping
        // the icons in step with selectedPayType.
        if (v.getId() == R.id.weChatCheckImg) {
            ivWxImg.setImageResource(R.drawable.ic_pay_type_selector);
            ivAliImg.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            selectedPayType = 1;
        } else if (v.getId() == R.id.alCheckImg) {
            ivWxImg.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            ivAliImg.setImageResource(R.drawable.ic_pay_type_selector);
            selectedPayType = 2;
        } else if (v.getId() == R.id.btnPay) {
            // A zero amount needs no payment, so the page finishes at once with whatever order
            // number exists.
            if (payAmount == 0 || payAmount == 0) {
                finishWithOrder();
                return;
            }

            // Payment starts only after initData has received an order number.
            if (!TextUtils.isEmpty(orderNo)) {
                trackSendOrder();
                if (selectedPayType == 1) {
                    payWithWeChat();
                } else {
                    payWithAlipay();
                }
            } else {
                showHintCenter("");
            }
        }
    }

    /**
     * 微信支付
     */
    private void payWithWeChat() {
        // The result does not come back here; it arrives later through weiXinPayCallBack.
        PayResultChecker.startWeChatPay(this, orderNo, payAmount, "" + orderNo);
    }

    /**
     * 支付宝支付
     */
    private void payWithAlipay() {
        // Alipay needs its own order string. The server is asked for one for the existing orderNo
        // and amount, and the returned aliorderno is what launches Alipay.
        HashMap<String, Object> params = new HashMap<>();
        params.put("amount", payAmount);
        params.put("orderno", orderNo);
        orderManager.requestOrder(params, "spay/getAliOrder", new ResponseCallback<ParOrder>() {
            @Override
            public void onSuccessful(ParOrder o) {
                onOrderResult(o);
            }

            void onOrderResult(ParOrder order) {
                if (order.getState().equals("1")) {
                    PayResultChecker.startAliPay(PayActivity.this, order.getAliorderno(), new AliPayHelper.PayCallback() {

                        @Override
                        public void onSuccess(String orderNo, String extra) {
                            // Alipay success goes into the same server poll as WeChat success, so
                            // the page finishes only once the server agrees.
                            queryOrderState();
                        }

                        @Override
                        public void onFailed(String msg) {
                            showHintCenter(msg);
                            trackCancelOrder();
                        }
                    });
                } else {
                    showHintCenter(order.getMsg());
                }
            }

            @Override
            public void onFailed(String msg) {
                Failed(msg);
            }
        });
    }

    /**
     * 取消支付
     */
    private void trackCancelOrder() {
        // Skipped when payState is set. The douyin channel uses its own event name, and a
        // funcCount post follows in both cases.
        if (!payState) {
            if (UserSession.getChannel().equals("douyin")) {
                MobclickAgent.onEvent(getThis(), "douyin_cancelOrder");
            } else {
                MobclickAgent.onEvent(getThis(), "cancelOrder");
            }
            HashMap<String, Object> map = ((DataPresenter) mPresenter).createParams();
            map.put("channel", UserSession.getChannel());
            map.put("func", "");
            ((DataPresenter) mPresenter).postRequest(getThis(), "func/funcCount", map);
        }
    }

    /**
     * 发起支付
     */
    private void trackSendOrder() {
        // Runs on every pay-button tap that starts a payment, so repeated taps are counted
        // repeatedly.
        if (!payState) {
            if (UserSession.getChannel().equals("douyin")) {
                //抖音上报
                MobclickAgent.onEvent(getThis(), "douyin_sendOrder");
            } else {
                MobclickAgent.onEvent(getThis(), "sendOrder");
            }
            HashMap<String, Object> map = ((DataPresenter) mPresenter).createParams();
            map.put("channel", UserSession.getChannel());
            map.put("func", "");
            ((DataPresenter) mPresenter).postRequest(getThis(), "func/funcCount", map);
        }
    }

    /**
     * 支付成功
     */
    private void trackPaySuccess() {
        // Runs once per queryOrderState call, before polling begins, so it reports the payment
        // app's success rather than the server's confirmation. payType 2 selects one func label,
        // and any other value selects the other.
        if (!payState) {
            HashMap<String, Object> map = ((DataPresenter) mPresenter).createParams();
            map.put("channel", UserSession.getChannel());
            String event = "";
            switch (payType) {
                case 2:
                    if (UserSession.getChannel().equals("douyin")) {
                        //抖音上报
                        event = "";
                    } else {
                        event = "";
                    }
                    map.put("func", "解名支付成功");
                    break;
                default:
                    if (UserSession.getChannel().equals("douyin")) {
                        //抖音上报
                        event = "";
                    } else {
                        event = "";
                    }
                    map.put("func", "起名支付成功");
                    break;
            }
            MobclickAgent.onEvent(getThis(), event);
            ((DataPresenter) mPresenter).postRequest(getThis(), "func/funcCount", map);
        }
    }

    /**
     * 订单支付成功
     */
    private void trackPayOk() {
        // Runs only when the server reports the order paid. Example: payType 2 on a non-douyin
        // channel records PAYOK2_SERVEOKNUM, and payType 1 on douyin records douyin_pay_name.
        if (!payState) {
            String event;
            switch (payType) {
                case 2:
                    if (UserSession.getChannel().equals("douyin")) {
                        event = "douyin_unName";
                    } else {
                        event = "PAYOK2_SERVEOKNUM";
                    }
                    break;
                default:
                    if (UserSession.getChannel().equals("douyin")) {
                        event = "douyin_pay_name";
                    } else {
                        event = "PAYOK1_SERVEOKNUM";
                    }
                    break;
            }
            MobclickAgent.onEvent(getThis(), event);
        }
    }

    /**
     * Delivered on the main thread. Because the subscription is sticky, a result posted before
     * registration still arrives here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void weiXinPayCallBack(WxPayResult result) {
        // 1 = success, 2 = failure, 3 = cancelled
        switch (result.getErrorCode()) {
            // Only success starts the order poll. Failure records an event, cancel records a
            // cancelled order, and other codes are ignored.
            case 1:
                queryOrderState();
                break;
            case 2:
                if (!payState) {
                    MobclickAgent.onEvent(getThis(), "pay_unsuccessful");
                }
                break;
            case 3:
                trackCancelOrder();
                break;
            default:
                break;
        }
    }

    private void queryOrderState() {
        // The loading layer is shown for the whole poll.
        clLoding.setVisibility(View.VISIBLE);
        trackPaySuccess();
        // Example results: state "1" with orderstate "1" means paid and completes the progress
        // bar. State "1" with another orderstate retries after 1000 ms. Any other state shows the
        // message and retries after 2000 ms, and a failed request retries after 1000 ms. Retries
        // stop once btnPay is null, as it is after the view binding is cleared.
        orderStateCallback = new ResponseCallback<OrderState>() {
            @Override
            public void onSuccessful(OrderState o) {
                onOrderStateResult(o);
            }

            private void onOrderStateResult(OrderState result) {
                if (result.getState().equals("1")) {
                    if (result.getOrderstate().equals("1")) {
                        trackPayOk();
                        pgbLoding.complete();
                    } else {
                        if (btnPay != null) {
                            btnPay.postDelayed(queryOrderTask, 1000);
                        }
                    }
                } else {
                    showHintCenter(result.getMsg());
                    if (btnPay != null) {
                        btnPay.postDelayed(queryOrderTask, 2000);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                if (btnPay != null) {
                    btnPay.postDelayed(queryOrderTask, 1000);
                }
            }
        };
        orderManager.queryOrderState(nameId, orderNo, orderStateCallback);
    }

    /**
     * Reads nameId, orderNo and orderStateCallback at run time, so it always uses the callback
     * from the latest queryOrderState call. It does nothing while orderManager is null.
     */
    private Runnable queryOrderTask = new Runnable() {
        @Override
        public void run() {
            if (orderManager != null) {
                orderManager.queryOrderState(nameId, orderNo, orderStateCallback);
            }
        }
    };

    /**
     * The launching intent is reused as the result data.
     */
    private void finishWithOrder() {
        Intent intent = getIntent();
        // orderNo is made non-null so the extra is always present afterwards. onDestroy then
        // reports an order for every exit through this method, including the zero-amount path.
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = "";
        }
        intent.putExtra("order", orderNo);
        setResult(RESULT_ORDER_CODE, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so no later WxPayResult reaches a destroyed
        // page.
        EventBus.getDefault().unregister(this);
        orderManager.release();
        // Every caller of PayManager.pay hears how the page ended: with the order (paid) or not.
        if (isFinishing()) PayManager.onResult(getIntent().hasExtra("order"));
    }

    public DataPresenter newPresenter() {
        return DataPresenter.create();
    }
}
