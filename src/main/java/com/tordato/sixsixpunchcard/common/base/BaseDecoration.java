/*
 * DividerItemDecoration subclass that passes context and orientation through unchanged, giving the
 * app one shared decoration type.
 */
package com.tordato.sixsixpunchcard.common.base;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public class BaseDecoration extends DividerItemDecoration {

    public BaseDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
