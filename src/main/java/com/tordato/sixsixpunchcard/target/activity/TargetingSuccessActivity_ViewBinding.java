/*
 * Connects scrollView and ivAnimation in the success screen's layout to fields of a
 * TargetingSuccessActivity and forwards taps on tvSee and tvShare to its onClick. The two
 * clickable views are kept here so that unbind can remove their listeners. unbind clears the
 * activity fields and throws if it is called again.
 */
package com.tordato.sixsixpunchcard.target.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class TargetingSuccessActivity_ViewBinding implements Unbinder {
  private TargetingSuccessActivity target;

  /**
   * tvSee and tvShare have no fields on the activity, so these are the only references used to
   * detach their listeners.
   */
  private View tvSeeView;

  private View tvShareView;

  @UiThread
  public TargetingSuccessActivity_ViewBinding(TargetingSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetingSuccessActivity_ViewBinding(final TargetingSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.ivAnimation, "field 'ivAnimation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSee, "method 'onClick'");
    tvSeeView = view;
    // Both taps go to the same onClick, which distinguishes them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClick'");
    tvShareView = view;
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
    TargetingSuccessActivity target = this.target;
    // Throws on a repeated unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.ivAnimation = null;

    tvSeeView.setOnClickListener(null);
    tvSeeView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
