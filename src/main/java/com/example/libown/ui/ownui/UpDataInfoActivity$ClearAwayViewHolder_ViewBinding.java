/*
 * ButterKnife binding for the clear-cache popup holder: the constructor looks up four required
 * TextViews in the popup view and stores them in the holder, and unbind() clears them. Each
 * instance can be unbound only once.
 */
package com.example.libown.ui.ownui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.libown.R;

public class UpDataInfoActivity$ClearAwayViewHolder_ViewBinding implements Unbinder {
  private UpDataInfoActivity.ClearAwayViewHolder target;

  @UiThread
  public UpDataInfoActivity$ClearAwayViewHolder_ViewBinding(UpDataInfoActivity.ClearAwayViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView, so a layout mismatch fails here rather than later.
    target.pinDialogCancle = Utils.findRequiredViewAsType(source, R.id.pin_dialog_cancle, "field 'pinDialogCancle'", TextView.class);
    target.pinDialogSure = Utils.findRequiredViewAsType(source, R.id.pin_dialog_sure, "field 'pinDialogSure'", TextView.class);
    target.txtShowType = Utils.findRequiredViewAsType(source, R.id.txt_show_type, "field 'txtShowType'", TextView.class);
    target.txtShowTypeSure = Utils.findRequiredViewAsType(source, R.id.txt_show_type_sure, "field 'txtShowTypeSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDataInfoActivity.ClearAwayViewHolder target = this.target;
    // A second unbind() throws instead of silently repeating; the reference is dropped before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinDialogCancle = null;
    target.pinDialogSure = null;
    target.txtShowType = null;
    target.txtShowTypeSure = null;
  }
}
