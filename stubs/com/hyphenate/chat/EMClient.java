// Stand-in for the Easemob chat SDK client (com.hyphenate.chat.EMClient): in-memory, no server.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMContactManager contactManager = new EMContactManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        // Ignores unbindToken and calls onSuccess at once, unlike Easemob, whose logout runs
        // asynchronously.
        chatManager.conversations.clear();
        callback.onSuccess();
    }
}
