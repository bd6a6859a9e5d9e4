/*
 * Declares the target rule screen binding, which exposes a WebView and an included title bar. The
 * constructor stores both and registers the title bar with setContainedBinding, linking that
 * binding to this one.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTargetRuleBinding extends ViewDataBinding {
  @NonNull
  public final MyBaseTitlebarLayoutBinding meTargetRuleTitleBar;

  @NonNull
  public final WebView wvTargetRule;

  protected ActivityTargetRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBaseTitlebarLayoutBinding meTargetRuleTitleBar, WebView wvTargetRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meTargetRuleTitleBar = meTargetRuleTitleBar;
    setContainedBinding(this.meTargetRuleTitleBar);
    this.wvTargetRule = wvTargetRule;
  }
}
