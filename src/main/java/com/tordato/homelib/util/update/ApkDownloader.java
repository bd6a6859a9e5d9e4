/*
 * Downloads an update apk through the system DownloadManager into the app's external Downloads
 * folder as update.apk. When that download finishes, it opens the package installer. A one-shot
 * receiver registered on the application context waits for the completion broadcast carrying the
 * matching id.
 */
package com.tordato.homelib.util.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

/** 用系统下载管理器下载新版 apk，下载完成后打开安装界面 */
public class ApkDownloader {
    private static final String APK = "application/vnd.android.package-archive";
    private final Activity activity;

    public ApkDownloader(Activity activity) {
        this.activity = activity;
    }

    /** silent：不显示下载通知 */
    public void download(String url, boolean silent) {
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id links this request to its completion broadcast. With silent true the
        // notification is hidden; otherwise it shows during the download and stays after it ends.
        long id = dm.enqueue(new DownloadManager.Request(Uri.parse(url)).setMimeType(APK)
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update.apk")
                .setNotificationVisibility(silent ? DownloadManager.Request.VISIBILITY_HIDDEN : DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
        activity.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The completion broadcast fires for every download in the system, so events with
                // another id are ignored and the receiver stays registered.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return;
                context.unregisterReceiver(this);
                Uri apk = dm.getUriForDownloadedFile(id);
                // A null Uri, as after a failed download, opens nothing. NEW_TASK is required
                // because this context is not an activity, and the read grant lets the installer
                // open the file.
                if (apk != null) context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(apk, APK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
