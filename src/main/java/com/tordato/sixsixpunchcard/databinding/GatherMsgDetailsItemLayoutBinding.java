/*
 * Holds seven views of a message list item: two images and five text views. The subclass resolves
 * them by id and passes them in alphabetical parameter order, which differs from their order in
 * the id table.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GatherMsgDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemHead;

  @NonNull
  public final ImageView ivLevelHeadIcon;

  @NonNull
  public final TextView tvItemDescibe;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemRightGz;

  @NonNull
  public final TextView tvItemRightTime;

  @NonNull
  public final TextView tvItemType;

  /**
   * Stores references only. No nested binding is registered here, which matches the local field
   * count of 0 the subclass passes.
   */
  protected GatherMsgDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemHead, ImageView ivLevelHeadIcon, TextView tvItemDescibe,
      TextView tvItemName, TextView tvItemRightGz, TextView tvItemRightTime, TextView tvItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemHead = ivItemHead;
    this.ivLevelHeadIcon = ivLevelHeadIcon;
    this.tvItemDescibe = tvItemDescibe;
    this.tvItemName = tvItemName;
    this.tvItemRightGz = tvItemRightGz;
    this.tvItemRightTime = tvItemRightTime;
    this.tvItemType = tvItemType;
  }
}
