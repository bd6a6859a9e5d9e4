/*
 * The presenter fetches target details by id and hands the resulting TargetDetailsEntity to the
 * view's dealTargetDetails.
 */
package com.tordato.sixsixpunchcard.target.contract;

import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetDetailsEntity;

public interface TargetBuildContract {


    interface Presenter{
        void getTargetDetailsData(String id);
    }

    interface View{
        void dealTargetDetails(TargetDetailsEntity entity);
    }
}
