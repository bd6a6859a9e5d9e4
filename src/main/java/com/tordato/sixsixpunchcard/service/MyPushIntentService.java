/*
 * Receives Umeng push messages, parses the JSON body into a UMessage, logs its custom content,
 * title and text, and reports a click for that message to Umeng's tracker.
 */
package com.tordato.sixsixpunchcard.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MyPushIntentService extends UmengMessageService {
    private static final String TAG = MyPushIntentService.class.getName();

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            Log.e("xqm", "消息进来");
            //通过body取得消息体
            String message = intent.getStringExtra("body");
            Log.e("xqm", "消息进来" + message);
            // The body extra holds the message as a JSON string, and a missing or malformed body
            // makes the JSONObject constructor throw, which lands in the catch below.
            UMessage msg = new UMessage(new JSONObject(message));
            Log.d(TAG, "message=" + message);    //消息体
            Log.d(TAG, "custom=" + msg.custom);    //自定义消息的内容
            Log.d(TAG, "title=" + msg.title);    //通知标题
            Log.d(TAG, "text=" + msg.text);    //通知内容

            // The click is recorded as soon as the message is received, before any user action.
            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            Log.e("xqm", "消息进来错误" + e.getMessage());

        }
    }

}
