/*
 * An image view that keeps a boolean checked state and shows one of two image and background
 * resources for it. Layout attributes set the starting state, the four resource ids and whether a
 * click toggles the state. Each change goes through setChecked, which swaps the resources,
 * refreshes the drawable state so checked state lists react, and then tells the optional listener.
 */
package com.android.selectorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 根据选中状态切换图片
 *
 */
public class SelectorImageView extends AppCompatImageView implements Checkable {

    private boolean checked;

    /**
     * Resource ids read from the layout; 0 means the attribute was absent, and setCheckedState
     * then leaves the current image or background in place.
     */
    private int trueImgSrcId;
    private int falseImgSrcId;
    private int trueImgBackgroundId;
    private int falseImgBackgroundId;
    private OnCheckedListener onCheckedListener;
    private boolean openClickChecked;

    public SelectorImageView(Context context) {
        this(context, null);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checked = false;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectorImageView);
        if (typedArray != null) {
            // The layout can start the view checked; no listener exists yet, so this starting
            // value is never reported.
            this.checked = typedArray.getBoolean(R.styleable.SelectorImageView_checked, false);
            this.openClickChecked = typedArray.getBoolean(R.styleable.SelectorImageView_openClickChecked, false);
            this.trueImgSrcId = typedArray.getResourceId(R.styleable.SelectorImageView_trueImgSrc, 0);
            this.falseImgSrcId = typedArray.getResourceId(R.styleable.SelectorImageView_falseImgSrc, 0);
            this.trueImgBackgroundId = typedArray.getResourceId(R.styleable.SelectorImageView_trueImgBackground, 0);
            this.falseImgBackgroundId = typedArray.getResourceId(R.styleable.SelectorImageView_falseImgBackground, 0);
            typedArray.recycle();
        }
        /**
         * 点击切换选中状态
         */
        if (this.openClickChecked) {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles through setChecked, so a click updates resources, drawable state and
                    // listener the same way a call from code does.
                    setChecked(!checked);
                }
            });
        }
        /**
         * 设置状态
         */
        setCheckedState(this.checked);
        setChecked(checked);
    }

    /**
     * Applies the resources for the given state without changing the field; with checked true and
     * trueImgSrcId 0, only the background changes.
     */
    private void setCheckedState(boolean checked) {
        if (checked) {
            if (this.trueImgSrcId != 0) {
                setImageResource(this.trueImgSrcId);
            }
            if (this.trueImgBackgroundId != 0) {
                setBackgroundResource(this.trueImgBackgroundId);
            }
        } else {
            if (this.falseImgSrcId != 0) {
                setImageResource(this.falseImgSrcId);
            }
            if (this.falseImgBackgroundId != 0) {
                setBackgroundResource(this.falseImgBackgroundId);
            }
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for EXTRA_STATE_SPACE extra slots so mergeDrawableStates has room to append the
        // checked states.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + DrawableStateConstants.EXTRA_STATE_SPACE);
        if (isChecked()) {
            mergeDrawableStates(drawableState, DrawableStateConstants.CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, so the listener fires only on real
        // changes; this is why initAttributes applies the starting resources itself.
        if (this.checked != checked) {
            this.checked = checked;
            setCheckedState(checked);
            // Rebuilds the drawable state through onCreateDrawableState before the listener runs,
            // so the listener sees the view already updated.
            refreshDrawableState();
            if (onCheckedListener != null) {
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

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    public interface OnCheckedListener {
        void onCheckedChanged(boolean checked);
    }

}
