/*
 * Binds MorePopup's annotated fields and click method to views found under a source view, and
 * undoes those bindings in unbind. The constructor finds the constrain layout and the stv_wx view
 * and assigns them to fields. It routes clicks on stv_wx, stv_wxf and tv_btn_close to
 * MorePopup.onClick.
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

public class MorePopup_ViewBinding implements Unbinder {
  private MorePopup target;

  /**
   * The clickable views are kept here so unbind can take their listeners off again.
   */
  private View stvWxView;

  private View stvWxfView;

  private View tvBtnCloseView;

  @UiThread
  public MorePopup_ViewBinding(final MorePopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the source or
    // has the wrong type, so a layout change fails at bind time.
    target.dialogParent = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'dialogParent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.stv_wx, "field 'stv_wx' and method 'onClick'");
    target.stv_wx = Utils.castView(view, R.id.stv_wx, "field 'stv_wx'", TextView.class);
    stvWxView = view;
    // DebouncingOnClickListener ignores clicks that follow another one too closely, which guards
    // against double taps on these buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_wxf, "method 'onClick'");
    stvWxfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_close, "method 'onClick'");
    tvBtnCloseView = view;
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
    MorePopup target = this.target;
    // Calling unbind a second time throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogParent = null;
    target.stv_wx = null;

    // Removing the listeners stops these views from holding on to the target popup after unbind.
    stvWxView.setOnClickListener(null);
    stvWxView = null;
    stvWxfView.setOnClickListener(null);
    stvWxfView = null;
    tvBtnCloseView.setOnClickListener(null);
    tvBtnCloseView = null;
  }
}
