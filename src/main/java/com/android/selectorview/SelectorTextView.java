/*
 * A text view that keeps a boolean checked state and shows one of two text colors and background
 * resources for it. Layout attributes set the starting state, the colors, the background ids and
 * whether a click toggles the state. Each change goes through setChecked, which applies the
 * matching color and background, refreshes the drawable state for checked state lists, and then
 * tells the optional listener.
 */
package com.android.selectorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 根据选中状态切换文字颜色和背景
 *
 */
public class SelectorTextView extends AppCompatTextView implements Checkable {

    private boolean checked;

    /**
     * Colors and background ids read from the layout; 0 means absent, and setCheckedState then
     * keeps the current color or background.
     */
    private int trueTextColor;
    private int falseTextColor;
    private int trueBackgroundId;
    private int falseBackgroundId;
    private OnCheckedListener onCheckedListener;
    private boolean openClickChecked;

    public SelectorTextView(Context context) {
        this(context, null);
    }

    public SelectorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checked = false;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectorTextView);
        if (typedArray != null) {
            // The layout can start the view checked; no listener exists yet, so this starting
            // value is never reported.
            this.checked = typedArray.getBoolean(R.styleable.SelectorTextView_checked, false);
            this.openClickChecked = typedArray.getBoolean(R.styleable.SelectorTextView_openClickChecked, false);
            this.trueTextColor = typedArray.getColor(R.styleable.SelectorTextView_trueTextColor, 0);
            this.falseTextColor = typedArray.getColor(R.styleable.SelectorTextView_falseTextColor, 0);
            this.trueBackgroundId = typedArray.getResourceId(R.styleable.SelectorTextView_trueImgBackground, 0);
            this.falseBackgroundId = typedArray.getResourceId(R.styleable.SelectorTextView_falseImgBackground, 0);
            typedArray.recycle();
        }
        /**
         * 点击切换选中状态
         */
        if (this.openClickChecked) {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles through setChecked, so a click updates color, background, drawable
                    // state and listener the same way a call from code does.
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
     * Applies the values for the given state without changing the field; with checked false and
     * falseTextColor 0, only the background changes.
     */
    private void setCheckedState(boolean checked) {
        if (checked) {
            if (this.trueBackgroundId != 0) {
                setBackgroundResource(this.trueBackgroundId);
            }
            if (this.trueTextColor != 0) {
                setTextColor(this.trueTextColor);
            }
        } else {
            if (this.falseBackgroundId != 0) {
                setBackgroundResource(this.falseBackgroundId);
            }
            if (this.falseTextColor != 0) {
                setTextColor(this.falseTextColor);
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
        // changes; this is why initAttributes applies the starting values itself.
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
