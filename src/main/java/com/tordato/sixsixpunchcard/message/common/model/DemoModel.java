/*
 * Reads the message-roaming setting from ChatPreferenceManager, which must be initialized first.
 */
package com.tordato.sixsixpunchcard.message.common.model;

import com.tordato.sixsixpunchcard.message.common.utils.ChatPreferenceManager;

public class DemoModel {
    /**
     * 是否从服务器漫游历史消息
     */
    public boolean isMsgRoaming() {
        return ChatPreferenceManager.getInstance().isMsgRoaming();
    }
}
