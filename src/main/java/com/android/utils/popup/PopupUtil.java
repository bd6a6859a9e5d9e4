/*
 * Builds and shows one full-window or wrap-sized PopupWindow through a lazily created singleton. A
 * caller first gets the instance, then calls a createPopup overload to replace the shared window
 * and apply touch, input and animation settings, then calls showAt. showAt posts the actual
 * display to a Handler made with the singleton, so the window appears after the current message
 * finishes. dismiss closes that same shared window and detaches its content view from its parent.
 * The singleton and its window are shared by every caller, so a createPopup by one caller replaces
 * the window another caller will show or dismiss.
 */
package com.android.utils.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description:popupwindow 的工具类
 */
public class PopupUtil {

    /**
     * Source-retained marker on the type parameter of createPopup; it attaches no list of allowed
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PopupMode {
    }

    /**
     * 自适应布局
     */
    public static final int TYPE_WRAP_CONTENT = 0;

    /**
     * 屏幕自适应
     */
    public static final int TYPE_MATCH_PARENT = 1;

    /**
     * 水平方向自适应
     */
    public static final int TYPE_HORIZONTAL_MATCH_PARENT = 2;

    /**
     * 垂直方向自适应
     */
    public static final int TYPE_VERTICAL_MATCH_PARENT = 3;


    /**
     * The one window the instance manages, replaced on every createPopup and read later by showAt,
     * its posted task and dismiss.
     */
    private PopupWindow popupWindow;

    /**
     * Built together with the singleton using the no-argument Handler constructor, so it posts to
     * the Looper of whichever thread first calls getpopupUtil, and that thread must have a Looper.
     */
    private static Handler mHandler;
    private static PopupUtil popupUtil;

    private PopupUtil() {
    }

    /**
     * Creates the instance and the handler once, checking again inside the class lock so two
     * racing first calls do not both construct.
     */
    public static PopupUtil getpopupUtil() {
        if (popupUtil == null) {
            synchronized (PopupUtil.class) {
                if (popupUtil == null) {
                    popupUtil = new PopupUtil();
                    mHandler = new Handler();
                }
            }
        }
        return popupUtil;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public PopupUtil createPopup(View contView) {
        return createPopup(contView, TYPE_MATCH_PARENT, 0, false);
    }

    public PopupUtil createPopup(View contView, int animationStyle) {
        return createPopup(contView, TYPE_MATCH_PARENT, animationStyle, false);
    }

    public PopupUtil createPopup(View contView, int animationStyle, boolean ClippingEnable) {
        return createPopup(contView, TYPE_MATCH_PARENT, animationStyle, ClippingEnable);
    }

    /**
     * A type outside the four constants matches no case, so no new window is made and the settings
     * and later showAt act on the previous window, or on nothing if none exists yet.
     */
    public PopupUtil createPopup(View contView, @PopupMode int type, int animationStyle, boolean ClippingEnable) {
        switch (type) {
            case TYPE_MATCH_PARENT:
                popupWindow = new PopupWindow(contView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                break;
            case TYPE_HORIZONTAL_MATCH_PARENT:
                popupWindow = new PopupWindow(contView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case TYPE_VERTICAL_MATCH_PARENT:
                popupWindow = new PopupWindow(contView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
                break;
            case TYPE_WRAP_CONTENT:
                popupWindow = new PopupWindow(contView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                break;
        }
        // Passes fully transparent colour zero, so the popup gets a transparent ColorDrawable
        // background.
        setPopupSettings(animationStyle, ClippingEnable, contView.getContext(), 0x00000000);
        // Returns the shared instance so showAt can be chained.
        return popupUtil;
    }

    private void setPopupSettings(int animationStyle, boolean ClippingEnable, Context context, int color) {
        if (popupWindow != null) {
            popupWindow.setClippingEnabled(ClippingEnable);
            // Both branches set a background, so the window always has one; zero simply yields a
            // transparent drawable.
            if (color != 0x00000000) {
                popupWindow.setBackgroundDrawable(new ColorDrawable(color));
            } else {
                popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Zero keeps the window's default animation instead of setting resource id zero.
            if (animationStyle != 0x00000000) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch outside the popup closes it and is consumed; every other event
                    // returns false and reaches the content normally.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupWindow.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            // Focusable lets the popup take key and input-method focus, and outside-touchable lets
            // the interceptor above receive outside touches.
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
        }
    }

    /**
     * Uses the anchor's context only when it is an Activity; otherwise null goes on, the full
     * method throws and catches, and nothing is shown.
     */
    public PopupWindow showAt(View anchor) {
        Activity activity = null;
        if (anchor.getContext() instanceof Activity) {
            activity = (Activity) anchor.getContext();
        }
        return showAt(activity, anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * The popup is placed in the Activity's decor view at the given gravity and x, y offsets;
     * anchor is only tested for null and is not used for positioning.
     */
    public PopupWindow showAt(final Activity context, View anchor, final int gravity, final int x, final int y) {
        try {
            if (context == null) {
                throw new NullPointerException("没有可依附的View 请传入正确的Activity");
            }
            // A finishing Activity returns the current window without showing it.
            if (context.isFinishing()) {// 如果activity已经结束了，不应该在继续显示其PopupWindow
                return popupWindow;
            }
            Window window = context.getWindow();
            if (window == null) {
                throw new NullPointerException("window Null");
            }
            final ViewGroup decorView = (ViewGroup) window.getDecorView();
            if (anchor != null) {
                final Activity finalContext = context;
                // Posting delays the display until the handler's Looper runs it, so the finishing
                // check is repeated there.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalContext.isFinishing()) {
                            return;
                        }
                        // popupWindow is read when the task runs, so a createPopup between posting
                        // and running shows the newer window.
                        if (decorView != null && popupWindow != null) {
                            popupWindow.showAtLocation(decorView, gravity, x, y);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popupWindow;
    }

    /**
     * A null contView returns without dismissing; otherwise createPopup must already have run,
     * since popupWindow is dismissed without a null check.
     */
    public void dismiss(final View contView) {
        if (contView == null) {
            return;
        }
        popupWindow.dismiss();
        // Removing contView from its parent leaves it free to be added to another parent, for
        // example through a later createPopup.
        ViewParent parent = contView.getParent();
        if (parent == null) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) parent;
            parentView.removeView(contView);
        }
    }

}
