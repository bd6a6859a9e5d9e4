/*
 * Binds the views of ReplacePhoneNumberActivity's layout into the activity's fields and attaches
 * click listeners to the back, clear and main button views, all of which forward to the activity's
 * single onClick. The constructor must run after the layout is set, because every lookup is
 * required. unbind reverses the work: it nulls the activity's fields and detaches the listeners,
 * and can be called only once.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class ReplacePhoneNumberActivity_ViewBinding implements Unbinder {
  private ReplacePhoneNumberActivity target;

  /**
   * Kept so unbind can detach the listener; the activity's own ibtBack field is nulled there too.
   */
  private View ibtBackView;

  private View ivClearView;

  private View tvBtnView;

  @UiThread
  public ReplacePhoneNumberActivity_ViewBinding(ReplacePhoneNumberActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplacePhoneNumberActivity_ViewBinding(final ReplacePhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // Butterknife's required lookup throws if the id is absent from the source view or the view is
    // not an AppCompatEditText.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ibtBack, "field 'ibtBack' and method 'onClick'");
    target.ibtBack = Utils.castView(view, R.id.ibtBack, "field 'ibtBack'", ImageView.class);
    ibtBackView = view;
    // The debouncing listener drops a second click that arrives before the main thread has reset
    // it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear icon shares the same onClick as the back and main buttons, so that handler must
    // tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.tvReplaceTitle = Utils.findRequiredViewAsType(source, R.id.tvReplaceTitle, "field 'tvReplaceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplacePhoneNumberActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so any later unbind hits the check above.
    this.target = null;

    target.edPhone = null;
    target.ibtBack = null;
    target.ivClear = null;
    target.tvBtn = null;
    target.tvError = null;
    target.tvName = null;
    target.tvHint = null;
    target.tvReplaceTitle = null;

    // Each anonymous listener captures target, so removing them keeps the views from holding the
    // activity after unbind.
    ibtBackView.setOnClickListener(null);
    ibtBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
