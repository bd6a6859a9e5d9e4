/*
 * Connects an inflated PayMethodView.Item layout to the item's fields. The constructor looks up
 * three required child views by id and stores them in the target. It also sends clicks on the
 * itemLayout view to target.OnClick through a debouncing listener. unbind() undoes this once by
 * nulling the fields and the click listener.
 */
package com.tordato.sixsixpunchcard.common.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class PayMethodView$Item_ViewBinding implements Unbinder {
  private PayMethodView.Item target;

  private View itemLayoutView;

  @UiThread
  public PayMethodView$Item_ViewBinding(PayMethodView.Item target) {
    // Searches the item itself for the child views, because Item inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public PayMethodView$Item_ViewBinding(final PayMethodView.Item target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or of another type, and the quoted text
    // names the field in that error.
    target.payTextView = Utils.findRequiredViewAsType(source, R.id.payTextView, "field 'payTextView'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.payCheckView = Utils.findRequiredViewAsType(source, R.id.payCheckView, "field 'payCheckView'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.itemLayout, "method 'OnClick'");
    // Kept so unbind can remove the click listener later.
    itemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMethodView.Item target = this.target;
    // target is cleared before the fields are, so a second unbind call throws here instead of
    // dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTextView = null;
    target.tvHint = null;
    target.payCheckView = null;

    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
