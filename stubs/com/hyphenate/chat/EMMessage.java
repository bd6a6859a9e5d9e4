// Stand-in for an Easemob message (com.hyphenate.chat.EMMessage): a sent text message.
package com.hyphenate.chat;

public class EMMessage {
    private final String to;
    private final String text;

    private EMMessage(String to, String text) {
        this.to = to;
        this.text = text;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(username, content);
    }

    public String getTo() {
        return to;
    }

    /**
     * Gives only the text, unlike the SDK's, which also names sender and receiver.
     */
    @Override
    public String toString() {
        return text;
    }
}
