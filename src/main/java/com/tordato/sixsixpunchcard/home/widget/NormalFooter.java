/*
 * A load-more footer for SmartRefreshLayout that shows a loading row until the layout reports no
 * more data, then swaps it for a "- THE END -" label; the bound views are switched only when that
 * state actually changes. The public constructors chain into the protected one, which inflates and
 * binds.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordato.sixsixpunchcard.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class NormalFooter extends InternalAbstract implements RefreshFooter {
    @BindView(R.id.llLoading)
    LinearLayout llLoading;
    @BindView(R.id.tvNormal)
    TextView tvNormal;

    /**
     * Starts false, so the first call with false makes no change and the layout's initial
     * visibility stays as inflated.
     */
    private boolean mNoMoreData = false;

    protected NormalFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        mSpinnerStyle = SpinnerStyle.Translate;
        // Inflating with this as the root attaches the layout, so ButterKnife can bind llLoading
        // and tvNormal from it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_normal_footer, this);
        ButterKnife.bind(this, view);
    }

    public NormalFooter(Context context) {
        this(context, null);
    }

    public NormalFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Repeated calls with the same value are ignored. Returning true tells the refresh layout
        // the footer handles the no-more-data state itself.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            llLoading.setVisibility(noMoreData ? GONE : VISIBLE);
            tvNormal.setVisibility(noMoreData ? VISIBLE : GONE);
            tvNormal.setText(noMoreData ? "- THE END -" : "");
        }
        return true;
    }
}
