/*
 * Sends a sign-out request with the given token and forwards the result to the view. A state of 1
 * passes the response's data to retSignOut, and any other state passes its message to onError.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.me.contract.SignOutContract;
import com.tordato.sixsixpunchcard.model.entity.message.SignOutEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class SignOutPresenter extends BaseNPresenter implements SignOutContract.Presenter {
    private SignOutContract.View mView;
    private Activity mActivity;

    public SignOutPresenter(Activity activity, SignOutContract.View view) {
        this.mView = view;
        this.mActivity = activity;
    }

    @Override
    public void signOut(String token) {
        NetFactory.SERVICE_API_2.signOut(token)
                .subscribe(new BSuccessObserver<BaseResultEntity<SignOutEntity>>(this) {
                    @Override
                    public void onSuccess(BaseResultEntity<SignOutEntity> signInDataEntity) {
                        if (signInDataEntity.getState() == 1) {
                            // Unlike sign-in, the view receives the data payload here, not the
                            // message, so it may get null if the server sends no data.
                            mView.retSignOut(signInDataEntity.getData());
                        } else {
                            mView.onError(signInDataEntity.getMsg());
                        }
                    }
                });
    }
}
