/*
 * Connects MeAllDialogRemind to its layout. It looks up the two buttons and the content text under
 * a source view, stores them in the dialog's fields, and sends both button clicks through a
 * debouncing listener to the dialog's onClick. unbind undoes all of this and may run only once.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class MeAllDialogRemind_ViewBinding implements Unbinder {
  private MeAllDialogRemind target;

  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public MeAllDialogRemind_ViewBinding(MeAllDialogRemind target) {
    // With no explicit source, views are searched in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeAllDialogRemind_ViewBinding(final MeAllDialogRemind target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so the layout must contain tvLeft, tvRight
    // and txt_content.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // The view is kept here so that unbind can still detach its listener after the dialog's field
    // has been set to null.
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeAllDialogRemind target = this.target;
    // A second unbind fails here rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.txt_content = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
