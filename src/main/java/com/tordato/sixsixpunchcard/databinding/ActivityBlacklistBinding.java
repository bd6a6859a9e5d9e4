/*
 * Typed view holder for the activity_blacklist layout. It exposes the layout's included title bar,
 * title container, list, state view and pull-to-refresh container as final fields, and offers
 * static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with activity_blacklist, and bind ends in ViewDataBinding.bind,
 * so callers get the concrete subclass instance through these methods rather than through the
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBlacklistBinding extends ViewDataBinding {
  /**
   * Binding object of the included title bar layout, not a raw view; the title bar's own views are
   * reached through its fields.
   */
  @NonNull
  public final MyBaseTitlebarLayoutBinding meBlackListTitleBar;

  @NonNull
  public final RelativeLayout rlBlackListTitle;

  @NonNull
  public final RecyclerView rvBlackListView;

  @NonNull
  public final StateLayoutView slvBlackListState;

  @NonNull
  public final SmartRefreshLayout srlBlackList;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed fields it tracks.
   */
  protected ActivityBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding meBlackListTitleBar, RelativeLayout rlBlackListTitle,
      RecyclerView rvBlackListView, StateLayoutView slvBlackListState,
      SmartRefreshLayout srlBlackList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meBlackListTitleBar = meBlackListTitleBar;
    // Registers the title bar as a child binding so that its rebind requests are handled through
    // this parent binding.
    setContainedBinding(this.meBlackListTitleBar);
    this.rlBlackListTitle = rlBlackListTitle;
    this.rvBlackListView = rvBlackListView;
    this.slvBlackListState = slvBlackListState;
    this.srlBlackList = srlBlackList;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityBlacklistBinding>inflateInternal(inflater, R.layout.activity_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlacklistBinding>inflateInternal(inflater, R.layout.activity_blacklist, null, false, component);
  }

  /**
   * The view is expected to be the root of a hierarchy inflated from activity_blacklist.
   */
  public static ActivityBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlacklistBinding)bind(component, view, R.layout.activity_blacklist);
  }
}
