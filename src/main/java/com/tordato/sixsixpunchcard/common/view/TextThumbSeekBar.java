/*
 * Draws the progress value followed by a percent sign, centred on the thumb, after the normal
 * SeekBar drawing.
 */
package com.tordato.sixsixpunchcard.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 在滑块上画出当前进度（百分比）的 SeekBar
 */
public class TextThumbSeekBar extends AppCompatSeekBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getThumb() == null) return;
        // Thumb bounds are in track coordinates, so x adds the left padding and removes the thumb
        // offset. The shown value is the raw progress, so 42 shows "42%", and it reads as a
        // percentage only when max is 100.
        Rect b = getThumb().getBounds();
        float x = getPaddingLeft() - getThumbOffset() + b.exactCenterX();
        float y = getPaddingTop() + b.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(getProgress() + "%", x, y, paint);
    }
}
