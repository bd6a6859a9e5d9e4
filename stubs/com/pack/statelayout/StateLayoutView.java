// Stand-in for the state layout library's StateLayoutView: shows its content, or an empty state (image, title, button text) in its place.
package com.pack.statelayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StateLayoutView extends FrameLayout {
    private LinearLayout mEmpty;
    private ImageView mEmptyImg;
    private TextView mEmptyTitle, mEmptyBt;

    public StateLayoutView(Context context) {
        this(context, null);
    }

    public StateLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayoutView showLoadEmpty() {
        if (mEmpty == null) {
            mEmpty = new LinearLayout(getContext());
            mEmpty.setOrientation(LinearLayout.VERTICAL);
            mEmpty.setGravity(Gravity.CENTER);
            mEmpty.addView(mEmptyImg = new ImageView(getContext()));
            mEmpty.addView(mEmptyTitle = new TextView(getContext()));
            mEmpty.addView(mEmptyBt = new TextView(getContext()));
            addView(mEmpty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(true);
        return this;
    }

    public void setEmptyImgOrTitleOrBt(int img, String title, String bt) {
        mEmptyImg.setImageResource(img);
        mEmptyTitle.setText(title);
        mEmptyBt.setText(bt);
        mEmptyBt.setVisibility(TextUtils.isEmpty(bt) ? GONE : VISIBLE);
    }

    public void hideAllState() {
        show(false);
    }

    private void show(boolean empty) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == mEmpty) == empty ? VISIBLE : GONE);
        }
    }
}
