/*
 * Lays out three wrap-content TextViews in start, center, end order, and each setter changes only
 * its own text.
 */
package com.android.splicetextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 一行三段文字：开头 | 中间 | 结尾 */
public class SpliceTextView extends LinearLayout {
    private final TextView start, center, end;

    public SpliceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout defaults to horizontal, so the order of these calls fixes the left-to-right
        // order in the row.
        addView(start = new TextView(context));
        addView(center = new TextView(context));
        addView(end = new TextView(context));
    }

    public void setStartText(String text) {
        start.setText(text);
    }

    public void setCenterText(String text) {
        center.setText(text);
    }

    public void setEndText(String text) {
        end.setText(text);
    }
}
