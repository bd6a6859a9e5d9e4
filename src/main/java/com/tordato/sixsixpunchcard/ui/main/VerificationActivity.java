/*
 * Screen where the user enters the SMS code sent to a phone number and, once the code is correct,
 * is logged in and taken to the main screen. initData reads the phone and isWx extras that start
 * put into the Intent. It then sets up a LoginPresenter and starts a CountTimer on the resend
 * label. The code box reports a full code through onComplete, which asks the presenter to check
 * it. The presenter answers through onSuccess (type 1 after a resend, type 2 after a login) or
 * through onError. isWaitVerifyCodeReturn is true while a countdown runs, and it decides whether a
 * tap on the resend label sends a new request.
 */
package com.tordato.sixsixpunchcard.ui.main;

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
import com.tordato.sixsixpunchcard.common.AppManager;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.view.ActivationCodeBox;
import com.tordato.sixsixpunchcard.me.activity.PrivacyAgreementActivity;
import com.tordato.sixsixpunchcard.me.activity.UserPrivacyActivity;
import com.tordato.sixsixpunchcard.ui.contract.LoginContract;
import com.tordato.sixsixpunchcard.ui.presenter.LoginPresenter;
import com.tordato.sixsixpunchcard.utils.CountTimer;
import com.tordato.sixsixpunchcard.utils.StringUtils;

/**
 * @description 验证码
 */
public class VerificationActivity extends BaseNActivity implements CountTimer.OnBacllkCountTimer, LoginContract.View, ActivationCodeBox.OnInputListener {
    @BindView(R.id.edVerification)
    ActivationCodeBox edVerification;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvRest)
    TextView tvRest;
    private CountTimer countTimer;
    private String phone;
    private LoginPresenter loginPresenter;
    private boolean isWx;
    /**
     * True from creation and after each successful resend; only endTimerTvColor clears it, so
     * resend taps are ignored until the running countdown has finished.
     */
    private boolean isWaitVerifyCodeReturn = true;//正在等待验证码返回

    /**
     * Both extras are read back in initData; passing isWx true makes later resends send type "1"
     * to the presenter instead of null.
     */
    public static void start(Context context, String phone, boolean isWx) {
        Intent starter = new Intent(context, VerificationActivity.class);
        starter.putExtra(StringConstantUtils.TYPE_PHONE, phone);
        starter.putExtra(StringConstantUtils.TYPE_IS_WX, isWx);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_verification, 0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        // Keeps the soft keyboard up so the code box can be typed into straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if (getIntent() != null) {
            phone = getIntent().getStringExtra(StringConstantUtils.TYPE_PHONE);
            isWx = getIntent().getBooleanExtra(StringConstantUtils.TYPE_IS_WX, false);
        }
        tvPhone.setText("已发送验证码至" + phone);
        // The presenter is created only once, so running initData again reuses the same instance.
        if (loginPresenter == null) {
            loginPresenter = new LoginPresenter(this, this);
        }
        // dealProtocol's first link calls onNext and its second calls onComplete, so here onNext
        // opens UserPrivacyActivity and onComplete opens PrivacyAgreementActivity; neither means
        // stream data or stream end.
        loginPresenter.setObserver(new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                startActivity(new Intent(VerificationActivity.this, UserPrivacyActivity.class), false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                startActivity(new Intent(VerificationActivity.this, PrivacyAgreementActivity.class), false);
            }
        });
        // The first countdown starts at once, matching the label that says a code has already been
        // sent.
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
                // A fast repeated tap is dropped first, and a tap while a countdown runs is
                // ignored too; otherwise a new code is requested, which ends in onSuccess type 1
                // or onError.
                if (!fastClickAvoider.isFastClick()) {
                    if (isWaitVerifyCodeReturn) return;
                    if (isWx) {
                        loginPresenter.code(phone, "1");
                    } else {
                        loginPresenter.code(phone, null);
                    }
                }

                break;
        }
    }

    @Override
    public void startTimerTvColor() {
        // Called by CountTimer when counting starts: the label is disabled and greyed so it cannot
        // be tapped during the countdown.
        tvRest.setEnabled(false);
        tvRest.setBackgroundResource(R.drawable.bg_gray_e0);
        tvRest.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void endTimerTvColor() {
        // Clearing the flag here is what lets the next resend tap through onClick.
        isWaitVerifyCodeReturn = false;
        tvRest.setEnabled(true);
        tvRest.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countTimer != null) {
            // The timer is cancelled and dropped so it does no further work against this screen's
            // views.
            countTimer.cancel();
            countTimer = null;
        }
    }

    /**
     * 成功回调
     *
     * @param data 数据
     * @param type 成功类型 1-重新获取验证码回调，2-填写验证码成功回调
     */
    @Override
    public void onSuccess(String data, int type) {
        // Type 1, a successful resend: further resends are blocked and the countdown restarts,
        // with the timer recreated first if it is null.
        if (type == 1) {
            isWaitVerifyCodeReturn = true;
            if (countTimer == null) {
                countTimer = new CountTimer(tvRest);
                countTimer.setBacllkCountTimer(this);
            }
            countTimer.start();
        } else if (type == 2) {
            // Type 2, login done: event 120 is posted on the app bus and the app manager is asked
            // to finish all activities before MainActivity is started.
            AppEventBus.getInstance().post(120);
            AppManager.getAppManager().finishAllActivity();
            startActivity(new Intent(this, MainActivity.class), true);
        }
        // A server message, such as the resend response's msg, is shown as a hint; type 2 passes
        // an empty string, so nothing is shown after login.
        if (!StringUtils.isEmpty(data)) {
            showHintCenter(data);
        }
    }

    @Override
    public void onError(String error) {
        // The error replaces the phone hint in an alert colour, and the entered code is cleared so
        // the user can type again; nothing in this class restores the hint text.
        tvPhone.setText(error);
        tvPhone.setTextColor(getResources().getColor(R.color.color_ff5));
        edVerification.clearCode();
    }


    @Override
    public void onInput() {
    }

    @Override
    public void onComplete(String code) {
        // Called by the code box once the whole code is entered; the login type sent is always
        // "1", whatever isWx is.
        loginPresenter.checkCode(phone, code, "1");
    }
}
