/*
 * Gives subclass activities a fixed startup order plus toast, navigation, click-binding and
 * repeat-click helpers. onCreate applies the global orientation mode, sets the subclass layout and
 * binds ButterKnife views before any init hook runs. initMvp comes first, so a presenter exists
 * before initData loads anything. Navigation helpers set the target class on a given Intent or on
 * a new one.
 */
package com.android.eazymvp.base.baseimpl.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * onCreate：setContentView(initLayout())、ButterKnife 绑定，然后 initMvp、initView、initData、initListener。
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Static, so it applies to every activity created after it is set; only the value 1 has an
     * effect.
     */
    private static int orientationMode;
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last click time per view id, kept separately for each activity instance.
     */
    private final SparseArray<Long> clickTimes = new SparseArray<>();

    /** 1 = 所有页面竖屏 */
    public static void setIsActivityOrientationMode(int mode) {
        orientationMode = mode;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked in every onCreate, so changing the mode later does not re-orient activities that
        // are already running.
        if (orientationMode == 1) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(initLayout());
        // Must follow setContentView; binding earlier would find no views for the annotated
        // fields.
        ButterKnife.bind(this);
        initMvp();
        initView();
        initData();
        initListener();
    }

    public abstract int initLayout();

    protected void initMvp() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    public Activity getThis() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public void showHint(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showHintCenter(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showHintCenter(int resId) {
        showHintCenter(getString(resId));
    }

    public void toActivity(Class<?> cls) {
        toActivity(cls, null);
    }

    public void toActivity(Class<?> cls, Intent intent) {
        // setClass overwrites any component on the given intent but keeps its extras and flags.
        startActivity((intent == null ? new Intent() : intent).setClass(this, cls));
    }

    public void toActivityForResult(Class<?> cls, int requestCode, Intent intent) {
        startActivityForResult((intent == null ? new Intent() : intent).setClass(this, cls), requestCode);
    }

    public void toClassPathActivity(String className) {
        toClassPathActivity(className, null);
    }

    /** 按类名打开页面；类名为空或找不到时提示 errorHint */
    public void toClassPathActivity(String className, String errorHint) {
        try {
            // Any failure is caught, whether the class is missing or the system cannot start the
            // activity; with an empty errorHint it fails silently.
            toActivity(Class.forName(className));
        } catch (Exception e) {
            if (!TextUtils.isEmpty(errorHint)) showHintCenter(errorHint);
        }
    }

    public void bindOnClick(View.OnClickListener listener, int... ids) {
        // Every id must exist in the current layout, or findViewById returns null and this throws.
        for (int id : ids) findViewById(id).setOnClickListener(listener);
    }

    /** 同一个 View 一秒内再次点击时返回 true（应忽略） */
    public boolean isClickTime(int viewId) {
        // Each call records its time, even when it reports a repeat. Taps at 0, 600 and 1600 ms
        // give false, true, false: 1600 is compared with 600, and 1000 is not under 1000.
        long now = System.currentTimeMillis();
        Long last = clickTimes.get(viewId);
        clickTimes.put(viewId, now);
        return last != null && now - last < 1000;
    }

    public boolean isDestroy() {
        // True as soon as finish() has been called, before onDestroy runs.
        return isFinishing() || isDestroyed();
    }
}
