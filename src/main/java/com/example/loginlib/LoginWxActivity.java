/*
 * Binds a phone number to a third-party login using an SMS code, and reports the outcome to the
 * caller through the activity result. initView reads the profile map, start type, channel and
 * protocol URLs from the intent. initListener wires the send-code button, the consent checkbox,
 * two protocol links and watchers on the phone and code fields. A 4-digit code is checked against
 * "news/checkCode" either as soon as it is typed or when the login button is pressed, and a match
 * then calls UserSession.loginByWx. The shared phone field and the "isProtocolOk" flag in the
 * "spData" preferences gate both the SMS request and the login.
 */
package com.example.loginlib;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.android.eazymvp.base.contract.BasePresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.selectorview.SelectorTextView;
import com.android.splicetextview.SpliceEditTextView;
import com.android.utils.file.SPUtil;
import com.android.utils.popup.PopupUtil;
import com.example.ytoolbar.util.StatusBarUtils;
import com.tordato.sixsixpunchcard.utils.KeyboardUtil;
import com.android.utils.system.SystemFacade;
import com.android.utils.verify.phone.PhoneVerify;
import com.cunoraz.gifview.library.GifView;
import com.example.loginlib.data.entity.ISPhoneCode;
import com.example.userlib.UserSession;
import com.example.ytoolbar.BaseYToolbar;
import com.example.ytoolbar.YToolbar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信授权后绑定手机号的页面
 */
public class LoginWxActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Intent extra keys and result codes form this screen's contract with its caller.
     * RESULT_SUCCESS follows a completed login, RESULT_DISAGREE follows refusing the protocol
     * popup, and the toolbar back button returns 0, the same value as RESULT_CANCEL.
     */
    public static final String INTIMITY_KEY = "Intimity";
    public static final String USER_PROTOCOL_KEY = "UserProtocol";
    public static final String START_TYPE_KEY = "StartType";
    /**
     * When the StartType extra equals 10, the send-code button skips the consent check. The login
     * button still checks consent whatever the start type.
     */
    public static final int START_TYPE_SKIP_PROTOCOL = 10;
    public static final String CHANNEL_KEY = "channel";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_DISAGREE = 2;
    /**
     * Created the first time the protocol popup is shown, and reused by the popup's agree and
     * disagree handlers to dismiss it.
     */
    private PopupUtil popupUtil;
    private View protocolView;
    /**
     * Profile values from the "data" extra. The keys read here are screen_name, unionid and
     * iconurl, and all three are passed to loginByWx.
     */
    private Map<String, String> userInfo;
    private String privacyUrl;
    private String userProtocolUrl;
    private int startType;
    @BindView(R2.id.toolbar)
    YToolbar toolbar;
    @BindView(R2.id.get_code)
    SelectorTextView getCode;
    @BindView(R2.id.et_phone)
    SpliceEditTextView etPhone;
    @BindView(R2.id.et_code)
    SpliceEditTextView etCode;
    @BindView(R2.id.cn_protocol)
    ConstraintLayout cnProtocol;
    @BindView(R2.id.load_gif)
    GifView loadGif;
    @BindView(R2.id.login_cb_btn)
    ImageView loginCbBtn;
    @BindView(R2.id.btn_huawei_login)
    TextView btnHuaweiLogin;
    /**
     * Last phone number taken as the target. The phone watcher sets it on reaching 11 characters,
     * while requestSmsCode and the login button read it again from the field.
     */
    private String phone;
    private String channel;

    /**
     * The casts to DataPresenter in this class depend on this returning providePresenter's
     * DataPresenter instance.
     */
    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_login_wx;
    }

    /**
     * Page names given to onPageStart and onPageEnd must match so the statistics library can pair
     * the two calls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //umeng友盟统计
        MobclickAgent.onPageStart("微信手机绑定页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //umeng友盟统计
        MobclickAgent.onPageEnd("微信手机绑定页");
        MobclickAgent.onPause(this);
    }

    /**
     * Runs the screen setup, and the login button's handler set up here repeats the code-check
     * flow of the code field's watcher.
     */
    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarStyle(this, false, false);
        UserSession.trackEvent(getThis(), "douyin_wx_login");
        loadGif.d();
        Intent intent = getIntent();
        // Requires extras holding a HashMap under "data"; with no extras this line throws, and a
        // different type fails the cast.
        userInfo = (HashMap) intent.getExtras().getSerializable("data");
        startType = intent.getIntExtra(START_TYPE_KEY, 0);
        channel = getIntent().getStringExtra(CHANNEL_KEY);
        btnHuaweiLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without stored consent, the popup opens with protocolAction set to 3, so
                // agreeing only records consent and does not send an SMS.
                if (!(boolean) SPUtil.getData("spData", "isProtocolOk", false)) {
                    protocolAction = 3;
                    showProtocolDialog();
                    return;
                }
                // The phone is re-read and validated here, because the watcher stores any
                // 11-character value without PhoneVerify.
                phone = etPhone.getCenterText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showHintCenter("手机号码不能为空");
                    return;
                }
                if (!PhoneVerify.isPhoneNumber(phone)) {
                    showHintCenter("手机号码格式不正确");
                    return;
                }
                // Verification starts only for exactly 4 characters; any other length shows the
                // format hint and sends nothing.
                if (etCode.getCenterTextView().length() == 4) {
                    loadGif.c();
                    loadGif.setVisibility(View.VISIBLE);
                    // getBaseParams supplies the common request fields, and phone and code are
                    // added to that same map.
                    HashMap<String, String> map = ((DataPresenter) mPresenter).getBaseParams();
                    map.put("phone", phone);
                    map.put("code", etCode.getCenterTextView().getText().toString());
                    ((DataPresenter) mPresenter).request(getThis(), "news/checkCode", map, new ResponseCallback<ISPhoneCode>() {
                        @Override
                        public void onSuccessful(ISPhoneCode data) {
                            handleResult(data);
                        }

                        public void handleResult(ISPhoneCode data) {
                            // State "1" means the code matched. Only then is loginByWx called with
                            // the profile fields, the checked phone and the channel extra.
                            if (data.getState().equals("1")) {
                                showHintCenter(data.getMsg());
                                UserSession.loginByWx(getThis(), userInfo.get("screen_name"),
                                        userInfo.get("unionid"), phone, userInfo.get("iconurl"), channel, new UserSession.LoginCallback() {
                                            @Override
                                            public void onSuccess(String str) {
                                                loadGif.setVisibility(View.GONE);
                                                loadGif.d();
                                                KeyboardUtil.hideSoftKeyboard(LoginWxActivity.this);
                                                etCode.clearFocus();
                                                showHintCenter(str);
                                                // Only a successful login sets RESULT_SUCCESS and
                                                // closes the screen; onFailure leaves the user here
                                                // to retry.
                                                setResult(RESULT_SUCCESS);
                                                finish();
                                            }

                                            @Override
                                            public void onFailure(String str) {
                                                showHintCenter(str);
                                                loadGif.setVisibility(View.GONE);
                                                loadGif.d();
                                                KeyboardUtil.hideSoftKeyboard(LoginWxActivity.this);
                                            }
                                        });
                            } else {
                                // On a rejected code the field is cleared, so the user can enter a
                                // fresh 4-digit code and start another check.
                                loadGif.setVisibility(View.GONE);
                                loadGif.d();
                                etCode.setCenterText("");
                                showHintCenter("验证码验证失败,请稍后在试");
                            }
                        }

                        @Override
                        public void onFailed(String message) {
                            Failed(message);
                        }
                    });
                    // The send-code button is turned off right after the request is queued, not
                    // after it returns.
                    getCode.setEnabled(false);
                } else {
                    showHintCenter("验证码是一个4位数字 请确认输入是否有误");
                }
            }
        });
        //获取协议内容
        privacyUrl = intent.getStringExtra(INTIMITY_KEY);
        // Both URLs may be null if the caller left them out; toClassPathActivity receives an error
        // hint to use in that case.
        userProtocolUrl = intent.getStringExtra(USER_PROTOCOL_KEY);
        //设置登录协议
        if ((boolean) SPUtil.getData("spData", "isProtocolOk", false))
            loginCbBtn.setImageResource(R.drawable.ic_login_protocol_yes);
        else loginCbBtn.setImageResource(R.drawable.ic_login_protocol_no);


    }

    /**
     * Length of the resend countdown, in seconds, and the start value for every countdown
     * runnable.
     */
    private final int countdownSeconds = 30;
    /**
     * A self-reposting tick on getCode. Each run lowers the counter by 1 and posts itself again
     * after 1000 ms. Starting from 30, the first run shows "29s", and the 30th run reaches 0,
     * shows the resend text, re-enables the button and resets the counter to 30 without posting
     * again.
     */
    private Runnable countdownRunnable = new Runnable() {
        int remainingSeconds = countdownSeconds;

        @Override
        public void run() {
            remainingSeconds--;
            // If either view is gone, the tick stops without posting again, which ends the loop.
            if (getCode == null || etCode == null) return;
            if (remainingSeconds == 0) {
                remainingSeconds = countdownSeconds;
                getCode.setText("重新获取");
                getCode.setEnabled(true);
                getCode.setChecked(true);
            } else {
                getCode.setText(remainingSeconds + "s");
                getCode.postDelayed(countdownRunnable, 1000);
            }
        }
    };

    @Override
    protected void initListener() {
        // One click handler, onClick below, serves these four views and tells them apart by id.
        bindOnClick(this, R.id.get_code, R.id.login_cb_btn, R.id.intimity,
                R.id.user_protocol);
        toolbar.setOnBackListener(new BaseYToolbar.OnBackListener() {
            @Override
            public void onBack(View backButton) {
                // A back press ends the flow with result 0, which the caller reads as a cancel.
                setResult(0 );
                finish();
            }
        });
        etPhone.setCenterEditTextChangedListener(new TextWatcher() {

            // Set once an 11-character number has enabled the button, so that leaving 11 resets
            // the countdown only once per entry.
            private boolean waitingForCode = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Exactly 11 characters enable sending, with no other format check; requestSmsCode
                // validates later.
                if (s.length() == 11) {
                    phone = s.toString();
                    getCode.setEnabled(true);
                    getCode.setChecked(true);
                    waitingForCode = true;
                } else {
                    getCode.setEnabled(false);
                    getCode.setChecked(false);
                    // Editing the number away from 11 characters drops any pending tick and swaps
                    // in a new runnable with a full 30-second count. The button label goes back to
                    // its initial text, so a new number starts a clean countdown.
                    if (waitingForCode) {
                        getCode.removeCallbacks(countdownRunnable);
                        countdownRunnable = new Runnable() {
                            int remainingSeconds = countdownSeconds;

                            @Override
                            public void run() {
                                remainingSeconds--;
                                if (getCode == null || etCode == null) return;
                                if (remainingSeconds == 0) {
                                    remainingSeconds = countdownSeconds;
                                    getCode.setText("重新获取");
                                    getCode.setEnabled(true);
                                    getCode.setChecked(true);
                                } else {
                                    getCode.setText(remainingSeconds + "s");
                                    getCode.postDelayed(countdownRunnable, 1000);
                                }
                            }
                        };
                        getCode.setText("获取验证码");
                        waitingForCode = false;
                    }
                }

            }
        });
        etCode.setCenterEditTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 4 characters verification starts at once. Any other length restores the
                // button's enabled state from its checked flag, which the countdown and the phone
                // watcher keep in step.
                if (s.length() == 4) {
                    // With no phone stored yet, the code is cleared rather than sent with an empty
                    // number.
                    if (TextUtils.isEmpty(phone)) {
                        etCode.setCenterText("");
                        showHintCenter("请输入手机号后在输入验证码");
                    } else {
                        loadGif.c();
                        loadGif.setVisibility(View.VISIBLE);
                        HashMap<String, String> map = ((DataPresenter) mPresenter).getBaseParams();
                        map.put("phone", phone);
                        map.put("code", s.toString());
                        ((DataPresenter) mPresenter).request(getThis(), "news/checkCode", map, new ResponseCallback<ISPhoneCode>() {
                            @Override
                            public void onSuccessful(ISPhoneCode data) {
                                handleResult(data);
                            }

                            public void handleResult(ISPhoneCode data) {
                                // Same state check as the login button's callback. A match logs in
                                // and finishes with RESULT_SUCCESS; a mismatch clears the code
                                // field.
                                if (data.getState().equals("1")) {
                                    showHintCenter(data.getMsg());
                                    UserSession.loginByWx(getThis(), userInfo.get("screen_name"),
                                            userInfo.get("unionid"), phone, userInfo.get("iconurl"), channel, new UserSession.LoginCallback() {
                                                @Override
                                                public void onSuccess(String str) {
                                                    loadGif.setVisibility(View.GONE);
                                                    loadGif.d();
                                                    KeyboardUtil.hideSoftKeyboard(LoginWxActivity.this);
                                                    etCode.clearFocus();
                                                    showHintCenter(str);
                                                    setResult(RESULT_SUCCESS);
                                                    finish();
                                                }

                                                @Override
                                                public void onFailure(String str) {
                                                    showHintCenter(str);
                                                    loadGif.setVisibility(View.GONE);
                                                    loadGif.d();
                                                    KeyboardUtil.hideSoftKeyboard(LoginWxActivity.this);
                                                }
                                            });
                                } else {
                                    loadGif.setVisibility(View.GONE);
                                    loadGif.d();
                                    etCode.setCenterText("");
                                    showHintCenter("验证码验证失败,请稍后在试");
                                }
                            }

                            @Override
                            public void onFailed(String message) {
                                Failed(message);
                            }
                        });
                        // The button is disabled during verification. Any length other than 4
                        // turns it back on when a full number is present and no countdown runs.
                        getCode.setEnabled(false);
                    }
                } else getCode.setEnabled(getCode.isChecked());
            }
        });

    }

    /**
     * The popup view is inflated once and kept, but its text, links and buttons are set again on
     * every show. The agree button then stores consent and, unless protocolAction is 3, goes on to
     * request the SMS.
     */
    private void showProtocolDialog() {
        if (protocolView == null) {
            protocolView = LayoutInflater.from(this).inflate(
                    R.layout.popup_user_agreement, null);
        }
        TextView agreementContent = protocolView.findViewById(R.id.agreement_content);
        agreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString contentString = new SpannableString("我们依据最新的监管要求更新了《用户协议》和《隐私政策》 (点击了解详细内容），特别向您做出如下说明：\n" +
                "1.为向您提供基本功能和服务，我们会收集并使用必要的信息；\n" +
                "2.基于您的明示授权，我们可能会获取您的读写手机存储权限(保障您可以上传头像和图片)，您有权拒绝或取消授权；\n" +
                "3.我们会采取业界先进的安全措施保护您的信息安全；\n" +
                "4未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；\n" +
                "5.您可以查询、更正、删除您的个人信息。");

        // Each title is 6 characters, brackets included, which is why each span below ends at
        // index + 6. For example, a title found at index 14 makes characters 14 to 19 clickable.
        int userProtocolIndex = contentString.toString().indexOf("《用户协议》");
        int privacyIndex = contentString.toString().indexOf("《隐私政策》");
        View.OnClickListener userProtocolOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClassPathActivity(userProtocolUrl, "获取用户协议地址错误");
            }
        };
        View.OnClickListener privacyOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClassPathActivity(privacyUrl, "获取隐私协议地址错误");
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing over text inserted at their edges.
        // LinkMovementMethod, set above, is what makes the spans react to taps.
        contentString.setSpan(new LinkClickSpan(userProtocolOnClick), userProtocolIndex, userProtocolIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentString.setSpan(new LinkClickSpan(privacyOnClick), privacyIndex, privacyIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementContent.setText(contentString);
        TextView agreementNo = protocolView.findViewById(R.id.agreement_no);
        agreementNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出条款不同意
                popupUtil.dismiss(protocolView);
                // Refusing the protocol closes the whole screen with RESULT_DISAGREE, so the
                // caller can tell this apart from a cancel.
                setResult(RESULT_DISAGREE);
                finish();
            }
        });

        TextView agreementYes = protocolView.findViewById(R.id.agreement_yes);
        agreementYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is stored with apply, so the write finishes in the background, and the
                // checkbox image is updated to match.
                SPUtil.putDataByApply("spData", "isProtocolOk", true);
                loginCbBtn.setImageResource(R.drawable.ic_login_protocol_yes);
                popupUtil.dismiss(protocolView);
                // protocolAction is 0 when the popup came from the send-code button, so agreeing
                // sends the SMS straight away. When it is 3, the popup came from the login button,
                // and the user must press login again.
                if (protocolAction != 3) requestSmsCode();
            }
        });
        // The PopupUtil instance is fetched once and reused for later shows and dismissals.
        if (popupUtil == null) popupUtil = PopupUtil.getpopupUtil();
        PopupUtil popupUtil1 = popupUtil.createPopup(protocolView);
        popupUtil1.showAt(protocolView);
    }


    /**
     * Shared error handler for all three request callbacks. It reports lost connectivity in place
     * of the server message.
     */
    @Override
    public void Failed(String msg) {
        if (!SystemFacade.isOnInternet(this)) showHintCenter("网络连接失败,请确认网络状态!");
        else showHintCenter(msg);
    }

    @Override
    public void onClick(View v) {
        // isClickTime filters rapid repeat clicks per view id, so double taps do not send
        // duplicate SMS requests.
        if (isClickTime(v.getId())) return;
        int id = v.getId();
        if (id == R.id.get_code) {
            // Start type 10 or stored consent sends at once; otherwise the keyboard is hidden, so
            // the popup is not covered, before consent is asked.
            if (startType == START_TYPE_SKIP_PROTOCOL) {
                requestSmsCode();
            } else if ((boolean) SPUtil.getData("spData", "isProtocolOk", false)) {
                requestSmsCode();
            } else {
                protocolAction = 0;
                KeyboardUtil.hideSoftKeyboard(this);
                showProtocolDialog();
            }
        } else if (id == R.id.login_cb_btn) {
            // The checkbox flips the stored consent flag. That same flag gates the send-code
            // button and the login button.
            if ((boolean) SPUtil.getData("spData", "isProtocolOk", false)) {
                SPUtil.putDataByApply("spData", "isProtocolOk", false);
                loginCbBtn.setImageResource(R.drawable.ic_login_protocol_no);
            } else {
                SPUtil.putDataByApply("spData", "isProtocolOk", true);
                loginCbBtn.setImageResource(R.drawable.ic_login_protocol_yes);
            }
        } else if (id == R.id.intimity) {
            toClassPathActivity(privacyUrl, "获取隐私协议地址错误");
        } else if (id == R.id.user_protocol) {
            toClassPathActivity(userProtocolUrl, "获取用户协议地址错误");
        }
    }

    /**
     * Sends the SMS code request. The number is validated first, then the countdown starts 100 ms
     * later and the button is disabled and unchecked. Focus then moves to the code field.
     */
    private void requestSmsCode() {
        phone = etPhone.getCenterText().toString();
        if (TextUtils.isEmpty(phone)) {
            showHintCenter("手机号码不能为空");
            return;
        }
        if (!PhoneVerify.isPhoneNumber(phone)) {
            showHintCenter("手机号码格式不正确");
            return;
        }
        getCode.postDelayed(countdownRunnable,100);
        getCode.setEnabled(false);
        getCode.setChecked(false);
        HashMap<String, String> map = ((DataPresenter) mPresenter).getBaseParams();
        map.put("phone", phone);
        ((DataPresenter) mPresenter).request(getThis(), "news/sendMsg", map, sendCodeCallback);
        // Focus moves to the code field, ready for the 4 digits that start verification by
        // themselves.
        etCode.requestFocus();
    }

    /**
     * Callback for "news/sendMsg". It only shows a hint; the countdown has already started,
     * whatever the reply.
     */
    private ResponseCallback<ISPhoneCode> sendCodeCallback = new ResponseCallback<ISPhoneCode>() {
        @Override
        public void onSuccessful(ISPhoneCode data) {
            handleResult(data);
        }

        public void handleResult(ISPhoneCode data) {
            // A null reply is treated the same as a non-"1" state, and both show the generic
            // failure hint.
            if (data != null && data.getState().equals("1")) {
                showHintCenter(data.getMsg());
            } else {
                showHintCenter("验证码获取失败请稍后再试");
            }
        }

        @Override
        public void onFailed(String message) {
            Failed(message);
        }
    };

    /**
     * Tells showProtocolDialog who asked: 3 for the login button, 0 for the send-code button.
     */
    private int protocolAction;

    /**
     * The result is forwarded to UMShareAPI so the social SDK can complete its authorization
     * callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //微信回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the DataPresenter singleton, so createPresenter and the casts to DataPresenter refer
     * to the same object.
     */
    public DataPresenter providePresenter() {
        return DataPresenter.getInstance();
    }

    /**
     * Clickable span that hands taps to a plain View.OnClickListener, so the popup's links reuse
     * the same handlers as ordinary views.
     */
    class LinkClickSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public LinkClickSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        /**
         * Draws the link in a fixed blue with no underline, replacing ClickableSpan's default link
         * style.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#1285FF"));
            ds.setUnderlineText(false);
        }
    }


}
