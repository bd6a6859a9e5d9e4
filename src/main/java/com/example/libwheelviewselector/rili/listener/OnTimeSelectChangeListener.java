/*
 * Single callback that delivers a java.util.Date through onTimeSelectChanged.
 */
package com.example.libwheelviewselector.rili.listener;

import java.util.Date;

/**
 * 当前时间改变监听
 */
public interface OnTimeSelectChangeListener {
    public void onTimeSelectChanged(Date date);
}
