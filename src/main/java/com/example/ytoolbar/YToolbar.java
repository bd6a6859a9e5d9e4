/*
 * Toolbar on BaseYToolbar whose centre view is a plain TextView title and which supplies no
 * right-side view.
 */
package com.example.ytoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/** 标题居中、右侧为空的工具栏 */
public class YToolbar extends BaseYToolbar {
    private TextView titleView;

    public YToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View createCenterView(LayoutInflater layoutInflater) {
        // titleView is assigned only here, so setTitle before this runs throws
        // NullPointerException.
        titleView = new TextView(layoutInflater.getContext());
        titleView.setGravity(Gravity.CENTER);
        // setTextSize with one argument uses sp units.
        titleView.setTextSize(17);
        return titleView;
    }

    @Override
    public View createRightView(LayoutInflater layoutInflater) {
        return null;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
