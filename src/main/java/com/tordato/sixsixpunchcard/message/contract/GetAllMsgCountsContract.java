/*
 * The contract for fetching all unread message counts for a consumer, with success and error
 * callbacks.
 */
package com.tordato.sixsixpunchcard.message.contract;

import com.tordato.sixsixpunchcard.model.entity.message.AllMsgCountsEntity;

public interface GetAllMsgCountsContract {

    interface Presenter {
        void getAllMsgCounts(String consumerId);
    }

    interface View {
        void retAllMsgCounts(AllMsgCountsEntity entity);

        void onError(Object str);
    }
}
