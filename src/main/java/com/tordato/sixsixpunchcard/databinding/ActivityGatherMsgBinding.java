/*
 * Declares typed handles for the gather-message layout: an included title bar binding, a refresh
 * container, a state view and a recycler list. Each is assigned once in the constructor and kept
 * in a final field. The included title bar is registered with this binding, so the two are rebound
 * together.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGatherMsgBinding extends ViewDataBinding {
  @NonNull
  public final MyBaseTitlebarLayoutBinding MyGatherMsgTitleBar;

  @NonNull
  public final RecyclerView rvGatherMsgAll;

  @NonNull
  public final StateLayoutView slvGatherMsgDetails;

  @NonNull
  public final SmartRefreshLayout srlGatherMsgAll;

  protected ActivityGatherMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding MyGatherMsgTitleBar, RecyclerView rvGatherMsgAll,
      StateLayoutView slvGatherMsgDetails, SmartRefreshLayout srlGatherMsgAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyGatherMsgTitleBar = MyGatherMsgTitleBar;
    // Makes this binding the title bar's container, so a rebind request from the title bar goes
    // through this binding.
    setContainedBinding(this.MyGatherMsgTitleBar);
    this.rvGatherMsgAll = rvGatherMsgAll;
    this.slvGatherMsgDetails = slvGatherMsgDetails;
    this.srlGatherMsgAll = srlGatherMsgAll;
  }
}
