/*
 * Sends two target-creation requests for the view: one fetches the bet rate for a chosen cycle,
 * and the other submits a multipart form for a zero-punch target. Each successful result goes
 * straight to the view through its matching callback, and failure handling is left to the observer
 * classes.
 */
package com.tordato.sixsixpunchcard.target.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.model.entity.BetEntity;
import com.tordato.sixsixpunchcard.model.entity.ZeroEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.target.contract.ChallengedContract;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ChallengedPresenter extends BaseNPresenter implements ChallengedContract.Presenter {
    private ChallengedContract.View view;
    private Activity activity;

    public ChallengedPresenter(ChallengedContract.View view,Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * 查询现有每日消耗的数据
     * @param cycle 期限
     */
    @Override
    public void dealBetRate(String cycle) {
        // The cycle string goes to the service as given. Only a success reaches onSuccessBet, so
        // the view gets no callback from here when the request fails.
        NetFactory.SERVICE_API.getRate(cycle)
                .subscribe(new BSuccessObserver<BetEntity>(this) {
                    @Override
                    public void onSuccess(BetEntity entity) {
                        view.onSuccessBet(entity);
                    }
                });
    }

    /**
     * 建立目标
     * （零打卡）
     */
    @Override
    public void buildTarget(HashMap<String, RequestBody> map) {
        NetFactory.SERVICE_API.buildZeroTarget(map)
                .subscribe(new BDialogObserver<ZeroEntity>(this,activity) {
                    @Override
                    public void onSuccess(ZeroEntity headEntity) {
                        view.dealBuildTargetZero(headEntity);
                    }
                });
    }

}
