// Stand-in for the Easemob chat-room manager (com.hyphenate.chat.EMChatRoomManager): rooms in memory.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatRoomManager {
    private final Map<String, EMChatRoom> rooms = new HashMap<>();

    public EMChatRoom getChatRoom(String roomId) {
        return rooms.get(roomId);
    }

    // 没有服务器：未知的聊天室以 id 为名建在内存里
    public EMChatRoom fetchChatRoomFromServer(String roomId) {
        if (!rooms.containsKey(roomId)) {
            rooms.put(roomId, new EMChatRoom(roomId));
        }
        return rooms.get(roomId);
    }
}
