/*
 * Loads one page of a listing and forwards the decoded page to dealOnSuccess; the activity given
 * at construction is passed to each request's observer.
 */
package com.tordato.sixsixpunchcard.target.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.model.entity.NeedCardEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.target.contract.SeeMoreContract;

public class SeeMorePresenter extends BaseNPresenter implements SeeMoreContract.Presenter {
    private SeeMoreContract.View view;
    private Activity activity;

    /**
     * The parameter order here is activity first, then view, which is the reverse of
     * ChallengedPresenter.
     */
    public SeeMorePresenter(Activity activity,SeeMoreContract.View view) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void loadData(String userId,int type,int page,int pageSize) {
        // The values go to the service unchanged. Every page result replaces nothing here; the
        // view decides how to merge pages.
        NetFactory.SERVICE_API.getMoreDataList(userId, type, page,pageSize)
                .subscribe(new BDialogObserver<NeedCardEntity>(this,activity) {
                    @Override
                    public void onSuccess(NeedCardEntity needCardEntity) {
                        // Only success reaches the view, so on failure the view gets no callback
                        // from this presenter.
                        view.dealOnSuccess(needCardEntity);
                    }
                });
    }
}
