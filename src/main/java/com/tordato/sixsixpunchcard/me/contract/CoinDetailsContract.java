package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.model.entity.me.CoinDetailsEntity;

/**
 * The presenter and view callbacks for the paged coin history.
 */
public interface CoinDetailsContract {

    interface Presenter {

        /**
         * 获取金币详情信息
         *
         * @param user_id
         * @param page
         * @param page_not_info
         */
        void getCoinDetails(String user_id, int page, int page_not_info);
    }

    interface View {

        /**
         * 获取金币详情信息
         *
         * @param coinDetailsEntity
         */
        void retCoinDetails(CoinDetailsEntity coinDetailsEntity);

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
