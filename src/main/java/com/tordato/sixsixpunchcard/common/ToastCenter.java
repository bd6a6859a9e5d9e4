/*
 * Shows toasts with the application context through a lazily created singleton.
 * showCenter(message, pre) shows a centred toast at once and stores pre. The next
 * showCenter(message) then either waits 500 ms and shows a centred toast on the main thread, or,
 * when the flag is false, calls ToastUtil.show(800). Each showCenter(message) call then clears the
 * flag.
 */
package com.tordato.sixsixpunchcard.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ToastCenter {
    private boolean isPre = false;

    private Toast toast;

    @SuppressLint("StaticFieldLeak")
    private static volatile ToastCenter instance;

    private Context context;

    private ToastUtil toastUtil;

    public ToastCenter() {
        context = ChatApp.getInstance().getApplicationContext();
    }


    public static ToastCenter init() {
        // Double-checked locking: the volatile field keeps another thread from seeing a partly
        // built instance.
        if (instance == null) {
            synchronized (ToastCenter.class) {
                if (instance == null) {
                    instance = new ToastCenter();
                }
            }
        }
        return instance;
    }

    @SuppressLint("WrongConstant")
    public void show(String message, int gravity, int duration) {
        // The toast field is replaced on each call, and earlier toasts are not cancelled.
        toast = Toast.makeText(context, message, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public void showCenter(String message) {
        if (isPre) {
            Observable.just("")
                    .delay(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            show(message, Gravity.CENTER, Toast.LENGTH_SHORT);
                        }
                    })
                    .subscribe();
        } else {
            toastUtil = new ToastUtil(context, message);
            toastUtil.show(800);
        }
        isPre = false;

    }

    public synchronized void showCenter(String message, boolean pre) {
        isPre = pre;
        show(message, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    public void defaultShortShow(String message) {
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void defaultLongShow(String message) {
        toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
    }
}
