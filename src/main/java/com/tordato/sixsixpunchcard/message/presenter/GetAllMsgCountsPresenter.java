/*
 * Requests the message counts for one user and hands the result to a view. getAllMsgCounts uses
 * the second service API with an observer that receives only this presenter, not the stored
 * activity.
 */
package com.tordato.sixsixpunchcard.message.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.message.contract.GetAllMsgCountsContract;
import com.tordato.sixsixpunchcard.model.entity.message.AllMsgCountsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class GetAllMsgCountsPresenter extends BaseNPresenter implements GetAllMsgCountsContract.Presenter {
    private Activity mActivity;
    private GetAllMsgCountsContract.View view;

    public GetAllMsgCountsPresenter(Activity activity, GetAllMsgCountsContract.View getMsgCacheView) {
        this.mActivity = activity;
        this.view = getMsgCacheView;
    }

    @Override
    public void getAllMsgCounts(String consumerId) {
        // Only the consumer id is sent; the counts come back together in one AllMsgCountsEntity.
        NetFactory.SERVICE_API_2.getMsgCounts(
                consumerId
        )
                .subscribe(new BSuccessObserver<BaseResultEntity<AllMsgCountsEntity>>(this) {
                    @Override
                    public void onSuccess(BaseResultEntity<AllMsgCountsEntity> bRet) {
                        // State 1 passes the counts to retAllMsgCounts; any other state sends the
                        // server message to onError, without a toast.
                        if (bRet.getState() == 1) {
                            view.retAllMsgCounts(bRet.getData());
                        } else {
                            view.onError(bRet.getMsg());
                        }
                    }
                });
    }
}
