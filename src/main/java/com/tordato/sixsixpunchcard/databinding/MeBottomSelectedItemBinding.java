/*
 * Holds the two text views of a bottom menu item, tvMeBottomCenter and tvMeBottomRight. The
 * subclass resolves both and passes them in that order.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MeBottomSelectedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMeBottomCenter;

  @NonNull
  public final TextView tvMeBottomRight;

  /**
   * Stores both references. The subclass passes an observed-field count of 0.
   */
  protected MeBottomSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMeBottomCenter, TextView tvMeBottomRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMeBottomCenter = tvMeBottomCenter;
    this.tvMeBottomRight = tvMeBottomRight;
  }
}
