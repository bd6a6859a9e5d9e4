/*
 * Holds typed references to the balance layout: an included title bar binding and ten text views
 * for the balance figures and the footer. All of them are set once by the constructor and exposed
 * as final fields. The class stores no values of its own. Callers reach the views only through
 * these fields and write to them directly.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeBalanceBinding extends ViewDataBinding {
  @NonNull
  public final MyBaseTitlebarLayoutBinding MyBalanceTitleBar;

  @NonNull
  public final TextView tvMeBalanceKtxNumber;

  @NonNull
  public final TextView tvMeBalanceKtxWxNumber;

  @NonNull
  public final TextView tvMeBalanceKtxZfbNumber;

  @NonNull
  public final TextView tvMeBalanceNumber;

  @NonNull
  public final TextView tvMeBalanceTxBottom;

  @NonNull
  public final TextView tvMeBalanceWxJdAndHdAndHd;

  @NonNull
  public final TextView tvMeBalanceWxTzAndGx;

  @NonNull
  public final TextView tvMeBalanceWxWgAndDs;

  @NonNull
  public final TextView tvMeBalanceZfbNumber;

  @NonNull
  public final TextView tvMeBalanceZfbTzAndGxAndHd;

  protected ActivityMeBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding MyBalanceTitleBar, TextView tvMeBalanceKtxNumber,
      TextView tvMeBalanceKtxWxNumber, TextView tvMeBalanceKtxZfbNumber, TextView tvMeBalanceNumber,
      TextView tvMeBalanceTxBottom, TextView tvMeBalanceWxJdAndHdAndHd,
      TextView tvMeBalanceWxTzAndGx, TextView tvMeBalanceWxWgAndDs, TextView tvMeBalanceZfbNumber,
      TextView tvMeBalanceZfbTzAndGxAndHd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyBalanceTitleBar = MyBalanceTitleBar;
    // Makes this binding the container of the title bar, so the title bar's rebind requests and
    // its pending state are handled through this binding.
    setContainedBinding(this.MyBalanceTitleBar);
    this.tvMeBalanceKtxNumber = tvMeBalanceKtxNumber;
    this.tvMeBalanceKtxWxNumber = tvMeBalanceKtxWxNumber;
    this.tvMeBalanceKtxZfbNumber = tvMeBalanceKtxZfbNumber;
    this.tvMeBalanceNumber = tvMeBalanceNumber;
    this.tvMeBalanceTxBottom = tvMeBalanceTxBottom;
    this.tvMeBalanceWxJdAndHdAndHd = tvMeBalanceWxJdAndHdAndHd;
    this.tvMeBalanceWxTzAndGx = tvMeBalanceWxTzAndGx;
    this.tvMeBalanceWxWgAndDs = tvMeBalanceWxWgAndDs;
    this.tvMeBalanceZfbNumber = tvMeBalanceZfbNumber;
    this.tvMeBalanceZfbTzAndGxAndHd = tvMeBalanceZfbTzAndGxAndHd;
  }
}
