/*
 * Binds SharePopup's views. It looks up dialogParent and recyclerView in the source view and fails
 * if either is missing, then sends taps on tvClose to onClick through a debouncing listener.
 * unbind clears those fields and the click listener. It can succeed only once, because a second
 * call finds target null and throws.
 */
package com.tordato.sixsixpunchcard.common.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class SharePopup_ViewBinding implements Unbinder {
  private SharePopup target;

  private View tvCloseView;

  @UiThread
  public SharePopup_ViewBinding(SharePopup target, View source) {
    this.target = target;

    View view;
    target.dialogParent = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'dialogParent'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClick'");
    tvCloseView = view;
    // Debouncing drops repeat taps that arrive in quick succession.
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
    SharePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogParent = null;
    target.recyclerView = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
