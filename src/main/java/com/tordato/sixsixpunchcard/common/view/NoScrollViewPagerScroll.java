/*
 * A ViewPager that ignores all touch, so pages change only from code, and that switches pages
 * without the scroll animation.
 */
package com.tordato.sixsixpunchcard.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动、切换无动画的 ViewPager
 */
public class NoScrollViewPagerScroll extends ViewPager {

    public NoScrollViewPagerScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Only this overload is redirected; calling setCurrentItem(item, true) directly still
     * animates.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
