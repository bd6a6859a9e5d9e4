/*
 * Declares the typed handles for the follow details screen: the included title bar binding, its
 * container, a refresh layout, a state layout and a list. The inflate and bind overloads without a
 * component fetch the default component and forward to the versions that take one. Those versions
 * hand R.layout.activity_follow_details to the base class, which creates the concrete binding. The
 * constructor stores views the subclass has already located and registers the title bar as a
 * contained binding.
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

public abstract class ActivityFollowDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MyBaseTitlebarLayoutBinding MyFollowDetailsTitleBar;

  @NonNull
  public final RelativeLayout rlFollowDetailsTitle;

  @NonNull
  public final RecyclerView rvFollowDetailsView;

  @NonNull
  public final StateLayoutView slvMeFollow;

  @NonNull
  public final SmartRefreshLayout srlFollowDetails;

  /**
   * The parameter order must match the order in which the concrete subclass passes its slots,
   * because each argument is assigned by position.
   */
  protected ActivityFollowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding MyFollowDetailsTitleBar, RelativeLayout rlFollowDetailsTitle,
      RecyclerView rvFollowDetailsView, StateLayoutView slvMeFollow,
      SmartRefreshLayout srlFollowDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyFollowDetailsTitleBar = MyFollowDetailsTitleBar;
    // Marks this binding as the title bar's container, so the title bar's rebind requests travel
    // through this binding.
    setContainedBinding(this.MyFollowDetailsTitleBar);
    this.rlFollowDetailsTitle = rlFollowDetailsTitle;
    this.rvFollowDetailsView = rvFollowDetailsView;
    this.slvMeFollow = slvMeFollow;
    this.srlFollowDetails = srlFollowDetails;
  }

  @NonNull
  public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated tree joins root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what the base class uses to choose the concrete binding, and the result
    // comes back as this abstract type.
    return ViewDataBinding.<ActivityFollowDetailsBinding>inflateInternal(inflater, R.layout.activity_follow_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActivityFollowDetailsBinding>inflateInternal(inflater, R.layout.activity_follow_details, null, false, component);
  }

  public static ActivityFollowDetailsBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from activity_follow_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view tree instead of inflating a new one.
    return (ActivityFollowDetailsBinding)bind(component, view, R.layout.activity_follow_details);
  }
}
