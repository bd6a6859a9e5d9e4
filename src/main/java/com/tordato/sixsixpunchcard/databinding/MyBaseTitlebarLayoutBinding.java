/*
 * Holds the title bar's seven views: its ConstraintLayout root, left and right image buttons,
 * three right-side text buttons and the title. The binding is also nested inside other bindings,
 * which reach these views through it.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MyBaseTitlebarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTbarLayot;

  @NonNull
  public final ImageView ivTbarLeftBtn;

  @NonNull
  public final ImageView ivTbarRightBtn;

  @NonNull
  public final TextView tvTbarRightBtn;

  @NonNull
  public final TextView tvTbarRightBtnOne;

  @NonNull
  public final TextView tvTbarRightBtnTwo;

  @NonNull
  public final TextView tvTbarTitle;

  /**
   * clTbarLayot is the root view itself and is passed in alongside its children. Every parameter
   * is stored as given, with no checks.
   */
  protected MyBaseTitlebarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTbarLayot, ImageView ivTbarLeftBtn, ImageView ivTbarRightBtn,
      TextView tvTbarRightBtn, TextView tvTbarRightBtnOne, TextView tvTbarRightBtnTwo,
      TextView tvTbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTbarLayot = clTbarLayot;
    this.ivTbarLeftBtn = ivTbarLeftBtn;
    this.ivTbarRightBtn = ivTbarRightBtn;
    this.tvTbarRightBtn = tvTbarRightBtn;
    this.tvTbarRightBtnOne = tvTbarRightBtnOne;
    this.tvTbarRightBtnTwo = tvTbarRightBtnTwo;
    this.tvTbarTitle = tvTbarTitle;
  }
}
