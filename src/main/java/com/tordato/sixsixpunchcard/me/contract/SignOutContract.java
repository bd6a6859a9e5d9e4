/*
 * Declares a signOut request by user id, answered with a SignOutEntity through retSignOut or with
 * an untyped Object through onFailed or onError.
 */
package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.model.entity.message.SignOutEntity;

public interface SignOutContract {


    interface Presenter{

        /**
         * 注销账号
         *
         * @param userId
         */
        void signOut(String userId);


    }

    interface View {

        /**
         * 注销账号
         *
         * @param data
         */
        void retSignOut(SignOutEntity data);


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
