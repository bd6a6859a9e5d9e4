/*
 * Declares the sign-up success screen binding, which holds a success image, a share button and an
 * included title bar. Only the title bar is registered as a contained binding; the image and
 * button are plain view references.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignUsuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDakaSucess;

  @NonNull
  public final Button targetSignShare;

  @NonNull
  public final MyBaseTitlebarLayoutBinding targetSignSuccessTitleBar;

  protected ActivitySignUsuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDakaSucess, Button targetSignShare,
      MyBaseTitlebarLayoutBinding targetSignSuccessTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDakaSucess = ivDakaSucess;
    this.targetSignShare = targetSignShare;
    this.targetSignSuccessTitleBar = targetSignSuccessTitleBar;
    setContainedBinding(this.targetSignSuccessTitleBar);
  }
}
