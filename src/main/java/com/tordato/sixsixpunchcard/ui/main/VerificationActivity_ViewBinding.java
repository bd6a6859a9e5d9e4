/*
 * Binds VerificationActivity's views and clicks: the constructors look up edVerification, tvPhone
 * and tvRest in a root view and route taps on tvRest and ibtBack to the activity's onClick, and
 * unbind reverses all of it. The one-argument constructor uses the window's decor view as that
 * root. Clicks go through Butter Knife's DebouncingOnClickListener, which drops rapid repeat taps.
 */
package com.tordato.sixsixpunchcard.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.view.ActivationCodeBox;

public class VerificationActivity_ViewBinding implements Unbinder {
    private VerificationActivity target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View view7f090559;
    private View view7f0901bb;

    @UiThread
    public VerificationActivity_ViewBinding(VerificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
        this.target = target;

        // The required-view lookups throw if the id is absent from the root view, naming the field
        // in the message.
        target.edVerification = Utils.findRequiredViewAsType(source, R.id.edVerification, "field 'edVerification'", ActivationCodeBox.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        View view;
        // tvRest is both a field and a click target, so it is found once as a plain View, cast for
        // the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tvRest, "field 'tvRest' and method 'onClick'");
        target.tvRest = Utils.castView(view, R.id.tvRest, "field 'tvRest'", TextView.class);
        view7f090559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ibtBack has no field on the activity; it is only stored here for unbind.
        view = Utils.findRequiredView(source, R.id.ibtBack, "method 'onClick'");
        view7f0901bb = view;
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
        VerificationActivity target = this.target;
        // A second unbind fails fast because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edVerification = null;
        target.tvPhone = null;
        target.tvRest = null;

        view7f090559.setOnClickListener(null);
        view7f090559 = null;
        view7f0901bb.setOnClickListener(null);
        view7f0901bb = null;
    }
}
