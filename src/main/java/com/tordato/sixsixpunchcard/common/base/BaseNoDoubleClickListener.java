/*
 * Click listener base that asks its own FastClickAvoider whether a click came too soon and
 * forwards only accepted clicks to onNoClick. Separate listeners therefore do not block each
 * other.
 */
package com.tordato.sixsixpunchcard.common.base;

import android.view.View;

import com.tordato.sixsixpunchcard.utils.FastClickAvoider;

/**
 * 1 秒内的重复点击只响应第一次
 */
public abstract class BaseNoDoubleClickListener implements View.OnClickListener {
    private final FastClickAvoider avoider = new FastClickAvoider();

    @Override
    public void onClick(View v) {
        if (!avoider.isFastClick()) onNoClick(v);
    }

    protected abstract void onNoClick(View v);
}
