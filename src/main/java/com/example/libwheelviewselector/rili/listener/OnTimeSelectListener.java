/*
 * Delivers a selected Date together with a View argument.
 */
package com.example.libwheelviewselector.rili.listener;

import android.view.View;

import java.util.Date;

/**
 * 获取选择按钮的事件
 */
public interface OnTimeSelectListener {
    public void onTimeSelect(Date date, View v);
}
