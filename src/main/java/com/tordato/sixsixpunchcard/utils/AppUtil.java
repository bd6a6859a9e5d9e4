package com.tordato.sixsixpunchcard.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.tordato.sixsixpunchcard.me.activity.AboutActivity;

public class AppUtil {

    public static String getVersionName(Context context) {
        return AboutActivity.getVerName(context);
    }

    public static int getVersionCode(Context context) {
        return AboutActivity.getVersionCode(context);
    }

    public static boolean isWXAvailable(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
