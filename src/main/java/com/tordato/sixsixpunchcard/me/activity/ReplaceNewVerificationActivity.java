/*
 * Runs the code-entry step for a new phone number: it shows where the code was sent, counts down
 * before a resend is allowed, checks the entered code and then submits the number change. initData
 * reads the old phone, old code, new phone and flags from the extras. It then creates
 * ReplacePhonePresenter with this activity as its view, starts a CountTimer on tvRest and listens
 * for a finished code in edVerification. A finished code goes to checkCode, and
 * retCheckCodeSuccess follows it with updatePhoneNumber using all four values. onSuccess uses the
 * type to decide whether to restart the countdown or open MeSettingReplaceActivity. The click,
 * timer and presenter callbacks share isWaitVerifyCodeReturn and countTimer.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.view.ActivationCodeBox;
import com.tordato.sixsixpunchcard.me.contract.ReplacePhoneContract;
import com.tordato.sixsixpunchcard.me.presenter.ReplacePhonePresenter;
import com.tordato.sixsixpunchcard.utils.CountTimer;

public class ReplaceNewVerificationActivity extends BaseNActivity implements CountTimer.OnBacllkCountTimer, ReplacePhoneContract.View, ActivationCodeBox.OnInputListener {

    @BindView(R.id.edVerification)
    ActivationCodeBox edVerification;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvRest)
    TextView tvRest;
    private CountTimer countTimer;
    /**
     * The last code entered in edVerification, stored in onComplete and reused by
     * retCheckCodeSuccess, so the update sends the same code that was checked.
     */
    private String newCode;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvHint)
    TextView tvHint;

    @BindView(R.id.tvReplaceTitle)
    TextView tvReplaceTitle;

    private ReplacePhonePresenter replacePhonePresenter;
    private boolean isReplaceOrCancell;
    private boolean isShow;
    private String usedPhone;
    private String newPhone;
    private String usedCode;

    //判断是否还在等待验证码返回中
    private boolean isWaitVerifyCodeReturn = true;


    /**
     * Uses the same extra keys as ReplaceNewPhoneNumberActivity.start, plus TYPE_NEWPHONE for the
     * number being verified.
     */
    public static void start(Context context, boolean isShow, String usedPhone, String usedCode, String newPhone, boolean isReplaceOrCancell) {
        Intent starter = new Intent(context, ReplaceNewVerificationActivity.class);
        starter.putExtra(StringConstantUtils.TYPE_IS_SHOW, isShow);
        starter.putExtra(StringConstantUtils.TYPE_USEDPHONE, usedPhone);
        starter.putExtra(StringConstantUtils.TYPE_USEDCODE, usedCode);
        starter.putExtra(StringConstantUtils.TYPE_NEWPHONE, newPhone);
        starter.putExtra("isReplaceOrCancell", isReplaceOrCancell);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_replace_new_verification, 0);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        super.initData();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        if (getIntent() != null) {
            usedPhone = getIntent().getStringExtra(StringConstantUtils.TYPE_USEDPHONE);
            usedCode = getIntent().getStringExtra(StringConstantUtils.TYPE_USEDCODE);
            newPhone = getIntent().getStringExtra(StringConstantUtils.TYPE_NEWPHONE);
            isShow = getIntent().getBooleanExtra(StringConstantUtils.TYPE_IS_SHOW, false);
            isReplaceOrCancell = getIntent().getBooleanExtra("isReplaceOrCancell", false);
        }

        // The status line ends with newPhone; onError later overwrites this same view with the
        // error text.
        tvPhone.setText("已发送验证码至" + newPhone);


        if (replacePhonePresenter == null) {
            replacePhonePresenter = new ReplacePhonePresenter(this, this);
        }

        // The timer is built on tvRest, and this activity registers itself as the timer's callback
        // through startTimerTvColor and endTimerTvColor.
        countTimer = new CountTimer(tvRest);
        countTimer.setBacllkCountTimer(this);
        countTimer.start();
        edVerification.setOnInputListener(this);
    }

    @OnClick({R.id.ibtBack, R.id.tvRest})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ibtBack:
                finishAnimation();
                break;

            case R.id.tvRest:
                // There are two guards: fast repeated taps are ignored, and no resend is made
                // while isWaitVerifyCodeReturn is true, which it is from creation until the
                // countdown ends.
                if (fastClickAvoider.isFastClick()) {
                    return;
                }
                if (isWaitVerifyCodeReturn) {
                    return;
                }
                // The flag is not reset here; it becomes true again only when a type 1 success
                // arrives and restarts the timer.
                replacePhonePresenter.code(newPhone, null);
                break;

        }
    }

    //开始倒计时
    @Override
    public void startTimerTvColor() {
        // While the countdown runs, tvRest is disabled and greyed, so it cannot be tapped for a
        // resend.
        tvRest.setEnabled(false);
        tvRest.setBackgroundResource(R.drawable.bg_gray_e0);
        tvRest.setTypeface(Typeface.DEFAULT_BOLD);
    }

    //结束倒计时
    @Override
    public void endTimerTvColor() {
        // Clearing the flag here is what lets the next tvRest click reach the resend request.
        isWaitVerifyCodeReturn = false;
        tvRest.setEnabled(true);
        tvRest.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled and nulled so no tick reaches tvRest after destruction; onSuccess rebuilds the
        // timer if it finds it null.
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
    }


    @Override
    public void onSuccess(String msg, int type) {
        //重新获取验证码成功
        if (type == 1) {
            // Waits again until this new countdown ends; if onDestroy cleared the timer, it is
            // recreated on the same tvRest with the same callback.
            isWaitVerifyCodeReturn = true;
            if (countTimer == null) {
                countTimer = new CountTimer(tvRest);
                countTimer.setBacllkCountTimer(this);
            }
            countTimer.start();
        } else if (type == 2) {
            //验证成功
            startActivity(new Intent(this, MeSettingReplaceActivity.class), true);
        }
        // The message is shown for every success type, including types other than 1 and 2.
        showHintCenter(msg);
    }

    @Override
    public void retCheckCodeSuccess() {
        // Sends the old phone and code together with the new phone and the code that was just
        // checked.
        replacePhonePresenter.updatePhoneNumber(usedPhone, usedCode, newPhone, newCode);
    }

    @Override
    public void onError(String msg) {
        // Replaces the sent-to text with the error in color_ff5 and empties the code box so a
        // fresh code can be typed.
        tvPhone.setText(msg);
        tvPhone.setTextColor(getResources().getColor(R.color.color_ff5));
        edVerification.clearCode();
    }

    @Override
    public void onComplete(String code) {
        // A finished code is checked only when isReplaceOrCancell is true and is otherwise
        // ignored; the third argument is passed as "1".
        if (isReplaceOrCancell) {
            newCode = code;
            replacePhonePresenter.checkCode(newPhone, newCode, "1");
        }
    }

    @Override
    public void onInput() {

    }
}
