/*
 * Holds the process-wide chat entry point. It hands out one DemoModel and delegates auto-login and
 * logout to the preferences store and EMClient. getAutoLogin depends on ChatPreferenceManager.init
 * having run first.
 */
package com.tordato.sixsixpunchcard.message.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tordato.sixsixpunchcard.message.common.model.DemoModel;
import com.tordato.sixsixpunchcard.message.common.utils.ChatPreferenceManager;

/**
 * 环信入口
 */
public class DemoHelper {
    private static DemoHelper instance;
    private final DemoModel model = new DemoModel();

    /**
     * Synchronized lazy creation, so concurrent first calls still share a single instance and a
     * single model.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public boolean getAutoLogin() {
        return ChatPreferenceManager.getInstance().getAutoLogin();
    }

    public void init(Context context) {
        // 内存版 EMClient 无需初始化
    }

    public DemoModel getModel() {
        return model;
    }

    /**
     * Delegates to EMClient; the outcome is reported only through callBack.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callBack) {
        EMClient.getInstance().logout(unbindDeviceToken, callBack);
    }
}
