/*
 * The contract for loading paged system messages. The view receives the entity, a failure or an
 * error.
 */
package com.tordato.sixsixpunchcard.message.contract;

import com.tordato.sixsixpunchcard.model.entity.message.SysMsgDetailsEntity;

public interface SysMsgDetailsContract {

    interface Presenter {
        void getMsgSysDetails(String consumerId, int page, int size);
    }

    interface View {
        void retMsgSysDetails(SysMsgDetailsEntity entity);

        void onFailed(Object str);

        void onError(Object str);
    }
}
