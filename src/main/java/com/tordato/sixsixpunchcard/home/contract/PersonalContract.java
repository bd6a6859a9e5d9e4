/*
 * Declares the calls between another user's profile screen and its presenter: a header load, paged
 * check-in loads, a blacklist request by banned user id, and four view callbacks.
 */
package com.tordato.sixsixpunchcard.home.contract;

import com.tordato.sixsixpunchcard.model.entity.PersonalEntity;
import com.tordato.sixsixpunchcard.model.entity.PersonalHeaderEntity;

/**
 * @Describe 他人主页契约类
 */
public interface PersonalContract {
    interface View {
        void onSuccess(PersonalHeaderEntity headEntity);

        void dealPersonalData(PersonalEntity entity);

        void dealBlack(String content);

        void dealRemoveAt(String msg);
    }

    interface Presenter {
        void loadData(String consumerId);

        void loadClockData(String consumer_id, int page, int pageSize);

        void getBlacklist(String banned_consumer_id);
    }
}
