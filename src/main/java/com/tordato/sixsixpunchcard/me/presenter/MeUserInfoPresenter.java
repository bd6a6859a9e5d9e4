/*
 * Loads the "me" user info for a consumer_id and passes the result or the server message to
 * MeUserInfoContract.View.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.me.contract.MeUserInfoContract;
import com.tordato.sixsixpunchcard.model.entity.me.MeUserInfoEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class MeUserInfoPresenter extends BaseNPresenter implements MeUserInfoContract.Presenter {

    private MeUserInfoContract.View mView;
    private Activity mActivity;

    public MeUserInfoPresenter(Activity activity, MeUserInfoContract.View view) {
        mView = view;
        mActivity = activity;
    }

    @Override
    public void getMeUserInfo(String consumer_id) {
        // Only the presenter is handed to the observer. For a reply with state 1 the data goes to
        // retMeUserInfo; for any other state the message goes to onError.
        NetFactory.SERVICE_API_2.getMeUserInfo(consumer_id).subscribe(new BSuccessObserver<BaseResultEntity<MeUserInfoEntity>>(this) {
            @Override
            public void onSuccess(BaseResultEntity<MeUserInfoEntity> entity) {
               if (entity.getState() == 1){
                   mView.retMeUserInfo(entity.getData());
               }else{
                   mView.onError(entity.getMsg());
               }
            }
        });
    }
}
