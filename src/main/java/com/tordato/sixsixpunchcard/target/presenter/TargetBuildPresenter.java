/*
 * Loads the details of one target for the build screen and passes the result to dealTargetDetails.
 */
package com.tordato.sixsixpunchcard.target.presenter;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetDetailsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.target.contract.TargetBuildContract;

public class TargetBuildPresenter extends BaseNPresenter implements TargetBuildContract.Presenter {
    private TargetBuildContract.View view;

    public TargetBuildPresenter(TargetBuildContract.View view) {
        this.view = view;
    }

    @Override
    public void getTargetDetailsData(String targetId) {
        // The id arrives as a string and is parsed here, so a non-numeric or null id throws
        // NumberFormatException before any request goes out.
        NetFactory.SERVICE_API.getTargetDetailsData(Integer.parseInt(targetId))
                .subscribe(new BSuccessObserver<TargetDetailsEntity>(this) {
                    @Override
                    public void onSuccess(TargetDetailsEntity entity) {
                        // Only a successful response reaches the view.
                        view.dealTargetDetails(entity);
                    }
                });
    }


}
