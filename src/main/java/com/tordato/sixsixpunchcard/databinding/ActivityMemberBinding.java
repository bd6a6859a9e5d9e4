/*
 * Holds typed references to the views of the activity_member layout and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the R.layout.activity_member id.
 * The concrete subclass they return fills the public final fields through the protected
 * constructor. The nested title bar is exposed as its own binding object rather than as a view,
 * and the constructor attaches it to this binding.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordato.sixsixpunchcard.R;

/**
 * Abstract so that callers work only with the field set, while the subclass supplies the view
 * lookup and binding execution; each final field is assigned exactly once, in the constructor.
 */
public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeLevelIcon;

  @NonNull
  public final ImageView ivMeLevelLevelHeadIcon;

  @NonNull
  public final ImageView ivMeLevelUserVIPIcon;

  @NonNull
  public final ImageView ivMeLevelVIPMonthxs;

  @NonNull
  public final ImageView ivMeLevelVIPSeasonxs;

  @NonNull
  public final ImageView ivMeLevelVIPYearxs;

  /**
   * Despite its ll prefix this field is a RelativeLayout, as is llMeLevelVip, so code that adds
   * children or sets layout parameters must follow the declared type, not the prefix.
   */
  @NonNull
  public final RelativeLayout llMeLevelContent;

  @NonNull
  public final LinearLayout llMeLevelUserVIPContent;

  @NonNull
  public final LinearLayout llMeLevelVIPMoneyCard;

  @NonNull
  public final LinearLayout llMeLevelVIPSeasonCard;

  @NonNull
  public final LinearLayout llMeLevelVIPSeasonMoney;

  @NonNull
  public final RelativeLayout llMeLevelVip;

  @NonNull
  public final LinearLayout llMeTitleAndLevel;

  @NonNull
  public final NestedScrollView nsvMyLevel;

  @NonNull
  public final RelativeLayout rlMeLevelBottom;

  @NonNull
  public final RelativeLayout rlMeLevelCard;

  @NonNull
  public final RelativeLayout rlMeLevelContent;

  @NonNull
  public final RelativeLayout rlMeLevelTitle;

  @NonNull
  public final RelativeLayout rlMeLevelUserVIP;

  @NonNull
  public final RelativeLayout rlMeLevelVip;

  @NonNull
  public final RelativeLayout rlMeLevelVipSeason;

  @NonNull
  public final RelativeLayout rlMeLevelVipYearCard;

  @NonNull
  public final RelativeLayout rlMyLevel;

  /**
   * This is the binding of the included title bar layout, not a view, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final MyBaseTitlebarLayoutBinding targetTitleBar;

  @NonNull
  public final TextView tvMeLevelCardOpening;

  @NonNull
  public final TextView tvMeLevelHomePage;

  @NonNull
  public final TextView tvMeLevelName;

  @NonNull
  public final TextView tvMeLevelOpeningBtn;

  @NonNull
  public final TextView tvMeLevelOpeningMone;

  @NonNull
  public final TextView tvMeLevelOpeningMonth;

  @NonNull
  public final TextView tvMeLevelOpeningMonthCard;

  @NonNull
  public final TextView tvMeLevelOpeningMonthYj;

  @NonNull
  public final TextView tvMeLevelOpeningNumber;

  @NonNull
  public final TextView tvMeLevelUserVIP;

  @NonNull
  public final TextView tvMeLevelUserVIPDescibe;

  @NonNull
  public final TextView tvMeLevelUserVIPName;

  @NonNull
  public final TextView tvMeLevelVIPMoneyCard;

  @NonNull
  public final TextView tvMeLevelVIPMoneyMoney;

  @NonNull
  public final TextView tvMeLevelVIPMoneyYj;

  @NonNull
  public final TextView tvMeLevelVIPMonthCard;

  @NonNull
  public final TextView tvMeLevelVIPMonthYj;

  @NonNull
  public final TextView tvMeLevelVIPOpening;

  /**
   * Distinct from tvMeLevelVIPYearCard: the subclass fills the two fields from different slots, 41
   * and 39, so check which one an update is meant for.
   */
  @NonNull
  public final TextView tvMeLevelVIPSYearCard;

  @NonNull
  public final TextView tvMeLevelVIPSeason;

  @NonNull
  public final TextView tvMeLevelVIPSeasonCard;

  @NonNull
  public final TextView tvMeLevelVIPSeasonMoney;

  @NonNull
  public final TextView tvMeLevelVIPYearCard;

  @NonNull
  public final TextView tvMeLevelVIPYearMoney;

  @NonNull
  public final TextView tvMeLevelVIPYearYj;

  @NonNull
  public final TextView tvMyLevelEndTimerInfo;

  /**
   * The subclass passes every view already resolved, in this fixed parameter order, and its call
   * must match position for position. A swapped pair of same-typed views would still compile and
   * would silently put text on the wrong view. _localFieldCount goes to the base class as the
   * number of observable fields this binding tracks.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMeLevelIcon, ImageView ivMeLevelLevelHeadIcon, ImageView ivMeLevelUserVIPIcon,
      ImageView ivMeLevelVIPMonthxs, ImageView ivMeLevelVIPSeasonxs, ImageView ivMeLevelVIPYearxs,
      RelativeLayout llMeLevelContent, LinearLayout llMeLevelUserVIPContent,
      LinearLayout llMeLevelVIPMoneyCard, LinearLayout llMeLevelVIPSeasonCard,
      LinearLayout llMeLevelVIPSeasonMoney, RelativeLayout llMeLevelVip,
      LinearLayout llMeTitleAndLevel, NestedScrollView nsvMyLevel,
      RelativeLayout rlMeLevelBottom, RelativeLayout rlMeLevelCard, RelativeLayout rlMeLevelContent,
      RelativeLayout rlMeLevelTitle, RelativeLayout rlMeLevelUserVIP, RelativeLayout rlMeLevelVip,
      RelativeLayout rlMeLevelVipSeason, RelativeLayout rlMeLevelVipYearCard,
      RelativeLayout rlMyLevel, MyBaseTitlebarLayoutBinding targetTitleBar,
      TextView tvMeLevelCardOpening, TextView tvMeLevelHomePage, TextView tvMeLevelName,
      TextView tvMeLevelOpeningBtn, TextView tvMeLevelOpeningMone, TextView tvMeLevelOpeningMonth,
      TextView tvMeLevelOpeningMonthCard, TextView tvMeLevelOpeningMonthYj,
      TextView tvMeLevelOpeningNumber, TextView tvMeLevelUserVIP, TextView tvMeLevelUserVIPDescibe,
      TextView tvMeLevelUserVIPName, TextView tvMeLevelVIPMoneyCard,
      TextView tvMeLevelVIPMoneyMoney, TextView tvMeLevelVIPMoneyYj,
      TextView tvMeLevelVIPMonthCard, TextView tvMeLevelVIPMonthYj, TextView tvMeLevelVIPOpening,
      TextView tvMeLevelVIPSYearCard, TextView tvMeLevelVIPSeason, TextView tvMeLevelVIPSeasonCard,
      TextView tvMeLevelVIPSeasonMoney, TextView tvMeLevelVIPYearCard,
      TextView tvMeLevelVIPYearMoney, TextView tvMeLevelVIPYearYj, TextView tvMyLevelEndTimerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeLevelIcon = ivMeLevelIcon;
    this.ivMeLevelLevelHeadIcon = ivMeLevelLevelHeadIcon;
    this.ivMeLevelUserVIPIcon = ivMeLevelUserVIPIcon;
    this.ivMeLevelVIPMonthxs = ivMeLevelVIPMonthxs;
    this.ivMeLevelVIPSeasonxs = ivMeLevelVIPSeasonxs;
    this.ivMeLevelVIPYearxs = ivMeLevelVIPYearxs;
    this.llMeLevelContent = llMeLevelContent;
    this.llMeLevelUserVIPContent = llMeLevelUserVIPContent;
    this.llMeLevelVIPMoneyCard = llMeLevelVIPMoneyCard;
    this.llMeLevelVIPSeasonCard = llMeLevelVIPSeasonCard;
    this.llMeLevelVIPSeasonMoney = llMeLevelVIPSeasonMoney;
    this.llMeLevelVip = llMeLevelVip;
    this.llMeTitleAndLevel = llMeTitleAndLevel;
    this.nsvMyLevel = nsvMyLevel;
    this.rlMeLevelBottom = rlMeLevelBottom;
    this.rlMeLevelCard = rlMeLevelCard;
    this.rlMeLevelContent = rlMeLevelContent;
    this.rlMeLevelTitle = rlMeLevelTitle;
    this.rlMeLevelUserVIP = rlMeLevelUserVIP;
    this.rlMeLevelVip = rlMeLevelVip;
    this.rlMeLevelVipSeason = rlMeLevelVipSeason;
    this.rlMeLevelVipYearCard = rlMeLevelVipYearCard;
    this.rlMyLevel = rlMyLevel;
    this.targetTitleBar = targetTitleBar;
    // Makes this binding the containing binding of the title bar, so rebind requests from the
    // title bar are routed through this binding rather than scheduled on their own. It has to come
    // after the assignment above, because it reads the field.
    setContainedBinding(this.targetTitleBar);
    this.tvMeLevelCardOpening = tvMeLevelCardOpening;
    this.tvMeLevelHomePage = tvMeLevelHomePage;
    this.tvMeLevelName = tvMeLevelName;
    this.tvMeLevelOpeningBtn = tvMeLevelOpeningBtn;
    this.tvMeLevelOpeningMone = tvMeLevelOpeningMone;
    this.tvMeLevelOpeningMonth = tvMeLevelOpeningMonth;
    this.tvMeLevelOpeningMonthCard = tvMeLevelOpeningMonthCard;
    this.tvMeLevelOpeningMonthYj = tvMeLevelOpeningMonthYj;
    this.tvMeLevelOpeningNumber = tvMeLevelOpeningNumber;
    this.tvMeLevelUserVIP = tvMeLevelUserVIP;
    this.tvMeLevelUserVIPDescibe = tvMeLevelUserVIPDescibe;
    this.tvMeLevelUserVIPName = tvMeLevelUserVIPName;
    this.tvMeLevelVIPMoneyCard = tvMeLevelVIPMoneyCard;
    this.tvMeLevelVIPMoneyMoney = tvMeLevelVIPMoneyMoney;
    this.tvMeLevelVIPMoneyYj = tvMeLevelVIPMoneyYj;
    this.tvMeLevelVIPMonthCard = tvMeLevelVIPMonthCard;
    this.tvMeLevelVIPMonthYj = tvMeLevelVIPMonthYj;
    this.tvMeLevelVIPOpening = tvMeLevelVIPOpening;
    this.tvMeLevelVIPSYearCard = tvMeLevelVIPSYearCard;
    this.tvMeLevelVIPSeason = tvMeLevelVIPSeason;
    this.tvMeLevelVIPSeasonCard = tvMeLevelVIPSeasonCard;
    this.tvMeLevelVIPSeasonMoney = tvMeLevelVIPSeasonMoney;
    this.tvMeLevelVIPYearCard = tvMeLevelVIPYearCard;
    this.tvMeLevelVIPYearMoney = tvMeLevelVIPYearMoney;
    this.tvMeLevelVIPYearYj = tvMeLevelVIPYearYj;
    this.tvMyLevelEndTimerInfo = tvMyLevelEndTimerInfo;
  }

  /**
   * Inflates activity_member under root using the default binding component. When attachToRoot is
   * false, root only supplies layout parameters, and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component, which may be null. The layout id is fixed, so the result
   * is always a binding of activity_member, typed through the generic argument.
   */
  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a parent until the
   * caller adds it to one.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_member instead of inflating a new
   * one, using the default component.
   */
  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is keyed by the layout id and returns the general binding type, hence
    // the cast.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
