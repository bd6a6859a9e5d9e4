/*
 * A pull-to-refresh header for SmartRefreshLayout that only inflates the view_header_anim layout
 * into itself and fixes its spinner style; the remaining header callbacks come from
 * InternalAbstract. Both shorter constructors chain into the three-argument one.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.tordato.sixsixpunchcard.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class CommonHeader extends InternalAbstract implements RefreshHeader {

    public CommonHeader(Context context) {
        this(context, null);
    }

    public CommonHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Translate makes the header move together with the content as it is pulled.
        mSpinnerStyle = SpinnerStyle.Translate;

        LayoutInflater.from(context).inflate(R.layout.view_header_anim, this);
    }
}
