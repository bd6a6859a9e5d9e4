// Stand-in for the Umeng share SDK share action: hands the link to the platform's app and reports the share done to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        boolean qq = platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE;
        activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(qq ? "com.tencent.mobileqq" : "com.tencent.mm")
                .putExtra(Intent.EXTRA_SUBJECT, web.title).putExtra(Intent.EXTRA_TEXT, web.description + web.url));
        // Reports success as soon as the app is launched; the Umeng SDK reports the share's real
        // outcome.
        if (listener == null) return;
        listener.onStart(platform);
        listener.onResult(platform);
    }
}
