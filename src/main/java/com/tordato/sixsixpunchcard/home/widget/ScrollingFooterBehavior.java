/*
 * Positions a scrolling child below an AppBarLayout as the base behavior does. It also sets the
 * child's bottom padding to the app bar's remaining collapse distance, so the padded area shrinks
 * as the bar scrolls away.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 实现底部控件与AppBarLayout固定距离的自适应功能
 */

public class ScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Taken from the first dependency and reused on later calls.
     */
    private AppBarLayout appBarLayout;

    public ScrollingFooterBehavior() {
        super();
    }

    public ScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 底部留白随AppBarLayout的可滚动范围与当前位置调整
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if(appBarLayout==null){
            appBarLayout= ((AppBarLayout) dependency);
        }
        boolean changed = super.onDependentViewChanged(parent, child, dependency);

        // Padding equals the remaining scroll range. With a range of 300, an expanded bar at top 0
        // gives 300, and a fully collapsed bar at top -300 gives 0.
        int newBottomPadding = calculateBottomPadding(appBarLayout);
        boolean paddingChanged = newBottomPadding != child.getPaddingBottom();
        if(paddingChanged){
            child.setPadding(child.getPaddingLeft(),child.getPaddingTop(),child.getPaddingRight(),newBottomPadding);
            // Padding is only reset when the value differs, which avoids a layout pass on every
            // dependency change.
            child.requestLayout();
        }

        // Returns true if either the base offset or the padding changed, which tells
        // CoordinatorLayout that the child's position or size was altered.
        return paddingChanged || changed;
    }



    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }

}
