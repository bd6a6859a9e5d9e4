/*
 * Fetches pages of entries for three lists: recommended, followed and onlookers. All three are
 * parsed as RecommendEntity and sent to the same view callbacks, so the view handles them alike.
 * Each list request lets the base observer handle an error first and then calls the view's
 * onError. getOnlookersHead works separately: it forwards its result to the observer set through
 * setObserver.
 */
package com.tordato.sixsixpunchcard.home.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.home.contract.RecommendContract;
import com.tordato.sixsixpunchcard.model.entity.OnlookersHeadEntity;
import com.tordato.sixsixpunchcard.model.entity.RecommendEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

import org.jetbrains.annotations.NotNull;

public class RecommendPresenter extends BaseNPresenter implements RecommendContract.Presenter {

    private RecommendContract.View view;
    private Activity activity;
    /**
     * Receiver for onlookers head results; it stays null until setObserver is called.
     */
    private BaseObserver<OnlookersHeadEntity> observer;

    public RecommendPresenter(RecommendContract.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void loadData(String consumerId, int pageIndex, int pageSize) {
        // isRefresh is read when the request starts. RecommendFragment sets it to true for its
        // first load and to false for refresh and load-more.
        NetFactory.SERVICE_API.getRecommendList(consumerId, pageIndex, pageSize).subscribe(new BDialogObserver<RecommendEntity>(this, activity, StringConstantUtils.isRefresh) {
            @Override
            public void onSuccess(RecommendEntity recommendEntity) {
                view.onSuccess(recommendEntity);
            }

            @Override
            public void onError(@NotNull Throwable th) {
                // The base observer handles the error first; then view.onError lets the fragment
                // roll back its page index and stop its spinners.
                super.onError(th);
                view.onError();
            }
        });
    }

    @Override
    public void loadFollowData(String consumerId, int pageIndex, int pageSize) {
        NetFactory.SERVICE_API.getFollowList(consumerId, pageIndex, pageSize).subscribe(new BDialogObserver<RecommendEntity>(this, activity, StringConstantUtils.isRefresh) {
            @Override
            public void onSuccess(RecommendEntity recommendEntity) {
                view.onSuccess(recommendEntity);
            }

            @Override
            public void onError(@NotNull Throwable th) {
                super.onError(th);
                view.onError();
            }
        });
    }

    @Override
    public void loadOnlookerData(String consumerId, int pageIndex, int pageSize) {
        // Always passes false here, whatever the isRefresh flag holds.
        NetFactory.SERVICE_API.getOnlookersList(consumerId, pageIndex, pageSize).subscribe(new BDialogObserver<RecommendEntity>(this, activity, false) {
            @Override
            public void onSuccess(RecommendEntity recommendEntity) {
                view.onSuccess(recommendEntity);
            }

            @Override
            public void onError(@NotNull Throwable th) {
                super.onError(th);
                view.onError();
            }
        });
    }

    public void getOnlookersHead(String targetId) {
        NetFactory.SERVICE_API.getOnlookersHead(targetId).subscribe(new BSuccessObserver<OnlookersHeadEntity>(this) {
            @Override
            public void onSuccess(OnlookersHeadEntity onlookersHeadEntity) {
                // The observer is read when the response arrives, so one set after the call still
                // receives the result; if none is set at that moment, the result is dropped.
                if (observer != null) {
                    observer.onNext(onlookersHeadEntity);
                }
            }
        });
    }

    /**
     * Replaces any earlier observer, so only one receives head results at a time.
     */
    public void setObserver(BaseObserver<OnlookersHeadEntity> observer) {
        this.observer = observer;
    }
}
