/*
 * Holds typed references for the account-replace layout: two row containers, an included title bar
 * binding and a phone number text view. Each is set once in the constructor and kept in a final
 * field. The title bar is linked to this binding as its container.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeSettingReplaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMeSettingAccount;

  @NonNull
  public final ConstraintLayout clMeSettingReplcaeZxzh;

  @NonNull
  public final MyBaseTitlebarLayoutBinding meSettingReplaceTitleBar;

  @NonNull
  public final TextView tvMeSettingMePhoneNumber;

  protected ActivityMeSettingReplaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMeSettingAccount,
      ConstraintLayout clMeSettingReplcaeZxzh, MyBaseTitlebarLayoutBinding meSettingReplaceTitleBar,
      TextView tvMeSettingMePhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMeSettingAccount = clMeSettingAccount;
    this.clMeSettingReplcaeZxzh = clMeSettingReplcaeZxzh;
    this.meSettingReplaceTitleBar = meSettingReplaceTitleBar;
    // Links the title bar to this binding, so the title bar's rebind requests are handled here.
    setContainedBinding(this.meSettingReplaceTitleBar);
    this.tvMeSettingMePhoneNumber = tvMeSettingMePhoneNumber;
  }
}
