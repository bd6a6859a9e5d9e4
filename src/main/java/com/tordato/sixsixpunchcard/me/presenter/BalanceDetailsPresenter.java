/*
 * Requests one page of balance records for a consumer and hands the result to the view. A reply
 * whose state is 1 delivers its data through retBalanceDetails. Any other state sends the server
 * message to the view's onError and also shows it as a centered toast. The request is subscribed
 * with a BDialogObserver built from this presenter and the stored activity.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.me.contract.BalanceDetailsContract;
import com.tordato.sixsixpunchcard.model.entity.me.BalanceDetailsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

import java.util.HashMap;

/**
 * com.tordato.sixsixpunchcard.me.presenter.BalanceDetailsPresenter
 * 余额明细
 */
public class BalanceDetailsPresenter extends BaseNPresenter implements BalanceDetailsContract.Presenter{

    private Activity mActivity;
    private BalanceDetailsContract.View view;

    public BalanceDetailsPresenter(Activity activity, BalanceDetailsContract.View view) {
        this.mActivity = activity;
        this.view = view;
    }

    @Override
    public void getBalanceDetails(String consumerId, int type, int page, int balanceType) {
        // The parameters are gathered in an object map and converted by ParamsUtils.requestBody
        // before the call. pageSize is fixed at 15 here, whatever page the caller asks for.
        HashMap<String, Object> map= MapFactory.ofObjectMap();
        map.put("consumerId",consumerId);
        map.put("type",type);
        map.put("balanceType",balanceType);
        map.put("page",page);
        map.put("pageSize",15);
        NetFactory.SERVICE_API_2.getBalanceDetails((HashMap) ParamsUtils.requestBody(map))
                .subscribe(new BDialogObserver<BaseResultEntity<BalanceDetailsEntity>>(this,mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<BalanceDetailsEntity> balanceDetailsEntityBaseResultEntity) {
                        // State 1 is the only value treated as success. Every other value takes
                        // the error path, which both notifies the view and toasts the same
                        // message.
                        if (balanceDetailsEntityBaseResultEntity.getState() == 1){
                            view.retBalanceDetails(balanceDetailsEntityBaseResultEntity.getData());
                        }else {
                            view.onError(balanceDetailsEntityBaseResultEntity.getMsg() );
                            ToastCenter.init().showCenter(balanceDetailsEntityBaseResultEntity.getMsg());
                        }
                    }
                });
    }
}
