/*
 * The contract between the add-conversation presenter and its view. The view receives either the
 * added entity or a failure or error object.
 */
package com.tordato.sixsixpunchcard.message.contract;

import com.tordato.sixsixpunchcard.model.entity.message.AddToUserEntity;

public interface AddConversationContract {

    interface Presenter {
        void addConversation(String consumerId, String otherId);
    }

    interface View {
        void retAddConversation(AddToUserEntity entity);

        void onFailed(Object str);

        void onError(Object str);
    }
}
