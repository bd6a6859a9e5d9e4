/*
 * Loads one page of gathered message details for a user and passes it to a view.
 * getMsgGatherDetails forwards the id, page and size to the second service API and subscribes with
 * an observer built from this presenter and the activity. Only onSuccess is overridden; it routes
 * the reply by its state code to either the data callback or the error path.
 */
package com.tordato.sixsixpunchcard.message.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.message.contract.GatherMsgDetailsContract;
import com.tordato.sixsixpunchcard.model.entity.me.GatherMsgDetailsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class GatherMsgDetailsPresenter extends BaseNPresenter implements GatherMsgDetailsContract.Presenter {
    private Activity mActivity;
    private GatherMsgDetailsContract.View view;

    public GatherMsgDetailsPresenter(Activity activity, GatherMsgDetailsContract.View gatherMsgDetailsView) {
        this.mActivity = activity;
        this.view = gatherMsgDetailsView;
    }

    @Override
    public void getMsgGatherDetails(String consumerId, int page, int size) {
        // The arguments go out exactly as received; page and size bounds are left to the caller
        // and the server.
        NetFactory.SERVICE_API_2.getMsgGatherDetails(consumerId, page, size)
                .subscribe(new BDialogObserver<BaseResultEntity<GatherMsgDetailsEntity>>(this, mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<GatherMsgDetailsEntity> gatherMsgDetailsEntityBaseResultEntity) {
                        // State 1 is the only success code; its payload goes to
                        // retMsgGatherDetails unchanged.
                        if (gatherMsgDetailsEntityBaseResultEntity.getState() == 1) {
                            view.retMsgGatherDetails(gatherMsgDetailsEntityBaseResultEntity.getData());
                        } else {
                            // For any other state the message is shown twice over: once through
                            // the view's onError, then as a centered toast.
                            view.onError(gatherMsgDetailsEntityBaseResultEntity.getMsg());
                            ToastCenter.init().showCenter(gatherMsgDetailsEntityBaseResultEntity.getMsg());
                        }
                    }
                });
    }
}
