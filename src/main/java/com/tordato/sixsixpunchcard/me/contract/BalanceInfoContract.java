/*
 * Pairs a presenter that issues four balance-account requests with a view that gets one result
 * callback per request, plus shared onFailed and onError callbacks.
 */
package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.model.entity.me.BalanceInfoEntity;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface BalanceInfoContract {


    /**
     * bindAccount and updatePersonalData take form fields as OkHttp RequestBody values keyed by
     * field name; the other two take only the user id.
     */
    interface Presenter {
        /**
         * 获取余额信息
         *
         * @param user_id
         */
        void getBalanceInfo(String user_id);

        /**
         * 绑定账户
         *
         * @param body
         */
        void bindAccount(HashMap<String, RequestBody> body);

        /**
         * 修改用户名
         *
         * @param body
         */
        void updatePersonalData(HashMap<String, RequestBody> body);

        /**
         * 提现
         *
         * @param user_id
         */
        void withDrawal(String user_id);
    }

    /**
     * Only the balance lookup returns a typed entity; the other three results arrive as plain
     * strings.
     */
    interface View {

        /**
         * 获取余额信息
         */
        void retBalanceInfo(BalanceInfoEntity entity);

        /**
         * 提现
         */
        void retwithDrawal(String entity);

        /**
         * 绑定账户
         */
        void retBindAccount(String entity);

        /**
         * 修改账号
         */
        void retupdatePersonalData(String entity);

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
