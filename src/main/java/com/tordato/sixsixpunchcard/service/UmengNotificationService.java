/*
 * Forwards each pass-through Umeng message unparsed to MyNotificationService by putting the raw
 * body string into the UmengMsg extra of a started service intent.
 */
package com.tordato.sixsixpunchcard.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.UmengMessageService;

/**
 * 消息透传
 */
public class UmengNotificationService extends UmengMessageService {
    @Override
    public void onMessage(Context context, Intent intent) {
        Log.e("xqm","onMessage");
        String message = intent.getStringExtra("body");
        Intent intentMsg = new Intent();
        intentMsg.setClass(context, MyNotificationService.class);
        intentMsg.putExtra("UmengMsg",message);
        context.startService(intentMsg);
    }
}
