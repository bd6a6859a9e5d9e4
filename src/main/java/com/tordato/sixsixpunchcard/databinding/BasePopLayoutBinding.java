/*
 * Exposes the named views of a popup layout as final fields assigned once in the protected
 * constructor: a ConstraintLayout container, title and content TextViews, and three TextViews
 * named left, center and right. The local field count is forwarded unchanged to the parent.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BasePopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout popDilogLayout;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  protected BasePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout popDilogLayout, TextView tvCenter, TextView tvLeft, TextView tvRight,
      TextView txtContent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popDilogLayout = popDilogLayout;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }
}
