/*
 * Holds one final reference to each identified view of the activity_my_melon_coin layout, plus the
 * binding of its included title bar, so callers reach these views without repeated lookups.
 * Instances come only through the static inflate and bind methods, which defer to ViewDataBinding
 * and return a concrete subclass. That subclass resolves every view and passes them into the
 * protected constructor here. The title bar binding is registered as contained during
 * construction, which ties its rebinds to this binding. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordato.sixsixpunchcard.R;

public abstract class ActivityMyMelonCoinBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout, not a plain view; its own views are reached through
   * its fields, and the constructor registers it with setContainedBinding.
   */
  @NonNull
  public final MyBaseTitlebarLayoutBinding MyMelonCoinTitleBar;

  /**
   * Image views of the screen; each field is final and set once from the matching constructor
   * argument, so it points at the same view for the life of this binding.
   */
  @NonNull
  public final ImageView ivMeCoinCjmbIcon;

  @NonNull
  public final ImageView ivMeCoinDkmbIcon;

  @NonNull
  public final ImageView ivMeCoinNumber;

  @NonNull
  public final ImageView ivMeCoinPlmbIcon;

  @NonNull
  public final ImageView ivMeCoinQdIcon;

  @NonNull
  public final ImageView ivMeCoinWg;

  @NonNull
  public final ImageView ivMeCoinWgmbIcon;

  @NonNull
  public final ImageView ivMeCoinWszlIcon;

  @NonNull
  public final ImageView ivMeCoinXx;

  /**
   * Linear and relative layouts follow, the containers that group the icons and texts declared
   * around them; like every field here they are only exposed, never configured by this class.
   */
  @NonNull
  public final LinearLayout llMeCoinCenter;

  @NonNull
  public final LinearLayout llMeCoinCjmbContent;

  @NonNull
  public final LinearLayout llMeCoinDkmbContent;

  @NonNull
  public final LinearLayout llMeCoinMrrwLayout;

  @NonNull
  public final LinearLayout llMeCoinPlmbContent;

  @NonNull
  public final LinearLayout llMeCoinQdContent;

  @NonNull
  public final LinearLayout llMeCoinWgmbContent;

  @NonNull
  public final LinearLayout llMeCoinWszlContent;

  @NonNull
  public final LinearLayout llMeCoinXsrwLayout;

  @NonNull
  public final RelativeLayout rlMeCoinCenter;

  @NonNull
  public final RelativeLayout rlMeCoinCjmb;

  @NonNull
  public final RelativeLayout rlMeCoinDkmb;

  @NonNull
  public final RelativeLayout rlMeCoinPlmb;

  @NonNull
  public final RelativeLayout rlMeCoinQd;

  @NonNull
  public final RelativeLayout rlMeCoinTitle;

  @NonNull
  public final RelativeLayout rlMeCoinWgmb;

  @NonNull
  public final RelativeLayout rlMeCoinWszl;

  @NonNull
  public final RelativeLayout rlMyMeCoin;

  /**
   * Text views; this class sets no text or listeners on them and only exposes the references.
   */
  @NonNull
  public final TextView tvMeCoinBtCjmb;

  @NonNull
  public final TextView tvMeCoinBtDkmb;

  @NonNull
  public final TextView tvMeCoinBtPlmb;

  @NonNull
  public final TextView tvMeCoinBtQd;

  @NonNull
  public final TextView tvMeCoinBtWgmb;

  @NonNull
  public final TextView tvMeCoinBtWszl;

  @NonNull
  public final TextView tvMeCoinCjmbDescibe;

  @NonNull
  public final TextView tvMeCoinCjmbName;

  @NonNull
  public final TextView tvMeCoinDetails;

  @NonNull
  public final TextView tvMeCoinDkmbDescibe;

  @NonNull
  public final TextView tvMeCoinDkmbName;

  @NonNull
  public final TextView tvMeCoinMoneyNumber;

  @NonNull
  public final TextView tvMeCoinMrrw;

  @NonNull
  public final TextView tvMeCoinPlmbDescibe;

  @NonNull
  public final TextView tvMeCoinPlmbName;

  @NonNull
  public final TextView tvMeCoinPlmbNumber;

  @NonNull
  public final TextView tvMeCoinQdDescibe;

  @NonNull
  public final TextView tvMeCoinQdName;

  @NonNull
  public final TextView tvMeCoinWgmbDescibe;

  @NonNull
  public final TextView tvMeCoinWgmbName;

  @NonNull
  public final TextView tvMeCoinWgmbNumber;

  @NonNull
  public final TextView tvMeCoinWszlDescibe;

  @NonNull
  public final TextView tvMeCoinWszlName;

  @NonNull
  public final TextView tvMeCoinXsrw;

  /**
   * Parameters arrive in the same order as the fields are declared, and the subclass passes each
   * one already cast from its bindings array; _localFieldCount tells the base class how many
   * observed child slots to reserve.
   */
  protected ActivityMyMelonCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding MyMelonCoinTitleBar, ImageView ivMeCoinCjmbIcon,
      ImageView ivMeCoinDkmbIcon, ImageView ivMeCoinNumber, ImageView ivMeCoinPlmbIcon,
      ImageView ivMeCoinQdIcon, ImageView ivMeCoinWg, ImageView ivMeCoinWgmbIcon,
      ImageView ivMeCoinWszlIcon, ImageView ivMeCoinXx, LinearLayout llMeCoinCenter,
      LinearLayout llMeCoinCjmbContent, LinearLayout llMeCoinDkmbContent,
      LinearLayout llMeCoinMrrwLayout, LinearLayout llMeCoinPlmbContent,
      LinearLayout llMeCoinQdContent, LinearLayout llMeCoinWgmbContent,
      LinearLayout llMeCoinWszlContent, LinearLayout llMeCoinXsrwLayout,
      RelativeLayout rlMeCoinCenter, RelativeLayout rlMeCoinCjmb, RelativeLayout rlMeCoinDkmb,
      RelativeLayout rlMeCoinPlmb, RelativeLayout rlMeCoinQd, RelativeLayout rlMeCoinTitle,
      RelativeLayout rlMeCoinWgmb, RelativeLayout rlMeCoinWszl, RelativeLayout rlMyMeCoin,
      TextView tvMeCoinBtCjmb, TextView tvMeCoinBtDkmb, TextView tvMeCoinBtPlmb,
      TextView tvMeCoinBtQd, TextView tvMeCoinBtWgmb, TextView tvMeCoinBtWszl,
      TextView tvMeCoinCjmbDescibe, TextView tvMeCoinCjmbName, TextView tvMeCoinDetails,
      TextView tvMeCoinDkmbDescibe, TextView tvMeCoinDkmbName, TextView tvMeCoinMoneyNumber,
      TextView tvMeCoinMrrw, TextView tvMeCoinPlmbDescibe, TextView tvMeCoinPlmbName,
      TextView tvMeCoinPlmbNumber, TextView tvMeCoinQdDescibe, TextView tvMeCoinQdName,
      TextView tvMeCoinWgmbDescibe, TextView tvMeCoinWgmbName, TextView tvMeCoinWgmbNumber,
      TextView tvMeCoinWszlDescibe, TextView tvMeCoinWszlName, TextView tvMeCoinXsrw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyMelonCoinTitleBar = MyMelonCoinTitleBar;
    // Registering the title bar as contained makes it report its rebind requests to this binding,
    // so both bind in the same pass rather than the title bar scheduling a separate one.
    setContainedBinding(this.MyMelonCoinTitleBar);
    this.ivMeCoinCjmbIcon = ivMeCoinCjmbIcon;
    this.ivMeCoinDkmbIcon = ivMeCoinDkmbIcon;
    this.ivMeCoinNumber = ivMeCoinNumber;
    this.ivMeCoinPlmbIcon = ivMeCoinPlmbIcon;
    this.ivMeCoinQdIcon = ivMeCoinQdIcon;
    this.ivMeCoinWg = ivMeCoinWg;
    this.ivMeCoinWgmbIcon = ivMeCoinWgmbIcon;
    this.ivMeCoinWszlIcon = ivMeCoinWszlIcon;
    this.ivMeCoinXx = ivMeCoinXx;
    this.llMeCoinCenter = llMeCoinCenter;
    this.llMeCoinCjmbContent = llMeCoinCjmbContent;
    this.llMeCoinDkmbContent = llMeCoinDkmbContent;
    this.llMeCoinMrrwLayout = llMeCoinMrrwLayout;
    this.llMeCoinPlmbContent = llMeCoinPlmbContent;
    this.llMeCoinQdContent = llMeCoinQdContent;
    this.llMeCoinWgmbContent = llMeCoinWgmbContent;
    this.llMeCoinWszlContent = llMeCoinWszlContent;
    this.llMeCoinXsrwLayout = llMeCoinXsrwLayout;
    this.rlMeCoinCenter = rlMeCoinCenter;
    this.rlMeCoinCjmb = rlMeCoinCjmb;
    this.rlMeCoinDkmb = rlMeCoinDkmb;
    this.rlMeCoinPlmb = rlMeCoinPlmb;
    this.rlMeCoinQd = rlMeCoinQd;
    this.rlMeCoinTitle = rlMeCoinTitle;
    this.rlMeCoinWgmb = rlMeCoinWgmb;
    this.rlMeCoinWszl = rlMeCoinWszl;
    this.rlMyMeCoin = rlMyMeCoin;
    this.tvMeCoinBtCjmb = tvMeCoinBtCjmb;
    this.tvMeCoinBtDkmb = tvMeCoinBtDkmb;
    this.tvMeCoinBtPlmb = tvMeCoinBtPlmb;
    this.tvMeCoinBtQd = tvMeCoinBtQd;
    this.tvMeCoinBtWgmb = tvMeCoinBtWgmb;
    this.tvMeCoinBtWszl = tvMeCoinBtWszl;
    this.tvMeCoinCjmbDescibe = tvMeCoinCjmbDescibe;
    this.tvMeCoinCjmbName = tvMeCoinCjmbName;
    this.tvMeCoinDetails = tvMeCoinDetails;
    this.tvMeCoinDkmbDescibe = tvMeCoinDkmbDescibe;
    this.tvMeCoinDkmbName = tvMeCoinDkmbName;
    this.tvMeCoinMoneyNumber = tvMeCoinMoneyNumber;
    this.tvMeCoinMrrw = tvMeCoinMrrw;
    this.tvMeCoinPlmbDescibe = tvMeCoinPlmbDescibe;
    this.tvMeCoinPlmbName = tvMeCoinPlmbName;
    this.tvMeCoinPlmbNumber = tvMeCoinPlmbNumber;
    this.tvMeCoinQdDescibe = tvMeCoinQdDescibe;
    this.tvMeCoinQdName = tvMeCoinQdName;
    this.tvMeCoinWgmbDescibe = tvMeCoinWgmbDescibe;
    this.tvMeCoinWgmbName = tvMeCoinWgmbName;
    this.tvMeCoinWgmbNumber = tvMeCoinWgmbNumber;
    this.tvMeCoinWszlDescibe = tvMeCoinWszlDescibe;
    this.tvMeCoinWszlName = tvMeCoinWszlName;
    this.tvMeCoinXsrw = tvMeCoinXsrw;
  }

  /**
   * Inflates a fresh copy of the layout with no parent, using whatever default component
   * DataBindingUtil holds; the returned binding's root is not attached anywhere.
   */
  @NonNull
  public static ActivityMyMelonCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false means the root's layout params from the XML are not resolved
   * against any container; the overload taking a root provides one.
   */
  @Deprecated
  @NonNull
  public static ActivityMyMelonCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMelonCoinBinding>inflateInternal(inflater, R.layout.activity_my_melon_coin, null, false, component);
  }

  /**
   * With a root, the inflated tree takes its layout params from it, and attachToRoot decides
   * whether it is also added as a child of root.
   */
  @NonNull
  public static ActivityMyMelonCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMelonCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMelonCoinBinding>inflateInternal(inflater, R.layout.activity_my_melon_coin, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from activity_my_melon_coin, the same layout id the component
   * overload below passes on.
   */
  public static ActivityMyMelonCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMelonCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for the given layout id, so the cast
    // narrows it to this type.
    return (ActivityMyMelonCoinBinding)bind(component, view, R.layout.activity_my_melon_coin);
  }
}
