/*
 * Fetches a consumer's blacklist page by page and removes one target from it. Both calls go
 * through SERVICE_API_2 and are subscribed with a BDialogObserver built from this presenter and
 * the stored activity. A reply state of 1 calls the matching ret method on the view, and any other
 * state sends the server message to onError.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.me.contract.BlackListContract;
import com.tordato.sixsixpunchcard.model.entity.me.BlackListEntity;
import com.tordato.sixsixpunchcard.model.entity.me.BlackRemoveEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

/**
 * com.tordato.sixsixpunchcard.me.presenter.BlackListPresenter
 * 黑名单业务逻辑
 */
public class BlackListPresenter extends BaseNPresenter implements BlackListContract.Presenter {
    private BlackListContract.View mView;
    private Activity mActivity;
    public BlackListPresenter(Activity mActivity, BlackListContract.View mView){
        this.mView = mView;
        this.mActivity = mActivity;
    }

    @Override
    public void getBlackList(String consumerId,int page,int pageSize) {
        // page and pageSize are passed through exactly as given. The presenter keeps no paging
        // state, so the caller must track which page comes next.
        NetFactory.SERVICE_API_2.getBlackLists(consumerId,page,pageSize)
                .subscribe(new BDialogObserver<BaseResultEntity<BlackListEntity>>(this,mActivity){

                    @Override
                    public void onSuccess(BaseResultEntity<BlackListEntity> blackListEntityBaseResultEntity) {
                        if (blackListEntityBaseResultEntity.getState() == 1){
                            mView.retBlackList(blackListEntityBaseResultEntity.getData());
                        }else{
                            mView.onError(blackListEntityBaseResultEntity.getMsg());
                        }
                    }
                });
    }
    @Override
    public void removeAt(String consumerId,String targetId) {
        // Both the consumer id and the id of the target to remove are sent.
        NetFactory.SERVICE_API_2.removeAt(consumerId,targetId)
                .subscribe(new BDialogObserver<BaseResultEntity<BlackRemoveEntity>>(this,mActivity){

                    @Override
                    public void onSuccess(BaseResultEntity<BlackRemoveEntity> blackRemoveEntityBaseResultEntity) {
                        if (blackRemoveEntityBaseResultEntity.getState() == 1){
                            // Success forwards only the server message. The BlackRemoveEntity
                            // payload is not passed on.
                            mView.retRemoveAt(blackRemoveEntityBaseResultEntity.getMsg());
                        }else{
                            mView.onError(blackRemoveEntityBaseResultEntity.getMsg());
                        }
                    }
                });
    }
}
