/*
 * Holds five views of a list-item layout: two images and three text views, all non-null and final.
 * The subclass looks them up by id and passes them in alphabetical parameter order, not in their
 * table order.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GatherDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemHead;

  @NonNull
  public final ImageView ivLevelHeadIcon;

  @NonNull
  public final TextView tvItemDescibe;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemRight;

  /**
   * Only stores the references. The subclass passes a _localFieldCount of 0 because it observes no
   * fields.
   */
  protected GatherDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemHead, ImageView ivLevelHeadIcon, TextView tvItemDescibe,
      TextView tvItemName, TextView tvItemRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemHead = ivItemHead;
    this.ivLevelHeadIcon = ivLevelHeadIcon;
    this.tvItemDescibe = tvItemDescibe;
    this.tvItemName = tvItemName;
    this.tvItemRight = tvItemRight;
  }
}
