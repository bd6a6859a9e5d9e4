/*
 * Declares the target detail screen's presenter requests: details, signing, the month's sign
 * calendar, reminders and holiday exchange. The view side has one result callback for each of
 * these five requests, plus onError and onFailed for problems.
 */
package com.tordato.sixsixpunchcard.target.contract;

import com.tordato.sixsixpunchcard.model.entity.targetdetails.DateRiLiEntity;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetDetailsEntity;

public interface TargetDetailsContract {

    interface Presenter {
        //获取详情数据
        void getTargetDetailsData(String targetId);

        //打卡
        void setTargetSign(String targetId, String userId, String signPlanTime, String type);

        //获取当月打卡日历数据
        void getTargetSignDate(String targetId, String targetYearMonth);

        //设置提醒
        void setReminders(String targetId, String time);

        //交换假期
        void setExChangeHoliday(String userId,String targetId, String signPlanTime, int exchangeWeekDay, String option, String details, String type);
    }

    interface View {
        //获取详情的数据
        void retTargetDetails(TargetDetailsEntity detailsEntity);

        //获取当月的打卡日历
        void retSignData(DateRiLiEntity dateRiLiEntity);

        /**
         * Both onError and onFailed take an untyped Object, so implementations must handle
         * whatever message type the presenter passes.
         */
        void onError(Object msg);

        //打卡接口
        void retTargetSign(String msg);

        void onFailed(Object msg);

        //设置提醒
        void retReminders(String msg);

        //交换假期
        void retExChange(String msg);
    }
}
