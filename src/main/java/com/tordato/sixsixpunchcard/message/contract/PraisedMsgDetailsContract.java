/*
 * The contract for loading praised messages one page at a time. The view receives the entity, a
 * failure or an error.
 */
package com.tordato.sixsixpunchcard.message.contract;

import com.tordato.sixsixpunchcard.model.entity.message.PraisedMsgDetailsEntity;

public interface PraisedMsgDetailsContract {

    interface Presenter {
        void getMsgPraisedDetails(String consumerId, int page, int size);
    }

    interface View {
        void retMsgPraisedDetails(PraisedMsgDetailsEntity entity);

        void onFailed(Object str);

        void onError(Object str);
    }
}
