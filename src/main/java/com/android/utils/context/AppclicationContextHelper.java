/*
 * Finds the current Application through a reflective call to ActivityThread.currentApplication and
 * wraps any reflection failure in IllegalStateException. Every call repeats the reflection.
 */
package com.android.utils.context;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppclicationContextHelper {
    /** 当前进程的 Application，由 ActivityThread 取得，无需初始化 */
    @SuppressLint("PrivateApi")
    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
