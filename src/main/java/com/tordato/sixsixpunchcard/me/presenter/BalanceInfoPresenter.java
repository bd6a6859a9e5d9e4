/*
 * Loads the account balance, requests a withdrawal and binds an account for a consumer, each as
 * one network call whose reply is routed to the view. All three follow the same pattern: a state
 * of 1 calls the matching ret method on the view, and any other state passes the server message to
 * onError. getBalanceInfo and withDrawal go through SERVICE_API_2, and their replies are wrapped
 * in BaseResultEntity. bindAccount goes through SERVICE_API, and its reply entity carries the
 * state and message itself. Each call is subscribed with a BDialogObserver built from this
 * presenter and the stored activity.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.me.contract.BalanceInfoContract;
import com.tordato.sixsixpunchcard.model.entity.me.BalanceInfoEntity;
import com.tordato.sixsixpunchcard.model.entity.me.BindAccountUserEntity;
import com.tordato.sixsixpunchcard.model.entity.me.TransferApplyEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * com.tordato.sixsixpunchcard.me.presenter.BalanceInfoPresenter
 * 账户余额页面业务逻辑
 */
public class BalanceInfoPresenter extends BaseNPresenter implements BalanceInfoContract.Presenter {
    private BalanceInfoContract.View mView;
    private Activity mActivity;
    public BalanceInfoPresenter(Activity mActivity, BalanceInfoContract.View mView){
        this.mView = mView;
        this.mActivity = mActivity;
    }
    @Override
    public void getBalanceInfo(String consumerId) {
        // The consumer id is passed straight to the service call. On success the view receives the
        // unwrapped BalanceInfoEntity.
        NetFactory.SERVICE_API_2.getBalanceInfo(consumerId)
                .subscribe(new BDialogObserver<BaseResultEntity<BalanceInfoEntity>>(this,mActivity){

                    @Override
                    public void onSuccess(BaseResultEntity<BalanceInfoEntity> balanceInfoEntityBaseResultEntity) {
                        if (balanceInfoEntityBaseResultEntity.getState() == 1){
                            mView.retBalanceInfo(balanceInfoEntityBaseResultEntity.getData());
                        }else{
                            mView.onError(balanceInfoEntityBaseResultEntity.getMsg());
                        }
                    }
                });
    }


    @Override
    public void withDrawal(String consumerId) {
        NetFactory.SERVICE_API_2.withDrawal(consumerId)
                .subscribe(new BDialogObserver<BaseResultEntity<TransferApplyEntity>>(this,mActivity){

                    @Override
                    public void onSuccess(BaseResultEntity<TransferApplyEntity> transferApplyEntityBaseResultEntity) {
                        if (transferApplyEntityBaseResultEntity.getState() == 1){
                            // On success only the server message reaches the view. The
                            // TransferApplyEntity payload in the reply is not read.
                            mView.retwithDrawal(transferApplyEntityBaseResultEntity.getMsg());
                        }else{
                            mView.onError(transferApplyEntityBaseResultEntity.getMsg());
                        }
                    }
                });
    }
    @Override
    public void updatePersonalData(HashMap<String, RequestBody> map) {

    }

    @Override
    public void bindAccount(HashMap<String, RequestBody> map) {
        // The map of RequestBody parts is built by the caller and sent unchanged. The reply type
        // is BindAccountUserEntity itself, not a BaseResultEntity wrapper, so getState and getMsg
        // are read directly from it.
        NetFactory.SERVICE_API.bindAccount(map)
                .subscribe(new BDialogObserver<BindAccountUserEntity>(this,mActivity){

                    @Override
                    public void onSuccess(BindAccountUserEntity bindAccountUserEntity) {
                        if (bindAccountUserEntity.getState() == 1){
                            mView.retBindAccount(bindAccountUserEntity.getMsg());
                        }else{
                            mView.onError(bindAccountUserEntity.getMsg());
                        }
                    }
                });
    }

}
