/*
 * Declares typed, non-null handles for 38 views of fragemnt_me, whose root is the
 * SmartRefreshLayout srlMe, plus the static factories that create a binding for it. The inflate
 * overloads differ only in whether a parent and a component are given. The short forms fill in
 * DataBindingUtil's default component, and all forms end in inflateInternal with
 * R.layout.fragemnt_me. The bind overloads do the same for a view that is already inflated. Each
 * field is final and set once by the protected constructor, so a subclass must supply every view
 * when it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordato.sixsixpunchcard.R;
import com.pack.banner.view.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragemntMeBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, which is also the constructor's parameter
   * order.
   */
  @NonNull
  public final BannerView bvMeUserLevelBanner;

  @NonNull
  public final ConstraintLayout clMeAccount;

  @NonNull
  public final ConstraintLayout clMeCoin;

  @NonNull
  public final ConstraintLayout clMeWdsz;

  @NonNull
  public final ImageView ivMeLevelHeadIcon;

  @NonNull
  public final ImageView ivMeUserIcon;

  @NonNull
  public final ImageView ivMeUserLevelHeadIcon;

  @NonNull
  public final LinearLayout llMeFans;

  @NonNull
  public final LinearLayout llMeFollow;

  @NonNull
  public final LinearLayout llMeGather;

  @NonNull
  public final LinearLayout llMeTarget;

  @NonNull
  public final LinearLayout llMeUserContent;

  @NonNull
  public final LinearLayout llMeUserSum;

  @NonNull
  public final RelativeLayout rlMeHeadLayout;

  @NonNull
  public final RelativeLayout rlMeMeLevel;

  @NonNull
  public final RelativeLayout rlMeMemberHomePage;

  @NonNull
  public final RelativeLayout rlMeUserContent;

  /**
   * The layout root. The Impl fills it from slot 0 of the mapped bindings array rather than
   * through an entry in its id table.
   */
  @NonNull
  public final SmartRefreshLayout srlMe;

  @NonNull
  public final NestedScrollView targtDetailsLayout;

  @NonNull
  public final TextView tvMeBottomCoinIcon;

  @NonNull
  public final TextView tvMeBottomCoinName;

  @NonNull
  public final TextView tvMeBottomCustomerIcon;

  @NonNull
  public final TextView tvMeBottomSettingIcon;

  @NonNull
  public final TextView tvMeBottomSettingName;

  @NonNull
  public final TextView tvMeBottomUserName;

  @NonNull
  public final TextView tvMeBottomUsericon;

  @NonNull
  public final TextView tvMeBottomWxName;

  @NonNull
  public final TextView tvMeBtLjktlevel;

  @NonNull
  public final TextView tvMeBtLjktlevelDes;

  @NonNull
  public final TextView tvMeMemberLevelTitle;

  @NonNull
  public final TextView tvMeUserHomePage;

  @NonNull
  public final TextView tvMeUserName;

  @NonNull
  public final TextView tvMyRightSignBt;

  @NonNull
  public final TextView tvMyRightSignBtNumber;

  @NonNull
  public final TextView tvUserFsSum;

  @NonNull
  public final TextView tvUserGzSum;

  @NonNull
  public final TextView tvUserMbSum;

  @NonNull
  public final TextView tvUserWgSum;

  /**
   * Parameters follow the field order. The Impl must pass views in exactly this order, because
   * swapping two arguments of the same type, such as two TextViews, still compiles and wires the
   * wrong view to a field.
   */
  protected FragemntMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bvMeUserLevelBanner, ConstraintLayout clMeAccount, ConstraintLayout clMeCoin,
      ConstraintLayout clMeWdsz, ImageView ivMeLevelHeadIcon, ImageView ivMeUserIcon,
      ImageView ivMeUserLevelHeadIcon, LinearLayout llMeFans, LinearLayout llMeFollow,
      LinearLayout llMeGather, LinearLayout llMeTarget, LinearLayout llMeUserContent,
      LinearLayout llMeUserSum, RelativeLayout rlMeHeadLayout, RelativeLayout rlMeMeLevel,
      RelativeLayout rlMeMemberHomePage, RelativeLayout rlMeUserContent, SmartRefreshLayout srlMe,
      NestedScrollView targtDetailsLayout, TextView tvMeBottomCoinIcon, TextView tvMeBottomCoinName,
      TextView tvMeBottomCustomerIcon, TextView tvMeBottomSettingIcon,
      TextView tvMeBottomSettingName, TextView tvMeBottomUserName, TextView tvMeBottomUsericon,
      TextView tvMeBottomWxName, TextView tvMeBtLjktlevel, TextView tvMeBtLjktlevelDes,
      TextView tvMeMemberLevelTitle, TextView tvMeUserHomePage, TextView tvMeUserName,
      TextView tvMyRightSignBt, TextView tvMyRightSignBtNumber, TextView tvUserFsSum,
      TextView tvUserGzSum, TextView tvUserMbSum, TextView tvUserWgSum) {
    // _localFieldCount sizes the parent's table of observed fields; the Impl passes 0 because it
    // observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvMeUserLevelBanner = bvMeUserLevelBanner;
    this.clMeAccount = clMeAccount;
    this.clMeCoin = clMeCoin;
    this.clMeWdsz = clMeWdsz;
    this.ivMeLevelHeadIcon = ivMeLevelHeadIcon;
    this.ivMeUserIcon = ivMeUserIcon;
    this.ivMeUserLevelHeadIcon = ivMeUserLevelHeadIcon;
    this.llMeFans = llMeFans;
    this.llMeFollow = llMeFollow;
    this.llMeGather = llMeGather;
    this.llMeTarget = llMeTarget;
    this.llMeUserContent = llMeUserContent;
    this.llMeUserSum = llMeUserSum;
    this.rlMeHeadLayout = rlMeHeadLayout;
    this.rlMeMeLevel = rlMeMeLevel;
    this.rlMeMemberHomePage = rlMeMemberHomePage;
    this.rlMeUserContent = rlMeUserContent;
    this.srlMe = srlMe;
    this.targtDetailsLayout = targtDetailsLayout;
    this.tvMeBottomCoinIcon = tvMeBottomCoinIcon;
    this.tvMeBottomCoinName = tvMeBottomCoinName;
    this.tvMeBottomCustomerIcon = tvMeBottomCustomerIcon;
    this.tvMeBottomSettingIcon = tvMeBottomSettingIcon;
    this.tvMeBottomSettingName = tvMeBottomSettingName;
    this.tvMeBottomUserName = tvMeBottomUserName;
    this.tvMeBottomUsericon = tvMeBottomUsericon;
    this.tvMeBottomWxName = tvMeBottomWxName;
    this.tvMeBtLjktlevel = tvMeBtLjktlevel;
    this.tvMeBtLjktlevelDes = tvMeBtLjktlevelDes;
    this.tvMeMemberLevelTitle = tvMeMemberLevelTitle;
    this.tvMeUserHomePage = tvMeUserHomePage;
    this.tvMeUserName = tvMeUserName;
    this.tvMyRightSignBt = tvMyRightSignBt;
    this.tvMyRightSignBtNumber = tvMyRightSignBtNumber;
    this.tvUserFsSum = tvUserFsSum;
    this.tvUserGzSum = tvUserGzSum;
    this.tvUserMbSum = tvUserMbSum;
    this.tvUserWgSum = tvUserWgSum;
  }

  @NonNull
  public static FragemntMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragemntMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters; attachToRoot true also adds the new view to root.
    return ViewDataBinding.<FragemntMeBinding>inflateInternal(inflater, R.layout.fragemnt_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragemntMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given a parent's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragemntMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragemntMeBinding>inflateInternal(inflater, R.layout.fragemnt_me, null, false, component);
  }

  public static FragemntMeBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated fragemnt_me.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the lookup returns a binding of another type.
    return (FragemntMeBinding)bind(component, view, R.layout.fragemnt_me);
  }
}
