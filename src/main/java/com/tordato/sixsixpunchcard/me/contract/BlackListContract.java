package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.model.entity.me.BlackListEntity;

/**
 * The presenter and view callbacks for listing blocked users and removing one.
 */
public interface BlackListContract {

    interface Presenter {

        /**
         * 获取黑名单列表
         *
         * @param userId
         */
        void getBlackList(String userId, int page, int page_size);

        /**
         * 拉出黑名单
         *
         * @param userId
         * @param targetId
         */
        void removeAt(String userId, String targetId);

    }

    interface View {

        /**
         * 获取黑名单列表
         *
         * @param data
         */
        void retBlackList(BlackListEntity data);


        /**
         * 拉出黑名单
         *
         * @param str
         */
        void retRemoveAt(String str);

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
