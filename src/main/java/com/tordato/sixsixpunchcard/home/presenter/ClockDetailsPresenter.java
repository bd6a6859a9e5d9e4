/*
 * Fetches the header details of one attendance entry for the signed-in consumer and hands them to
 * its view. The request runs through a BDialogObserver built with this presenter and the activity
 * given to the constructor, and only successful results reach the view.
 */
package com.tordato.sixsixpunchcard.home.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.home.contract.ClockDetailsContract;
import com.tordato.sixsixpunchcard.model.entity.ClockDetailsHeaderEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class ClockDetailsPresenter extends BaseNPresenter implements ClockDetailsContract.Presenter{
    private ClockDetailsContract.View view;
    private Activity activity;

    /**
     * Takes the activity before the view, the reverse of the other presenters in this package.
     */
    public ClockDetailsPresenter(Activity activity,ClockDetailsContract.View view){
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void clockDetails(String attendanceId) {
        NetFactory.SERVICE_API.getClockDetails(ChatApp.consumer_id,attendanceId).subscribe(new BDialogObserver<ClockDetailsHeaderEntity>(this,activity) {
            @Override
            public void onSuccess(ClockDetailsHeaderEntity clockDetailsHeaderEntity) {
                view.dealClockDetails(clockDetailsHeaderEntity);
            }
        });
    }
}
