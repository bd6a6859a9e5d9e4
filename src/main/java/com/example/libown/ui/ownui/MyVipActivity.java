/*
 * Shows the signed-in user's VIP status and avatar, lets the user pick one of three membership
 * amounts, and pays for the chosen amount. initData fills the header from UserSession,
 * initListener routes taps on the three option rows and the pay button to onClick, and onClick
 * stores the amount in moneySelect. Paying takes two steps: reqSendPayActivity first asks the
 * server for an order number through the presenter. Only when that reply's state is "1" does it
 * hand a PayInfo carrying that number to PayManager. A payment result that returns through
 * onActivityResult is also reported with a hint.
 */
package com.example.libown.ui.ownui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.libown.data.entity.UnNameInfo;
import com.example.libown.data.entity.user.UserIdea;
import com.example.paylib.pay.manager.PayManager;
import com.example.paylib.pay.result.PayResultChecker;
import com.example.paylib.pay.data.entity.PayInfo;
import com.example.userlib.UserSession;

import java.util.HashMap;

public class MyVipActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {
    /**
     * Option rows and their price labels, in the same order as the amounts 16, 48 and 128 that
     * onClick assigns to them.
     */
    LinearLayout line_one;
    LinearLayout line_two;
    LinearLayout line_three;
    TextView txt_one;
    TextView txt_two;
    TextView txt_three;
    TextView txt_kai_show;
    ImageView img_hg;
    ImageView userHead;

    TextView txt_nick;

    @Override
    public int initLayout() {
        return R.layout.activity_my_vip;
    }

    @Override
    protected void initData() {
        super.initData();
        line_one = findViewById(R.id.line_one);
        line_two = findViewById(R.id.line_two);
        line_three = findViewById(R.id.line_three);
        txt_one = findViewById(R.id.txt_one);
        txt_two = findViewById(R.id.txt_two);
        txt_three = findViewById(R.id.txt_three);
        txt_kai_show = findViewById(R.id.txt_kai_show);
        img_hg = findViewById(R.id.img_hg);
        txt_nick = findViewById(R.id.txt_nick);

        // The state is joined to an empty string so the check compares text whatever type the
        // getter returns. Only "1" counts as VIP: it adds the expiry date under the nickname,
        // hides txt_kai_show and shows the crown icon, while any other value gets the grey icon.
        if ((UserSession.getVipState() + "").equals("1")){

            txt_nick.setText(UserSession.getNickName() +"\n到期："+ UserSession.getVipExpireDate());
            txt_kai_show.setVisibility(View.GONE);
            img_hg.setBackgroundResource(R.drawable.ic_six_guan);

        }else {
            txt_nick.setText(""+ UserSession.getNickName());
            img_hg.setBackgroundResource(R.drawable.ic_vip_grey);

        }
        // The avatar view is looked up last, just before loadingHead, which skips loading when
        // this lookup finds nothing.
        userHead = findViewById(R.id.img);
        loadingHead();


    }

    private void loadingHead() {
        // A null head URL is swapped for an empty string before loading; the placeholder shows
        // until an image arrives, and circleCrop makes the avatar round.
        if (userHead != null) {
            ((RequestBuilder) Glide.with(this)
                    .load(UserSession.getHeadUrl() == null ? "" : UserSession.getHeadUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_mine_def_head))
                    .circleCrop())
                    .into(userHead);
        }


    }


    @Override
    protected void initListener() {
        super.initListener();
        // One listener serves all four views, so onClick tells them apart by id.
        bindOnClick(this, new int[]{R.id.line_one, R.id.line_two, R.id.line_three, R.id.btn_pay});

    }

    /**
     * Amount of the chosen plan, read when the order and the payment are built; the starting 16.00
     * equals what the first row sets.
     */
    private double moneySelect = 16.00;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch gives the tapped row the selected background and white text, resets the
        // other two rows to the unselected background and red text, then stores that row's amount;
        // a tap on the second row, for example, leaves moneySelect at 48.00.
        if (id == R.id.line_one) {     //16块
            line_one.setBackgroundResource(R.drawable.ic_vip_select);
            line_two.setBackgroundResource(R.drawable.ic_vip_unselect);
            line_three.setBackgroundResource(R.drawable.ic_vip_unselect);
            txt_one.setTextColor(getApplicationContext().getResources().getColor(R.color.colorWhitle));
            txt_two.setTextColor(getApplicationContext().getResources().getColor(R.color.colorRed));
            txt_three.setTextColor(getApplicationContext().getResources().getColor(R.color.colorRed));
            moneySelect = 16.00;

        } else if (id == R.id.line_two) {     //48块

            line_one.setBackgroundResource(R.drawable.ic_vip_unselect);
            line_two.setBackgroundResource(R.drawable.ic_vip_select);
            line_three.setBackgroundResource(R.drawable.ic_vip_unselect);
            txt_one.setTextColor(getApplicationContext().getResources().getColor(R.color.colorRed));
            txt_two.setTextColor(getApplicationContext().getResources().getColor(R.color.colorWhitle));
            txt_three.setTextColor(getApplicationContext().getResources().getColor(R.color.colorRed));
            moneySelect = 48.00;
        } else if (id == R.id.line_three) {   //128块

            line_one.setBackgroundResource(R.drawable.ic_vip_unselect);
            line_two.setBackgroundResource(R.drawable.ic_vip_unselect);
            line_three.setBackgroundResource(R.drawable.ic_vip_select);
            txt_one.setTextColor(getApplicationContext().getResources().getColor(R.color.colorRed));
            txt_two.setTextColor(getApplicationContext().getResources().getColor(R.color.colorRed));
            txt_three.setTextColor(getApplicationContext().getResources().getColor(R.color.colorWhitle));
            moneySelect = 128.00;

        } else if (id == R.id.btn_pay) {
            // The order request reads moneySelect here, and the payment built in its callback
            // reads it again.
            reqSendPayActivity();

        }


    }

    //请求网络得到订单号，再发起支付

    private void reqSendPayActivity() {
        // The presenter supplies the parameter map for the order request; the amount is sent as
        // text, so 16.00 becomes "16.0" through Double's string conversion.
        HashMap hashMap = mPresenter.getHashMap();
        hashMap.put("consumerId", UserSession.getCustomerId());
        hashMap.put("amount", moneySelect + "" );


        hashMap.put("desc", "2");
        // When the reply's state is not "1", onSuccessful does nothing, so no payment starts and
        // no hint appears; request failures go to Failed instead.
        mPresenter.requestData(getThis(), "order/getOrderno", hashMap, new ResponseCallback<UserIdea>() {
            @Override
            public void onSuccessful(UserIdea ideaDate) {
                if (ideaDate.getState().equals("1")) {

                    // The selected amount fills both money arguments and the amount and discount
                    // parameters, and the order number from the first request ties this payment to
                    // that order.
                    PayInfo payInfo = new PayInfo("order/unnameneworder", moneySelect, moneySelect , "讲究解名");
                    payInfo.setPayType(2);
                    payInfo.setBannerId(R.drawable.ic_login_btn_bg);
                    payInfo.addNetParam("customerId", UserSession.getCustomerId());
                    payInfo.addNetParam("amount", moneySelect + "");
                    payInfo.addNetParam("discount", moneySelect + "");
                    payInfo.addNetParam("unnameId", "dd");
                    payInfo.addNetParam("genre", "9");
                    payInfo.setOrderNum(ideaDate.getOrderno());

                    PayManager.getInstance(getThis()).pay(payInfo, new PayManager.PayCallback() {
                        @Override
                        public void paySucceed(String msg) {
                            showHintCenter("支付成功 ");
                            // A successful payment closes the screen; a cancel only shows a hint
                            // and leaves the screen open.
                            finish();


                        }

                        @Override
                        public void payCancel(String msg) {
                            showHintCenter("支付失败 " + msg);
                        }
                    });
                }

            }

            @Override
            public void onFailed(String message) {
                Failed(message);
            }
        });
    }




    /**
     * Runs the same order-then-pay sequence as reqSendPayActivity, but on a different endpoint
     * with fixed request fields and a fixed 0.01 amount, taking unnameId from the reply. A state
     * other than "1" is reported through Failed rather than ignored.
     */
    private void toPay() {

        HashMap<String, Object> hashMap = getHashMap();
        hashMap.put("customerId", UserSession.getCustomerId());
        hashMap.put("surname", "李");
        hashMap.put("name", "明远");
        hashMap.put("sex", Integer.valueOf(1));
        hashMap.put("date", "1994-05-04 13:40:00");
        hashMap.put("genre", Integer.valueOf(0));

        requestData("unnamenew/getNewUnnamedat", hashMap, new ResponseCallback<UnNameInfo>() {
            @Override
            public void onSuccessful(UnNameInfo dateInfo) {
                if (dateInfo.getState().equals("1")) {
                    PayInfo payInfo = new PayInfo("order/unnameneworder", 0.01, 0.01, "讲究解名");
                    payInfo.setPayType(2);
                    payInfo.setBannerId(R.drawable.ic_login_btn_bg);
                    payInfo.addNetParam("customerId", UserSession.getCustomerId());
                    payInfo.addNetParam("amount", 0.01 + "");
                    payInfo.addNetParam("discount", 0.01 + "");
                    payInfo.addNetParam("unnameId", dateInfo.getNameInfo().getUnnameId() + "");
                    payInfo.addNetParam("genre", "9");


                    PayManager.getInstance(getThis()).pay(payInfo, new PayManager.PayCallback() {
                        @Override
                        public void paySucceed(String msg) {

                            showHintCenter("支付成功 " + msg);


                        }

                        @Override
                        public void payCancel(String msg) {

                            showHintCenter("支付失败 " + msg);
                        }
                    });
                } else {
                    Failed("获取订单失败");
                }
            }

            @Override
            public void onFailed(String message) {
                Failed(message);
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips the hint once the activity is destroyed; the pay type passed to PayResultChecker
        // is the same 2 that both payment flows above set with setPayType.
        if (!isDestroy()) {
            //支付结果
            if (PayResultChecker.isPaySuccess(requestCode, resultCode, 2)) {
                showHintCenter("支付成功了");
            }
        }
    }
}
