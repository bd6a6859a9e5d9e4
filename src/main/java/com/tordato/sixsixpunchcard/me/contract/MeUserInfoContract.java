/*
 * Declares a user-info lookup by user id, answered through retMeUserInfo with a MeUserInfoEntity,
 * or through onFailed or onError with an untyped Object.
 */
package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.model.entity.me.MeUserInfoEntity;

public interface MeUserInfoContract {


    interface Presenter {


        /**
         * 获取用户信息
         *
         * @param userId
         */
        void getMeUserInfo(String userId);


    }


    interface View {


        /**
         * 获取用户信息
         *
         * @param data
         */
        void retMeUserInfo(MeUserInfoEntity data);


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
