/*
 * Fetches one page of coin records for a consumer and hands them to the view. A reply state of 1
 * calls retCoinDetails with the data, and any other state calls onError with the server message.
 * The call is subscribed with a BDialogObserver built from this presenter and the stored activity.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.me.contract.CoinDetailsContract;
import com.tordato.sixsixpunchcard.model.entity.me.CoinDetailsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

/**
 * com.tordato.sixsixpunchcard.me.presenter.CoinDetailsPresenter
 * 瓜币明细
 */
public class CoinDetailsPresenter extends BaseNPresenter implements CoinDetailsContract.Presenter {

    private CoinDetailsContract.View mView;
    private Activity mActivity;
    public CoinDetailsPresenter(Activity mActivity, CoinDetailsContract.View mView){
        this.mView = mView;
        this.mActivity = mActivity;
    }


    @Override
    public void getCoinDetails(String consumerId,int page,int pageSize) {
        // page and pageSize come from the caller unchanged. No page state is kept here.
        NetFactory.SERVICE_API_2.getCoinDetails(consumerId,page,pageSize)
                .subscribe(new BDialogObserver<BaseResultEntity<CoinDetailsEntity>>(this,mActivity){

                    @Override
                    public void onSuccess(BaseResultEntity<CoinDetailsEntity> coinDetailsEntityBaseResultEntity) {
                        if (coinDetailsEntityBaseResultEntity.getState() == 1){
                            mView.retCoinDetails(coinDetailsEntityBaseResultEntity.getData());
                        }else{
                            mView.onError(coinDetailsEntityBaseResultEntity.getMsg());
                        }
                    }
                });
    }
}
