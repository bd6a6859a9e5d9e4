/*
 * Declares typed handles for the settings layout: the root constraint layout, seven clickable row
 * containers, an included title bar binding and two text views. All are assigned once in the
 * constructor and exposed as final fields. The title bar is linked to this binding so its rebinds
 * pass through it.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMeSetting;

  @NonNull
  public final ConstraintLayout clMeSettingAccount;

  @NonNull
  public final ConstraintLayout clMeSettingGlyx;

  @NonNull
  public final ConstraintLayout clMeSettingGyzg;

  @NonNull
  public final ConstraintLayout clMeSettingHmd;

  @NonNull
  public final ConstraintLayout clMeSettingQchc;

  @NonNull
  public final ConstraintLayout clMeSettingTzsz;

  @NonNull
  public final ConstraintLayout clMeSettingYjfk;

  @NonNull
  public final MyBaseTitlebarLayoutBinding meSettingTitleBar;

  @NonNull
  public final TextView tvMeSettingQchcRight;

  @NonNull
  public final TextView tvMeSettingTcdl;

  protected ActivityMeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMeSetting, ConstraintLayout clMeSettingAccount,
      ConstraintLayout clMeSettingGlyx, ConstraintLayout clMeSettingGyzg,
      ConstraintLayout clMeSettingHmd, ConstraintLayout clMeSettingQchc,
      ConstraintLayout clMeSettingTzsz, ConstraintLayout clMeSettingYjfk,
      MyBaseTitlebarLayoutBinding meSettingTitleBar, TextView tvMeSettingQchcRight,
      TextView tvMeSettingTcdl) {
    super(_bindingComponent, _root, _localFieldCount);
    // clMeSetting is the root view itself, so this binding keeps no separate root field.
    this.clMeSetting = clMeSetting;
    this.clMeSettingAccount = clMeSettingAccount;
    this.clMeSettingGlyx = clMeSettingGlyx;
    this.clMeSettingGyzg = clMeSettingGyzg;
    this.clMeSettingHmd = clMeSettingHmd;
    this.clMeSettingQchc = clMeSettingQchc;
    this.clMeSettingTzsz = clMeSettingTzsz;
    this.clMeSettingYjfk = clMeSettingYjfk;
    this.meSettingTitleBar = meSettingTitleBar;
    // Registers the title bar as a contained binding, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.meSettingTitleBar);
    this.tvMeSettingQchcRight = tvMeSettingQchcRight;
    this.tvMeSettingTcdl = tvMeSettingTcdl;
  }
}
