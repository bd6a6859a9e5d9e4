/*
 * Binds the views of ReplaceNewVerificationActivity and routes clicks on tvRest and ibtBack to its
 * onClick. The constructor assigns edVerification, tvPhone, tvRest and the three title views to
 * target fields. It looks up ibtBack only to attach a listener and keeps both clickable views so
 * unbind can detach them. unbind runs once, nulling the fields and then clearing both click
 * listeners.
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

public class ReplaceNewVerificationActivity_ViewBinding implements Unbinder {
    private ReplaceNewVerificationActivity target;

    /**
     * Both views are held only so unbind can clear their click listeners.
     */
    private View view7f090559;
    private View view7f0901bb;

    @UiThread
    public ReplaceNewVerificationActivity_ViewBinding(ReplaceNewVerificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplaceNewVerificationActivity_ViewBinding(final ReplaceNewVerificationActivity target, View source) {
        this.target = target;

        View view;
        target.edVerification = Utils.findRequiredViewAsType(source, R.id.edVerification, "field 'edVerification'", ActivationCodeBox.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tvRest, "field 'tvRest' and method 'onClick'");
        target.tvRest = Utils.castView(view, R.id.tvRest, "field 'tvRest'", TextView.class);
        view7f090559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvReplaceTitle = Utils.findRequiredViewAsType(source, R.id.tvReplaceTitle, "field 'tvReplaceTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);

        // ibtBack is not stored on the target; this lookup exists only to send its clicks to
        // onClick, which handles the back id.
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
        ReplaceNewVerificationActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edVerification = null;
        target.tvPhone = null;
        target.tvRest = null;
        target.tvReplaceTitle = null;
        target.tvName = null;
        target.tvHint = null;

        // Listeners are cleared last, so no click reaches the activity once its fields are null.
        view7f090559.setOnClickListener(null);
        view7f090559 = null;

        view7f0901bb.setOnClickListener(null);
        view7f0901bb = null;
    }
}
