/*
 * Declares typed handles for the views of comment_msg_details_item_layout and the static factories
 * that build them. Every inflate overload ends in inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding's bind for it. Overloads without a component argument fill
 * in DataBindingUtil's default component. The eight view fields are final and non-null, set once
 * by the constructor, which a subclass calls with the views it found in the inflated tree.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordato.sixsixpunchcard.R;

public abstract class CommentMsgDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentItemContentType;

  @NonNull
  public final TextView commentItemDownContent;

  @NonNull
  public final TextView commentItemLike;

  @NonNull
  public final TextView commentItemTime;

  @NonNull
  public final TextView commentItemUpContent;

  @NonNull
  public final TextView commentItemUserName;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLevelHeadIcon;

  /**
   * Views arrive in alphabetical order of field name, and the caller must keep that order:
   * swapping two TextView arguments still compiles but wires the wrong view to a field.
   */
  protected CommentMsgDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentItemContentType, TextView commentItemDownContent,
      TextView commentItemLike, TextView commentItemTime, TextView commentItemUpContent,
      TextView commentItemUserName, ImageView ivComment, ImageView ivLevelHeadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItemContentType = commentItemContentType;
    this.commentItemDownContent = commentItemDownContent;
    this.commentItemLike = commentItemLike;
    this.commentItemTime = commentItemTime;
    this.commentItemUpContent = commentItemUpContent;
    this.commentItemUserName = commentItemUserName;
    this.ivComment = ivComment;
    this.ivLevelHeadIcon = ivLevelHeadIcon;
  }

  @NonNull
  public static CommentMsgDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters; with attachToRoot true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentMsgDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentMsgDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.comment_msg_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentMsgDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentMsgDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is not attached and gets no parent layout parameters, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<CommentMsgDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.comment_msg_details_item_layout, null, false, component);
  }

  public static CommentMsgDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentMsgDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of comment_msg_details_item_layout; a binding of
    // another type here would throw ClassCastException.
    return (CommentMsgDetailsItemLayoutBinding)bind(component, view, R.layout.comment_msg_details_item_layout);
  }
}
