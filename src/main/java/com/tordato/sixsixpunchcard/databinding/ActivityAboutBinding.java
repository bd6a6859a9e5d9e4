/*
 * Abstract binding for the About screen that holds typed references to its five ConstraintLayout
 * rows and the included title bar, all set once by the constructor.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMeAboutGather;

  @NonNull
  public final ConstraintLayout clMeAboutPrivate;

  @NonNull
  public final ConstraintLayout clMeAboutTarget;

  @NonNull
  public final ConstraintLayout clMeAboutUserArg;

  @NonNull
  public final ConstraintLayout clMeAboutVersionUpdate;

  @NonNull
  public final MyBaseTitlebarLayoutBinding meAboutTitleBar;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMeAboutGather, ConstraintLayout clMeAboutPrivate,
      ConstraintLayout clMeAboutTarget, ConstraintLayout clMeAboutUserArg,
      ConstraintLayout clMeAboutVersionUpdate, MyBaseTitlebarLayoutBinding meAboutTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMeAboutGather = clMeAboutGather;
    this.clMeAboutPrivate = clMeAboutPrivate;
    this.clMeAboutTarget = clMeAboutTarget;
    this.clMeAboutUserArg = clMeAboutUserArg;
    this.clMeAboutVersionUpdate = clMeAboutVersionUpdate;
    this.meAboutTitleBar = meAboutTitleBar;
    // Makes this binding the container of the title bar binding, so the title bar's rebind
    // requests are routed through this binding.
    setContainedBinding(this.meAboutTitleBar);
  }
}
