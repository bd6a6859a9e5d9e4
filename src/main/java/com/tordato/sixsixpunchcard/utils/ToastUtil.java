/*
 * Shows a long toast centred on screen, then cancels it on the main looper after a delay the
 * caller picks.
 */
package com.tordato.sixsixpunchcard.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 居中显示、可自定义时长的 Toast
 */
public class ToastUtil {
    private final Toast toast;

    public ToastUtil(Context context, String message) {
        toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void show(int durationMs) {
        toast.show();
        // The cancel can only cut the long toast short, so a delay longer than the long duration
        // does not extend it.
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, durationMs);
    }
}
