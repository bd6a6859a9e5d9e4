/*
 * Declares the home feed's three paged loads, recommended, followed and onlooker, sharing one
 * onSuccess callback with a RecommendEntity and an onError callback.
 */
package com.tordato.sixsixpunchcard.home.contract;

import com.tordato.sixsixpunchcard.model.entity.RecommendEntity;

/**
 * @Describe 首页契约类
 */
public interface RecommendContract {
    interface View {
        void onSuccess(RecommendEntity recommendEntity);

        void onError();
    }

    interface Presenter {
        void loadData(String consumerId, int page, int pageSize);
        void loadFollowData(String consumerId, int page, int pageSize);
        void loadOnlookerData(String consumerId, int page, int pageSize);
    }
}
