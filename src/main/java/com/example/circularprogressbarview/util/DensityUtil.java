/*
 * Converts dp to pixels; the added 0.5 rounds to nearest, e.g. 3 dp at density 1.5 gives 4.5 +
 * 0.5, so 5.
 */
package com.example.circularprogressbarview.util;

import android.content.Context;

public class DensityUtil {
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
