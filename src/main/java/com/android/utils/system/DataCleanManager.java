/*
 * Sums the internal and external cache sizes for display, reporting a formatted zero on any
 * failure, and clears caches through CleanCacheUtil.
 */
package com.android.utils.system;

import android.content.Context;

import java.io.File;

import com.tordato.sixsixpunchcard.me.util.CleanCacheUtil;

/** 缓存大小与清除，用 App 的 CleanCacheUtil */
public class DataCleanManager {
    public static String getTotalCacheSize(Context context) {
        try {
            long size = CleanCacheUtil.getFolderSize(context.getCacheDir());
            // The external cache dir is null when shared storage is unavailable, so it is added
            // only when present.
            if (context.getExternalCacheDir() != null) size += CleanCacheUtil.getFolderSize(context.getExternalCacheDir());
            return CleanCacheUtil.getFormatSize(size);
        } catch (Exception e) {
            return CleanCacheUtil.getFormatSize(0);
        }
    }

    public static boolean clearAllCache(Context context) {
        CleanCacheUtil.clearAllCache(context);
        File[] left = context.getCacheDir().listFiles();
        // Success means the internal cache dir is empty or cannot be listed; the external one is
        // not checked.
        return left == null || left.length == 0;
    }
}
