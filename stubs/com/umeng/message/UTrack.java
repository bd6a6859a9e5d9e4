// Stand-in for the Umeng push SDK tracker (click statistics go nowhere here).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static UTrack instance;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) instance = new UTrack();
        return instance;
    }

    public void trackMsgClick(UMessage msg) {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
