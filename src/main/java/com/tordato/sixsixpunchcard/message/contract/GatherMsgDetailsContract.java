/*
 * The contract for loading paged gather messages. The view receives the entity, a failure or an
 * error.
 */
package com.tordato.sixsixpunchcard.message.contract;

import com.tordato.sixsixpunchcard.model.entity.me.GatherMsgDetailsEntity;

public interface GatherMsgDetailsContract {

    interface Presenter {
        void getMsgGatherDetails(String consumerId, int page, int size);
    }

    interface View {
        void retMsgGatherDetails(GatherMsgDetailsEntity entity);

        void onFailed(Object str);

        void onError(Object str);
    }
}
