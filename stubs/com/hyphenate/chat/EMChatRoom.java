// Stand-in for an Easemob chat room (com.hyphenate.chat.EMChatRoom).
package com.hyphenate.chat;

public class EMChatRoom {
    private final String name;

    EMChatRoom(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
