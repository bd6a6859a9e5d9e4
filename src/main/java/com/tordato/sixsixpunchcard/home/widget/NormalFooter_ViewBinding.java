/*
 * ButterKnife binding for the load-more footer: it looks up the loading row and the end label
 * under the source view, assigns them to the footer's fields, and unbind nulls them once.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class NormalFooter_ViewBinding implements Unbinder {
  private NormalFooter target;

  @UiThread
  public NormalFooter_ViewBinding(NormalFooter target) {
    // Uses the footer itself as the root that the two views are searched under.
    this(target, target);
  }

  @UiThread
  public NormalFooter_ViewBinding(NormalFooter target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong view type, naming the field in the message.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tvNormal, "field 'tvNormal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalFooter target = this.target;
    // Guards against a second unbind: target is null once the first call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.tvNormal = null;
  }
}
