/*
 * Declares the same two paged presenter requests and the same view callbacks as
 * GatherBeDetailsContract; the results of both requests come back through retGatherDetails as a
 * GatherDetailsEntity, alongside onFailed and onError.
 */
package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.model.entity.me.GatherDetailsEntity;

public interface GatherDetailsContract {


    interface Presenter{

        /**
         * 获取收藏详情
         *
         */
        void getGatherDetails(String user_id,int page,int page_num);

        /**
         * 获取被收藏详情
         */
        void getBGatherDetails(String user_id,int page,int page_num);
    }

    interface View {

        /**
         *  收藏详情
         *
         */
        void retGatherDetails(GatherDetailsEntity gatherDetailsEntity);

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
