/*
 * The presenter loads one page of a user's targets filtered by state, given an Activity; the view
 * receives a NeedCardEntity or an error callback.
 */
package com.tordato.sixsixpunchcard.target.contract;

import android.app.Activity;

import com.tordato.sixsixpunchcard.model.entity.NeedCardEntity;

public interface SelfContract {

    interface Presenter {
        void loadData(Activity context, String userId, int state, int page, int pageSize);
    }


    interface View {
        void showData(NeedCardEntity entity);

        void onError();
    }
}
