/*
 * Connects a LoginWxActivity's view fields to the views in its layout and clears them again,
 * following the Butterknife Unbinder contract. The two-argument constructor looks up each of the
 * eight views by id and casts it to its field's type. unbind nulls the same eight fields and may
 * run only once per binding.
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

public class LoginWxActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards marks the binding as cleared.
   */
  private LoginWxActivity target;

  @UiThread
  public LoginWxActivity_ViewBinding(LoginWxActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginWxActivity_ViewBinding(LoginWxActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The quoted field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", YToolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SpliceEditTextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", SpliceEditTextView.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'getCode'", SelectorTextView.class);
    target.cnProtocol = Utils.findRequiredViewAsType(source, R.id.cn_protocol, "field 'cnProtocol'", ConstraintLayout.class);
    target.loadGif = Utils.findRequiredViewAsType(source, R.id.load_gif, "field 'loadGif'", GifView.class);
    target.loginCbBtn = Utils.findRequiredViewAsType(source, R.id.login_cb_btn, "field 'loginCbBtn'", ImageView.class);
    target.btnHuaweiLogin = Utils.findRequiredViewAsType(source, R.id.btn_huawei_login, "field 'btnHuaweiLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWxActivity target = this.target;
    // A second unbind call on the same binding is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared.
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.getCode = null;
    target.cnProtocol = null;
    target.loadGif = null;
    target.loginCbBtn = null;
    target.btnHuaweiLogin = null;
  }
}
