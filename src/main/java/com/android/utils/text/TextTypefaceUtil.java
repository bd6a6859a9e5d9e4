/*
 * Loads a font file from the app's assets by path and applies it to a TextView, doing nothing for
 * a null view or an empty path.
 */
package com.android.utils.text;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * @desc 修改字体
 */
public class TextTypefaceUtil {

    /**
     * 修改TextView字体
     * @param textView 文本
     * @param path assets目录下的字体路径
     */
    public static void setTypeface(TextView textView, String path) {
        if (textView == null || TextUtils.isEmpty(path)) {
            return;
        }
        // The path is relative to the assets folder.
        Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), path);
        if (typeface == null) {
            return;
        }
        textView.setTypeface(typeface);
    }

}
