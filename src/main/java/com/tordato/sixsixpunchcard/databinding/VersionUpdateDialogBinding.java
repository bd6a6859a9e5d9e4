/*
 * Exposes the version-update dialog's close ImageView and its bottom, content and title TextViews
 * as public final fields. The constructor forwards the base arguments and stores each view in the
 * position it was passed.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VersionUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogDel;

  @NonNull
  public final TextView tvDialogBottom;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  protected VersionUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogDel, TextView tvDialogBottom, TextView tvDialogContent,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogDel = ivDialogDel;
    this.tvDialogBottom = tvDialogBottom;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }
}
