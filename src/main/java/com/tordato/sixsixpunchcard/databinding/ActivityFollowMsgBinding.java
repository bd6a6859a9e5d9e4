/*
 * Abstract binding for the follow messages screen with typed references to the included title bar,
 * a RecyclerView, a StateLayoutView and a SmartRefreshLayout, each set once in the constructor.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFollowMsgBinding extends ViewDataBinding {
  @NonNull
  public final MyBaseTitlebarLayoutBinding MyFollowMsgDetailsTitleBar;

  @NonNull
  public final RecyclerView rvFollowMsgDetailsView;

  @NonNull
  public final StateLayoutView slvMeFollowMsg;

  @NonNull
  public final SmartRefreshLayout srlFollowMsgDetails;

  protected ActivityFollowMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding MyFollowMsgDetailsTitleBar, RecyclerView rvFollowMsgDetailsView,
      StateLayoutView slvMeFollowMsg, SmartRefreshLayout srlFollowMsgDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyFollowMsgDetailsTitleBar = MyFollowMsgDetailsTitleBar;
    // The title bar binding is registered as contained right after it is stored, so its rebind
    // requests go through this binding.
    setContainedBinding(this.MyFollowMsgDetailsTitleBar);
    this.rvFollowMsgDetailsView = rvFollowMsgDetailsView;
    this.slvMeFollowMsg = slvMeFollowMsg;
    this.srlFollowMsgDetails = srlFollowMsgDetails;
  }
}
