/*
 * Pairs a presenter that loads one page of a user's targets by type and size with a view that
 * receives the NeedCardEntity result.
 */
package com.tordato.sixsixpunchcard.target.contract;

import com.tordato.sixsixpunchcard.model.entity.NeedCardEntity;

/**
 * @Description: 查看更多表
 */
public interface SeeMoreContract {

    interface Presenter {
        void loadData(String userId, int type, int page, int pageSize);
    }

    interface View {
        void dealOnSuccess(NeedCardEntity entity);
    }
}
