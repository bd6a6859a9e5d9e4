/*
 * Collects status bar options on a builder bound to one Activity and applies them to its window in
 * init. The text colour, drawable and colour setters only record values, while the ActionBar
 * setters act at once. init picks a background, with a drawable taking precedence over a colour,
 * and then sets light or dark icons. Options left null leave that part of the window unchanged.
 */
package com.tordato.sixsixpunchcard.common.view.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * 状态栏设置：with(activity).setXxx(...).init()
 */
public class StatusBarUtils {
    private final Activity activity;
    /**
     * Null means no text colour was chosen, so init leaves the icon style alone.
     */
    private Boolean darkText;
    private Drawable drawable;
    private Integer color;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    /** 按文字颜色的深浅决定状态栏图标是深色还是浅色 */
    public StatusBarUtils setTextColor(int colorRes) {
        // A relative luminance below 0.5 picks dark icons: black (0) gives dark icons and white
        // (1) gives light ones.
        darkText = ColorUtils.calculateLuminance(ContextCompat.getColor(activity, colorRes)) < 0.5;
        return this;
    }

    /** false 时隐藏 ActionBar */
    public StatusBarUtils setIsActionBar(boolean isActionBar) {
        ActionBar bar = actionBar();
        if (!isActionBar && bar != null) bar.hide();
        return this;
    }

    public StatusBarUtils clearActionBarShadow() {
        ActionBar bar = actionBar();
        if (bar != null) bar.setElevation(0);
        return this;
    }

    /** 状态栏背景图（铺在透明状态栏下面） */
    public StatusBarUtils setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public StatusBarUtils setColor(int color) {
        this.color = color;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // Translucent status has to be cleared and system bar backgrounds drawn for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (drawable != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
            View bar = new View(activity);
            bar.setBackground(drawable);
            // The status bar height in pixels comes from the platform dimension resource, and the
            // overlay view gets exactly this height at the top of the decor view.
            int h = activity.getResources().getDimensionPixelSize(activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
            ((ViewGroup) window.getDecorView()).addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h, Gravity.TOP));
            // 内容铺到状态栏下，再下移一个状态栏高，背景图只盖住状态栏
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.findViewById(android.R.id.content).setPadding(0, h, 0, 0);
        } else if (color != null) {
            window.setStatusBarColor(color);
        }
        if (darkText != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // The current flags are read here so the layout flags set above survive, and only the
            // light-status-bar bit is switched. That flag exists from API 23, hence the version
            // check.
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private ActionBar actionBar() {
        // Returns null for activities that are not an AppCompatActivity, which makes both
        // ActionBar setters do nothing.
        return activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
    }
}
