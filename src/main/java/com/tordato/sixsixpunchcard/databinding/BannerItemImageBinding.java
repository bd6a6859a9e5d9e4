/*
 * Holds a typed reference to the single ImageView of a banner item layout. The subclass
 * constructor assigns it once, and it is exposed as a final public field.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BannerItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBannerViewimg;

  protected BannerItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBannerViewimg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerViewimg = ivBannerViewimg;
  }
}
