/*
 * Returns the group id unchanged, to be shown as the group's name.
 */
package com.tordato.sixsixpunchcard.message.chat;

public class GroupHelper {
    /**
     * 内存版 SDK 没有群组资料，以群 id 作群名
     */
    public static String getGroupName(String groupId) {
        return groupId;
    }
}
