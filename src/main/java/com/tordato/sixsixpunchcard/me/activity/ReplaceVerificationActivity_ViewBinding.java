/*
 * Binds ReplaceVerificationActivity's views into its fields and routes clicks on the resend text
 * and the back button to the activity's onClick. The back button is looked up only for its
 * listener and has no field in the activity. unbind clears the fields and listeners and must be
 * called at most once.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.view.ActivationCodeBox;

public class ReplaceVerificationActivity_ViewBinding implements Unbinder {
  private ReplaceVerificationActivity target;

  private View tvRestView;

  private View ibtBackView;

  @UiThread
  public ReplaceVerificationActivity_ViewBinding(ReplaceVerificationActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceVerificationActivity_ViewBinding(final ReplaceVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.edVerification = Utils.findRequiredViewAsType(source, R.id.edVerification, "field 'edVerification'", ActivationCodeBox.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // The resend view is stored both in the activity field and here, so the listener can be
    // removed after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tvRest, "field 'tvRest' and method 'onClick'");
    target.tvRest = Utils.castView(view, R.id.tvRest, "field 'tvRest'", TextView.class);
    tvRestView = view;
    // Repeat clicks that arrive before the debouncer resets are dropped, on top of the activity's
    // own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReplaceTitle = Utils.findRequiredViewAsType(source, R.id.tvReplaceTitle, "field 'tvReplaceTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    // Found only to attach the click listener, so unbind nulls no field for it.
    view = Utils.findRequiredView(source, R.id.ibtBack, "method 'onClick'");
    ibtBackView = view;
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
    ReplaceVerificationActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edVerification = null;
    target.tvPhone = null;
    target.tvRest = null;
    target.tvReplaceTitle = null;
    target.tvName = null;
    target.tvHint = null;

    // The listeners capture target, so they are removed to release the activity from the views.
    tvRestView.setOnClickListener(null);
    tvRestView = null;
    ibtBackView.setOnClickListener(null);
    ibtBackView = null;
  }
}
