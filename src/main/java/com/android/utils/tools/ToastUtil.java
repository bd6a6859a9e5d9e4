/*
 * Shows short or long toast messages, from text or from a string resource, through one shared
 * Toast that is built on the first call and reused by every method afterward. Each method first
 * checks the public isShow switch, so setting it to false silences all of them. The center
 * variants also move that shared toast to the screen center, and because the instance is shared,
 * that position stays for later calls through the plain methods too.
 */
package com.android.utils.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Global on/off switch read at the start of every method; it is public and mutable, so any
     * caller can mute toasts app-wide.
     */
    public static boolean isShow = true;
    /**
     * Single toast reused by all methods: each call swaps its text and duration and shows it again
     * instead of creating a new toast per message. It keeps the context passed on the first call.
     */
    private static Toast sToast;

    /**
     * Hide the constructor
     */
    private ToastUtil() {
        // Throws even when reached through reflection, since the class holds only static helpers.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    //调用系统Toast
    public static void showShort(Context context, CharSequence message) {
        if (!isShow) return;
        // First call only: a toast from makeText supplies the platform's default view, which the
        // bare new Toast lacks. The message given to makeText here does not matter, because
        // setText follows.
        if (sToast == null) {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            View view = toast.getView();
            sToast = new Toast(context);
            sToast.setView(view);
        }
        sToast.setText(message);
        sToast.setDuration(Toast.LENGTH_SHORT);
        sToast.show();
    }

    /**
     * Same flow as the text version, but the text comes from a string resource id that the toast
     * resolves.
     */
    public static void showShort(Context context, int resId) {
        if (!isShow) {
            return;
        }
        if (sToast == null) {
            Toast toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
            View view = toast.getView();
            sToast = new Toast(context);
            sToast.setView(view);
        }
        sToast.setText(resId);
        sToast.setDuration(Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showLong(Context context, CharSequence message) {
        if (!isShow) {
            return;
        }
        if (sToast == null) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            View view = toast.getView();
            sToast = new Toast(context);
            sToast.setView(view);
        }
        sToast.setText(message);
        sToast.setDuration(Toast.LENGTH_LONG);
        sToast.show();
    }

    public static void showLong(Context context, int resId) {
        if (!isShow) {
            return;
        }
        if (sToast == null) {
            Toast toast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
            View view = toast.getView();
            sToast = new Toast(context);
            sToast.setView(view);
        }
        sToast.setText(resId);
        sToast.setDuration(Toast.LENGTH_LONG);
        sToast.show();
    }

    /**
     * duration is passed straight to Toast, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void show(Context context, CharSequence message, int duration) {
        if (!isShow) {
            return;
        }
        if (sToast == null) {
            Toast toast = Toast.makeText(context, message, duration);
            View view = toast.getView();
            sToast = new Toast(context);
            sToast.setView(view);
        }
        sToast.setText(message);
        sToast.setDuration(duration);
        sToast.show();
    }

    public static void show(Context context, int resId, int duration) {
        if (!isShow) {
            return;
        }
        if (sToast == null) {
            Toast toast = Toast.makeText(context, resId, duration);
            View view = toast.getView();
            sToast = new Toast(context);
            sToast.setView(view);
        }
        sToast.setText(resId);
        sToast.setDuration(duration);
        sToast.show();
    }

    public static void showShortCenter(Context context, int resId) {
        if (!isShow) {
            return;
        }
        if (sToast == null) {
            Toast toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
            View view = toast.getView();
            sToast = new Toast(context);
            sToast.setView(view);
        }
        sToast.setText(resId);
        sToast.setDuration(Toast.LENGTH_SHORT);
        // Centers the toast and lifts it 30 pixels up (setGravity offsets are in pixels); this
        // setting remains on the shared toast after this call.
        sToast.setGravity(Gravity.CENTER, 0, -30);
        sToast.show();
    }

    public static void showLongCenter(Context context, int resId) {
        if (!isShow) {
            return;
        }
        if (sToast == null) {
            Toast toast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
            View view = toast.getView();
            sToast = new Toast(context);
            sToast.setView(view);
        }
        sToast.setText(resId);
        sToast.setDuration(Toast.LENGTH_LONG);
        sToast.setGravity(Gravity.CENTER, 0, -30);
        sToast.show();
    }

    public static void showShortCenter(Context context, CharSequence message) {
        if (!isShow) {
            return;
        }
        if (sToast == null) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            View view = toast.getView();
            sToast = new Toast(context);
            sToast.setView(view);
        }
        sToast.setText(message);
        sToast.setDuration(Toast.LENGTH_SHORT);
        sToast.setGravity(Gravity.CENTER, 0, -30);
        sToast.show();
    }

    public static void showLongCenter(Context context, CharSequence message) {
        if (!isShow) {
            return;
        }
        if (sToast == null) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            View view = toast.getView();
            sToast = new Toast(context);
            sToast.setView(view);
        }
        sToast.setText(message);
        sToast.setDuration(Toast.LENGTH_LONG);
        sToast.setGravity(Gravity.CENTER, 0, -30);
        sToast.show();
    }

    /**
     * Centered variant with a caller-supplied duration, for a resource id only.
     */
    public static void showCenter(Context context, int resId, int duration) {
        if (!isShow) {
            return;
        }
        if (sToast == null) {
            Toast toast = Toast.makeText(context, resId, duration);
            View view = toast.getView();
            sToast = new Toast(context);
            sToast.setView(view);
        }
        sToast.setText(resId);
        sToast.setGravity(Gravity.CENTER, 0, -30);
        sToast.setDuration(duration);
        sToast.show();
    }
}
