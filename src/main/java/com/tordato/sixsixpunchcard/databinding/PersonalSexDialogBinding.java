/*
 * Holds the two LinearLayout options of a sex choice dialog, llPersonalBoy and llPersonalGril. The
 * subclass resolves them by id and passes them in that order.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalSexDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPersonalBoy;

  @NonNull
  public final LinearLayout llPersonalGril;

  /**
   * Plain storage of both references; no nested binding is registered.
   */
  protected PersonalSexDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPersonalBoy, LinearLayout llPersonalGril) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPersonalBoy = llPersonalBoy;
    this.llPersonalGril = llPersonalGril;
  }
}
