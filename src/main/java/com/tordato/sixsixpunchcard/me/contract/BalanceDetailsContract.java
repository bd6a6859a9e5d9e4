/*
 * Declares the presenter and view pair for a paged balance-details request: the presenter fetches
 * one page for a user, and the view receives the parsed BalanceDetailsEntity or a failure or error
 * value.
 */
package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.model.entity.me.BalanceDetailsEntity;

public interface BalanceDetailsContract {


    interface Presenter{

        /**
         * 获取余额详情
         *
         * @param user_id
         */
        void getBalanceDetails(String user_id, int page, int page_num, int type);
    }

    interface View {

        /**
         * 获取余额详情
         *
         */
        void retBalanceDetails(BalanceDetailsEntity balanceDetailsEntity);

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
