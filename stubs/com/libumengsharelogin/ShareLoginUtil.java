// Maker's Umeng share/login wrapper (not available), written from its callers over the Umeng stand-in.
package com.libumengsharelogin;

import android.app.Activity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareLoginUtil {
    public static boolean isWechatInstalled(Activity activity) {
        return UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN);
    }
}
