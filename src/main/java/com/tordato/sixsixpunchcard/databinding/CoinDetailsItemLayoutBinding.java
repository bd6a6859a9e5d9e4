/*
 * Holds typed references to the views of a coin details row: a LinearLayout, a RelativeLayout and
 * three TextViews. Each is assigned once in the protected constructor and exposed as a final
 * non-null field. The constructor forwards the binding component, root view and local field count
 * to the parent before assigning the fields.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoinDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMeCoinItem;

  @NonNull
  public final RelativeLayout rlMeCoinWszl;

  @NonNull
  public final TextView tvCoinDetailsDescibe;

  @NonNull
  public final TextView tvCoinShowCoinNumber;

  @NonNull
  public final TextView tvMeCoinName;

  protected CoinDetailsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMeCoinItem, RelativeLayout rlMeCoinWszl, TextView tvCoinDetailsDescibe,
      TextView tvCoinShowCoinNumber, TextView tvMeCoinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMeCoinItem = llMeCoinItem;
    this.rlMeCoinWszl = rlMeCoinWszl;
    this.tvCoinDetailsDescibe = tvCoinDetailsDescibe;
    this.tvCoinShowCoinNumber = tvCoinShowCoinNumber;
    this.tvMeCoinName = tvMeCoinName;
  }
}
