/*
 * Offers small string helpers: picking one character, picking one piece of a split, and styling
 * substrings of a text. getSequenceStr applies colour, relative size, bold and click spans
 * described by SpannableStrData objects to the first occurrence of each object's text.
 */
package com.android.utils.string;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class StringUtil {
    /**
     * An index in range returns that character; one past the end returns the last character, e.g.
     * "abc" with 5 gives "c"; null or empty comes back unchanged, and a negative index throws.
     */
    public static String getCharAtStr(String s, int charAt) {
        if (!TextUtils.isEmpty(s) && s.length() > charAt) {
            return "" + s.charAt(charAt);
        } else if (s != null && !"".equals(s)) {
            return "" + s.charAt(s.length() - 1);
        } else {
            return s;
        }
    }
    /**
     * split is treated as a regular expression by String.split, e.g. "a,b,c" with "," and 1 gives
     * "b"; an index beyond the pieces returns the whole input.
     */
    public static String getSplitAt(String s, String split, int splitAt) {
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(split)) {
            return s;
        }
        String[] sp = s.split(split);
        if (sp != null && sp.length > splitAt) {
            return sp[splitAt];
        } else {
            return s;
        }
    }

    /**
     * Only the first occurrence of each data string is styled; strings not found are skipped, and
     * each data string must be non-null for indexOf.
     */
    public static CharSequence getSequenceStr(String allStr, SpannableStrData... data) {
        if (data == null || TextUtils.isEmpty(allStr) || data.length == 0) {
            return allStr;
        }
        SpannableString ss = new SpannableString(allStr);
        int start;
        for (SpannableStrData strData : data) {
            String str = strData.getStr();
            start = allStr.indexOf(str);
            if (start == -1) {
                continue;
            }
            // A colour string takes precedence over colorInt and must be parseable by
            // Color.parseColor, which throws otherwise.
            String color = strData.getColor();
            if (!TextUtils.isEmpty(color)) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
                ss.setSpan(foregroundColorSpan, start, start + str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                int colorInt = strData.getColorInt();
                // A colorInt of zero means no colour, so fully transparent black cannot be applied
                // this way.
                if (colorInt != 0) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorInt);
                    ss.setSpan(foregroundColorSpan, start, start + str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            float size = strData.getSize();
            // Zero leaves the size alone; other values scale the text, e.g. 1.5f makes it half
            // again as large.
            if (size != 0) {
                ss.setSpan(new RelativeSizeSpan(size), start, start + str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (strData.isStrBold()) {
                ss.setSpan(new StyleSpan(Typeface.BOLD), start, start + str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // The click span only reacts if setOnClick also set a LinkMovementMethod on the
            // displaying TextView.
            if (strData.getOnClick() != null) {
                ss.setSpan(strData.getOnClick(), start, start + str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return ss;
    }

    public static SpannableStrData getSpannableStr(String str) {
        return new SpannableStrData(str);
    }

    /**
     * Holds the styling for one substring; default zero, null and false values mean that style is
     * not applied.
     */
    public static class SpannableStrData {
        private String str;
        private String color;
        private int colorInt;
        private float size;
        private boolean strBold;
        private ClickableSpan onClick;

        public SpannableStrData(String str) {
            this.str = str;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getColorInt() {
            return colorInt;
        }

        public void setColorInt(int color) {
            this.colorInt = color;
        }

        public float getSize() {
            return size;
        }

        public void setSize(float size) {
            this.size = size;
        }

        public boolean isStrBold() {
            return strBold;
        }

        public void setStrBold(boolean strBold) {
            this.strBold = strBold;
        }

        public ClickableSpan getOnClick() {
            return onClick;
        }

        /**
         * Installs LinkMovementMethod on the view so clicks on the span are delivered; the view
         * must not be null.
         */
        public void setOnClick(TextView view, ClickableSpan onClick) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
            this.onClick = onClick;
        }
    }

}
