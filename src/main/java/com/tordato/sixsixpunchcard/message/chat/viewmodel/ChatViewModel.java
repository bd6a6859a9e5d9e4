/*
 * Exposes two LiveData results to the chat screen: deleting a conversation, and fetching a chat
 * room. Both methods call EMClient synchronously and publish with setValue, so they must be called
 * on the main thread.
 */
package com.tordato.sixsixpunchcard.message.chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.tordato.sixsixpunchcard.message.common.net.Resource;

public class ChatViewModel extends ViewModel {
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<EMChatRoom>> chatRoomObservable = new MutableLiveData<>();

    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<EMChatRoom>> getChatRoomObservable() {
        return chatRoomObservable;
    }

    public void deleteConversationById(String conversationId) {
        boolean deleted = EMClient.getInstance().chatManager().deleteConversation(conversationId, true);
        // A false return becomes an error Resource with code -1 and a fixed message.
        deleteObservable.setValue(deleted ? Resource.success(true) : Resource.error(-1, "删除会话失败"));
    }

    public void getChatRoom(String roomId) {
        // The fetched room is wrapped as a success even when it is null.
        chatRoomObservable.setValue(Resource.success(EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(roomId)));
    }
}
