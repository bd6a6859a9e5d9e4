/*
 * Loads the data for one target's page: a header through loadData, and two paged, month-filtered
 * lists through loadClockData and loadNutritiveData. Each method makes a single request and
 * forwards only a successful result to its matching view callback. The header uses a
 * BSuccessObserver, while both lists use a BDialogObserver with the constructor's activity. None
 * of the calls depends on another having run first.
 */
package com.tordato.sixsixpunchcard.home.presenter;

import android.app.Activity;
import android.widget.TextView;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.home.contract.ClockContract;
import com.tordato.sixsixpunchcard.model.entity.ClockEntity;
import com.tordato.sixsixpunchcard.model.entity.ClockHeadEntity;
import com.tordato.sixsixpunchcard.model.entity.NutritiveEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class ClockPresenter extends BaseNPresenter implements ClockContract.Presenter {
    private ClockContract.View view;
    private Activity activity;

    public ClockPresenter(ClockContract.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }


    public void carveUp(String headUrl, TextView imageView) {
    }

    /**
     * 首页
     *
     * @param targetId
     */
    @Override
    public void loadData(String targetId) {
        // The header request passes targetId before the consumer id, which is the reverse of the
        // argument order in the other presenters here.
        NetFactory.SERVICE_API.getClockHead(targetId, ChatApp.consumer_id).subscribe(new BSuccessObserver<ClockHeadEntity>(this) {
            @Override
            public void onSuccess(ClockHeadEntity clockHeadEntity) {
                view.onSuccess(clockHeadEntity);
            }
        });
    }

    /**
     * 加载打卡信息
     *
     * @param targetId
     * @param monthVal
     * @param pageIndex
     * @param pageSize
     */
    @Override
    public void loadClockData(String targetId, String monthVal, int pageIndex, int pageSize) {
        // monthVal is passed through unchanged, and no consumer id is sent with this request.
        NetFactory.SERVICE_API.getPageClock(targetId, monthVal, pageIndex, pageSize).subscribe(new BDialogObserver<ClockEntity>(this, activity) {
            @Override
            public void onSuccess(ClockEntity clockEntity) {
                view.onClockData(clockEntity);
            }
        });
    }

    @Override
    public void loadNutritiveData(String targetId, String monthVal, int pageIndex, int pageSize) {
        // Takes the same arguments as loadClockData but calls the nutritive endpoint and reports
        // to onNutritiveData.
        NetFactory.SERVICE_API.getPageNutritive(targetId, monthVal, pageIndex, pageSize).subscribe(new BDialogObserver<NutritiveEntity>(this, activity) {
            @Override
            public void onSuccess(NutritiveEntity nutritiveEntity) {
                view.onNutritiveData(nutritiveEntity);
            }
        });
    }
}
