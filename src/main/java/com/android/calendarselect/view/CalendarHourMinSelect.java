/*
 * Wraps a TimingHourMinViewHolder, built from CalendarManager.maxDate and minDate, in a popup
 * whose card view slides in and out, and relays the holder's confirm and dismiss events to
 * listeners registered on the popup. Callers get a fresh popup from getInstance, add listeners,
 * then call show with the TextView that is handed to the holder's upDate. show dereferences the
 * holder without a check, so onCreatePopupView must already have created it. A one-second gate in
 * show keeps repeated taps from opening the popup again.
 */
package com.android.calendarselect.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.android.calendarselect.R;
import com.android.calendarselect.manager.CalendarManager;
import com.android.calendarselect.viewholder.TimingHourMinViewHolder;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class CalendarHourMinSelect extends BasePopupWindow {

  private static CalendarHourMinSelect mCalendarSelect;
  private TimingHourMinViewHolder timingViewHolder;

  /**
   * Builds a new popup on every call and overwrites the static field, so listeners added to an
   * earlier instance are not carried over to the new one.
   */
  public static CalendarHourMinSelect getInstance(Context context) {
    mCalendarSelect = new CalendarHourMinSelect(context);
    return mCalendarSelect;
  }

  /**
   * Lists belong to this popup only, so a listener added here is not called by later popups.
   */
  private ArrayList<OnConfirmListener> dateConfirmListeners;
  private ArrayList<OnDissmissListener> mOnDissmissListeners;

  private CalendarHourMinSelect(Context context) {
    super(context);
    openNavigationBarHeight();
  }

  /**
   * The show and exit animations mirror each other, moving from offset 1f to 0 and back, and both
   * pass 250 as the duration argument.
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
   * The whole popup root is returned as the view whose click dismisses the popup.
   */
  @Override
  public View getClickToDismissView() {
    return getPopupWindowView();
  }

  @Override
  public View onCreatePopupView() {
    View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_item_timing_view, null);
    timingViewHolder = new TimingHourMinViewHolder(popupView, CalendarManager.maxDate, CalendarManager.minDate);
    initListener();
    return popupView;
  }

  /**
   * Only the card view is animated, so the rest of the popup root does not slide.
   */
  @Override
  public View initAnimaView() {
    return getPopupWindowView().findViewById(R.id.cardView);
  }

  private void initListener() {
    timingViewHolder.setOnDissmissListener(
            new TimingHourMinViewHolder.OnDissmissListener() {
              // The popup is dismissed before the listeners are notified, so they run after
              // closing has started.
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
              new TimingHourMinViewHolder.OnDateConfirmListener() {
                // Every listener gets the date string first, and the popup is dismissed only after
                // all of them return. A listener added twice is called twice.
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
   * upDate runs on every call with a non-null mTextView, even when the gate keeps the popup
   * hidden. lastTime starts at 0, so the first call shows. For example, after a show at 5000 ms, a
   * call at 5600 is skipped because 600 is not above 1000, and a call at 6001 shows again. A null
   * mTextView makes the call do nothing.
   */
  public void show(View v, TextView mTextView) {
    if (mTextView != null) {
      timingViewHolder.upDate(mTextView);
      final long current = System.currentTimeMillis();
      if (current - lastTime > TargetTime) {
        lastTime = current;
        // A non-null v anchors the popup to that view. Otherwise the library's default placement
        // is used.
        if (v != null) {
          showPopupWindow(v);
        } else {
          showPopupWindow();
        }
      }
    }
  }

  /**
   * This appends rather than replaces. A null listener is ignored, and the list is created on
   * first use.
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
