/*
 * Fills the four TextView fields of SettingAccountActivity.ClearAwayViewHolder from the
 * clear-cache dialog view, and empties them again in unbind. ButterKnife.bind in that holder's
 * constructor creates this binder. The constructor must run on the UI thread, and each lookup is
 * required: a missing id or a view that is not a TextView stops binding with an error that names
 * the field.
 */
package com.example.libown.ui.ownui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.libown.R;

public class SettingAccountActivity$ClearAwayViewHolder_ViewBinding implements Unbinder {
  private SettingAccountActivity.ClearAwayViewHolder target;

  @UiThread
  public SettingAccountActivity$ClearAwayViewHolder_ViewBinding(
      SettingAccountActivity.ClearAwayViewHolder target, View source) {
    this.target = target;

    target.pinDialogCancle = Utils.findRequiredViewAsType(source, R.id.pin_dialog_cancle, "field 'pinDialogCancle'", TextView.class);
    target.pinDialogSure = Utils.findRequiredViewAsType(source, R.id.pin_dialog_sure, "field 'pinDialogSure'", TextView.class);
    target.txtShowType = Utils.findRequiredViewAsType(source, R.id.txt_show_type, "field 'txtShowType'", TextView.class);
    target.txtShowTypeSure = Utils.findRequiredViewAsType(source, R.id.txt_show_type_sure, "field 'txtShowTypeSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAccountActivity.ClearAwayViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinDialogCancle = null;
    target.pinDialogSure = null;
    target.txtShowType = null;
    target.txtShowTypeSure = null;
  }
}
