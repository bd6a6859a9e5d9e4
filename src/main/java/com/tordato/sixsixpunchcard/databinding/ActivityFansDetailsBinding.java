/*
 * Declares the typed handles for the fans details screen and the static ways to inflate or attach
 * its layout. Each overload without a component fetches the default component and delegates to the
 * matching version that takes one. That version passes R.layout.activity_fans_details to the base
 * class, which creates the concrete binding. The constructor stores the views the subclass has
 * already located and registers the title bar as a contained binding.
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

public abstract class ActivityFansDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MyBaseTitlebarLayoutBinding MyFansDetailsTitleBar;

  @NonNull
  public final RelativeLayout rlFansDetailsTitle;

  @NonNull
  public final RecyclerView rvFansDetailsView;

  @NonNull
  public final StateLayoutView slvMeFans;

  @NonNull
  public final SmartRefreshLayout srlFansDetails;

  protected ActivityFansDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding MyFansDetailsTitleBar, RelativeLayout rlFansDetailsTitle,
      RecyclerView rvFansDetailsView, StateLayoutView slvMeFans,
      SmartRefreshLayout srlFansDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyFansDetailsTitleBar = MyFansDetailsTitleBar;
    // Links the title bar binding to this one as its container, so the title bar's rebind requests
    // are routed through this binding.
    setContainedBinding(this.MyFansDetailsTitleBar);
    this.rlFansDetailsTitle = rlFansDetailsTitle;
    this.rvFansDetailsView = rvFansDetailsView;
    this.slvMeFans = slvMeFans;
    this.srlFansDetails = srlFansDetails;
  }

  @NonNull
  public static ActivityFansDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding is built, and the result is returned as this
    // abstract type.
    return ViewDataBinding.<ActivityFansDetailsBinding>inflateInternal(inflater, R.layout.activity_fans_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityFansDetailsBinding>inflateInternal(inflater, R.layout.activity_fans_details, null, false, component);
  }

  public static ActivityFansDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_fans_details, reusing that tree instead of
    // inflating a new one.
    return (ActivityFansDetailsBinding)bind(component, view, R.layout.activity_fans_details);
  }
}
