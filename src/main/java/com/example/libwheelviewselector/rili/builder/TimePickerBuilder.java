/*
 * Collects picker settings in public fields that TimePickerView's constructor reads directly, each
 * setter storing one value and returning this for chaining. Nothing is defaulted or checked, so
 * layout, custom listener, type, label and range must be set before build(), and decorView before
 * show().
 */
package com.example.libwheelviewselector.rili.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.example.libwheelviewselector.rili.TimePickerView;
import com.example.libwheelviewselector.rili.listener.CustomListener;
import com.example.libwheelviewselector.rili.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 时间选择器的配置，build() 生成 TimePickerView。
 */
public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    /**
     * textSize is in dp and, multiplied by lineSpacing, gives each wheel row's height.
     */
    public int layoutRes, dividerColor, textSize, textColorCenter, visibleCount, bgColor, outSideColor;
    public CustomListener customListener;
    public boolean[] type;
    public String[] label;
    public float lineSpacing;
    public boolean alphaGradient, cyclic, outSideCancelable;
    public Calendar startDate, endDate;
    /**
     * Parent the picker is attached to by show() and removed from when dismissed.
     */
    public ViewGroup decorView;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /**
     * The custom layout's root must be a LinearLayout: the wheels are added to it.
     */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    /**
     * Shows the year, month, day, hour, minute and second wheels.
     */
    public TimePickerBuilder setType(boolean[] type) {
        // Must hold six entries, year to second, because the view reads indices 0-5.
        this.type = type;
        return this;
    }

    /**
     * Each label is drawn after every value of its wheel, in the same index order as setType.
     */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        label = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        textSize = size;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        visibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    /**
     * Limits the year wheel and clamps the returned time; both ends are read as millis when
     * build() runs.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setOutSideColor(int color) {
        outSideColor = color;
        return this;
    }

    /**
     * When true, a tap on the dimmed area outside the panel removes the picker.
     */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    /**
     * Each call creates a new view from the field values current at that moment.
     */
    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
