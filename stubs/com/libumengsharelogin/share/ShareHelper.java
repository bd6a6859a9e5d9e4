// Maker's Umeng share/login wrapper (not available), written from its callers over the Umeng stand-in.
package com.libumengsharelogin.share;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {
    private static String baseUrl = "";

    public static void init(String url) {
        baseUrl = url;
    }

    public static void share(Activity activity, String url, String title, String text, UMImage image, SHARE_MEDIA platform, UMShareListener listener) {
        UMWeb web = new UMWeb(baseUrl + url);
        web.setTitle(title);
        web.setDescription(text);
        web.setThumb(image);
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share();
    }
}
