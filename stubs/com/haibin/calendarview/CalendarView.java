// Stand-in for haibin CalendarView: a swipeable month grid that marks scheme days and reports day taps, month and year changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws its own fixed grid and reads nothing from the XML attributes, so the month_view class and
 * colours set in a layout never apply as they do in the library; cells for the neighbouring
 * months' days stay blank instead of showing those days.
 */
public class CalendarView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private int mYear, mMonth, mFirst, mDays, mMin, mMax = Integer.MAX_VALUE;
    private float mDownX;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private OnYearChangeListener mYearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setMonth(getCurYear(), getCurMonth());
    }

    public int getCurYear() {
        return mToday.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return mToday.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return mToday.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        mSchemes = map;
        invalidate();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMin = minYear * 10000 + minMonth * 100 + minDay;
        mMax = maxYear * 10000 + maxMonth * 100 + maxDay;
        if (mYear * 10000 + mMonth * 100 + 31 < mMin) {
            show(minYear, minMonth);
        } else if (mYear * 10000 + mMonth * 100 + 1 > mMax) {
            show(maxYear, maxMonth);
        } else {
            invalidate();
        }
    }

    public void scrollToPre() {
        step(-1);
    }

    public void scrollToNext() {
        step(1);
    }

    private void step(int months) {
        int m = mYear * 12 + mMonth - 1 + months, y = m / 12, month = m % 12 + 1;
        if (y * 10000 + month * 100 + 31 >= mMin && y * 10000 + month * 100 + 1 <= mMax) {
            show(y, month);
        }
    }

    private void show(int year, int month) {
        boolean yearChanged = year != mYear;
        setMonth(year, month);
        if (mMonthListener != null) {
            mMonthListener.onMonthChange(year, month);
        }
        if (yearChanged && mYearListener != null) {
            mYearListener.onYearChange(year);
        }
    }

    private void setMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, 1);
        mFirst = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        mDays = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        invalidate();
    }

    private Calendar day(int d) {
        Calendar c = new Calendar();
        c.setYear(mYear);
        c.setMonth(mMonth);
        c.setDay(d);
        Calendar scheme = mSchemes.get(c.toString());
        return scheme != null ? scheme : c;
    }

    private boolean inRange(int d) {
        int ymd = mYear * 10000 + mMonth * 100 + d;
        return ymd >= mMin && ymd <= mMax;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (7 * 44 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, ch = getHeight() / 7f;
        mPaint.setTextSize(ch / 3);
        mPaint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText("日一二三四五六".substring(i, i + 1), cw * (i + .5f), ch * .6f, mPaint);
        }
        for (int d = 1; d <= mDays; d++) {
            int cell = mFirst + d - 1;
            float x = cw * (cell % 7 + .5f), y = ch * (cell / 7 + 1.5f);
            Calendar c = day(d);
            if (c.scheme != null) {
                mPaint.setColor(c.schemeColor);
                canvas.drawCircle(x, y, Math.min(cw, ch) * .45f, mPaint);
                mPaint.setColor(0xFF333333);
                mPaint.setTextSize(ch / 6);
                canvas.drawText(c.scheme, x, y + ch * .3f, mPaint);
                mPaint.setTextSize(ch / 3);
            }
            mPaint.setColor(inRange(d) ? 0xFF333333 : 0xFFCCCCCC);
            canvas.drawText(String.valueOf(d), x, y + ch / 10, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - mDownX;
            if (Math.abs(dx) > getWidth() / 5f) {
                // Swipes jump straight to the next or previous month, while the library slides the
                // months in a ViewPager.
                step(dx > 0 ? -1 : 1);
            } else if (isClickable() && mSelectListener != null) {
                int row = (int) (e.getY() * 7 / getHeight()) - 1, d = row * 7 + (int) (e.getX() * 7 / getWidth()) - mFirst + 1;
                if (row >= 0 && d >= 1 && d <= mDays) {
                    if (inRange(d)) {
                        // No selected day is kept or drawn, unlike the library, which highlights
                        // the chosen day.
                        mSelectListener.onCalendarSelect(day(d), true);
                    } else {
                        mSelectListener.onCalendarOutOfRange(day(d));
                    }
                }
            }
        }
        return true;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
