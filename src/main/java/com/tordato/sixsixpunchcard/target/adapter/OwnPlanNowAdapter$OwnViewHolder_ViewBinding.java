/*
 * Connects the nine view fields of OwnPlanNowAdapter.OwnViewHolder to views inside one row view,
 * and lets them be cleared again. The constructor looks up each id under source with ButterKnife's
 * Utils.findRequiredViewAsType, which fails at once if a view is missing or has the wrong class.
 * unbind can run only once: it nulls its own target before clearing the holder's fields.
 */
package com.tordato.sixsixpunchcard.target.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class OwnPlanNowAdapter$OwnViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled in. It becomes null after unbind, which is the state the guard in
     * unbind checks for.
     */
    private OwnPlanNowAdapter.OwnViewHolder target;

    @UiThread
    public OwnPlanNowAdapter$OwnViewHolder_ViewBinding(OwnPlanNowAdapter.OwnViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when the id is absent from the
        // inflated layout.
        target.constrain = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'constrain'", ConstraintLayout.class);
        target.tv_mb_num = Utils.findRequiredViewAsType(source, R.id.tv_mb_num, "field 'tv_mb_num'", TextView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.tv_jindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tv_jindu'", TextView.class);
        target.txt_hav_week = Utils.findRequiredViewAsType(source, R.id.txt_hav_week, "field 'txt_hav_week'", TextView.class);
        target.txt_zplwg = Utils.findRequiredViewAsType(source, R.id.txt_zplwg, "field 'txt_zplwg'", TextView.class);
        target.tv_onlooker_btn = Utils.findRequiredViewAsType(source, R.id.tv_onlooker_btn, "field 'tv_onlooker_btn'", TextView.class);
        target.stv_msg_nums = Utils.findRequiredViewAsType(source, R.id.stv_msg_nums, "field 'stv_msg_nums'", TextView.class);
        target.jin = Utils.findRequiredViewAsType(source, R.id.jin, "field 'jin'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OwnPlanNowAdapter.OwnViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first means a second unbind call hits the exception above instead
        // of clearing the fields twice.
        this.target = null;

        // The holder stops keeping references to the row's views once they are set to null.
        target.constrain = null;
        target.tv_mb_num = null;
        target.textView6 = null;
        target.tv_jindu = null;
        target.txt_hav_week = null;
        target.txt_zplwg = null;
        target.tv_onlooker_btn = null;
        target.stv_msg_nums = null;
        target.jin = null;
    }
}
