/*
 * Typed view holder for the activity_coin_details layout. It exposes the included title bar
 * binding, the title container, a list, a state view and a pull-to-refresh container as final
 * fields. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * activity_coin_details, and bind ends in ViewDataBinding.bind, so callers obtain the concrete
 * binding through these statics. Variants without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCoinDetailsBinding extends ViewDataBinding {
  /**
   * Binding object of the included title bar, not a view; its child views are reached through that
   * binding.
   */
  @NonNull
  public final MyBaseTitlebarLayoutBinding MyCoinDetailsTitleBar;

  @NonNull
  public final RelativeLayout rlCoinDetailsTitle;

  @NonNull
  public final RecyclerView rvCoinDetailsView;

  @NonNull
  public final StateLayoutView slvMeCoin;

  @NonNull
  public final SmartRefreshLayout srlCoinDetails;

  /**
   * Stores views already located by the subclass; _localFieldCount is how many observed fields the
   * base class tracks.
   */
  protected ActivityCoinDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding MyCoinDetailsTitleBar, RelativeLayout rlCoinDetailsTitle,
      RecyclerView rvCoinDetailsView, StateLayoutView slvMeCoin,
      SmartRefreshLayout srlCoinDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyCoinDetailsTitleBar = MyCoinDetailsTitleBar;
    // Makes the title bar a child of this binding so that its rebind requests are routed through
    // this parent.
    setContainedBinding(this.MyCoinDetailsTitleBar);
    this.rlCoinDetailsTitle = rlCoinDetailsTitle;
    this.rvCoinDetailsView = rvCoinDetailsView;
    this.slvMeCoin = slvMeCoin;
    this.srlCoinDetails = srlCoinDetails;
  }

  @NonNull
  public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityCoinDetailsBinding>inflateInternal(inflater, R.layout.activity_coin_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters reach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinDetailsBinding>inflateInternal(inflater, R.layout.activity_coin_details, null, false, component);
  }

  /**
   * The view should be the root of a hierarchy inflated from activity_coin_details.
   */
  public static ActivityCoinDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCoinDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the base class's generic bind to this layout's binding type.
    return (ActivityCoinDetailsBinding)bind(component, view, R.layout.activity_coin_details);
  }
}
