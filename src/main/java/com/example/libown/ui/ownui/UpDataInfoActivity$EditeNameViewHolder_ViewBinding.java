/*
 * ButterKnife binding for the nickname popup holder: the constructor fills the EditText, confirm
 * button, card and background fields from the popup view, and unbind() nulls them. unbind() works
 * only once per instance.
 */
package com.example.libown.ui.ownui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.libown.R;

public class UpDataInfoActivity$EditeNameViewHolder_ViewBinding implements Unbinder {
  private UpDataInfoActivity.EditeNameViewHolder target;

  @UiThread
  public UpDataInfoActivity$EditeNameViewHolder_ViewBinding(UpDataInfoActivity.EditeNameViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is typed, so a view with the right id but a different class, such as popup_bg
    // not being a ConstraintLayout, fails at bind time.
    target.textEtName = Utils.findRequiredViewAsType(source, R.id.text_et_name, "field 'textEtName'", EditText.class);
    target.popupBtnNameOk = Utils.findRequiredViewAsType(source, R.id.popup_btn_name_ok, "field 'popupBtnNameOk'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.popupBg = Utils.findRequiredViewAsType(source, R.id.popup_bg, "field 'popupBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDataInfoActivity.EditeNameViewHolder target = this.target;
    // Guards against double unbinding; clearing target first means a repeated call always hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEtName = null;
    target.popupBtnNameOk = null;
    target.cardView = null;
    target.popupBg = null;
  }
}
