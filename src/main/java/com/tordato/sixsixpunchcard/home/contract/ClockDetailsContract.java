/*
 * Declares a check-in detail lookup by attendance id and the view callback that receives its
 * header entity.
 */
package com.tordato.sixsixpunchcard.home.contract;

import com.tordato.sixsixpunchcard.model.entity.ClockDetailsHeaderEntity;

/**
 * @Describe 打卡详情契约类
 */
public interface ClockDetailsContract {
    interface View {
        void dealClockDetails(ClockDetailsHeaderEntity entity);
    }

    interface Presenter {
        void clockDetails(String attendanceId);
    }
}
