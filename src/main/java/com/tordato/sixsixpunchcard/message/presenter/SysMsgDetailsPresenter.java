/*
 * Loads one page of system-message details for a user and shows it on a view. getMsgSysDetails
 * sends the id, page and size to the second service API, subscribing with an observer built from
 * this presenter and the activity. Only onSuccess is overridden here, and it branches on the
 * reply's state code.
 */
package com.tordato.sixsixpunchcard.message.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.message.contract.SysMsgDetailsContract;
import com.tordato.sixsixpunchcard.model.entity.message.SysMsgDetailsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class SysMsgDetailsPresenter extends BaseNPresenter implements SysMsgDetailsContract.Presenter {
    private Activity mActivity;
    private SysMsgDetailsContract.View view;

    public SysMsgDetailsPresenter(Activity activity, SysMsgDetailsContract.View sysMsgDetailsView) {
        this.mActivity = activity;
        this.view = sysMsgDetailsView;
    }

    @Override
    public void getMsgSysDetails(String consumerId, int page, int size) {
        // No range check on page or size happens here; values reach the server as given.
        NetFactory.SERVICE_API_2.getMsgSysDetails(consumerId, page, size)
                .subscribe(new BDialogObserver<BaseResultEntity<SysMsgDetailsEntity>>(this, mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<SysMsgDetailsEntity> aBaseResultEntity) {
                        // State 1 hands the payload to retMsgSysDetails; any other state counts as
                        // failure.
                        if (aBaseResultEntity.getState() == 1) {
                            view.retMsgSysDetails(aBaseResultEntity.getData());
                        } else {
                            // A failure sends the server message both to the view's onError and to
                            // a centered toast.
                            view.onError(aBaseResultEntity.getMsg());
                            ToastCenter.init().showCenter(aBaseResultEntity.getMsg());
                        }
                    }
                });
    }
}
