/*
 * PopupWindow base that inflates its layout at full width and wrap-content height, focusable, with
 * a transparent background and dismissal on outside touch, and then calls initView. lightOff dims
 * the host activity, and the activity overload of setOnDismissListener restores full brightness on
 * close.
 */
package com.tordato.sixsixpunchcard.common.base;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 底部弹窗基类：构造时载入布局并调用 initView()
 */
public abstract class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Activity activity, int layoutRes, int animStyle) {
        super(LayoutInflater.from(activity).inflate(layoutRes, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (animStyle != 0) setAnimationStyle(animStyle);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // Runs from this constructor before any subclass field initializers, so initView must not
        // depend on subclass fields being set.
        initView();
    }

    public abstract void initView();

    /** 页面变暗 */
    public void lightOff(Activity activity) {
        setAlpha(activity, 0.5f);
    }

    /** 关闭时恢复页面亮度 */
    public void setOnDismissListener(Activity activity) {
        setOnDismissListener(() -> setAlpha(activity, 1f));
    }

    private static void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
