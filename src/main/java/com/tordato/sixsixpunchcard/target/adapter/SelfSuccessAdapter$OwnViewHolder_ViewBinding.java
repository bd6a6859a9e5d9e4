/*
 * Connects the nine view fields of SelfSuccessAdapter.OwnViewHolder to views inside one row view,
 * and lets them be cleared again. Each id is looked up under source with ButterKnife's
 * Utils.findRequiredViewAsType, which fails at once on a missing view or a view of the wrong
 * class. unbind nulls its own target before clearing the holder's fields, so it can succeed only
 * once.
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

public class SelfSuccessAdapter$OwnViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled in. It is null after unbind, and the guard in unbind relies on that.
     */
    private SelfSuccessAdapter.OwnViewHolder target;

    @UiThread
    public SelfSuccessAdapter$OwnViewHolder_ViewBinding(SelfSuccessAdapter.OwnViewHolder target, View source) {
        this.target = target;

        // The quoted field name only appears in the error message when the row layout has no view
        // with this id.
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
        SelfSuccessAdapter.OwnViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because the reference is dropped first, a repeated unbind throws instead of clearing the
        // fields again.
        this.target = null;

        // The holder keeps no references to the row's views once they are nulled.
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
