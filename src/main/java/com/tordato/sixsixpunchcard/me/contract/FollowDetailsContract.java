/*
 * Declares a paged follow-details request that takes a user id, page, page_num and type, and is
 * answered with a FollowDetailsEntity through retFollowDetails or with an onFailed or onError
 * value.
 */
package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.model.entity.me.FollowDetailsEntity;

public interface FollowDetailsContract {


    interface Presenter {

        /**
         * 获取关注详情
         *
         * @param userId
         */
        void getFollowDetails(String userId, int page, int page_num, int type);
    }

    interface View {

        /**
         * 获取关注详情
         *
         * @param data
         */
        void retFollowDetails(FollowDetailsEntity data);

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
