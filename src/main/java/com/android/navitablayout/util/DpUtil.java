/*
 * Converts dp to pixels, rounded: 10.3dp at density 2 gives 21.
 */
package com.android.navitablayout.util;

import android.content.Context;

public class DpUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
