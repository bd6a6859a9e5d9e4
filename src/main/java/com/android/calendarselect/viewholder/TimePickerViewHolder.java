/*
 * Wraps a popup view that hosts a wheel picker for hour and minute, builds the picker into a frame
 * inside that view, shows it at once at the current time, and reports a confirmed time as an
 * "HH:mm" string. The constructor works out the year range first, then finds the views, builds the
 * picker, wires the listeners and shows it. initTimePicker must run after max and min are set,
 * because it reads them. The final type array passed to the builder enables only the hour and
 * minute wheels. Confirm asks the picker for its selection, which comes back through the
 * OnTimeSelectListener. Cancel and the background only forward to the dismiss listener.
 */
package com.android.calendarselect.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.calendarselect.R;
import com.android.calendarselect.utils.DateUtil;
import com.example.libwheelviewselector.rili.TimePickerView;
import com.example.libwheelviewselector.rili.builder.TimePickerBuilder;
import com.example.libwheelviewselector.rili.listener.CustomListener;
import com.example.libwheelviewselector.rili.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *
 * 日历选择器
 */
public class TimePickerViewHolder implements View.OnClickListener {


    ConstraintLayout    basePopBg;
    ConstraintLayout    baseCardView;

    TextView            popupTimingBtnConfirm;
    TextView            popup_timing_btn_cancle;

    FrameLayout mTimingDecorView;

    //自定义布局中的控件
    private View        lunarView;
    /**
     * Upper and lower years of the picker's selectable range. A constructor argument of -1 makes
     * each one default from the current year.
     */
    private int         max;
    private int         min;
    /**
     * Built once in initTimePicker and reused by every upDate call and by the confirm button.
     */
    private TimePickerView pvTime;
    /**
     * Root view given to the constructor. Its context builds the picker, and the popup's views are
     * looked up inside it.
     */
    private View            itemview;


    /**
     * Optional. When it is null, a confirmed time is only written into the anchor TextView, if the
     * picker was shown against one.
     */
    private OnDateConfirmListener mOnDateConfirmListener;
    public void setOnDateConfirmListener(OnDateConfirmListener onDateConfirmListener) {
        mOnDateConfirmListener = onDateConfirmListener;
    }

    /**
     * Optional. Without it, cancel and background touches have no effect, since dissmiss does
     * nothing but forward to this listener.
     */
    private OnDissmissListener mOnDissmissListener;


    public TimePickerViewHolder(@NonNull View view) {
        // Passing -1 for both bounds means both fall back to defaults derived from the current
        // year.
        this(view,-1,-1);
    }

    public TimePickerViewHolder(@NonNull View view,int max,int min) {
        itemview = view;
        // The current year is read only when a default is needed. If both bounds are supplied, ms
        // stays 0 and is never used.
        int ms = 0;
        if (max == -1||min==-1) {
            ms = DateUtil.getCurrentYear();
        }
        if (max==-1){
            // For a current year Y, the default upper bound is Y+1.
            this.max = ms+1;
        }else{
            this.max = max;
        }

        if (min==-1){
            // This always reduces to 1930, whatever the current year: Y-(Y-1930) = 1930.
            this.min = ms-(ms-1930);
        }else{
            this.min = min;
        }

        popupTimingBtnConfirm = view.findViewById(R.id.popup_timer_btn_confirm);

        baseCardView = (ConstraintLayout) view.findViewById(R.id.base_cardView);
        basePopBg = (ConstraintLayout) view.findViewById(R.id.base_pop_bg);

        mTimingDecorView = (FrameLayout) view.findViewById(R.id.timerpicker);

        popup_timing_btn_cancle = (TextView) view.findViewById(R.id.popup_timer_btn_cancle);


        // Order matters here: the picker reads max and min, and the listeners need the views found
        // above. upDate then shows the picker straight away.
        initTimePicker();
        initListener();
        upDate();
    }

    protected void initListener() {

        popupTimingBtnConfirm.setOnClickListener(this);
        popup_timing_btn_cancle.setOnClickListener(this);
        basePopBg.setOnClickListener(this);
        // Each touch event that reaches the background calls dissmiss and returns true to consume
        // it. A tap brings at least a down and an up event, so the dismiss listener can run more
        // than once per tap.
        basePopBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dissmiss();
                return true;
            }
        });

    }

    /**
     * Resets the picker to the current time and shows it without an anchor view.
     */
    public void upDate() {
        upDate(null);
    }

    public void upDate(TextView text) {
        upDate(text,"HH:mm");
    }

    public void upDate(TextView text, String format) {
        // format is only checked for null or empty here, which skips both the reset and the show.
        if (TextUtils.isEmpty(format)) return;
        Calendar calendar = Calendar.getInstance();
        if (pvTime != null) {

            // Every call moves the wheels to the present moment and discards the previous
            // selection.
            pvTime.setDate(calendar);
            if (text != null) {
                // Showing against text lets onTimeSelect write the confirmed time back into that
                // view.
                pvTime.show(text, false);
            } else {
                pvTime.show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The views registered with this listener are the background, confirm and cancel.
        int id = view.getId();
        if (id == R.id.base_pop_bg) {
            dissmiss();
        } else if (id == R.id.popup_timer_btn_confirm) {
            // Confirm only requests the selection and does not dismiss. Closing after a confirm is
            // left to the owner.
            pvTime.returnData();
        } else if (id == R.id.popup_timer_btn_cancle) {
            dissmiss();
        }
    }

    /**
     * Hides nothing itself; it only notifies the dismiss listener when one is set.
     */
    private void dissmiss() {
        if (mOnDissmissListener != null) {
            mOnDissmissListener.onDissmiss();
        }
    }

    /**
     * Uses a 24-hour clock in the default locale and time zone; for example, 9:05 pm becomes
     * "21:05". A new formatter is made on each call, so no formatter instance is shared.
     */
    private String getTime(Date date) { //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }



    private void initTimePicker() {

        // Both ends of the range use the current month and day, with min or max as the year. Their
        // time-of-day fields keep the current time from getInstance.
        Calendar startDate = Calendar.getInstance();
        startDate.set(min, DateUtil.getCurrentMonth(), DateUtil.getCurrentDay());
        Calendar endDate = Calendar.getInstance();
        endDate.set(max, DateUtil.getCurrentMonth(), DateUtil.getCurrentDay());


        //时间选择器
        pvTime = new TimePickerBuilder(itemview.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The time is written back only when the picker was shown against a TextView; the
                // confirm listener is told either way.
                if (v instanceof TextView) {
                    ((TextView) v).setText(getTime(date));
                }
                if (mOnDateConfirmListener!=null){
                    mOnDateConfirmListener.onDateConfirm(getTime(date));
                }
            }
        })
                .setLayoutRes(R.layout.item_timing_view, new CustomListener() {
                    // Keeps the inflated custom layout so setTimePickerChildWeight can later find
                    // the wheel container inside it.
                    @Override
                    public void customLayout(View v) {
                        lunarView = v;
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.LTGRAY)
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#242424"))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(true)
                .isCyclic(true)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setRangDate(startDate, endDate)
                .setDecorView(mTimingDecorView)
                .setOutSideColor(0)
                .setOutSideCancelable(false)
                .setType(new boolean[]{false, false, false, true, true, false})
                .build();

        // Back-key cancel is switched off here, and outside cancel is switched off in the builder,
        // so closing goes through the dismiss listener.
        pvTime.setKeyBackCancelable(false);//系统返回键监听屏蔽掉
    }

    /**
     * 农历和阳历之间转换的时候调整控件的权重
     */
    private void setTimePickerChildWeight(View view, float layoutWeight, float otherWeight) {
        // view must be the layout captured by customLayout. The wheels sit under its timepicker
        // child, and the casts below need LinearLayout params on each of them.
        ViewGroup wheelViewGroup = view.findViewById(R.id.timepicker);
        int count = wheelViewGroup.getChildCount();
        View childView = wheelViewGroup.getChildAt(0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childView.getLayoutParams();
        // The first wheel gets layoutWeight and every later wheel gets otherWeight. With (1, 1),
        // all wheels share the width equally.
        params.weight = layoutWeight;
        childView.setLayoutParams(params);
        for (int i = 1; i < count; i++) {
            View childAt = wheelViewGroup.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
            layoutParams.weight = otherWeight;
            childAt.setLayoutParams(layoutParams);
        }
    }

    public void setOnDissmissListener(OnDissmissListener onDissmissListener) {
        mOnDissmissListener = onDissmissListener;
    }

    /**
     * Fired for cancel clicks and for background clicks and touches.
     */
    public interface OnDissmissListener {
        void onDissmiss();
    }

    /**
     * value is the string built by getTime, for example "21:05".
     */
    public interface OnDateConfirmListener{
        void onDateConfirm(String value);
    }

}
