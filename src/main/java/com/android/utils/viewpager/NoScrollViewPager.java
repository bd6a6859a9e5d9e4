/*
 * Re-exposes NoScrollViewPagerScroll under this package; the Context-plus-AttributeSet constructor
 * lets layouts inflate it from XML.
 */
package com.android.utils.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import com.tordato.sixsixpunchcard.common.view.NoScrollViewPagerScroll;

/** 不能左右滑动的 ViewPager，即 App 的 NoScrollViewPagerScroll */
public class NoScrollViewPager extends NoScrollViewPagerScroll {
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
