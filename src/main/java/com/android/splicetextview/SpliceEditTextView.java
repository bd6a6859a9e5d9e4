/*
 * Wraps one EditText in a row, lets it take all spare width, and takes its hint from the layout's
 * android:hint. The accessors read and change that field's text, hint and watchers.
 */
package com.android.splicetextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/** 包着一个输入框的一行 */
public class SpliceEditTextView extends LinearLayout {
    private final EditText center;

    public SpliceEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        center = new EditText(context);
        // Width 0 with weight 1 makes the field fill whatever width the row has left.
        addView(center, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        center.setHint(a.getText(0));
        // Recycled right after reading, so the TypedArray goes back to the framework for reuse.
        a.recycle();
    }

    public Editable getCenterText() {
        return center.getText();
    }

    public EditText getCenterTextView() {
        return center;
    }

    public void setCenterText(String text) {
        center.setText(text);
    }

    public void setCenterHintText(String hint) {
        center.setHint(hint);
    }

    public void setCenterEditTextChangedListener(TextWatcher watcher) {
        // Adds rather than replaces, so repeated calls stack watchers.
        center.addTextChangedListener(watcher);
    }
}
