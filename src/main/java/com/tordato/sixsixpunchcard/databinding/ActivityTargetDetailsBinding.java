/*
 * Declares the typed handle for the target-details screen. It has one public final field per view
 * that has an id, plus the included title bar binding, and covers headings, counters, a calendar
 * with left and right arrows, a reminder row, a list of sign images and a re-create button. Static
 * factories inflate or bind the activity_target_details layout. A concrete subclass passes every
 * view through the single protected constructor, so callers reach views through these fields
 * rather than by looking them up.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityTargetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btTargetReCreate;

  @NonNull
  public final TextView goneDay;

  @NonNull
  public final TextView goneMoney;

  @NonNull
  public final TextView goneWeeks;

  @NonNull
  public final ImageView imgAlerm;

  @NonNull
  public final ImageView imgNear;

  @NonNull
  public final ImageView ivPlanInfoCalendarLeft;

  @NonNull
  public final ImageView ivPlanInfoCalendarRight;

  @NonNull
  public final ImageView ivTargetDetailShare;

  @NonNull
  public final LinearLayout lineNearCard;

  @NonNull
  public final LinearLayout lineUseWeek;

  /**
   * List of sign images; its adapter and layout manager are set by the screen's code, not here.
   */
  @NonNull
  public final RecyclerView rcSignImageDetilsView;

  @NonNull
  public final RelativeLayout rlPlanInfoTimerpicker;

  @NonNull
  public final RelativeLayout rlTargetDetailsTitle;

  @NonNull
  public final RelativeLayout rlTargetReCreate;

  /**
   * Month view from the com.haibin calendar library; the two ImageView fields above it are its
   * paging arrows.
   */
  @NonNull
  public final CalendarView targetCalendarView;

  @NonNull
  public final TextView targetThroughoutTimer;

  @NonNull
  public final TextView targetTitle;

  /**
   * Unlike the other fields this is a binding, not a view; its root sits inside
   * rlTargetDetailsTitle.
   */
  @NonNull
  public final MyBaseTitlebarLayoutBinding targetTitleBar;

  /**
   * The root of the layout, which the subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout targtDetailsLayout;

  @NonNull
  public final TextView tvMbNum;

  @NonNull
  public final TextView tvOnlookerMore;

  @NonNull
  public final TextView tvTargetDetailComment;

  @NonNull
  public final TextView tvTargetDetailSeeMore;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtMonths;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimess;

  @NonNull
  public final TextView txtTitlesd;

  @NonNull
  public final TextView txtWeeks;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView txtZpl;

  /**
   * Parameters follow the fields' alphabetical order, and the subclass call must match them
   * argument by argument; two swapped TextView arguments would compile and silently point fields
   * at the wrong views.
   */
  protected ActivityTargetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTargetReCreate, TextView goneDay, TextView goneMoney, TextView goneWeeks,
      ImageView imgAlerm, ImageView imgNear, ImageView ivPlanInfoCalendarLeft,
      ImageView ivPlanInfoCalendarRight, ImageView ivTargetDetailShare,
      LinearLayout lineNearCard, LinearLayout lineUseWeek, RecyclerView rcSignImageDetilsView,
      RelativeLayout rlPlanInfoTimerpicker, RelativeLayout rlTargetDetailsTitle,
      RelativeLayout rlTargetReCreate, CalendarView targetCalendarView,
      TextView targetThroughoutTimer, TextView targetTitle,
      MyBaseTitlebarLayoutBinding targetTitleBar, LinearLayout targtDetailsLayout,
      TextView tvMbNum, TextView tvOnlookerMore, TextView tvTargetDetailComment,
      TextView tvTargetDetailSeeMore, TextView txtDate, TextView txtDay, TextView txtMoney,
      TextView txtMonths, TextView txtPlanName, TextView txtTime, TextView txtTimess,
      TextView txtTitlesd, TextView txtWeeks, TextView txtYear, TextView txtZpl) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 1, for the
    // title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btTargetReCreate = btTargetReCreate;
    this.goneDay = goneDay;
    this.goneMoney = goneMoney;
    this.goneWeeks = goneWeeks;
    this.imgAlerm = imgAlerm;
    this.imgNear = imgNear;
    this.ivPlanInfoCalendarLeft = ivPlanInfoCalendarLeft;
    this.ivPlanInfoCalendarRight = ivPlanInfoCalendarRight;
    this.ivTargetDetailShare = ivTargetDetailShare;
    this.lineNearCard = lineNearCard;
    this.lineUseWeek = lineUseWeek;
    this.rcSignImageDetilsView = rcSignImageDetilsView;
    this.rlPlanInfoTimerpicker = rlPlanInfoTimerpicker;
    this.rlTargetDetailsTitle = rlTargetDetailsTitle;
    this.rlTargetReCreate = rlTargetReCreate;
    this.targetCalendarView = targetCalendarView;
    this.targetThroughoutTimer = targetThroughoutTimer;
    this.targetTitle = targetTitle;
    this.targetTitleBar = targetTitleBar;
    // Registers the title bar as a child binding, so its changes arrive in the subclass's
    // onFieldChange as local field 0 and its pending work shows up in hasPendingBindings.
    setContainedBinding(this.targetTitleBar);
    this.targtDetailsLayout = targtDetailsLayout;
    this.tvMbNum = tvMbNum;
    this.tvOnlookerMore = tvOnlookerMore;
    this.tvTargetDetailComment = tvTargetDetailComment;
    this.tvTargetDetailSeeMore = tvTargetDetailSeeMore;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtMoney = txtMoney;
    this.txtMonths = txtMonths;
    this.txtPlanName = txtPlanName;
    this.txtTime = txtTime;
    this.txtTimess = txtTimess;
    this.txtTitlesd = txtTitlesd;
    this.txtWeeks = txtWeeks;
    this.txtYear = txtYear;
    this.txtZpl = txtZpl;
  }

  @NonNull
  public static ActivityTargetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default component and adds the new tree to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factories resolve to this one layout id, so the returned object is always wired to
    // activity_target_details.
    return ViewDataBinding.<ActivityTargetDetailsBinding>inflateInternal(inflater, R.layout.activity_target_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTargetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetDetailsBinding>inflateInternal(inflater, R.layout.activity_target_details, null, false, component);
  }

  public static ActivityTargetDetailsBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_target_details; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view carries this layout's binding.
    return (ActivityTargetDetailsBinding)bind(component, view, R.layout.activity_target_details);
  }
}
