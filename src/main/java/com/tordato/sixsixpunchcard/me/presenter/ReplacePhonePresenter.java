/*
 * Runs the change-phone-number flow against the remote service: requesting a verification code,
 * checking a code, and submitting the old and new numbers with their codes. Each request
 * subscribes with a dialog observer built from this presenter and the stored activity, and reports
 * back through the view's onSuccess or onError. A successful number change is followed by a second
 * login request with the new number, whose result is handed to LoginManager.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.me.contract.ReplacePhoneContract;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.VerificationEntity;
import com.tordato.sixsixpunchcard.model.entity.me.ReplacePhoneEntity;
import com.tordato.sixsixpunchcard.model.entity.me.ReplacePhoneNumberEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

/**
 * 换绑手机控制层
 */
public class ReplacePhonePresenter extends BaseNPresenter implements ReplacePhoneContract.Presenter {

    private ReplacePhoneContract.View view;
    private Activity activity;

    /**
     * The activity is kept only so that every request can pass it to its BDialogObserver; the view
     * receives all results.
     */
    public ReplacePhonePresenter(ReplacePhoneContract.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void code(String phone, String type) {
        NetFactory.SERVICE_API_2.getVerification(phone, type)
                .subscribe(new BDialogObserver<BaseResultEntity<VerificationEntity>>(this, activity) {
                    @Override
                    public void onSuccess(BaseResultEntity<VerificationEntity> entity) {
                        // A state of 1 is the only success case; the view gets tag 1 here, so it
                        // can tell a sent code from a completed change, which reports tag 2.
                        if (entity.getState() == 1) {
                            view.onSuccess(entity.getMsg(), 1);
                        } else {
                            view.onError(entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void updatePhoneNumber(String oldPhone, String oldCode, String newPhone, String newCode) {
        ReplacePhoneEntity replacePhoneEntity = new ReplacePhoneEntity();
        replacePhoneEntity.setNewPhone(newPhone);
        // Both codes are parsed before any request is made, so an empty or non-numeric code throws
        // NumberFormatException and nothing is sent; leading zeros are dropped, so "0123" is sent
        // as 123.
        replacePhoneEntity.setNewCode(Integer.parseInt(newCode));
        replacePhoneEntity.setOldPhone(oldPhone);
        replacePhoneEntity.setOldCode(Integer.parseInt(oldCode));

        NetFactory.SERVICE_API_2.updatePhoneNumber(replacePhoneEntity)
                .subscribe(new BDialogObserver<BaseResultEntity<ReplacePhoneNumberEntity>>(this, activity) {
                    @Override
                    public void onSuccess(BaseResultEntity<ReplacePhoneNumberEntity> replaceModel) {
                        if (replaceModel.getState() == 1) {
                            // This login request starts only after the server accepts the change
                            // with state 1, and it uses the new phone number, so the stored
                            // session matches the new account number.
                            NetFactory.SERVICE_API.codeLogin(newPhone, "1")
                                    .subscribe(new SuccessObserver<LoginEntity>() {
                                        @Override
                                        public void onSuccess(LoginEntity loginEntity) {
                                            // The view hears of success before the login entity is
                                            // stored, and it is given the change response's
                                            // message, not the login's.
                                            view.onSuccess(replaceModel.getMsg(), 2);
                                            LoginManager.getInstance().loginIn(loginEntity);
                                        }

                                        @Override
                                        protected boolean onFail(String code, String msg) {
                                            view.onError(msg);
                                            return false;
                                        }
                                    });
                        } else {
                            // A non-1 state ends the flow here, so no login request is made and
                            // the server's message is shown.
                            view.onError(replaceModel.getMsg());
                        }
                    }

                    @Override
                    protected boolean onFail(String code, String msg) {
                        view.onError(msg);
                        return false;
                    }
                });
    }

    /**
     * 验证验证码的有效性
     * @param phone
     * @param code  验证码
     * @param type
     */
    @Override
    public void checkCode(String phone, String code, String type) {
        // Only the phone and code are sent; a state of 1 lets the view move on, while any other
        // state or a failed call shows an error message.
        NetFactory.SERVICE_API_2.getCheckVerification(phone, code)
                .subscribe(new BDialogObserver<BaseResultEntity<VerificationEntity>>(this, activity) {
                    @Override
                    public void onSuccess(BaseResultEntity<VerificationEntity> entity) {
                        if (entity.getState() == 1) {
                            view.retCheckCodeSuccess();
                        } else {
                            view.onError(entity.getMsg());
                        }
                    }

                    @Override
                    protected boolean onFail(String code, String msg) {
                        view.onError(msg);
                        return false;
                    }
                });
    }
}
