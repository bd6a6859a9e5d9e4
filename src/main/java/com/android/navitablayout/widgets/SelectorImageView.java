/*
 * An ImageView that carries a checked flag and adds the checked drawable state while the flag is
 * set, so selector drawables show their checked variant. setChecked stores the flag and requests a
 * drawable-state refresh, which calls back into onCreateDrawableState. It then notifies an
 * optional listener. All of this happens only when the value actually changes.
 */
package com.android.navitablayout.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 *  被选中功能的自定义ImageView
 */
public class SelectorImageView extends AppCompatImageView implements Checkable {

    public SelectorImageView(Context context) {
        this(context, null);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        //为选中状态预留空间
        final int[] drawableState = super.onCreateDrawableState(extraSpace + SelectorStates.CHECKED_STATE_SIZE);
        // Slots were reserved above for the checked set, so merging it cannot overflow the array.
        if (isChecked()) {
            //合并选中状态
            mergeDrawableStates(drawableState, SelectorStates.CHECKED_STATE_SET);
        }
        return drawableState;
    }

    private boolean checked = false;

    @Override
    public void setChecked(boolean checked) {
        // Calls with the same value are ignored, so the listener never fires twice for one state.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            if (null != onCheckedListener) {
                onCheckedListener.onCheckedChanged(checked);
            }
        }

    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public interface OnCheckedListener {
        void onCheckedChanged(boolean isChecked);
    }

    private OnCheckedListener onCheckedListener;

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }
}
