// Stand-in for the Easemob chat manager (com.hyphenate.chat.EMChatManager): conversations kept in memory.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void sendMessage(EMMessage message) {
        // Only appends to the local conversation, unlike Easemob, which sends the message to its
        // server.
        getConversation(message.getTo(), EMConversation.EMConversationType.Chat, true).messages.add(message);
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }
}
