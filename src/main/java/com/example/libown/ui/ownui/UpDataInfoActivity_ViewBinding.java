/*
 * Binds UpDataInfoActivity's layout views to its fields and later releases them, in the
 * ButterKnife Unbinder style. Construction looks up each view by id in a source view and assigns
 * it straight into the activity's fields. unbind() must be called at most once after construction;
 * it drops the activity reference and nulls every bound field.
 */
package com.example.libown.ui.ownui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.libown.R;
import com.example.ytoolbar.YToolbar;

public class UpDataInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity's fields; null after unbind() marks the bindings
   * as cleared.
   */
  private UpDataInfoActivity target;

  @UiThread
  public UpDataInfoActivity_ViewBinding(UpDataInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDataInfoActivity_ViewBinding(UpDataInfoActivity target, View source) {
    this.target = target;

    // ButterKnife's lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", ImageView.class);
    target.chaceSize = Utils.findRequiredViewAsType(source, R.id.chaceSize, "field 'chaceSize'", TextView.class);
    target.youxiang = Utils.findRequiredViewAsType(source, R.id.youxiang, "field 'youxiang'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", YToolbar.class);
    target.deleteUser = Utils.findRequiredViewAsType(source, R.id.delete_user, "field 'deleteUser'", RelativeLayout.class);
    // Bound as a plain View because no specific type is needed for this field.
    target.deleteUserLine = Utils.findRequiredView(source, R.id.delete_user_line, "field 'deleteUserLine'");
    target.btnMineLogIn = Utils.findRequiredViewAsType(source, R.id.btn_mine_log_in, "field 'btnMineLogIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDataInfoActivity target = this.target;
    // A second unbind() fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.name = null;
    target.phone = null;
    target.userHead = null;
    target.chaceSize = null;
    target.youxiang = null;
    target.toolbar = null;
    target.deleteUser = null;
    target.deleteUserLine = null;
    target.btnMineLogIn = null;
  }
}
