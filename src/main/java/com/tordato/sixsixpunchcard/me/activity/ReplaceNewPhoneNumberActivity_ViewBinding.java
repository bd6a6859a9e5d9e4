/*
 * Connects the views of ReplaceNewPhoneNumberActivity to its fields and handlers through
 * ButterKnife's Unbinder contract. The constructor looks up each required view under source and
 * assigns it to the matching target field. For interactive views it also keeps the view and its
 * listener so unbind can detach them later. Text changes in edPhone go to target.afterTextChanged,
 * and clicks on ibtBack, ivClear and tvBtn all go to target.onClick, which switches on the view
 * id. unbind may run only once: it nulls every bound field, then removes the listeners it added.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class ReplaceNewPhoneNumberActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ReplaceNewPhoneNumberActivity target;

    private View view7f090151;
    /**
     * Kept so that exactly this watcher instance can be passed to removeTextChangedListener in
     * unbind.
     */
    private TextWatcher view7f090151TextWatcher;
    private View view7f0901bb;
    private View view7f0901f0;
    private View view7f0904a6;

    @UiThread
    public ReplaceNewPhoneNumberActivity_ViewBinding(ReplaceNewPhoneNumberActivity target) {
        // Uses the activity window's decor view as the root, so the ids are searched across the
        // whole content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplaceNewPhoneNumberActivity_ViewBinding(final ReplaceNewPhoneNumberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that names the field and method if the id is
        // missing from the layout, instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.edPhone, "field 'edPhone' and method 'afterTextChanged'");
        target.edPhone = Utils.castView(view, R.id.edPhone, "field 'edPhone'", EditText.class);
        view7f090151 = view;
        // Only afterTextChanged forwards to the activity; the other two callbacks are empty,
        // matching the AFTER_TEXT_CHANGED callback the activity asked for.
        view7f090151TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view7f090151TextWatcher);
        view = Utils.findRequiredView(source, R.id.ibtBack, "field 'ibtBack' and method 'onClick'");
        target.ibtBack = Utils.castView(view, R.id.ibtBack, "field 'ibtBack'", ImageView.class);
        view7f0901bb = view;
        // DebouncingOnClickListener filters out rapid repeated taps before calling doClick.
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

        // These four views get no listeners, so they are looked up and cast in one step and need
        // no stored reference.
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        target.tvReplaceTitle = Utils.findRequiredViewAsType(source, R.id.tvReplaceTitle, "field 'tvReplaceTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplaceNewPhoneNumberActivity target = this.target;
        // Guards against a second unbind; target is cleared first, so any later call fails this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edPhone = null;
        target.ibtBack = null;
        target.ivClear = null;
        target.tvBtn = null;
        target.tvError = null;
        target.tvName = null;
        target.tvHint = null;
        target.tvReplaceTitle = null;

        ((TextView) view7f090151).removeTextChangedListener(view7f090151TextWatcher);
        view7f090151TextWatcher = null;
        view7f090151 = null;

        view7f0901bb.setOnClickListener(null);
        view7f0901bb = null;

        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;

        view7f0904a6.setOnClickListener(null);
        view7f0904a6 = null;
    }
}
