/*
 * Status bar helpers: one reads the platform status bar height, the other switches a window to a
 * transparent status bar with content laid out beneath it.
 */
package com.example.ytoolbar.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        // Looked up by name in the android package; 0 when the platform has no such dimen.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 透明状态栏，内容延伸到状态栏下；statusBarNavi 时导航栏也透明，darkIcons 时状态栏图标为深色 */
    public static void setStatusBarStyle(Activity activity, boolean statusBarNavi, boolean darkIcons) {
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (statusBarNavi) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        if (darkIcons) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // Replaces all system UI flags rather than adding to them, so flags set elsewhere are
        // cleared.
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
