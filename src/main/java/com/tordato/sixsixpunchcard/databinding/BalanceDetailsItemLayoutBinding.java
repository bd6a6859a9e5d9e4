/*
 * Declares the binding for a balance detail list item, which holds three text views for a name, a
 * description and a number. The constructor only assigns the views passed to it, and there is no
 * included binding.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BalanceDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalanceItemDescibe;

  @NonNull
  public final TextView tvBalanceItemName;

  @NonNull
  public final TextView tvBalanceItemNumber;

  protected BalanceDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBalanceItemDescibe, TextView tvBalanceItemName,
      TextView tvBalanceItemNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalanceItemDescibe = tvBalanceItemDescibe;
    this.tvBalanceItemName = tvBalanceItemName;
    this.tvBalanceItemNumber = tvBalanceItemNumber;
  }
}
