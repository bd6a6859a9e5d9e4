/*
 * Fetches a page of the card list filtered by state and hands it to the view. It also notifies the
 * view when the request fails, so the view hears back either way.
 */
package com.tordato.sixsixpunchcard.target.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.model.entity.NeedCardEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.target.contract.SelfContract;

import org.jetbrains.annotations.NotNull;

public class SelfPresenter extends BaseNPresenter implements SelfContract.Presenter {
    private SelfContract.View view;

    public SelfPresenter(SelfContract.View view) {
        this.view = view;
    }

    @Override
    public void loadData(final Activity activity, String userId, int state, int page, final int pageSize) {
        NetFactory.SERVICE_API.getNeedCardList(userId, state, page,pageSize)
                .subscribe(new BDialogObserver<NeedCardEntity>(this,activity, StringConstantUtils.isRefresh) {
                    @Override
                    public void onSuccess(NeedCardEntity needCardEntity) {
                        view.showData(needCardEntity);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // The base error handling runs first and view.onError() runs after it;
                        // dropping the super call would skip whatever the observer itself does on
                        // errors.
                        super.onError(e);
                        view.onError();
                    }
                });
    }
}
