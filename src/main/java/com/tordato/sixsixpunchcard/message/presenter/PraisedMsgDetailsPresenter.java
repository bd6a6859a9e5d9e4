/*
 * Fetches one page of praise-message details for a user and delivers it to a view.
 * getMsgPraisedDetails passes the id, page and size to the second service API and subscribes with
 * an observer built from this presenter and the activity. The reply's state code picks between
 * handing data to the view and reporting the server message.
 */
package com.tordato.sixsixpunchcard.message.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.message.contract.PraisedMsgDetailsContract;
import com.tordato.sixsixpunchcard.model.entity.message.PraisedMsgDetailsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class PraisedMsgDetailsPresenter extends BaseNPresenter implements PraisedMsgDetailsContract.Presenter {
    private Activity mActivity;
    private PraisedMsgDetailsContract.View view;

    public PraisedMsgDetailsPresenter(Activity activity, PraisedMsgDetailsContract.View praisedMsgDetailsView) {
        this.mActivity = activity;
        this.view = praisedMsgDetailsView;
    }

    @Override
    public void getMsgPraisedDetails(String consumerId, int page, int size) {
        // Paging values are forwarded untouched, so the caller must supply the page and size it
        // wants.
        NetFactory.SERVICE_API_2.getMsgPraisedDetails(consumerId, page, size)
                .subscribe(new BDialogObserver<BaseResultEntity<PraisedMsgDetailsEntity>>(this, mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<PraisedMsgDetailsEntity> aBaseResultEntity) {
                        // Only state 1 is treated as success, and its payload goes straight to
                        // retMsgPraisedDetails.
                        if (aBaseResultEntity.getState() == 1) {
                            view.retMsgPraisedDetails(aBaseResultEntity.getData());
                        } else {
                            // Every other state reports the message to the view's onError and also
                            // shows it as a centered toast.
                            view.onError(aBaseResultEntity.getMsg());
                            ToastCenter.init().showCenter(aBaseResultEntity.getMsg());
                        }
                    }
                });
    }
}
