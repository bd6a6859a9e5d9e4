/*
 * Wraps a ProgressBar as the whole content of a BaseDialog so it can be shown as a spinner while a
 * network request runs, and touches outside the dialog do not dismiss it.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.tordato.sixsixpunchcard.common.base.BaseDialog;

/**
 * 网络请求时的加载圈
 */
public class CustomDialog extends BaseDialog {
    private final ProgressBar progressBar;

    public CustomDialog(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
        contentView(progressBar).canceledOnTouchOutside(false);
    }

    /**
     * Builds a new dialog on every call instead of reusing one.
     */
    public static CustomDialog getInstance(Activity activity) {
        return new CustomDialog(activity);
    }

    public void setBackgroud(Drawable drawable) {
        progressBar.setBackground(drawable);
    }
}
