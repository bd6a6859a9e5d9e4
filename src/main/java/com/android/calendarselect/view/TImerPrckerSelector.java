/*
 * Hosts a TimePickerViewHolder, bounded by CalendarManager.maxDate and minDate and inflated from
 * its own layout, in a popup with an animated card view, and passes the holder's confirm and
 * dismiss events on to listeners added here. Use getInstance for a new popup, register listeners,
 * then call show with the TextView for the holder's upDate. show assumes onCreatePopupView has
 * already set timeViewHolder. Repeated show calls within one second do not reopen the popup.
 */
package com.android.calendarselect.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.android.calendarselect.R;
import com.android.calendarselect.manager.CalendarManager;
import com.android.calendarselect.viewholder.TimePickerViewHolder;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class TImerPrckerSelector extends BasePopupWindow {

  private static TImerPrckerSelector mCalendarSelect;
  private TimePickerViewHolder timeViewHolder;

  /**
   * A new popup is created on each call and stored over the previous static value. Listeners do
   * not move across instances.
   */
  public static TImerPrckerSelector getInstance(Context context) {
    mCalendarSelect = new TImerPrckerSelector(context);
    return mCalendarSelect;
  }

  /**
   * Both lists are created lazily by the setters and stay null until the first listener is added,
   * which is why the callbacks check for null.
   */
  private ArrayList<OnConfirmListener> dateConfirmListeners;
  private ArrayList<OnDissmissListener> mOnDissmissListeners;

  private TImerPrckerSelector(Context context) {
    super(context);
    openNavigationBarHeight();
  }

  /**
   * Both animations pass 250 as the duration. The exit reverses the entry, going from 0 to 1f.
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
   * The popup's root view is the one whose click closes it.
   */
  @Override
  public View getClickToDismissView() {
    return getPopupWindowView();
  }

  @Override
  public View onCreatePopupView() {
    View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_item_timeselector_view, null);
    timeViewHolder = new TimePickerViewHolder(popupView, CalendarManager.maxDate, CalendarManager.minDate);
    initListener();
    return popupView;
  }

  /**
   * Animation targets only the card view, not the whole root.
   */
  @Override
  public View initAnimaView() {
    return getPopupWindowView().findViewById(R.id.cardView);
  }

  private void initListener() {
    timeViewHolder.setOnDissmissListener(
            new TimePickerViewHolder.OnDissmissListener() {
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
    if (timeViewHolder != null) {
      timeViewHolder.setOnDateConfirmListener(
              new TimePickerViewHolder.OnDateConfirmListener() {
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
   * Updates the holder on every call with a non-null mTextView, then opens the popup only if the
   * time since the last opening exceeds 1000 ms. Starting from lastTime 0, the first call opens.
   * After an opening at 2000, a call at 2500 only updates the holder, and a call at 3200 opens
   * again.
   */
  public void show(View v, TextView mTextView) {
    if (mTextView != null) {
      timeViewHolder.upDate(mTextView);
      final long current = System.currentTimeMillis();
      if (current - lastTime > TargetTime) {
        lastTime = current;
        // Anchoring to v is used when it is given, and otherwise the library default position.
        if (v != null) {
          showPopupWindow(v);
        } else {
          showPopupWindow();
        }
      }
    }
  }

  /**
   * Appends to the confirm list, so several listeners can be active at once. A null argument is
   * ignored.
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
