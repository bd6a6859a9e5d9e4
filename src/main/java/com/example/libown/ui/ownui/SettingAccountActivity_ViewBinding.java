/*
 * Connects SettingAccountActivity's view fields to the views with matching ids under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity's window decor
 * view as that root, so views are searched across the whole window. Each lookup throws an
 * exception naming the field when the id is absent or the view has the wrong type, so the layout
 * must hold every id listed.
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

public class SettingAccountActivity_ViewBinding implements Unbinder {
  private SettingAccountActivity target;

  @UiThread
  public SettingAccountActivity_ViewBinding(SettingAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAccountActivity_ViewBinding(SettingAccountActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", ImageView.class);
    target.chaceSize = Utils.findRequiredViewAsType(source, R.id.chaceSize, "field 'chaceSize'", TextView.class);
    target.youxiang = Utils.findRequiredViewAsType(source, R.id.youxiang, "field 'youxiang'", TextView.class);
    target.txt_wx = Utils.findRequiredViewAsType(source, R.id.txt_wx, "field 'txt_wx'", TextView.class);
    target.txt_zfb = Utils.findRequiredViewAsType(source, R.id.txt_zfb, "field 'txt_zfb'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", YToolbar.class);
    target.deleteUser = Utils.findRequiredViewAsType(source, R.id.delete_user, "field 'deleteUser'", RelativeLayout.class);
    // deleteUserLine is taken as a plain View, so any view type with that id is accepted.
    target.deleteUserLine = Utils.findRequiredView(source, R.id.delete_user_line, "field 'deleteUserLine'");
    target.btnMineLogIn = Utils.findRequiredViewAsType(source, R.id.btn_mine_log_in, "field 'btnMineLogIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAccountActivity target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this exception instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.userHead = null;
    target.chaceSize = null;
    target.youxiang = null;
    target.txt_wx = null;
    target.txt_zfb = null;
    target.toolbar = null;
    target.deleteUser = null;
    target.deleteUserLine = null;
    target.btnMineLogIn = null;
  }
}
