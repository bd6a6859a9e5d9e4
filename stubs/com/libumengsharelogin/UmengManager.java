// Maker's Umeng share/login wrapper (not available), written from its callers; the app key comes from the manifest.
package com.libumengsharelogin;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

public class UmengManager {
    public static void init(Application app, String channel) {
        UMConfigure.init(app, null, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
