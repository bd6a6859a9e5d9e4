/*
 * Typed view holder for the activity_comment_msg layout. It exposes the included title bar
 * binding, two relative layouts, a list, a state view and a pull-to-refresh container as final
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with activity_comment_msg,
 * and bind ends in ViewDataBinding.bind, so instances come from these static methods rather than
 * the protected constructor. When no component is passed, DataBindingUtil.getDefaultComponent() is
 * used.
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

public abstract class ActivityCommentMsgBinding extends ViewDataBinding {
  /**
   * Binding object of the included title bar; the title bar's views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final MyBaseTitlebarLayoutBinding MyCommentMsgDetailsTitleBar;

  @NonNull
  public final RelativeLayout rlCommentMsg;

  @NonNull
  public final RelativeLayout rlCommentMsgDetailsTitle;

  @NonNull
  public final RecyclerView rvCommentMsgDetailsView;

  @NonNull
  public final StateLayoutView slvMeCommentMsg;

  @NonNull
  public final SmartRefreshLayout srlCommentMsgDetails;

  /**
   * Receives the views already located by the subclass; _localFieldCount is the number of observed
   * fields the base class keeps track of.
   */
  protected ActivityCommentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding MyCommentMsgDetailsTitleBar, RelativeLayout rlCommentMsg,
      RelativeLayout rlCommentMsgDetailsTitle, RecyclerView rvCommentMsgDetailsView,
      StateLayoutView slvMeCommentMsg, SmartRefreshLayout srlCommentMsgDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyCommentMsgDetailsTitleBar = MyCommentMsgDetailsTitleBar;
    // Registers the title bar as a contained binding so that its rebind requests pass through this
    // parent binding.
    setContainedBinding(this.MyCommentMsgDetailsTitleBar);
    this.rlCommentMsg = rlCommentMsg;
    this.rlCommentMsgDetailsTitle = rlCommentMsgDetailsTitle;
    this.rvCommentMsgDetailsView = rvCommentMsgDetailsView;
    this.slvMeCommentMsg = slvMeCommentMsg;
    this.srlCommentMsgDetails = srlCommentMsgDetails;
  }

  @NonNull
  public static ActivityCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ActivityCommentMsgBinding>inflateInternal(inflater, R.layout.activity_comment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentMsgBinding>inflateInternal(inflater, R.layout.activity_comment_msg, null, false, component);
  }

  /**
   * The view is expected to be the root of a hierarchy inflated from activity_comment_msg.
   */
  public static ActivityCommentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's generic bind result to this layout's binding type.
    return (ActivityCommentMsgBinding)bind(component, view, R.layout.activity_comment_msg);
  }
}
