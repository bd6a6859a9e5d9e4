/*
 * A numeric EditText capped at four digits that draws its own boxes instead of a normal text line
 * and reports every edit to a listener. onDraw splits the width into four equal cells and draws
 * one outlined box per cell, with the matching digit centred in it. onTextChanged tells the
 * listener either that the code is complete or that input is still in progress.
 */
package com.tordato.sixsixpunchcard.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 4 位验证码输入框：每位画一个方框，输满后回调 onComplete
 */
public class ActivationCodeBox extends AppCompatEditText {
    private static final int COUNT = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener listener;

    public ActivationCodeBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2dp in pixels, for example 6px on a density-3 screen.
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only what this method draws appears. With a width of 400,
        // w is 100 and gap is 12.5, so box 1 spans x 112.5 to 187.5 and its digit is centred at
        // 150.
        float w = getWidth() / (float) COUNT;
        float gap = w / 8;
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setColor(getCurrentTextColor());
        // This baseline centres glyphs vertically because ascent is negative: height 100, ascent
        // -40 and descent 10 give y = 50 + 15 = 65.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        Editable code = getText();
        for (int i = 0; i < COUNT; i++) {
            // Top and bottom are inset by the stroke width so the outline is not clipped at the
            // view edges.
            canvas.drawRect(i * w + gap, boxPaint.getStrokeWidth(), (i + 1) * w - gap, getHeight() - boxPaint.getStrokeWidth(), boxPaint);
            if (code != null && i < code.length()) {
                canvas.drawText(code, i, i + 1, i * w + w / 2, y, textPaint);
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The listener is null until setOnInputListener is called, so earlier text changes are
        // ignored.
        if (listener == null) return;
        // The length filter keeps the text at four characters or fewer, so exactly four means
        // complete; every other length, including 0 after clearCode, goes to onInput.
        if (text.length() == COUNT) {
            listener.onComplete(text.toString());
        } else {
            listener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public void clearCode() {
        setText("");
    }

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }
}
