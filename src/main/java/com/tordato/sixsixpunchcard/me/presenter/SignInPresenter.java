/*
 * Sends a sign-in request with the given token and reports the response's message to the view. A
 * state of 1 goes to retSignIn, and any other state goes to onError.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.me.contract.SignInContract;
import com.tordato.sixsixpunchcard.model.entity.me.SignInDataEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class SignInPresenter extends BaseNPresenter implements SignInContract.Presenter {
    private SignInContract.View view;
    private Activity mActivity;

    public SignInPresenter(Activity activity, SignInContract.View view) {
        this.view = view;
        this.mActivity = activity;
    }


    @Override
    public void signIn(String token) {
        NetFactory.SERVICE_API.signIn(token)
                .subscribe(new BSuccessObserver<SignInDataEntity>(this) {
                    @Override
                    public void onSuccess(SignInDataEntity signInDataEntity) {
                        if (signInDataEntity.getState() == 1) {
                            view.retSignIn(signInDataEntity.getMsg());
                        } else {
                            view.onError(signInDataEntity.getMsg());
                        }
                    }
                });
    }
}
