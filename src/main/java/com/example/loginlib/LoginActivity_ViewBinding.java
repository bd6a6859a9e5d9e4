/*
 * Fills LoginActivity's @BindView fields from a view tree using Butter Knife, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, so the layout
 * must already be set. The two-argument constructor looks up each id in source, and
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls each
 * bound field and the stored target, so a second call throws IllegalStateException.
 */
package com.example.loginlib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.selectorview.SelectorTextView;
import com.android.splicetextview.SpliceEditTextView;
import com.cunoraz.gifview.library.GifView;
import com.example.ytoolbar.YToolbar;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", YToolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SpliceEditTextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", SpliceEditTextView.class);
    target.etreg_yzm = Utils.findRequiredViewAsType(source, R.id.reg_yzm, "field 'etreg_yzm'", SpliceEditTextView.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'getCode'", SelectorTextView.class);
    target.cnBtnWechatLogIn = Utils.findRequiredViewAsType(source, R.id.cn_btn_wechat_log_in, "field 'cnBtnWechatLogIn'", ConstraintLayout.class);
    target.cnProtocol = Utils.findRequiredViewAsType(source, R.id.cn_protocol, "field 'cnProtocol'", ConstraintLayout.class);
    target.loadGif = Utils.findRequiredViewAsType(source, R.id.load_gif, "field 'loadGif'", GifView.class);
    target.loginCbBtn = Utils.findRequiredViewAsType(source, R.id.login_cb_btn, "field 'loginCbBtn'", ImageView.class);
    target.btnHuaweiLogin = Utils.findRequiredViewAsType(source, R.id.btn_huawei_login, "field 'btnHuaweiLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is nulled after the first unbind, which makes this check reject repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.etreg_yzm = null;
    target.getCode = null;
    target.cnBtnWechatLogIn = null;
    target.cnProtocol = null;
    target.loadGif = null;
    target.loginCbBtn = null;
    target.btnHuaweiLogin = null;
  }
}
