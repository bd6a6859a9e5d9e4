/*
 * Typed view holder for the activity_chat layout. It exposes the included title bar binding, a
 * fragment container and two relative layouts as final fields. All inflate overloads reach
 * ViewDataBinding.inflateInternal with activity_chat, and bind reaches ViewDataBinding.bind, so
 * instances come from these static methods. Overloads without a component fall back to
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
import androidx.fragment.app.FragmentContainerView;

import com.tordato.sixsixpunchcard.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Binding object of the included title bar; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final MyBaseTitlebarLayoutBinding MyChatTitleBar;

  /**
   * Host view into which fragments for this layout are placed.
   */
  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlChatTitle;

  /**
   * Takes views the subclass has already resolved; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding MyChatTitleBar, FragmentContainerView flFragment,
      RelativeLayout rlChat, RelativeLayout rlChatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyChatTitleBar = MyChatTitleBar;
    // Links the title bar to this parent so that its rebind requests go through this binding.
    setContainedBinding(this.MyChatTitleBar);
    this.flFragment = flFragment;
    this.rlChat = rlChat;
    this.rlChatTitle = rlChatTitle;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Expects the root view of an activity_chat hierarchy.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
