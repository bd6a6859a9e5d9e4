/*
 * Measures, formats and deletes the app's cache files. getFolderSize and getFormatSize together
 * produce a size label such as "1.50MB". clearAllCache empties the internal cache, and also the
 * external cache when storage is mounted.
 */
package com.tordato.sixsixpunchcard.me.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CleanCacheUtil {

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, so that entry counts
        // as its own length.
        if (files == null) return file.length();
        for (File f : files) size += f.isDirectory() ? getFolderSize(f) : f.length();
        return size;
    }

    /** 字节数格式化为 KB/MB/GB/TB，两位小数 */
    public static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // Input is in bytes and the smallest unit is KB. For example, 1536 gives 1.5 and prints
        // "1.50KB", while 512 prints "0.50KB".
        double s = size / 1024;
        int i = 0;
        // Dividing stops at TB, so a value too large for TB stays in TB. For example, 3221225472
        // bytes divides down to 3 and prints "3.00GB".
        while (s >= 1024 && i < units.length - 1) {
            s /= 1024;
            i++;
        }
        return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static void deleteDir(File dir) {
        // A null directory, such as an unavailable external cache, means there is nothing to
        // delete. The top directory itself is kept.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Children are cleared first, because File.delete fails on a directory that is not
            // empty.
            deleteDir(f);
            f.delete();
        }
    }
}
