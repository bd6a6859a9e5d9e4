// Stand-in for SmartRefreshLayout 1.x InternalClassics: a centred spinner and state text shared by the classic header and footer.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public abstract class InternalClassics<T extends InternalClassics<T>> extends InternalAbstract {
    protected final TextView mTitleText;
    protected final ProgressBar mProgressView;
    /** Texts for pulling, release-to-open, opening and finishing. */
    private final String[] mTexts;

    /**
     * The library draws an arrow and a spinning image beside the title; here there is a stock
     * ProgressBar and no arrow, so setDrawableSize sizes only the ProgressBar.
     */
    protected InternalClassics(Context context, String... texts) {
        super(context, null, 0);
        mTexts = texts;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        mTitleText = new TextView(context);
        mTitleText.setText(texts[0]);
        row.addView(mProgressView);
        row.addView(mTitleText);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(row, lp);
        setDrawableSize(20);
    }

    @SuppressWarnings("unchecked")
    public T setDrawableSize(float dp) {
        int px = (int) (dp * getResources().getDisplayMetrics().density);
        mProgressView.setLayoutParams(new LinearLayout.LayoutParams(px, px));
        return (T) this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        mProgressView.setVisibility(newState.isOpening ? VISIBLE : GONE);
        mTitleText.setText(mTexts[newState.isOpening ? 2 : newState.isFinishing ? 3 : newState.isReleaseToOpening ? 1 : 0]);
    }
}
