/*
 * Declares a binding with no view fields. The constructor only forwards the component, root and
 * local field count.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBalanceInputdetailsBinding extends ViewDataBinding {
  protected FragmentBalanceInputdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
