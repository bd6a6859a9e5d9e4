/*
 * Declares the views of the personal-photo popup as public final fields, so callers reach them
 * straight from the binding without findViewById. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and then stores each view. Arguments are matched
 * by parameter order, not by name, so a subclass must pass the RelativeLayout and the four
 * TextViews in exactly this order.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupPersonalPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout popupTargetSiginLayout;

  @NonNull
  public final TextView tvSignCancel;

  @NonNull
  public final TextView tvSignOpencamera;

  @NonNull
  public final TextView tvSignSelect;

  @NonNull
  public final TextView tvSignSelected;

  protected PopupPersonalPhotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout popupTargetSiginLayout, TextView tvSignCancel,
      TextView tvSignOpencamera, TextView tvSignSelect, TextView tvSignSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupTargetSiginLayout = popupTargetSiginLayout;
    this.tvSignCancel = tvSignCancel;
    this.tvSignOpencamera = tvSignOpencamera;
    this.tvSignSelect = tvSignSelect;
    this.tvSignSelected = tvSignSelected;
  }
}
