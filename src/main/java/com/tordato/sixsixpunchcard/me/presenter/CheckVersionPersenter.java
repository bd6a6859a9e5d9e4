/*
 * Sends a version string to the server and reports whether a newer app version is available. A
 * reply state of 1 calls onNewSuccess with the AppNewVersionEntity data. Any other state calls
 * onNewError with the server message. The call is subscribed with a BDialogObserver built from
 * this presenter and the stored activity.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.me.contract.CheckVersionContract;
import com.tordato.sixsixpunchcard.model.entity.me.AppNewVersionEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

/**
 * com.tordato.sixsixpunchcard.me.presenter.CheckVersionPersenter
 * 检测新版本
 */
public class CheckVersionPersenter extends BaseNPresenter implements CheckVersionContract.Presenter {

    private CheckVersionContract.View mView;
    private Activity mActivity;

    public CheckVersionPersenter(Activity activity, CheckVersionContract.View view){
        this.mView=view;
        this.mActivity = activity;
    }

    @Override
    public void checkVersion(String version) {
        // The version string is passed unchanged, so its format must be whatever the server
        // expects.
        NetFactory.SERVICE_API_2.checkNewAppVersion(version)
                .subscribe(new BDialogObserver<BaseResultEntity<AppNewVersionEntity>>(this,mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<AppNewVersionEntity> t) {
                        if (t.getState() == 1){
                            mView.onNewSuccess(t.getData());
                        }else {
                            mView.onNewError(t.getMsg());
                        }
                    }
                });



    }
}
