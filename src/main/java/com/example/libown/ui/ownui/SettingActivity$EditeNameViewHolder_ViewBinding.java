/*
 * Wires the name-edit popup holder's EditText, confirm TextView, CardView and ConstraintLayout
 * background to views under the source root, and unbind() releases them. Binding runs inside the
 * holder's constructor before it installs its touch and click handlers, which read these fields.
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

public class SettingActivity$EditeNameViewHolder_ViewBinding implements Unbinder {
  private SettingActivity.EditeNameViewHolder target;

  @UiThread
  public SettingActivity$EditeNameViewHolder_ViewBinding(SettingActivity.EditeNameViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type than the one asked for,
    // throws with the field name in the message, so the popup layout must have all four views.
    target.textEtName = Utils.findRequiredViewAsType(source, R.id.text_et_name, "field 'textEtName'", EditText.class);
    target.popupBtnNameOk = Utils.findRequiredViewAsType(source, R.id.popup_btn_name_ok, "field 'popupBtnNameOk'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.popupBg = Utils.findRequiredViewAsType(source, R.id.popup_bg, "field 'popupBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity.EditeNameViewHolder target = this.target;
    // Target is nulled just below, so calling unbind() a second time throws rather than clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEtName = null;
    target.popupBtnNameOk = null;
    target.cardView = null;
    target.popupBg = null;
  }
}
