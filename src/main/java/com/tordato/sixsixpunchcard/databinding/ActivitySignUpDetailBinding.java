/*
 * Declares the sign-up detail screen binding: a select button, a text input, a coin image, a list,
 * a plan title text and an included title bar. The constructor only stores what it is handed and
 * registers the title bar as a contained binding.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySignUpDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final EditText etFeddbackContent;

  @NonNull
  public final ImageView ivMeCoinNumber;

  @NonNull
  public final RecyclerView rvTargetSign;

  @NonNull
  public final MyBaseTitlebarLayoutBinding targetSignTitleBar;

  @NonNull
  public final TextView tvSignupPlanTitle;

  protected ActivitySignUpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect, EditText etFeddbackContent, ImageView ivMeCoinNumber,
      RecyclerView rvTargetSign, MyBaseTitlebarLayoutBinding targetSignTitleBar,
      TextView tvSignupPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.etFeddbackContent = etFeddbackContent;
    this.ivMeCoinNumber = ivMeCoinNumber;
    this.rvTargetSign = rvTargetSign;
    this.targetSignTitleBar = targetSignTitleBar;
    // The title bar is registered right after it is assigned, so it is tied to this binding before
    // any subclass constructor body runs.
    setContainedBinding(this.targetSignTitleBar);
    this.tvSignupPlanTitle = tvSignupPlanTitle;
  }
}
