/*
 * Builds styled text for Android views: one method colors a character range, the other gives a
 * price string's first character, integer part and decimal part their own sp sizes.
 */
package com.tordato.sixsixpunchcard.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtil {

    public static CharSequence getColoredText(String text, int color, int start, int end) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 金额文字如 "¥12.5"：sizesSp[0] 给 "¥"，[1] 给整数部分，[2] 给小数部分（单位 sp）
     */
    public static CharSequence getSpannableString(String text, int[] sizesSp) {
        SpannableString ss = new SpannableString(text);
        int dot = text.indexOf('.');
        // With no dot, the integer span runs to the end and the decimal span is empty; for
        // "¥12.5", dot is 3, giving spans [0,1), [1,3) and [3,5), so the dot takes the decimal
        // size.
        if (dot < 0) dot = text.length();
        ss.setSpan(new AbsoluteSizeSpan(sizesSp[0], true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(sizesSp[1], true), 1, dot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(sizesSp[2], true), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
