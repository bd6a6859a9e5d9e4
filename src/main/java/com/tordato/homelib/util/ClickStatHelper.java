/*
 * Keeps three string marks for the home list in the private homelib_marks preferences file. The
 * page and list marks can be read back, but the owner mark is only ever written. A missing key
 * reads as an empty string.
 */
package com.tordato.homelib.util;

import android.content.Context;
import android.content.SharedPreferences;

/** 首页列表的几个页面标记，存在 SharedPreferences 里 */
public class ClickStatHelper {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("homelib_marks", Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        // apply writes to disk asynchronously, yet a get right after this call already sees the
        // new value in memory.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getPageMark(Context context) { return sp(context).getString("page", ""); }

    public static void putPageMark(Context context, String mark) { put(context, "page", mark); }

    public static String getListMark(Context context) { return sp(context).getString("list", ""); }

    public static void putListMark(Context context, String mark) { put(context, "list", mark); }

    public static void putCardOwner(Context context, String owner) { put(context, "owner", owner); }
}
