/*
 * Captures a view into a bitmap and saves bitmaps as JPEG files on an io thread, optionally asking
 * the media scanner to index the file. The resulting path reaches the given observer on the main
 * thread.
 */
package com.tordato.sixsixpunchcard.common.center;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 截取 View 并保存成图片
 */
public class ScreenShotCenter {

    public static Bitmap shot(View view) {
        // Uses the view's current laid-out size. A view not yet measured has a width or height of
        // 0, which createBitmap rejects with an exception.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 在 io 线程保存，dir/name 为空时存到公共图片目录、以时间命名；主线程回调 onNext(路径)，失败为 ""
     */
    public static void saveShot(Bitmap bitmap, String dir, String name, boolean notifyGallery, BaseObserver<String> observer) {
        Observable.fromCallable(() -> {
            try {
                File folder = StringUtils.isEmpty(dir) ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) : new File(dir);
                // The result of mkdirs is not checked. If the folder is still missing, opening the
                // stream throws, and the catch below returns an empty path.
                folder.mkdirs();
                File file = new File(folder, StringUtils.isEmpty(name) ? System.currentTimeMillis() + ".jpg" : name);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                if (notifyGallery) {
                    ChatApp.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
                return file.getPath();
            } catch (Exception e) {
                // Any failure becomes an empty string rather than an onError call, so observers
                // must check the path itself.
                return "";
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
