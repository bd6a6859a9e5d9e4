/*
 * Downloads an update apk with DownloadManager and polls its state every 500 ms from a Handler,
 * showing the progress in a horizontal ProgressDialog. On success the dialog closes and the
 * installer starts. On failure the dialog closes and a centered toast asks the user to retry. With
 * isForce true the dialog cannot be cancelled.
 */
package com.tordato.sixsixpunchcard.common;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

/**
 * 下载新版本 APK（带进度框），下载完成后调起安装；强制更新时进度框不能取消
 */
public class VersionUpdateManager {
    private final Activity activity;

    public VersionUpdateManager(Activity activity) {
        this.activity = activity;
    }

    public void DownloadFile(String apkUrl, boolean isForce) {
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = dm.enqueue(new DownloadManager.Request(Uri.parse(apkUrl))
                .setMimeType("application/vnd.android.package-archive")
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update.apk"));
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage("正在下载新版本");
        dialog.setCancelable(!isForce);
        dialog.show();
        // This Handler uses the calling thread's looper, so DownloadFile must be called from a
        // looper thread such as the main thread.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try (Cursor c = dm.query(new DownloadManager.Query().setFilterById(id))) {
                    // If the query returns no row, the runnable returns without rescheduling, so
                    // polling stops.
                    if (!c.moveToFirst()) return;
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    long total = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    long done = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    // The total is unknown until the server reports a size, so progress is set
                    // only when total is positive. For example, 3,000,000 of 12,000,000 bytes
                    // gives 300,000,000 / 12,000,000 = 25. Multiplying before dividing avoids
                    // integer truncation to 0.
                    if (total > 0) dialog.setProgress((int) (done * 100 / total));
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        dialog.dismiss();
                        activity.startActivity(new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(dm.getUriForDownloadedFile(id), "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        dialog.dismiss();
                        ToastCenter.init().showCenter("下载失败，请重试");
                    } else {
                        // Pending, running and paused downloads are checked again after 500 ms.
                        handler.postDelayed(this, 500);
                    }
                }
            }
        });
    }
}
