/*
 * Declares the calls between a check-in screen and its presenter: one load keyed by consumer id,
 * two paged loads, and three view callbacks for header, check-in and nutrition data.
 */
package com.tordato.sixsixpunchcard.home.contract;

import com.tordato.sixsixpunchcard.model.entity.ClockEntity;
import com.tordato.sixsixpunchcard.model.entity.ClockHeadEntity;
import com.tordato.sixsixpunchcard.model.entity.NutritiveEntity;

/**
 * @Describe 打卡契约类
 */
public interface ClockContract {
    interface View {
        void onSuccess(ClockHeadEntity headEntity);

        void onClockData(ClockEntity entity);

        void onNutritiveData(NutritiveEntity entity);
    }

    interface Presenter {
        void loadData(String consumerId);

        void loadClockData(String consumer_id,String type, int page, int pageSize);

        void loadNutritiveData(String consumer_id, String nutrition_type, int page, int pageSize);
    }
}
