/*
 * Runs the phone-number login screen: the user types a number, the next button turns on once the
 * number has exactly 11 characters after spaces are removed, and a tap asks the presenter to
 * request a verification code, but only if the agreement checkbox is ticked. start() puts the isWx
 * and isShow flags into the intent, and initView reads them back. initData builds the presenter
 * and hands it an observer that opens the user agreement page on onNext and the privacy policy
 * page on onComplete. The presenter reports back through onSuccess, which moves on to
 * VerificationActivity, or onError, which shows the message.
 */
package com.tordato.sixsixpunchcard.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.view.h5.WebViewActivity;
import com.tordato.sixsixpunchcard.ui.contract.LoginContract;
import com.tordato.sixsixpunchcard.ui.presenter.LoginPresenter;
import com.tordato.sixsixpunchcard.utils.ConnectivityManagerUtil;
import com.tordato.sixsixpunchcard.utils.StringUtils;

/**
 * 类说明 :手机号登录
 */
public class LoginActivity extends BaseNActivity implements LoginContract.View {
    @BindView(R.id.edPhone)
    AppCompatEditText edPhone;
    @BindView(R.id.ibtBack)
    ImageView ibtBack;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    private String phone;
    private LoginPresenter loginPresenter;
    private boolean isWx;
    private boolean isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_login, 0);
    }

    /**
     * Use this to open the screen. isWx later picks the second argument passed to code() in
     * onClick and is forwarded to VerificationActivity.
     */
    public static void start(Context context, boolean isWx, boolean isShow) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(StringConstantUtils.TYPE_IS_WX, isWx);
        intent.putExtra(StringConstantUtils.TYPE_IS_SHOW, isShow);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // Limits the keyboard to digits, so the 11-character check below counts digits typed by
        // the user.
        edPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        edPhone.setFocusable(true);
        edPhone.setFocusableInTouchMode(true);
        edPhone.requestFocus();
        //自动弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Both flags default to false when the extras are missing.
        if (getIntent() != null) {
            isWx = getIntent().getBooleanExtra(StringConstantUtils.TYPE_IS_WX, false);
            isShow = getIntent().getBooleanExtra(StringConstantUtils.TYPE_IS_SHOW, false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is created only once and reused if initData runs again. It must exist
        // before onClick calls code().
        if (loginPresenter == null)
            loginPresenter = new LoginPresenter(this, this);
        loginPresenter.dealProtocol(tvUser);
        loginPresenter.setObserver(new BaseObserver<String>() {
            @Override
            public void onNext(String t) {
                super.onNext(t);
                WebViewActivity.start(LoginActivity.this, "https://www.punchcard.example/newsixplan/qm/zhonggua_userdeal.html", "用户协议");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                WebViewActivity.start(LoginActivity.this, "https://www.punchcard.example/newsixplan/qm/zhonggua_privacypolicy.html", "隐私政策");
            }
        });
        // This watcher only clears the error text on every edit, so an old server error disappears
        // once the user types again. It runs alongside the afterTextChanged method below, which
        // ButterKnife binds.
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvError.setText("");
            }
        });
    }

    @OnTextChanged(value = R.id.edPhone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // This method only ever shows the clear icon. The icon is hidden only in the ivClear click
        // branch.
        if (!StringUtils.isEmpty(editable.toString())) {
            ivClear.setVisibility(View.VISIBLE);
        }
        // The number is cached with spaces removed. For example, "138 0000 0000" becomes
        // "13800000000", and that string is what code() receives.
        phone = edPhone.getText().toString().replaceAll(" ", "");
        // The button is enabled only when the stripped length is exactly 11. Ten or twelve
        // characters disable it and switch it back to the gray background and icon.
        if (!StringUtils.isEmpty(edPhone.getText().toString()) && edPhone.getText().toString().replaceAll(" ", "").length() == 11) {
            tvBtn.setEnabled(true);
            tvBtn.setCompoundDrawables(null, Decoration.getDrawable(this, R.drawable.img_next_select), null, null);
            tvBtn.setBackgroundResource(R.drawable.bg_main_color);
        } else {
            tvBtn.setEnabled(false);
            tvBtn.setCompoundDrawables(null, Decoration.getDrawable(this, R.drawable.img_next), null, null);
            tvBtn.setBackgroundResource(R.drawable.bg_gray_e0);
        }
    }

    @OnClick({R.id.ibtBack, R.id.ivClear, R.id.tvBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtBack:
                finishAnimation();
                break;
            case R.id.ivClear:
                // Clearing the text fires the text watchers, which disables the button and empties
                // the error text.
                edPhone.setText("");
                ivClear.setVisibility(View.INVISIBLE);
                break;
            case R.id.tvBtn:
                //获取验证码
                if (checkbox.isChecked()) {
                    // The isWx flow sends "1" as the second argument, and every other flow sends
                    // null.
                    if (isWx) {
                        loginPresenter.code(phone, "1");
                    } else {
                        loginPresenter.code(phone, null);
                    }
                } else {
                    showHintCenter("请勾选底部服务协议");
                }
                break;
        }
    }


    @Override
    public void onSuccess(String data, int flag) {
        // Ignores data and flag and passes on the phone cached at the last edit.
        VerificationActivity.start(LoginActivity.this, phone, isWx);
    }

    @Override
    public void onError(String msg) {
        // The message is shown only while a network is available. Otherwise tvError keeps its
        // current state.
        if (ConnectivityManagerUtil.isNetworkAvailable(this)) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(msg);
        }
    }
}
