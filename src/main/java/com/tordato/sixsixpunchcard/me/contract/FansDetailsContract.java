/*
 * Declares a paged fans-details request that takes a user id, page, page_num and type, and is
 * answered with a FansDetailsEntity through retFansDetails or with an onFailed or onError value.
 */
package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.model.entity.me.FansDetailsEntity;

public interface FansDetailsContract {


    interface Presenter {

        /**
         * 获取粉丝详情
         *
         * @param userId
         */
        void getFansDetails(String userId, int page, int page_num, int type);
    }

    interface View {

        /**
         * 获取粉丝详情
         *
         * @param data
         */
        void retFansDetails(FansDetailsEntity data);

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
