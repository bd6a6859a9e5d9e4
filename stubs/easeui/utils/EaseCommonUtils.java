// Stand-in for EaseIMKit's helpers (easeui.utils.EaseCommonUtils).
package easeui.utils;

import com.hyphenate.chat.EMConversation.EMConversationType;

public class EaseCommonUtils {
    // 1 单聊, 2 群聊, 3 聊天室
    public static EMConversationType getConversationType(int chatType) {
        return chatType == 1 ? EMConversationType.Chat
                : chatType == 2 ? EMConversationType.GroupChat : EMConversationType.ChatRoom;
    }
}
