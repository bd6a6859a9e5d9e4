/*
 * Keeps the selection as one millisecond timestamp and maps it to wheels and back: fields() splits
 * it into six wheel values plus month length, refresh() rebuilds each visible wheel from those
 * values and the range, and every wheel change recombines all wheels through compose() and
 * refreshes. returnData() clamps the timestamp into the range before passing it on.
 */
package com.example.libwheelviewselector.rili;

import android.icu.util.ChineseCalendar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.libwheelviewselector.rili.builder.TimePickerBuilder;
import com.example.libwheelviewselector.rili.wheel.adapter.ArrayWheelAdapter;
import com.example.libwheelviewselector.rili.wheel.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 年月日时分秒滚轮（按 type 显示），放在 decorView 里；returnData() 把选中的时间交给 OnTimeSelectListener。
 * 农历模式下年/月/日滚轮按农历（年份记为正月所在的公历年，不含闰月）。
 */
public class TimePickerView {

    /**
     * Maps wheel index 0-5 to its Calendar field; fields() and compose() both depend on this
     * order.
     */
    private static final int[] F = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final FrameLayout rootView;
    private final WheelView[] wheels = new WheelView[6];
    /**
     * Value at each wheel's index 0, so a wheel's value is first[i] plus its current index.
     */
    private final int[] first = new int[6];
    private final long start, end;
    private long time = System.currentTimeMillis();
    private boolean lunar;
    private View clickView;

    public TimePickerView(TimePickerBuilder b) {
        options = b;
        // Bounds are copied as millis once, so later edits to the builder's Calendar objects do
        // not reach this view.
        start = b.startDate.getTimeInMillis();
        end = b.endDate.getTimeInMillis();
        rootView = new FrameLayout(b.context);
        rootView.setBackgroundColor(b.outSideColor);
        LinearLayout content = (LinearLayout) LayoutInflater.from(b.context).inflate(b.layoutRes, rootView, false);
        content.setBackgroundColor(b.bgColor);
        rootView.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (b.outSideCancelable) {
            // A clickable panel consumes its own taps, so only taps on the dimmed area reach the
            // dismissing root listener.
            content.setClickable(true);
            rootView.setOnClickListener(v -> dismiss());
        }
        for (int i = 0; i < 6; i++) {
            if (b.type[i]) {
                wheels[i] = new WheelView(b.context, null);
                wheels[i].setStyle(b.textSize, b.textColorCenter, b.dividerColor, b.visibleCount,
                        b.lineSpacing, b.alphaGradient, b.cyclic, b.label[i]);
                // Hidden wheels keep the value time already had; only visible wheels overwrite
                // their fields.
                wheels[i].setOnItemSelectedListener(index -> {
                    int[] v = fields(time);
                    for (int k = 0; k < 6; k++) {
                        if (wheels[k] != null) {
                            v[k] = first[k] + wheels[k].getCurrentItem();
                        }
                    }
                    // compose clamps the day, e.g. picking a 30-day month while day 31 is shown
                    // gives day 30, and refresh() then shortens the day wheel.
                    time = compose(v);
                    refresh();
                });
                content.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
            }
        }
        // Runs after the wheels are added, so the custom code sees the full panel; customListener
        // must already be set.
        b.customListener.customLayout(content);
        refresh();
    }

    private void refresh() {
        int[] v = fields(time), a = fields(start), b = fields(end);
        // Only the year wheel follows start and end; other ranges are fixed except the day wheel,
        // which uses the month length in v[6].
        int[][] range = {{a[0], b[0]}, {1, 12}, {1, v[6]}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                List<Integer> items = new ArrayList<>();
                for (int n = range[i][0]; n <= range[i][1]; n++) {
                    items.add(n);
                }
                first[i] = range[i][0];
                wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
                // Index is the offset from the first value, e.g. range from year Y with time in
                // Y+3 gives index 3; max keeps it from going negative.
                wheels[i].setCurrentItem(Math.max(0, v[i] - first[i]));
            }
        }
    }

    /**
     * The six wheel values of t (month 1-12) and the length of its month.
     */
    private int[] fields(long t) {
        Calendar g = Calendar.getInstance();
        g.setTimeInMillis(t);
        int[] v = new int[7];
        for (int i = 0; i < 6; i++) {
            v[i] = g.get(F[i]);
        }
        v[6] = g.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (lunar) {
            ChineseCalendar c = new ChineseCalendar();
            c.setTimeInMillis(t);
            // A differing lunar year means the instant comes before that year's lunar new year,
            // e.g. a January day still in the old lunar year, so the year drops by one.
            if (c.get(ChineseCalendar.YEAR) != lunarOf(v[0]).get(ChineseCalendar.YEAR)) {
                v[0]--;
            }
            v[1] = c.get(ChineseCalendar.MONTH);
            v[2] = c.get(ChineseCalendar.DAY_OF_MONTH);
            v[6] = c.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
        }
        // Both calendars count months from 0, so this single increment gives 1-12 in either mode.
        v[1]++;
        return v;
    }

    private long compose(int[] v) {
        Calendar g = Calendar.getInstance();
        g.clear();
        g.set(v[0], v[1] - 1, 1);
        if (lunar) {
            ChineseCalendar c = lunarOf(v[0]);
            // Forcing the non-leap flag picks the regular month of that number, so leap months
            // cannot be chosen.
            c.set(ChineseCalendar.IS_LEAP_MONTH, 0);
            c.set(ChineseCalendar.MONTH, v[1] - 1);
            c.set(ChineseCalendar.DAY_OF_MONTH, 1);
            g.setTimeInMillis(c.getTimeInMillis());
            // Steps from lunar day 1 by day minus 1, clamped to the month's length, e.g. day 30 in
            // a 29-day month lands on day 29.
            g.add(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)) - 1);
        } else {
            // Clamps the day to the month's length, e.g. day 31 in a 30-day month becomes 30.
            g.set(Calendar.DAY_OF_MONTH, Math.min(v[2], g.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        for (int i = 3; i < 6; i++) {
            g.set(F[i], v[i]);
        }
        return g.getTimeInMillis();
    }

    /**
     * The lunar year that holds July 1st of the given year.
     */
    private static ChineseCalendar lunarOf(int year) {
        ChineseCalendar c = new ChineseCalendar();
        // Mid-year lies after any lunar new year, so this yields the lunar year that began in that
        // Gregorian year.
        c.setTimeInMillis(new GregorianCalendar(year, Calendar.JULY, 1).getTimeInMillis());
        return c;
    }

    public void setDate(Calendar date) {
        time = date.getTimeInMillis();
        refresh();
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
        refresh();
    }

    public void show() {
        // Guards against adding the same view twice when show() is called again.
        if (rootView.getParent() == null) {
            options.decorView.addView(rootView);
        }
        // Focus lets the back-key listener from setKeyBackCancelable receive keys.
        rootView.requestFocus();
    }

    /**
     * v is handed back to OnTimeSelectListener.onTimeSelect.
     */
    public void show(View v, boolean withAnim) {
        clickView = v;
        show();
    }

    private void dismiss() {
        options.decorView.removeView(rootView);
    }

    public void setKeyBackCancelable(boolean cancelable) {
        rootView.setFocusableInTouchMode(cancelable);
        // Acting only on ACTION_UP handles one back press once instead of on both down and up.
        rootView.setOnKeyListener(!cancelable ? null : (v, keyCode, e) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || e.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            dismiss();
            return true;
        });
    }

    /**
     * Hands the selected time, kept inside the range, to the listener.
     */
    public void returnData() {
        // A choice before the start instant returns the start instant itself, and likewise at the
        // end.
        options.timeSelectListener.onTimeSelect(new Date(Math.max(start, Math.min(end, time))), clickView);
    }
}
