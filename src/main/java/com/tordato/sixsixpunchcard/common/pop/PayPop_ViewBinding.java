/*
 * Binds PayPop's three annotated views and routes tvPay clicks to PayPop.onClick, then undoes this
 * in unbind. The tvPay view is kept only to detach its listener later.
 */
package com.tordato.sixsixpunchcard.common.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.view.PayMethodView;

public class PayPop_ViewBinding implements Unbinder {
  private PayPop target;

  private View tvPayView;

  @UiThread
  public PayPop_ViewBinding(final PayPop target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type, so PayPop's fields are
    // never left null after binding succeeds.
    target.dialogParent = Utils.findRequiredViewAsType(source, R.id.dialogParent, "field 'dialogParent'", ConstraintLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.payMethodView = Utils.findRequiredViewAsType(source, R.id.payMethodView, "field 'payMethodView'", PayMethodView.class);
    view = Utils.findRequiredView(source, R.id.tvPay, "method 'onClick'");
    tvPayView = view;
    // The debouncing wrapper drops rapid repeat taps before PayPop's own FastClickAvoider check
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPop target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogParent = null;
    target.tvPrice = null;
    target.payMethodView = null;

    // Clearing the listener lets the pay button stop holding a reference to the popup.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
