/*
 * Declares the views of the target sign-photo popup as public final fields: a LinearLayout, a
 * RelativeLayout and three TextViews. The constructor passes the binding component, root and local
 * field count to ViewDataBinding and then stores each view. The view arguments are matched purely
 * by position, so a subclass must pass them in the declared order, starting with animView.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupTargetSignPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout animView;

  @NonNull
  public final RelativeLayout popupTargetSiginLayout;

  @NonNull
  public final TextView tvSignCancel;

  @NonNull
  public final TextView tvSignOpencamera;

  @NonNull
  public final TextView tvSignSelected;

  protected PopupTargetSignPhotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout animView, RelativeLayout popupTargetSiginLayout,
      TextView tvSignCancel, TextView tvSignOpencamera, TextView tvSignSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.popupTargetSiginLayout = popupTargetSiginLayout;
    this.tvSignCancel = tvSignCancel;
    this.tvSignOpencamera = tvSignOpencamera;
    this.tvSignSelected = tvSignSelected;
  }
}
