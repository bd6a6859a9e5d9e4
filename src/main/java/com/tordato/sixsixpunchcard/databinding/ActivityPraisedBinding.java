/*
 * Holds final references to a title bar binding, its container, a RecyclerView, a StateLayoutView
 * and a SmartRefreshLayout from the activity_praised layout, each set once through the protected
 * constructor. The static inflate and bind methods defer to ViewDataBinding; those without a
 * component use DataBindingUtil's default component.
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

public abstract class ActivityPraisedBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar, not a view; the constructor registers it as contained so
   * its rebinds run in this binding's pass.
   */
  @NonNull
  public final MyBaseTitlebarLayoutBinding MyPraisedMsgTitleBar;

  @NonNull
  public final RelativeLayout rlPraisedMsgTitle;

  @NonNull
  public final RecyclerView rvPraisedMsgAll;

  @NonNull
  public final StateLayoutView slvPraisedMsgDetails;

  @NonNull
  public final SmartRefreshLayout srlPraisedMsgAll;

  /**
   * Arguments follow field order; the concrete subclass supplies them already resolved from the
   * layout.
   */
  protected ActivityPraisedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding MyPraisedMsgTitleBar, RelativeLayout rlPraisedMsgTitle,
      RecyclerView rvPraisedMsgAll, StateLayoutView slvPraisedMsgDetails,
      SmartRefreshLayout srlPraisedMsgAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyPraisedMsgTitleBar = MyPraisedMsgTitleBar;
    setContainedBinding(this.MyPraisedMsgTitleBar);
    this.rlPraisedMsgTitle = rlPraisedMsgTitle;
    this.rvPraisedMsgAll = rvPraisedMsgAll;
    this.slvPraisedMsgDetails = slvPraisedMsgDetails;
    this.srlPraisedMsgAll = srlPraisedMsgAll;
  }

  @NonNull
  public static ActivityPraisedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPraisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityPraisedBinding>inflateInternal(inflater, R.layout.activity_praised, null, false, component);
  }

  @NonNull
  public static ActivityPraisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPraisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPraisedBinding>inflateInternal(inflater, R.layout.activity_praised, root, attachToRoot, component);
  }

  public static ActivityPraisedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPraisedBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for activity_praised to this type; the view is expected
    // to come from that layout.
    return (ActivityPraisedBinding)bind(component, view, R.layout.activity_praised);
  }
}
