/*
 * Connects a TargetRemind to its layout. It looks up the two buttons and the message view, assigns
 * them to the dialog's fields, and routes clicks on both buttons to the dialog's onClick through
 * debouncing listeners. unbind reverses this by clearing the fields and listeners, and it may be
 * called only once.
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

public class TargetRemind_ViewBinding implements Unbinder {
  private TargetRemind target;

  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public TargetRemind_ViewBinding(TargetRemind target) {
    // Uses the window's decor view as the search root, so the layout must already be set as the
    // dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetRemind_ViewBinding(final TargetRemind target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id raises an error naming the field and method instead of leaving
    // a null.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetRemind target = this.target;
    // A second unbind fails here, because target was set to null by the first.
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
