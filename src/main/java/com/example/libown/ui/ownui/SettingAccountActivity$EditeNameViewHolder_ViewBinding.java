/*
 * Binds the name-editing popup's views onto SettingAccountActivity.EditeNameViewHolder and
 * releases them in unbind; ButterKnife.bind in that holder's constructor creates this binder.
 * Every lookup is required, so a missing id or a view of another type stops binding with an error
 * naming the field. The holder's touch and click wiring reads these fields, so binding must come
 * first.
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

public class SettingAccountActivity$EditeNameViewHolder_ViewBinding implements Unbinder {
  private SettingAccountActivity.EditeNameViewHolder target;

  @UiThread
  public SettingAccountActivity$EditeNameViewHolder_ViewBinding(
      SettingAccountActivity.EditeNameViewHolder target, View source) {
    this.target = target;

    target.textEtName = Utils.findRequiredViewAsType(source, R.id.text_et_name, "field 'textEtName'", EditText.class);
    target.popupBtnNameOk = Utils.findRequiredViewAsType(source, R.id.popup_btn_name_ok, "field 'popupBtnNameOk'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.popupBg = Utils.findRequiredViewAsType(source, R.id.popup_bg, "field 'popupBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAccountActivity.EditeNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the throw above.
    this.target = null;

    target.textEtName = null;
    target.popupBtnNameOk = null;
    target.cardView = null;
    target.popupBg = null;
  }
}
