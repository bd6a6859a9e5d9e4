// Stand-in for the banner library's UIUtil: dp to px and the screen height.
package com.pack.banner.util;

import android.content.Context;

public class UIUtil {

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
