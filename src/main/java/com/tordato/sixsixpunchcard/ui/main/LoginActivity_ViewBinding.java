/*
 * Binds LoginActivity's views and listeners through ButterKnife. The constructor looks up each
 * required view under source and stores it in the activity's field. It forwards edPhone's
 * after-text-changed events to target.afterTextChanged, and clicks on ibtBack, ivClear and tvBtn
 * to target.onClick. The bound view and watcher are kept in fields so unbind() can detach those
 * exact listeners and null out the activity's fields. unbind() may be called only once.
 */
package com.tordato.sixsixpunchcard.ui.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view7f090151;
    private TextWatcher view7f090151TextWatcher;
    private View view7f0901bb;
    private View view7f0901f0;
    private View view7f0904a6;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so IDs are looked up across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is not found, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.edPhone, "field 'edPhone' and method 'afterTextChanged'");
        target.edPhone = Utils.castView(view, R.id.edPhone, "field 'edPhone'", AppCompatEditText.class);
        view7f090151 = view;
        // Only afterTextChanged forwards to the activity. The other two callbacks do nothing.
        view7f090151TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(view7f090151TextWatcher);
        view = Utils.findRequiredView(source, R.id.ibtBack, "field 'ibtBack' and method 'onClick'");
        target.ibtBack = Utils.castView(view, R.id.ibtBack, "field 'ibtBack'", ImageView.class);
        view7f0901bb = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
        // been handled, so one double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onClick'");
        target.tvBtn = Utils.castView(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
        view7f0904a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views are bound without listeners.
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call finds target already null and throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edPhone = null;
        target.ibtBack = null;
        target.ivClear = null;
        target.tvBtn = null;
        target.tvError = null;
        target.tvUser = null;
        target.checkbox = null;

        ((TextView) view7f090151).removeTextChangedListener(view7f090151TextWatcher);
        view7f090151TextWatcher = null;
        view7f090151 = null;
        // Clearing the click listeners stops the activity from receiving clicks through views that
        // may outlive the binding.
        view7f0901bb.setOnClickListener(null);
        view7f0901bb = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f0904a6.setOnClickListener(null);
        view7f0904a6 = null;
    }
}
