/*
 * Connects a PayActivity's twelve view fields to the views in its layout and clears them again,
 * following the Butterknife Unbinder contract. The two-argument constructor looks up each view by
 * id and casts it to its field's type. unbind nulls the same fields and may run only once per
 * binding. PayActivity checks btnPay for null before scheduling order-state retries, so clearing
 * that field here ends its polling.
 */
package com.example.paylib.pay;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.splicetextview.SpliceTextView;
import com.example.circularprogressbarview.CircularProgressBar;
import com.example.paylib.R;
import com.example.ytoolbar.YToolbar;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards marks the binding as cleared.
   */
  private PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The quoted field name appears in that error message.
    target.pgbLoding = Utils.findRequiredViewAsType(source, R.id.pgb_loding, "field 'pgbLoding'", CircularProgressBar.class);
    target.clLoding = Utils.findRequiredViewAsType(source, R.id.cl_loding, "field 'clLoding'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", YToolbar.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.stvOrder = Utils.findRequiredViewAsType(source, R.id.stv_order, "field 'stvOrder'", SpliceTextView.class);
    target.ivWxImg = Utils.findRequiredViewAsType(source, R.id.iv_wx_img, "field 'ivWxImg'", ImageView.class);
    target.weChatCheckImg = Utils.findRequiredViewAsType(source, R.id.weChatCheckImg, "field 'weChatCheckImg'", ConstraintLayout.class);
    target.ivAliImg = Utils.findRequiredViewAsType(source, R.id.iv_ali_img, "field 'ivAliImg'", ImageView.class);
    target.alCheckImg = Utils.findRequiredViewAsType(source, R.id.alCheckImg, "field 'alCheckImg'", ConstraintLayout.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", ConstraintLayout.class);
    target.stvLuckBtnText = Utils.findRequiredViewAsType(source, R.id.stv_luck_btn_text, "field 'stvLuckBtnText'", SpliceTextView.class);
    target.stvPrice = Utils.findRequiredViewAsType(source, R.id.stv_price, "field 'stvPrice'", SpliceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind call on the same binding is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pgbLoding = null;
    target.clLoding = null;
    target.toolbar = null;
    target.ivBanner = null;
    target.stvOrder = null;
    target.ivWxImg = null;
    target.weChatCheckImg = null;
    target.ivAliImg = null;
    target.alCheckImg = null;
    // After this, PayActivity stops rescheduling its order-state query.
    target.btnPay = null;
    target.stvLuckBtnText = null;
    target.stvPrice = null;
  }
}
