/*
 * Puts a TimingViewHolder, limited by CalendarManager.maxDate and minDate, inside a popup that
 * animates its card view, and forwards the holder's confirm and dismiss callbacks to listeners
 * added on this popup. The intended order is getInstance, then listener registration, then show
 * with a TextView passed to the holder's upDate. The holder is created in onCreatePopupView and is
 * used by show unchecked, so it must exist by then. show opens the popup at most once per second.
 */
package com.android.calendarselect.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.android.calendarselect.R;
import com.android.calendarselect.manager.CalendarManager;
import com.android.calendarselect.viewholder.TimingViewHolder;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class CalendarSelect extends BasePopupWindow {

  private static CalendarSelect mCalendarSelect;
  private TimingViewHolder timingViewHolder;

  /**
   * Each call returns a brand-new popup and replaces the static reference. Earlier instances keep
   * their own listeners.
   */
  public static CalendarSelect getInstance(Context context) {
    mCalendarSelect = new CalendarSelect(context);
    return mCalendarSelect;
  }

  /**
   * Each popup keeps its own listeners, so only callers of that popup are told.
   */
  private ArrayList<OnConfirmListener> dateConfirmListeners;
  private ArrayList<OnDissmissListener> mOnDissmissListeners;

  private CalendarSelect(Context context) {
    super(context);
    openNavigationBarHeight();
  }

  /**
   * Entering uses offset 1f to 0 and exiting uses 0 to 1f, with the same 250 duration argument, so
   * the card leaves the way it came.
   */
  @Override
  protected Animation initShowAnimation() {
    return getTranslateVerticalAnimation(1f, 0, 250);
  }

  @Override
  protected Animation initExitAnimation() {
    return getTranslateVerticalAnimation(0, 1f, 250);
  }

  /**
   * Clicks on the full popup root view are what dismiss the popup.
   */
  @Override
  public View getClickToDismissView() {
    return getPopupWindowView();
  }

  @Override
  public View onCreatePopupView() {
    View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_item_timing_view, null);
    timingViewHolder = new TimingViewHolder(popupView, CalendarManager.maxDate, CalendarManager.minDate);
    initListener();
    return popupView;
  }

  /**
   * The slide animations apply only to the card view inside the root.
   */
  @Override
  public View initAnimaView() {
    return getPopupWindowView().findViewById(R.id.cardView);
  }

  private void initListener() {
    timingViewHolder.setOnDissmissListener(
            new TimingViewHolder.OnDissmissListener() {
              @Override
              public void onDissmiss() {
                dismiss();
                if (mOnDissmissListeners != null && mOnDissmissListeners.size() > 0) {
                  for (OnDissmissListener listener : mOnDissmissListeners) {
                    listener.onDissmiss();
                  }
                }
              }
            });
    if (timingViewHolder != null) {
      timingViewHolder.setOnDateConfirmListener(
              new TimingViewHolder.OnDateConfirmListener() {
                @Override
                public void onDateConfirm(String date) {
                  if (dateConfirmListeners != null && dateConfirmListeners.size() > 0) {
                    for (OnConfirmListener listener : dateConfirmListeners) {
                      listener.onDateConfirm(date);
                    }
                  }
                  dismiss();
                }
              });
    }
  }

  public void show(TextView mTextView) {
    show(null, mTextView);
  }

  private static final long TargetTime = 1000;
  private long lastTime;

  /**
   * A non-null mTextView is always passed to upDate, but the popup opens only if more than 1000 ms
   * have passed since the last time it opened. Because lastTime begins at 0, the first call opens
   * it. Opened at 10000, a call at 11000 is suppressed because the gap is exactly 1000, not above
   * it, while 11001 opens it. lastTime changes only when the popup opens.
   */
  public void show(View v, TextView mTextView) {
    if (mTextView != null) {
      timingViewHolder.upDate(mTextView);
      final long current = System.currentTimeMillis();
      if (current - lastTime > TargetTime) {
        lastTime = current;
        // With an anchor view the popup is placed relative to it, and without one it uses the
        // default position.
        if (v != null) {
          showPopupWindow(v);
        } else {
          showPopupWindow();
        }
      }
    }
  }

  /**
   * Adds to the list instead of replacing earlier listeners. Null is skipped and duplicates are
   * kept.
   */
  public void setOnConfirmListener(OnConfirmListener onDateConfirmListener) {
    if (onDateConfirmListener != null) {
      if (dateConfirmListeners == null) {
        dateConfirmListeners = new ArrayList<>();
      }
      dateConfirmListeners.add(onDateConfirmListener);
    }
  }

  public void setOnDissmissListeners(OnDissmissListener onDissmissListeners) {
    if (onDissmissListeners != null) {
      if (mOnDissmissListeners == null) {
        mOnDissmissListeners = new ArrayList<>();
      }
      mOnDissmissListeners.add(onDissmissListeners);
    }
  }

  public interface OnConfirmListener {
    void onDateConfirm(String date);
  }

  public interface OnDissmissListener {
    void onDissmiss();
  }
}
