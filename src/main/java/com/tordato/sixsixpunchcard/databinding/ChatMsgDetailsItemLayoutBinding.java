/*
 * Holds typed references to a chat group row's ImageView and TextView, assigned once in the
 * protected constructor. The local field count is handed to the parent unchanged.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatMsgDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatGroup;

  @NonNull
  public final TextView tvChatGroupName;

  protected ChatMsgDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChatGroup, TextView tvChatGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatGroup = ivChatGroup;
    this.tvChatGroupName = tvChatGroupName;
  }
}
