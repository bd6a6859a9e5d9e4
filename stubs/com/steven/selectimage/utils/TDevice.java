// Stand-in for the image picker's TDevice: dp to px.
package com.steven.selectimage.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class TDevice {

    public static float dipToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
