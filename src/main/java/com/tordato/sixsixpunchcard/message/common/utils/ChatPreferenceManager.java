/*
 * Stores chat settings in the private "chat_preference" SharedPreferences. init must run once
 * before getInstance, which returns null until then. Later calls to init with another context are
 * ignored. An unset key reads as false.
 */
package com.tordato.sixsixpunchcard.message.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 聊天相关设置
 */
public class ChatPreferenceManager {
    private static ChatPreferenceManager instance;
    private final SharedPreferences sp;

    private ChatPreferenceManager(Context context) {
        sp = context.getSharedPreferences("chat_preference", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ChatPreferenceManager(context);
        }
    }

    public static ChatPreferenceManager getInstance() {
        return instance;
    }

    public boolean getAutoLogin() {
        return sp.getBoolean("auto_login", false);
    }

    public boolean isMsgRoaming() {
        return sp.getBoolean("msg_roaming", false);
    }
}
