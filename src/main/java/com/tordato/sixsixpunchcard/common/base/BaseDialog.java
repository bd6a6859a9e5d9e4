/*
 * Dialog base with no title and a transparent window background. Its chainable setters for content
 * view, outside-touch cancelling and dim amount each return this.
 */
package com.tordato.sixsixpunchcard.common.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 无标题、透明底的 Dialog，带链式设置
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // requestWindowFeature must run before any content is set, which is why it sits in the
        // constructor ahead of contentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public BaseDialog contentView(View view) {
        setContentView(view);
        return this;
    }

    public BaseDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BaseDialog dimAmount(float amount) {
        getWindow().setDimAmount(amount);
        return this;
    }
}
