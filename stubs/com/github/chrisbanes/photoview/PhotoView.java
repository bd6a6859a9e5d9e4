// Stand-in for PhotoView 2.x PhotoView: an ImageView that reports taps on the drawn photo to OnPhotoTapListener, other taps as clicks.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike the library's, this PhotoView cannot be zoomed or panned by pinch, double tap or drag; it
 * only reads the image matrix to place taps.
 */
public class PhotoView extends AppCompatImageView {
    private OnPhotoTapListener mPhotoTapListener;
    private float mTouchX, mTouchY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTouchX = event.getX();
        mTouchY = event.getY();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        Drawable d = getDrawable();
        if (mPhotoTapListener != null && d != null) {
            float[] p = {mTouchX - getPaddingLeft(), mTouchY - getPaddingTop()};
            Matrix inverse = new Matrix();
            getImageMatrix().invert(inverse);
            inverse.mapPoints(p);
            float x = p[0] / d.getIntrinsicWidth(), y = p[1] / d.getIntrinsicHeight();
            if (x >= 0 && x <= 1 && y >= 0 && y <= 1) {
                mPhotoTapListener.onPhotoTap(this, x, y);
                return true;
            }
        }
        return super.performClick();
    }
}
