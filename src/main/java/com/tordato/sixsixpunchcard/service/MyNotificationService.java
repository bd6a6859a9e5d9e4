package com.tordato.sixsixpunchcard.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.tordato.sixsixpunchcard.R;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 把友盟透传消息显示成通知；点击时上报友盟并打开应用
 */
public class MyNotificationService extends Service {
    private static final String CHANNEL_ID = "umeng_msg";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String message = intent.getStringExtra("UmengMsg");
        try {
            UMessage msg = new UMessage(new JSONObject(message));
            if (intent.getBooleanExtra("click", false)) {
                UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launch);
            } else {
                showNotification(msg, message);
            }
        } catch (Exception e) {
            Log.e("xqm", "通知消息错误" + e.getMessage());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void showNotification(UMessage msg, String message) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = (int) System.currentTimeMillis();
        Intent click = new Intent(this, MyNotificationService.class).putExtra("UmengMsg", message).putExtra("click", true);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getService(this, id, click, PendingIntent.FLAG_UPDATE_CURRENT));
        manager.notify(id, builder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
