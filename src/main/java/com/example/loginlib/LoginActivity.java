/*
 * Runs phone-number login with SMS verification, login through WeChat via UMeng, and a two-step
 * phone rebinding mode chosen by the StartType extra. Sending a code posts to news/sendMsg and
 * starts a 30-second countdown on the get-code button. Submitting posts the phone and a
 * 4-character code to news/checkCode; on state "1" the screen either logs in through UserSession
 * or moves the rebind flow on. The click handlers, the two text watchers and the countdown all
 * read and replace the shared fields phone, isCountingDown, isPhoneBindStep and countdownRunnable.
 * The caller learns the outcome through setResult with RESULT_SUCCESS or RESULT_CANCELED before
 * finish.
 */
package com.example.loginlib;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.android.eazymvp.base.contract.BasePresenter;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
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
import com.libumengsharelogin.ShareLoginUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseMvpActivity implements View.OnClickListener {



    @BindView(R2.id.toolbar)
    YToolbar toolbar;
    @BindView(R2.id.et_phone)
    SpliceEditTextView etPhone;
    @BindView(R2.id.et_code)
    SpliceEditTextView etCode;
    @BindView(R2.id.reg_yzm)
    SpliceEditTextView etreg_yzm;
    @BindView(R2.id.get_code)
    SelectorTextView getCode;
    @BindView(R2.id.cn_btn_wechat_log_in)
    ConstraintLayout cnBtnWechatLogIn;
    @BindView(R2.id.cn_protocol)
    ConstraintLayout cnProtocol;
    @BindView(R2.id.load_gif)
    GifView loadGif;
    @BindView(R2.id.login_cb_btn)
    ImageView loginCbBtn;
    @BindView(R2.id.btn_huawei_login)
    TextView btnHuaweiLogin;
    /**
     * Time in milliseconds of the last accepted WeChat button press; loginWithWechat ignores
     * presses that come within 1000 ms of it.
     */
    private long lastClickTime;



    private View view;


    /**
     * Latest trimmed phone number. The submit handler, sendSmsCode and the phone watcher (at 11
     * characters) write it; the code watcher only checks whether it is empty.
     */
    private String phone;
    private PopupUtil popupUtil;
    /**
     * True from sendSmsCode until the countdown reaches zero or is replaced; the code watcher
     * reads it so that editing the code cannot re-enable the button mid-countdown.
     */
    private boolean isCountingDown;
    /**
     * Rebind mode only: false while the current number is being verified, true once it has passed,
     * so the next successful check saves the new number.
     */
    private boolean isPhoneBindStep;
    /**
     * Read from the reg_yzm field on each submit. WeChat login also passes it, so that path uses
     * whatever the last submit left, or null if there was none.
     */
    private String inviteCode;
    /**
     * Result codes handed to the caller through setResult; onActivityResult also compares an
     * incoming resultCode against RESULT_SUCCESS.
     */
    public static final int RESULT_SUCCESS=1;
    public static final int RESULT_FAILED=2;
    public static final int RESULT_CANCELED=0;
    /**
     * StartType value that switches the screen to rebind mode; any other value, including the
     * default 0 when the extra is missing, gives normal login.
     */
    public static final int START_TYPE_BIND_PHONE=10;
    public static final String CHANNEL_EXTRA="channel";
    public static final String INTIMITY_EXTRA="Intimity";
    public static final String USER_PROTOCOL_EXTRA="UserProtocol";
    private String intimityUrl;
    private String userProtocolUrl;
    public static final String START_TYPE_EXTRA="StartType";

    private int startType;


    public LoginActivity() {
    }
    /**
     * Profile map from the last completed WeChat authorization; loginByWechat reads its
     * screen_name, unionid and iconurl entries.
     */
    private Map<String,String> userInfo;




    /**
     * @return 当前页面对应的 Presenter
     */
    @Override
    public BasePresenter createPresenter() {
        // Returns a DataPresenter because the handlers below cast mPresenter to DataPresenter for
        // getBaseParams and request; another presenter type would fail at those casts.
        return createLoginPresenter();
    }
    public DataPresenter createLoginPresenter() {
        return DataPresenter.create();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one given to onPageEnd in onPause so that the two calls
        // pair up for the same screen.
        MobclickAgent.onPageStart("登录页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("登录页");
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化 View 的方法，可在里面写事件的监听
     */
    @Override
    protected void initView() {
        //更改系统栏颜色
        StatusBarUtils.setStatusBarStyle(this, false, false);
        // activity_login also holds the app's login: this screen shows its own rows.
        findViewById(R.id.llLogin).setVisibility(View.GONE);
        findViewById(R.id.llOldLogin).setVisibility(View.VISIBLE);

        UserSession.trackEvent(getThis(), "douyin_phone_login");
        loadGif.d();
        Intent intent = getIntent();
        // Read once here; both initView and onClick branch on it, and a missing extra gives 0,
        // which is normal login.
        startType=intent.getIntExtra(START_TYPE_EXTRA,0);

        // 校验验证码后登录；换绑模式下先校验当前手机号，再绑定新手机号
        btnHuaweiLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the phone again from the field instead of using the watcher's copy, so
                // whatever is on screen at submit is what gets validated.
                phone = etPhone.getCenterText().toString().trim();
                inviteCode = etreg_yzm.getCenterText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showHintCenter("手机号码不能为空");

                } else if (!PhoneVerify.isPhoneNumber(phone)) {
                    showHintCenter("手机号码格式不正确");
                } else {
                    // The code must be exactly 4 characters. For example, 3 or 5 characters go to
                    // the hint branch below and no request is sent.
                    if (etCode.getCenterTextView().length() == 4) {
                        loadGif.c();
                        loadGif.setVisibility(View.VISIBLE);

                        // The presenter's common request parameters, with phone and code added for
                        // the check.
                        HashMap<String, String> map = ((DataPresenter) mPresenter).getBaseParams();
                        map.put("phone", phone);
                        map.put("code", etCode.getCenterTextView().getText().toString());

                        ((DataPresenter) mPresenter).request(getThis(), "news/checkCode", map,new ResponseCallback<ISPhoneCode>() {
                            @Override
                            public void onSuccessful(ISPhoneCode isPhoneCode) {
                                handleCheckCodeResult(isPhoneCode);
                            }

                            private  void handleCheckCodeResult(ISPhoneCode data) {

                                // A state of "1" means the server accepted the code. Any other
                                // state clears the code field and shows the failure hint, so the
                                // user must type it again.
                                if (data.getState().equals("1")) {
                                    showHintCenter(data.getMsg());

                                    // Rebind mode needs two successful checks: the first
                                    // (isPhoneBindStep false) resets the form for the new number,
                                    // and the second (true) saves it.
                                    if (startType==START_TYPE_BIND_PHONE) {
                                        if (!isPhoneBindStep) {
                                            etPhone.setCenterText("");
                                            etPhone.setCenterHintText("请输入新手机号");
                                            etCode.setCenterText("");
                                            // Cancels any pending tick of the old countdown and
                                            // installs a fresh runnable whose count starts at
                                            // countdownSeconds, so the new number gets a full
                                            // countdown.
                                            getCode.removeCallbacks(countdownRunnable);
                                            isCountingDown = false;
                                            countdownRunnable = new Runnable() {
                                                int count = countdownSeconds;
                                                @Override
                                                public void run() {
                                                    count--;
                                                    if (getCode == null || etCode == null) {
                                                        return;
                                                    }
                                                    if (count != 0) {
                                                        getCode.setText(count + "s");
                                                        getCode.postDelayed(countdownRunnable, 1000);
                                                    } else {
                                                        count = countdownSeconds;
                                                        isCountingDown = false;
                                                        getCode.setText("重新获取");
                                                        getCode.setEnabled(true);
                                                        getCode.setChecked(true);

                                                    }
                                                }

                                            };
                                            // The button stays disabled until the phone watcher
                                            // sees 11 characters of the new number.
                                            getCode.setText("获取验证码");
                                            getCode.setEnabled(false);
                                            getCode.setChecked(false);
                                            getCode.setAlpha(0.5f);
                                            etPhone.requestFocus();

                                            // Only reached when the flag was false, so this sets
                                            // it to true for the second check.
                                            isPhoneBindStep = !isPhoneBindStep;
                                            loadGif.setVisibility(View.GONE);
                                            loadGif.d();
                                        } else {
                                            // Second successful check: stores the new number for
                                            // the current user. Success returns RESULT_SUCCESS and
                                            // closes; failure keeps the screen open with
                                            // isPhoneBindStep still true, so another check retries
                                            // the update.
                                            UserSession.updatePhone(getThis(), UserSession.getUserId(), phone,new UserSession.UpdateCallback() {
                                                @Override
                                                public void updateSuccess(String message) {
                                                    showHintCenter(message);
                                                    loadGif.setVisibility(View.GONE);
                                                    loadGif.d();
                                                    KeyboardUtil.hideSoftKeyboard(LoginActivity.this);

                                                    etCode.clearFocus();
                                                    showHintCenter(message);
                                                    LoginActivity.this.setResult(RESULT_SUCCESS);
                                                    finish();
                                                }

                                                @Override
                                                public void updateFailed(String message) {
                                                    showHintCenter(message);
                                                    loadGif.setVisibility(View.GONE);
                                                    loadGif.d();
                                                    KeyboardUtil.hideSoftKeyboard(LoginActivity.this);
                                                }
                                            });
                                        }
                                    } else {
                                        // Normal mode logs in with the verified phone and the
                                        // invite code. Only success finishes with RESULT_SUCCESS;
                                        // failure hides the loader and the keyboard and stays on
                                        // the screen.
                                        UserSession.loginByPhone(getThis(),phone, inviteCode, new UserSession.LoginCallback() {

                                            @Override
                                            public void onSuccess(String message) {
                                                loadGif.setVisibility(View.GONE);
                                                loadGif.d();
                                                KeyboardUtil.hideSoftKeyboard(LoginActivity.this);

                                                etCode.clearFocus();
                                                showHintCenter(message);
                                                LoginActivity.this.setResult(RESULT_SUCCESS);
                                                finish();

                                            }

                                            @Override
                                            public void onFailure(String message) {
                                                showHintCenter(message);
                                                loadGif.setVisibility(View.GONE);
                                                loadGif.d();
                                                KeyboardUtil.hideSoftKeyboard(LoginActivity.this);

                                            }
                                        });
                                    }

                                } else {
                                    loadGif.setVisibility(View.GONE);
                                    loadGif.d();
                                    etCode.setCenterText("");
                                    showHintCenter("验证码验证失败,请稍后在试");
                                }
                            }

                            @Override
                            public void onFailed(String failed) {
                                // Transport errors go through Failed, which picks the server text
                                // or a connectivity hint.
                                Failed(failed);
                                loadGif.setVisibility(View.GONE);
                                loadGif.d();
                            }
                        });
                        // Disabled as soon as the check request is sent; the code watcher enables
                        // it again once the code length leaves 4 and no countdown is running.
                        getCode.setEnabled(false);
                    } else {
                        showHintCenter("验证码是一个4位数字 请确认输入是否有误");

                    }
                }
            }

        });

        // Rebind mode hides the WeChat and agreement rows, and onClick likewise skips the
        // agreement check in this mode.
        if (startType==START_TYPE_BIND_PHONE){
            etPhone.setCenterHintText("请输入当前手机号");
            cnBtnWechatLogIn.setVisibility(View.GONE);
            cnProtocol.setVisibility(View.GONE);
        } else {
            intimityUrl = intent.getStringExtra(INTIMITY_EXTRA);
            userProtocolUrl = intent.getStringExtra(USER_PROTOCOL_EXTRA);
            // The agreement flag is kept in the spData preferences under isProtocolOk and defaults
            // to false; the checkbox image shows it, and requesting a code in normal mode requires
            // it.
            boolean isProtocolOk = SPUtil.getData("spData", "isProtocolOk", false);
            if (isProtocolOk){
                loginCbBtn.setImageResource(R.drawable.ic_login_protocol_yes);
            }  else {
                loginCbBtn.setImageResource(R.drawable.ic_login_protocol_no);
            }

        }


    }

    /**
     * 初始化监听事件
     */
    @Override
    protected void initListener() {
        // Sends clicks on these ids to onClick; the submit button uses its own listener set in
        // initView.
        bindOnClick(this,
                R.id.get_code,
                R.id.cn_btn_wechat_log_in,
                R.id.login_cb_btn,
                R.id.intimity,
                R.id.user_protocol
        );
        // The toolbar back action leaves with RESULT_CANCELED.
        toolbar.setOnBackListener(new BaseYToolbar.OnBackListener() {
            @Override
            public void onBack(View v) {
                LoginActivity.this.setResult(RESULT_CANCELED);
                finish();
            }

        });
        etPhone.setCenterEditTextChangedListener(new TextWatcher() {
            // Set when the field reaches 11 characters, so the countdown reset below runs once per
            // drop below 11 rather than on every edit.
            private boolean isNeedCountDown=false;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables get-code on exactly 11 characters; PhoneVerify still checks the format
                // in sendSmsCode. For example, deleting one digit from a full number disables the
                // button and, because the flag is set, resets any countdown.
                if (s.length() == 11) {
                    phone = s.toString().trim();

                    getCode.setEnabled(true);
                    getCode.setChecked(true);

                    isNeedCountDown=true;

                } else {
                    getCode.setEnabled(false);
                    getCode.setChecked(false);
                    if (isNeedCountDown) {

                        // Changing the number abandons the countdown for the old one and installs
                        // a fresh 30-second runnable, so a code can be requested for the new
                        // number once it is 11 digits again.
                        getCode.removeCallbacks(countdownRunnable);
                        isCountingDown = false;
                        countdownRunnable = new Runnable() {
                            int count = countdownSeconds;
                            @Override
                            public void run() {
                                count--;
                                if (getCode == null || etCode == null) {
                                    return;
                                }
                                if (count != 0) {
                                    getCode.setText(count + "s");
                                    getCode.postDelayed(countdownRunnable, 1000);
                                } else {
                                    count = countdownSeconds;
                                    isCountingDown = false;
                                    getCode.setText("重新获取");
                                    getCode.setEnabled(true);
                                    getCode.setChecked(true);

                                }
                            }

                        };
                        getCode.setText("获取验证码");

                        isNeedCountDown=false;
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
                // At 4 characters get-code is disabled while a submission is expected; with no
                // phone entered yet the code is cleared and a hint asks for the phone first.
                if (s.length() == 4 ) {

                    if (TextUtils.isEmpty(phone)){
                        etCode.setCenterText("");
                        showHintCenter("请输入手机号后在输入验证码");
                    } else {
                        getCode.setEnabled(false);

                    }
                }else {
                    // Any length other than 4 re-enables the get-code button unless a
                    // countdown is still running.
                    getCode.setEnabled(!isCountingDown);

                }
            }
        });
    }

    @Override
    public void Failed(String failed_content) {
        if (SystemFacade.isOnInternet(this)) {
            showHintCenter(failed_content);
        } else {
            showHintCenter("网络连接失败,请确认网络状态!");
        }
    }

    /**
     * 根据 View 的 ID 进行响应点击后的事件
     */
        @Override
        public void onClick(View v) {
            // A click for which isClickTime returns true is dropped before any handling.
            if (isClickTime(v.getId())){
                return;
            }
            int viewId = v.getId();
            if (viewId == R.id.get_code) {
                // Rebind mode sends a code without the agreement check. In normal mode the stored
                // flag must be true; otherwise the click only hides the keyboard.
                if (startType==START_TYPE_BIND_PHONE){
                    sendSmsCode();
                } else {
                    boolean isProtocolOk = SPUtil.getData("spData", "isProtocolOk", false);
                    if (isProtocolOk) {
                        sendSmsCode();
                    } else {
                        pendingClickSource = 0;
                        KeyboardUtil.hideSoftKeyboard(LoginActivity.this);
                    }

                }


            } else if (viewId == R.id.cn_btn_wechat_log_in) {
                loginWithWechat();
            }  else if (viewId == R.id.login_cb_btn) {
                // Flips the stored agreement flag and swaps the checkbox image to match, so the
                // image and the flag stay in step.
                boolean isProtocolOk = SPUtil.getData("spData", "isProtocolOk", false);
                if (isProtocolOk){
                    SPUtil.putDataByApply("spData", "isProtocolOk", false);
                    loginCbBtn.setImageResource(R.drawable.ic_login_protocol_no);
                }  else {
                    SPUtil.putDataByApply("spData", "isProtocolOk", true);
                    loginCbBtn.setImageResource(R.drawable.ic_login_protocol_yes);
                }
            } else if (viewId == R.id.intimity) {
                // The agreement screens are opened by a class-name string rather than a class
                // reference.
                toClassPathActivity("com.example.libown.ui.ownui.setting.IntimityActivity","获取隐私协议地址错误");
            } else if (viewId == R.id.user_protocol) {
                toClassPathActivity("com.example.libown.ui.ownui.setting.UserProtocolActivity","获取用户协议地址错误");
            }


        }



    private int pendingClickSource;
    /**
     * Number of seconds in the countdown, also the starting count of every replacement runnable.
     */
    private final int countdownSeconds=30;
    /**
     * Drives the get-code countdown. Each run decrements count and, while it is non-zero, shows it
     * and reposts countdownRunnable after 1000 ms. sendSmsCode posts it first after 100 ms, so
     * from 30 the button shows 29s almost at once and 1s about 28 seconds later; the next run
     * reaches 0, re-enables the button and resets count to 30 for the next use.
     */
    private Runnable countdownRunnable = new Runnable() {
        int count = countdownSeconds;
        @Override
        public void run() {
            count--;
            // Stops the chain if the view fields have been nulled by unbind while a tick was still
            // pending.
            if (getCode == null || etCode == null) {
                return;
            }
            if (count != 0) {
                getCode.setText(count + "s");
                getCode.postDelayed(countdownRunnable, 1000);
            } else {
                count = countdownSeconds;
                isCountingDown = false;
                getCode.setText("重新获取");
                getCode.setEnabled(true);
                getCode.setChecked(true);
            }
        }

    };

    /**
     * onActivityResult finishes with RESULT_SUCCESS only when a result arrives for this request
     * code carrying resultCode RESULT_SUCCESS.
     */
    private int wechatRequestCode=2433;
    /**
     * Receives the result of the WeChat profile request started in loginWithWechat.
     */
    private UMAuthListener wechatAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {}

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            userInfo=data;

            // Drops the result if the activity is already destroyed, has no presenter or got no
            // data.
            if (isDestroy() || mPresenter == null||userInfo==null)
                return;
            // Logs in with the WeChat nickname, unionid and avatar URL, an empty fourth argument
            // and the current inviteCode; success closes with RESULT_SUCCESS.
            UserSession.loginByWechat(getThis(), userInfo.get("screen_name"), userInfo.get("unionid"), "", userInfo.get("iconurl"), inviteCode, new UserSession.LoginCallback() {
                @Override
                public void onSuccess(String message) {
                    loadGif.setVisibility(View.GONE);
                    loadGif.d();
                    KeyboardUtil.hideSoftKeyboard(LoginActivity.this);


                    etCode.clearFocus();
                    showHintCenter(message);
                    LoginActivity.this.setResult(RESULT_SUCCESS);
                    finish();
                }

                @Override
                public void onFailure(String message) {
                    showHintCenter(message);
                    loadGif.setVisibility(View.GONE);
                    loadGif.d();
                    KeyboardUtil.hideSoftKeyboard(LoginActivity.this);
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // An error and a cancel both show the same cancellation hint.
            showHint("登录取消");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showHint("登录取消");
        }
    };

    private void loginWithWechat() {

        // Debounce: with lastClickTime 4500, a press at 5000 is ignored (500 ms), while one at
        // 5600 is accepted (1100 ms) and becomes the new lastClickTime.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            // Asks UMShareAPI for the profile only when WeChat is installed; otherwise UserSession
            // is told and a hint is shown.
            if (ShareLoginUtil.isWechatInstalled(LoginActivity.this)) {
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
            } else {
                UserSession.onWechatNotInstalled();
                showHint("您并没有安装微信");
            }
        }
        pendingClickSource = 0;
    }

    private void sendSmsCode() {
        phone =etPhone.getCenterText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showHintCenter("手机号码不能为空");
        } else if (!PhoneVerify.isPhoneNumber(phone)) {
            showHintCenter("手机号码格式不正确");
        } else {

            // The countdown and the disabled state start as soon as the request is sent;
            // sendCodeCallBack only shows a hint and never touches the button.
            getCode.postDelayed(countdownRunnable, 100);
            isCountingDown = true;
            getCode.setEnabled(false);
            getCode.setChecked(false);

            HashMap<String, String> map = ((DataPresenter) mPresenter).getBaseParams();
            map.put("phone", phone);

            ((DataPresenter) mPresenter).request(getThis(), "news/sendMsg", map, sendCodeCallBack);
            // Moves focus to the code field so the user can type the code that was just requested.
            etCode.requestFocus();
        }

    }
    /**
     * Shared by every send. A null result or a state other than "1" shows a generic failure hint;
     * otherwise the server's message is shown.
     */
    private ResponseCallback<ISPhoneCode> sendCodeCallBack=new ResponseCallback<ISPhoneCode>(){
        @Override
        public void onSuccessful(ISPhoneCode result) {
            ISPhoneCode data = result;
            if (data == null || !data.getState().equals("1")) {
                showHintCenter("验证码获取失败请稍后再试");
            } else {
                showHintCenter(data.getMsg());
            }
        }

        @Override
        public void onFailed(String failed_content) {
            Failed(failed_content);
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI has to receive activity results so that it can deliver the WeChat
        // authorization to wechatAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (wechatRequestCode==requestCode&&resultCode==RESULT_SUCCESS){
            setResult(RESULT_SUCCESS);
            finish();
        }
    }

    /**
     * Clickable span that passes clicks to the given listener and draws its text in a fixed color
     * without underline.
     */
    public class LinkSpan extends ClickableSpan implements View.OnClickListener{
        private final View.OnClickListener listener;

        public LinkSpan( View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#1285FF"));
            ds.setUnderlineText(false);
        }

    }
}
