/*
 * Exposes the reminder popup's three TextViews, a left one, a right one and a content one, as
 * public final fields. The constructor passes the base arguments to ViewDataBinding and stores the
 * views in the order they are passed.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RemindPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtContent;

  protected RemindPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvRight, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.txtContent = txtContent;
  }
}
