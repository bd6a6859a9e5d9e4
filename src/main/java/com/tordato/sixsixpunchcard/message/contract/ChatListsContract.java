/*
 * The contract for loading a consumer's chat list, with separate success and error callbacks.
 */
package com.tordato.sixsixpunchcard.message.contract;

import com.tordato.sixsixpunchcard.model.entity.message.ChatDetailsEntity;

public interface ChatListsContract {

    interface Presenter {
        void getChatDetails(String consumerId);
    }

    interface View {
        void retChatDetails(ChatDetailsEntity entity);

        void onError(Object str);
    }
}
