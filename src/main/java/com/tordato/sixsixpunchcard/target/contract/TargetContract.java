/*
 * The presenter loads a user's current targets; the view receives the bean list plus the two
 * per-kind counts, the same three values that TargetUnderwayAdapter's addData and setNewData take.
 */
package com.tordato.sixsixpunchcard.target.contract;

import android.app.Activity;

import com.tordato.sixsixpunchcard.model.entity.PlanNowInEntity;

import java.util.List;

public interface TargetContract {


    interface Presenter{
        void loadData(Activity context, String userId);
    }

    interface View{
        void showData(List<PlanNowInEntity.NeedAttendanceTargetBean> dataList, int needAttendanceTargetCount, int noNeedAttendanceTargetCount);
    }
}
