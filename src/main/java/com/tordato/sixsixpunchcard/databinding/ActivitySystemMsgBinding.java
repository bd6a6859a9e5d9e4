/*
 * Declares the typed handle for the system-message screen. It has one public final field for each
 * view that has an id, plus the binding of the included title bar. Static factories inflate the
 * activity_system_msg layout, or bind a tree already inflated from it, and return this type. A
 * concrete subclass supplies the view references through the protected constructor.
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

public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final MyBaseTitlebarLayoutBinding MySysMsgTitleBar;

  @NonNull
  public final RelativeLayout rlSysMsgTitle;

  @NonNull
  public final RecyclerView rvSysMsgAll;

  @NonNull
  public final StateLayoutView slvSysMsgDetails;

  @NonNull
  public final SmartRefreshLayout srlSysMsgAll;

  protected ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding MySysMsgTitleBar, RelativeLayout rlSysMsgTitle,
      RecyclerView rvSysMsgAll, StateLayoutView slvSysMsgDetails,
      SmartRefreshLayout srlSysMsgAll) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 1 for the
    // title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.MySysMsgTitleBar = MySysMsgTitleBar;
    // Registers the included binding as a child, so its changes reach the subclass's onFieldChange
    // as local field 0 and its pending work counts toward this binding.
    setContainedBinding(this.MySysMsgTitleBar);
    this.rlSysMsgTitle = rlSysMsgTitle;
    this.rvSysMsgAll = rvSysMsgAll;
    this.slvSysMsgDetails = slvSysMsgDetails;
    this.srlSysMsgAll = srlSysMsgAll;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the new tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory resolves to this layout id, so the returned object is always wired to
    // activity_system_msg.
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a window
    // or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, null, false, component);
  }

  public static ActivitySystemMsgBinding bind(@NonNull View view) {
    // Expects a view tree inflated from activity_system_msg and reuses it instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view carries this layout's binding.
    return (ActivitySystemMsgBinding)bind(component, view, R.layout.activity_system_msg);
  }
}
