/*
 * Pairs a coin home-page request and an exchange request with the view callbacks that receive
 * their results or failures.
 */
package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.model.entity.me.CoinPageInfoEntity;

public interface CoinPageInfoContract {


    interface Presenter {

        /**
         * 获取金币首页信息
         *
         * @param userId
         */
        void getCoinPageInfo(String userId);

        /**
         * Start and end times are passed as strings, and the view gets the outcome as a message
         * through retExChange.
         */
        void setExChangeHoliday(String userId, String start_time, String end_time, int type,
                                String names, String clogid, String remark);
    }

    interface View {

        /**
         * 金币首页信息
         *
         * @param coinPageInfoEntity
         */
        void retCoinPageInfo(CoinPageInfoEntity coinPageInfoEntity);

        void retExChange(String msg);

        /**
         * 获取数据失败
         *
         * @param str
         */
        void onFailed(Object str);

        /**
         * 获取数据错误
         *
         * @param str
         */
        void onError(Object str);

    }
}
