/*
 * Loads the coin store page for a consumer and submits an exchange request. Both calls go through
 * SERVICE_API_2 with a BDialogObserver built from this presenter and the stored activity. A reply
 * state of 1 calls the matching ret method on the view, and any other state sends the server
 * message to onError. The exchange parameters are packed into an object map and converted by
 * ParamsUtils.requestBody, while getCoinPageInfo passes the consumer id directly.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.me.contract.CoinPageInfoContract;
import com.tordato.sixsixpunchcard.model.entity.me.CoinPageInfoEntity;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetExChangeEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

import java.util.HashMap;

/**
 * com.tordato.sixsixpunchcard.me.presenter.CoinPageInfoPresenter
 * 瓜币商城业务逻辑
 */
public class CoinPageInfoPresenter extends BaseNPresenter implements CoinPageInfoContract.Presenter {
    private CoinPageInfoContract.View mView;
    private Activity mActivity;
    public CoinPageInfoPresenter(Activity mActivity, CoinPageInfoContract.View mView){
        this.mView = mView;
        this.mActivity = mActivity;
    }

    @Override
    public void getCoinPageInfo(String consumerId) {
        // On success the view receives the unwrapped CoinPageInfoEntity.
        NetFactory.SERVICE_API_2.getCoinPageInfo(consumerId)
                .subscribe(new BDialogObserver<BaseResultEntity<CoinPageInfoEntity>>(this,mActivity){

                    @Override
                    public void onSuccess(BaseResultEntity<CoinPageInfoEntity> coinPageInfoEntityBaseResultEntity) {
                        if (coinPageInfoEntityBaseResultEntity.getState() == 1){
                            mView.retCoinPageInfo(coinPageInfoEntityBaseResultEntity.getData());
                        }else{
                            mView.onError(coinPageInfoEntityBaseResultEntity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void setExChangeHoliday(String consumerId, String name, String code, int coin, String address, String phone,String targetId) {
        // Seven parameters are packed into the map under these keys: consumerId, name, code, coin,
        // address, phone and targetId. coin is boxed to an Integer, and the rest stay strings.
        HashMap<String, Object> map= MapFactory.ofObjectMap();
        map.put("consumerId",consumerId);
        map.put("name",name);
        map.put("code",code);
        map.put("coin",coin);
        map.put("address",address);
        map.put("phone",phone);

        map.put("targetId",targetId);

        // ParamsUtils.requestBody converts the map, and the result is cast to a raw HashMap to
        // match the service method.
        NetFactory.SERVICE_API_2.setExChangeHoliday((HashMap) ParamsUtils.requestBody(map))
                .subscribe(new BDialogObserver<BaseResultEntity<TargetExChangeEntity>>(this,mActivity){

                    @Override
                    public void onSuccess(BaseResultEntity<TargetExChangeEntity> coinPageInfoEntityBaseResultEntity) {
                        if (coinPageInfoEntityBaseResultEntity.getState() == 1){
                            // Only the server message reaches the view on success. The
                            // TargetExChangeEntity payload is not read.
                            mView.retExChange(coinPageInfoEntityBaseResultEntity.getMsg());
                        }else{
                            mView.onError(coinPageInfoEntityBaseResultEntity.getMsg());
                        }
                    }
                });
    }
}
