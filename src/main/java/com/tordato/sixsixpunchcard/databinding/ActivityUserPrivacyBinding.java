/*
 * Declares the user privacy screen binding, whose one exposed member is an included title bar. The
 * constructor stores that binding and registers it with setContainedBinding, tying it to this
 * binding.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final MyBaseTitlebarLayoutBinding meUserPrivacyTitleBar;

  protected ActivityUserPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding meUserPrivacyTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meUserPrivacyTitleBar = meUserPrivacyTitleBar;
    setContainedBinding(this.meUserPrivacyTitleBar);
  }
}
