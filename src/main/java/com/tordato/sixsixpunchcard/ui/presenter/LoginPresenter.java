/*
 * Runs the network side of code login for VerificationActivity and builds a clickable agreement
 * text. code requests an SMS code and reports through the view's onSuccess type 1 or onError.
 * checkCode verifies the entered code and logs in only if that check returns state 1. It then
 * records the consumer id, stores the login through LoginManager and reports type 2. dealProtocol
 * makes two clickable links whose taps are forwarded to the observer set through setObserver.
 */
package com.tordato.sixsixpunchcard.ui.presenter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.VerificationEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.ui.contract.LoginContract;

public class LoginPresenter extends BaseNPresenter implements LoginContract.Presenter {

    /**
     * view receives all results; activity is handed to each BDialogObserver and supplies colour
     * resources for the spans.
     */
    private LoginContract.View view;
    private Activity activity;
    /**
     * Set through setObserver; while it is null, link taps do nothing.
     */
    private BaseObserver<String> observer;

    public LoginPresenter(LoginContract.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }


    @Override
    public void code(String phone, String type) {
        // On success the response's msg becomes the hint the view shows; on failure the message
        // goes to onError and false is returned as BDialogObserver's onFail result.
        NetFactory.SERVICE_API.getVerification2(phone, type).subscribe(new BDialogObserver<VerificationEntity>(this, activity) {
            @Override
            public void onSuccess(VerificationEntity data) {
                view.onSuccess(data.getMsg(), 1);
            }

            @Override
            protected boolean onFail(String code, String message) {
                view.onError(message);
                return false;
            }
        });
    }

    /**
     * Two requests run in a chain: the code check on SERVICE_API_2, then the login on SERVICE_API
     * only when the check returns state 1. Any other state, or a failure in either request, ends
     * in view.onError with the server's message; type is passed unchanged to codeLogin.
     */
    public void checkCode(String phone, String code, String type) {
        NetFactory.SERVICE_API_2.getCheckVerification(phone, code).subscribe(new BDialogObserver<BaseResultEntity<VerificationEntity>>(this, activity) {
            @Override
            public void onSuccess(BaseResultEntity<VerificationEntity> data) {
                if (data.getState() == 1) {
                    // The login request uses a SuccessObserver built without this presenter or the
                    // activity, unlike the code check.
                    NetFactory.SERVICE_API.codeLogin(phone, type).subscribe(new SuccessObserver<LoginEntity>() {
                        @Override
                        public void onSuccess(LoginEntity data) {
                            //记录用户
                            ChatApp.consumer_id = data.getConsumer_id();
                            LoginManager.getInstance().loginIn(data);
                            // The empty message stops the activity from showing a hint after
                            // login.
                            view.onSuccess("", 2);
                        }

                        @Override
                        protected boolean onFail(String code, String message) {
                            view.onError(message);
                            return false;
                        }
                    });
                } else {
                    view.onError(data.getMsg());
                }
            }

            @Override
            protected boolean onFail(String code, String message) {
                view.onError(message);
                return false;
            }
        });

    }


    public void dealProtocol(final TextView view) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String agreeProtocol = "同意并接受《用户协议》&《隐私政策》";
        spannableStringBuilder.append(agreeProtocol);
        // In the fixed text the first 《 is at index 5, so this span covers 5 to 11, the six
        // characters of 《用户协议》 including both brackets.
        int startUserProtocol = agreeProtocol.indexOf("《");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A transparent highlight hides the background colour the TextView shows on a
                // tapped link.
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
                }
                if (observer != null) {
                    // The first link signals through onNext with an empty string, which
                    // VerificationActivity maps to its privacy screen.
                    observer.onNext("");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.tv_color_000));
                ds.setUnderlineText(false);//去掉下划线
            }
        }, startUserProtocol, startUserProtocol + 6, 0);
        // lastIndexOf gives 12, so the second span covers 12 to 18, 《隐私政策》; the fixed width of 6
        // fits only because both titles are four characters long.
        int endUserProtocol = agreeProtocol.lastIndexOf("《");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
                }
                if (observer != null) {
                    // The second link signals through onComplete instead of onNext, which is how
                    // the observer tells the two links apart.
                    observer.onComplete();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.tv_color_000));
                ds.setUnderlineText(false);//去掉下划线
            }
        }, endUserProtocol, endUserProtocol + 6, 0);
        // Without LinkMovementMethod the spans would be drawn but would not receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    public void setObserver(BaseObserver<String> observer) {
        this.observer = observer;
    }
}
