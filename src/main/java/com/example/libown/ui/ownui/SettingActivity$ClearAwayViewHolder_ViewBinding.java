/*
 * Wires the clear-cache popup holder's four TextView fields to views found under the given source
 * root, and unbind() clears them again. ButterKnife.bind in the holder's constructor reaches this
 * class by its name, so the fields are set before the holder calls initView.
 */
package com.example.libown.ui.ownui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.libown.R;

public class SettingActivity$ClearAwayViewHolder_ViewBinding implements Unbinder {
  private SettingActivity.ClearAwayViewHolder target;

  @UiThread
  public SettingActivity$ClearAwayViewHolder_ViewBinding(SettingActivity.ClearAwayViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not a TextView, and the
    // message names the field, so a popup layout without any of these ids fails while the holder
    // is being built.
    target.pinDialogCancle = Utils.findRequiredViewAsType(source, R.id.pin_dialog_cancle, "field 'pinDialogCancle'", TextView.class);
    target.pinDialogSure = Utils.findRequiredViewAsType(source, R.id.pin_dialog_sure, "field 'pinDialogSure'", TextView.class);
    target.txtShowType = Utils.findRequiredViewAsType(source, R.id.txt_show_type, "field 'txtShowType'", TextView.class);
    target.txtShowTypeSure = Utils.findRequiredViewAsType(source, R.id.txt_show_type_sure, "field 'txtShowTypeSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity.ClearAwayViewHolder target = this.target;
    // Because target is nulled just below, a second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinDialogCancle = null;
    target.pinDialogSure = null;
    target.txtShowType = null;
    target.txtShowTypeSure = null;
  }
}
