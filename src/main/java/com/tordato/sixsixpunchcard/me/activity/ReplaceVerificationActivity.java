/*
 * Shows the screen where the user types a verification code sent to an already verified phone, in
 * either a replace flow or a cancel flow chosen by the caller. A CountTimer bound to the resend
 * text starts at once and calls back into this activity to disable and later re-enable resending.
 * The isWaitVerifyCodeReturn flag is shared between the timer callbacks and the click handler to
 * block resends until a countdown ends. A completed code goes to ReplacePhonePresenter only in the
 * replace flow, and a successful check opens ReplaceNewPhoneNumberActivity with the phone and the
 * typed code. A reply of type 1 restarts the countdown, and errors are written over the phone text
 * while the code box is cleared.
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

public class ReplaceVerificationActivity extends BaseNActivity implements CountTimer.OnBacllkCountTimer,
        ReplacePhoneContract.View, ActivationCodeBox.OnInputListener {

    @BindView(R.id.edVerification)
    ActivationCodeBox edVerification;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.tvRest)
    TextView tvRest;

    @BindView(R.id.tvReplaceTitle)
    TextView tvReplaceTitle;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvHint)
    TextView tvHint;

    /**
     * Recreated in onSuccess if onDestroy has already nulled it.
     */
    private CountTimer countTimer;

    //已验证的手机号
    private String usedPhone;
    /**
     * Saved in onComplete so retCheckCodeSuccess can pass the exact code that was checked to the
     * next screen.
     */
    private String usedCode;

    private ReplacePhonePresenter replacePhonePresenter;

    /**
     * 是否是更换流程或者解绑流程(注意--操作流程不同)
     */
    private boolean isReplaceOrCancell;

    private boolean isShow;

    /**
     * 是否正在等待验证码返回
     */
    private boolean isWaitVerifyCodeReturn = true;

    /**
     * The third extra uses a literal key, and initData must read back with that same string, or
     * the flow flag falls back to false.
     */
    public static void start(Context context, String usedPhone, boolean isShow, boolean isReplaceOrCancell) {
        Intent intent = new Intent(context, ReplaceVerificationActivity.class);
        intent.putExtra(StringConstantUtils.TYPE_USEDPHONE, usedPhone);
        intent.putExtra(StringConstantUtils.TYPE_IS_SHOW, isShow);
        intent.putExtra("isReplaceOrCancell", isReplaceOrCancell);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_replace_verification, 0);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        super.initData();
        // Asks for the soft keyboard to show on entry, so the user can type the code at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // With no intent, the phone stays null and both flags keep their false defaults, which
        // selects the cancel flow's texts.
        if (getIntent() != null){
            usedPhone = getIntent().getStringExtra(StringConstantUtils.TYPE_USEDPHONE);
            isShow = getIntent().getBooleanExtra(StringConstantUtils.TYPE_IS_SHOW, false);
            isReplaceOrCancell = getIntent().getBooleanExtra("isReplaceOrCancell", false);
        }

        // In the cancel flow the title is shown and the heading and hint texts are swapped; the
        // replace flow keeps the layout's texts.
        if (!isReplaceOrCancell){
            tvReplaceTitle.setVisibility(View.VISIBLE);
            tvName.setText("验证身份");
            tvHint.setText("——避免他人操作——");
        }

        tvPhone.setText("已发送验证码至" + usedPhone);

        // Created only once and reused for both resend and code checking.
        if (replacePhonePresenter == null) {
            replacePhonePresenter = new ReplacePhonePresenter(this, this);
        }

        // The countdown starts right away, since a code is taken as already sent; the flag stays
        // true until endTimerTvColor clears it.
        countTimer = new CountTimer(tvRest);
        countTimer.setBacllkCountTimer(this);
        countTimer.start();

        edVerification.setOnInputListener(this);
    }

    @OnClick({R.id.ibtBack, R.id.tvRest})
    public void onClick(View view) {
        int v = view.getId();
        if (v == R.id.ibtBack) {
            finishAnimation();
        } else if (v == R.id.tvRest) {
            // Repeat taps on resend inside the base class's fast-click window are ignored.
            if (fastClickAvoider.isFastClick()) {
                return;
            }
            // Blocks resending while a countdown runs or a resend has not yet been answered; only
            // endTimerTvColor sets this false.
            if (isWaitVerifyCodeReturn) {
                return;
            }
            // Only the stored phone is sent; the second argument is passed as null.
            replacePhonePresenter.code(usedPhone, null);
        }
    }

    /**
     * Called through the listener registered with setBacllkCountTimer while a countdown runs, so
     * the resend text cannot be tapped.
     */
    @Override
    public void startTimerTvColor() {
        tvRest.setEnabled(false);
        tvRest.setBackgroundResource(R.drawable.bg_gray_e0);
        tvRest.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void endTimerTvColor() {
        // Opens the resend path again, both for the click guard and for the view's enabled state.
        isWaitVerifyCodeReturn = false;
        tvRest.setEnabled(true);
        tvRest.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from updating tvRest after the activity is gone.
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
    }

    @Override
    public void onSuccess(String json, int type) {
        // A type 1 reply restarts the countdown and blocks resends again; for example, a resend
        // answered here disables tvRest until the next endTimerTvColor.
        if (type == 1) {
            isWaitVerifyCodeReturn = true;
            if (countTimer == null) {
                countTimer = new CountTimer(tvRest);
                countTimer.setBacllkCountTimer(this);
            }
            countTimer.start();
        }
        // The message is shown for every reply type, not only type 1.
        showHintCenter(json);
    }

    @Override
    public void retCheckCodeSuccess() {
        ReplaceNewPhoneNumberActivity.start(this, true, usedPhone, usedCode, true);
    }

    @Override
    public void onError(String json) {
        // The error text replaces the sent-to message in tvPhone and is recolored there.
        tvPhone.setText(json);
        tvPhone.setTextColor(getResources().getColor(R.color.color_ff5));
        // Clearing the box lets the user enter a fresh code and fire onComplete again.
        edVerification.clearCode();
    }

    @Override
    public void onInput() {

    }

    @Override
    public void onComplete(String code) {
        // In the cancel flow a completed code is ignored here and nothing is checked.
        if (isReplaceOrCancell) {
            this.usedCode = code;
            replacePhonePresenter.checkCode(usedPhone, code, "1");
        }
    }
}
