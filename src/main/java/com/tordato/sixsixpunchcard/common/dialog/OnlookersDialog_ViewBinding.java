/*
 * Connects OnlookersDialog's two text views to its onClick handler and removes that link in
 * unbind. Each view gets a DebouncingOnClickListener that forwards the tapped view to
 * target.onClick. The view references are kept only so unbind can clear their listeners.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class OnlookersDialog_ViewBinding implements Unbinder {
  private OnlookersDialog target;

  private View tvLeftView;
  private View tvRightView;

  @UiThread
  public OnlookersDialog_ViewBinding(OnlookersDialog target) {
    // With no source view given, the views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlookersDialog_ViewBinding(final OnlookersDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // method that needed the view in that error.
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'onClick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClick'");
    tvRightView = view;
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
    // unbind works once: target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
