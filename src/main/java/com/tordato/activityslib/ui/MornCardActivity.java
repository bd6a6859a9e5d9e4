/*
 * Shows a morning clock-in challenge and signs the user up through a pay-then-join chain. initData
 * reads the challenge figures and the ActListBean from the launching intent, fills the texts and
 * cover, and labels btn_apply by pstatus. Tapping btn_apply as a non-participant calls
 * submitOrder, which requests an order number. On state "1" it opens PayManager with that number,
 * and only paySucceed calls participate, which registers the user and closes the screen on
 * success. The tz_rules entry forwards the same extras to ChallengeActivity.
 */
package com.tordato.activityslib.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordato.activityslib.R;
import com.tordato.activityslib.data.entity.MyListeEntity;
import com.example.libown.data.entity.user.UserIdea;
import com.example.paylib.pay.data.entity.PayInfo;
import com.example.paylib.pay.manager.PayManager;
import com.example.userlib.UserSession;

import java.util.HashMap;

/**
 * 挑战早起打卡界面
 */
public class MornCardActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {

    //奖金
    TextView txtMoney;
    //打卡时间
    TextView txtTime;
    //人数
    TextView txtPerNum;
    //我要报名
    Button btnApply;
    /**
     * Deserialized from the activityinfo extra; the cover image, the rules screen and participate
     * all read it.
     */
    MyListeEntity.ActListBean actBean;
    ImageView imgActivity;

    /**
     * Copies of the launching intent's extras; pState sets the button state and ids is sent as the
     * challenge id when joining.
     */
    String money = "" ;
    String activityTime = "";
    String perNum = "";
    String pState = "";
    String ids = "";

    @Override
    public int initLayout() {
        return R.layout.activity_morn_card;
    }

    @Override
    protected void initData() {
        super.initData();

        Intent dataIntent = getIntent();
        money = dataIntent.getStringExtra("havemoney");
        activityTime = dataIntent.getStringExtra("activitytime");
        perNum = dataIntent.getStringExtra("activitypernum");
        // pstatus must be passed, because a missing extra leaves pState null and the equals calls
        // in initData and onClick would then throw.
        pState = dataIntent.getStringExtra("pstatus");
        ids = dataIntent.getStringExtra("ids");
        actBean = (MyListeEntity.ActListBean) dataIntent.getSerializableExtra("activityinfo");

        txtMoney = findViewById(R.id.txt_money);
        txtTime = findViewById(R.id.txt_time);
        txtPerNum = findViewById(R.id.txt_pernum);

        // Prefixes the bonus with the yuan sign; a missing havemoney extra shows as ￥null.
        txtMoney.setText("￥" + money);
        txtTime.setText(""+activityTime);
        txtPerNum.setText(""+perNum);

        btnApply = findViewById(R.id.btn_apply);

        imgActivity = findViewById(R.id.img_activity);
        String imgPath = "" + actBean.getImage();    //图片
        Glide.with(getContext()).load(imgPath == null ? "" : imgPath).apply(new RequestOptions().placeholder(com.example.libown.R.drawable.ic_mine_def_head)).into(imgActivity);

        // "1" means the user already joined; onClick repeats the same check before allowing an
        // order.
        if(pState.equals("1")){
            btnApply.setText("已参与");
        }else{
            btnApply.setText("立刻报名瓜分奖励金");
        }
    }


    @Override
    protected void initListener() {
        super.initListener();

        // Routes both btn_apply and tz_rules clicks to this activity's onClick.
        bindOnClick(this, R.id.btn_apply, R.id.tz_rules);
    }

    @Override
    public void onClick(View obj) {
        int id = obj.getId();
        //我要报名
        if (id == R.id.btn_apply) {
            // The recheck means a user who already joined gets a hint instead of a second order.
            if(pState.equals("1")){
                showHintCenter("您已经参与");
            }else{
                submitOrder();
            }
        //活动规则
        } else if (id == R.id.tz_rules) {
            Intent intent = new Intent();
            // Uses the same keys that initData reads, so ChallengeActivity can read these values
            // back under the same names.
            intent.putExtra("havemoney", ""+money);
            intent.putExtra("activitytime", ""+activityTime);
            intent.putExtra("activitypernum",""+perNum);
            intent.putExtra("activityinfo",actBean);

            toActivity(ChallengeActivity.class, intent);
        }
    }

    // 下单
    private void submitOrder() {
        // Asks the server for an order number for a fixed amount of "2" before any payment starts;
        // the user id ties the order to the current session.
        HashMap<String, Object> map = mPresenter.createParamMap();
        map.put("consumerId", UserSession.getUserId());
        map.put("amount", "2");
        map.put("desc", "3");

        mPresenter.requestData(getThis(), "order/getOrderno", map, new ResponseCallback<UserIdea>() {

            @Override
            public void onSuccessful(UserIdea data) {
                handleOrder((UserIdea) data);
            }

            @Override
            public void onFailed(String error) {
                Failed(error);
            }

            public void handleOrder(UserIdea entity) {
                // Only state "1" continues to payment; any other state ends here without a
                // message.
                if(entity.getState().equals("1")){

                    // The payment uses a fixed price and discount of 2.0 and carries the order
                    // number just returned, so the pay request refers to that order.
                    PayInfo payInfo = new PayInfo("order/unnameneworder", 2d, 2d, "讲究解名");
                    payInfo.setPayType(2);
                    payInfo.setBannerId(R.drawable.ic_login_btn_bg);
                    payInfo.addNetParam("customerId", UserSession.getUserId());
                    payInfo.addNetParam("amount", "" + 2.00);
                    payInfo.addNetParam("discount", "" +2.00);
                    payInfo.addNetParam("unnameId", "" + "dd");
                    payInfo.addNetParam("genre", "" + 9);
                    payInfo.setOrderNum(entity.getOrderno());

                    // participate is called only from paySucceed; a cancelled payment shows a hint
                    // and leaves the user unregistered.
                    PayManager.with(getThis()).pay(payInfo, new PayManager.PayCallback() {
                        @Override
                        public void paySucceed(String message) {
                            showHintCenter("支付成功 " + message);
                            participate();
                        }

                        @Override
                        public void payCancel(String message) {
                            showHintCenter("支付失败 " + message);
                        }
                    });

                }
            }
        });
    }

    // 参与早起打卡挑战
    private void participate() {
        // Sends the challenge id from the ids extra together with the bean's periods and end time,
        // so the server registers this user for that period.
        HashMap<String, Object> map = mPresenter.createParamMap();
        map.put("consumerId", UserSession.getUserId());
        map.put("acId", ""+ids);
        map.put("periods", ""+actBean.getPeriods());
        map.put("endTime", ""+actBean.getEndTime());

        mPresenter.requestData(getThis(), "activity/participate", map, new ResponseCallback<UserIdea>() {

            @Override
            public void onSuccessful(UserIdea data) {
                handleParticipate((UserIdea) data);
            }

            @Override
            public void onFailed(String error) {
                Failed(error);
            }

            public void handleParticipate(UserIdea entity) {
                // On state "1" the server message is shown and the screen closes; other states
                // leave the screen open with no hint.
                if(entity.getState().equals("1")){
                    showHintCenter(entity.getMsg());
                    finish();
                }
            }
        });
    }

}
