/*
 * Exposes the three TextViews of a system-message detail row (name, right-side time and
 * description) as public final fields. The constructor forwards the base arguments and stores each
 * view in the position it was passed.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SysMsgDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemDescibe;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemRightTime;

  protected SysMsgDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemDescibe, TextView tvItemName, TextView tvItemRightTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemDescibe = tvItemDescibe;
    this.tvItemName = tvItemName;
    this.tvItemRightTime = tvItemRightTime;
  }
}
