/*
 * Starts a phone change or a cancellation by showing the current account number and requesting a
 * verification code for it. start passes isShow and isReplaceOrCancell, and initView reads them
 * and shows or hides the back button. When isReplaceOrCancell is false it switches the texts to an
 * identity check; when true it fills edPhone with a masked copy of the logged-in user's phone.
 * initData creates ReplacePhonePresenter with this activity as its view. tvBtn asks it to send a
 * code to usedPhone, and on success in the replace case the flow moves to
 * ReplaceVerificationActivity.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.me.contract.ReplacePhoneContract;
import com.tordato.sixsixpunchcard.me.presenter.ReplacePhonePresenter;

/**
 * 更换手机号码
 */

public class ReplacePhoneNumberActivity extends BaseNActivity implements ReplacePhoneContract.View {

    @BindView(R.id.edPhone)
    AppCompatEditText edPhone;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.ibtBack)
    ImageView ibtBack;
    @BindView(R.id.tvError)
    TextView tvError;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.ivClear)
    ImageView ivClear;

    @BindView(R.id.tvHint)
    TextView tvHint;

    @BindView(R.id.tvReplaceTitle)
    TextView tvReplaceTitle;

    private ReplacePhonePresenter replacePhonePresenter;
    /**
     * Read from the literal "isReplaceOrCancell" extra and false when missing; false selects the
     * cancellation texts, true the replace flow.
     */
    private boolean isReplaceOrCancell;

    private boolean isShow;
    /**
     * The unmasked number from LoginManager, set only in the replace branch; tvBtn sends this, not
     * the masked text shown in edPhone.
     */
    private String usedPhone;

    public static void start(Context context, boolean isShow, boolean isReplaceOrCancell) {
        Intent starter = new Intent(context, ReplacePhoneNumberActivity.class);
        starter.putExtra(StringConstantUtils.TYPE_IS_SHOW, isShow);
        starter.putExtra("isReplaceOrCancell", isReplaceOrCancell);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_replace_phone_number, 0);
        // initView also sets SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard state follows
        // whichever of the two calls runs last.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void initView() {
        super.initView();
        edPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        edPhone.setFocusable(true);
        edPhone.setFocusableInTouchMode(true);
        edPhone.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        if (getIntent() != null) {
            isShow = getIntent().getBooleanExtra(StringConstantUtils.TYPE_IS_SHOW, false);
            isReplaceOrCancell = getIntent().getBooleanExtra("isReplaceOrCancell", false);
        }
        ibtBack.setVisibility(isShow ? View.VISIBLE : View.GONE);

        if (!isReplaceOrCancell) {
            //注销
            tvReplaceTitle.setVisibility(View.VISIBLE);
            tvName.setText("验证身份");
            tvHint.setText("——避免他人操作——");



        } else {
            usedPhone = LoginManager.getInstance().getUserInfo().getPhone();
            if (!TextUtils.isEmpty(usedPhone)) {
                //设置当前用户手机号
                String start = usedPhone.substring(0, 3);
                String end = usedPhone.substring(7);
                edPhone.setText(start + "****" + end);
                // Puts the cursor after the masked text.
                edPhone.setSelection(edPhone.getText().toString().length());
            }
            //更换

        }
        // The button is enabled without conditions; no text watcher here gates it on the field's
        // contents.
        tvBtn.setEnabled(true);
                tvBtn.setCompoundDrawables(null, Decoration.getDrawable(this, R.drawable.img_next_select), null, null);
                tvBtn.setBackgroundResource(R.drawable.bg_main_color);

    }

    @Override
    public void initData() {
        super.initData();
        if (replacePhonePresenter == null) {
            replacePhonePresenter = new ReplacePhonePresenter(this, this);
        }


    }

    @OnClick({R.id.ibtBack, R.id.tvBtn, R.id.ivClear})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ibtBack:
                finishAnimation();
                break;

            case R.id.ivClear:
                // Only the displayed text is cleared; usedPhone keeps its value for the next tvBtn
                // click.
                edPhone.setText("");
                ivClear.setVisibility(View.INVISIBLE);
                break;

            case R.id.tvBtn:
                // Requests a code for usedPhone with null as the second argument; the outcome
                // comes back through onSuccess or onError.
                replacePhonePresenter.code(usedPhone, null);
                break;
        }
    }

    @Override
    public void onSuccess(String msg, int type) {
        // Only the replace case moves on; the message and type are ignored.
        if (isReplaceOrCancell) {
            //跳转验证页面
            ReplaceVerificationActivity.start(this, usedPhone, isShow, true);
        }
    }

    @Override
    public void retCheckCodeSuccess() {

    }

    @Override
    public void onError(String msg) {
        // Shows tvError with the presenter's message; nothing in this class hides it again.
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(msg);
    }
}
