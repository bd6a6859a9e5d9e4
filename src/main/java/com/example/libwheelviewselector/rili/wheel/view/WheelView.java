/*
 * Draws adapter items around a centre slot and turns drags and flings into a pixel offset,
 * totalScrollY. A drag changes the offset directly, while a fling starts an InertiaTimerTask on a
 * shared timer. Settling rounds the offset to a whole item, folds it into initPosition, resets the
 * offset and reports the index.
 */
package com.example.libwheelviewselector.rili.wheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.example.libwheelviewselector.rili.wheel.adapter.WheelAdapter;
import com.example.libwheelviewselector.rili.wheel.interfaces.IPickerViewData;
import com.example.libwheelviewselector.rili.wheel.listener.OnItemSelectedListener;
import com.example.libwheelviewselector.rili.wheel.timer.InertiaTimerTask;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚轮：拖动或惯性滚动（InertiaTimerTask），停下后对齐到最近一项并回调 OnItemSelectedListener。
 * totalScrollY 是相对 initPosition 的偏移像素。
 */
public class WheelView extends View {

    /**
     * One daemon Timer shared by all wheels; a daemon thread does not keep the process alive.
     */
    private static final Timer TIMER = new Timer(true);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    /**
     * Bound to the main looper, so work posted from another thread runs on the UI thread: 1000
     * redraws, 2000 settles.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 2000) {
                settle();
            }
        }
    };
    private TimerTask future;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private String label;
    private int totalScrollY, initPosition, visibleCount, centerColor, dividerColor;
    private float itemHeight, lastY;
    private boolean loop, alphaGradient;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                future = new InertiaTimerTask(WheelView.this, velocityY);
                // Runs the task at once and then every 5 ms until it is cancelled.
                TIMER.schedule(future, 0, 5);
                return true;
            }
        });
        setStyle(18, 0xFF242424, Color.LTGRAY, 5, 2.5f, false, false, "");
    }

    /**
     * textSize in dp; itemHeight = textSize * lineSpacing.
     */
    public void setStyle(int textSize, int centerColor, int dividerColor, int visibleCount,
                         float lineSpacing, boolean alphaGradient, boolean loop, String label) {
        // For example, 18 dp at density 2 gives 36 px text, and spacing 2.5 makes a 90 px row.
        paint.setTextSize(textSize * getResources().getDisplayMetrics().density);
        itemHeight = paint.getTextSize() * lineSpacing;
        this.centerColor = centerColor;
        this.dividerColor = dividerColor;
        this.visibleCount = visibleCount;
        this.alphaGradient = alphaGradient;
        this.loop = loop;
        this.label = label == null ? "" : label;
        requestLayout();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the drag offset, so the given index becomes the centred item with no partial scroll.
     */
    public void setCurrentItem(int index) {
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int n = getItemsCount();
        // Rounds the offset to whole rows, e.g. 130 px at 90 px rows adds 1; looping wraps with a
        // non-negative modulo, so -1 in 12 items is 11, while non-looping clamps to 0..n-1.
        int i = initPosition + Math.round(totalScrollY / itemHeight);
        return n == 0 ? 0 : loop ? (i % n + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    private void settle() {
        cancelFuture();
        // Snaps to a whole item before the listener runs, so initPosition is the reported index.
        setCurrentItem(getCurrentItem());
        if (listener != null) {
            listener.onItemSelected(initPosition);
        }
    }

    public void cancelFuture() {
        if (future != null) {
            future.cancel();
            future = null;
        }
    }

    /**
     * Overrides View.getHandler so callers get this main-looper handler and its 1000/2000
     * messages.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is exactly visibleCount rows, e.g. five 90 px rows give 450 px, whatever the
        // parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (itemHeight * visibleCount));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = getItemsCount();
        float cy = getHeight() / 2f, half = itemHeight / 2;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - half, getWidth(), cy - half, paint);
        canvas.drawLine(0, cy + half, getWidth(), cy + half, paint);
        if (n == 0) {
            return;
        }
        // floor keeps the leftover offset within one row even when scrolled up, e.g. -100 px at 90
        // px rows gives change -2 and offset 80.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        // One extra row past each edge is drawn so rows sliding in are already painted; five
        // visible rows draw i from -3 to 3.
        for (int i = -visibleCount / 2 - 1; i <= visibleCount / 2 + 1; i++) {
            int index = initPosition + change + i;
            if (loop) {
                index = (index % n + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = cy + i * itemHeight - offset, d = Math.abs(y - cy);
            // setColor also resets alpha, so each row starts opaque before the optional fade.
            paint.setColor(d < half ? centerColor : 0xFFA8A8A8);
            if (alphaGradient) {
                // Alpha falls from 255 at the centre to 0 at the top or bottom edge, e.g. halfway
                // out gives 127.
                paint.setAlpha((int) (255 * Math.max(0, 1 - d / cy)));
            }
            Object item = adapter.getItem(index);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            // Subtracting half of descent plus ascent centres the glyphs vertically on y instead
            // of sitting them on the baseline.
            canvas.drawText(text + label, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A detected fling consumes the event, so the inertia task, not settle(), finishes that
        // gesture.
        if (detector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up by d pixels adds d, bringing later items toward the centre.
                totalScrollY += lastY - event.getRawY();
                if (!loop) {
                    // Without looping the offset stops at the first and last items, e.g.
                    // initPosition 2 in 5 items at 90 px allows -180 to 180.
                    totalScrollY = (int) Math.max(-initPosition * itemHeight,
                            Math.min((getItemsCount() - 1 - initPosition) * itemHeight, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action snap to the nearest item and report it.
                settle();
        }
        // Stored on every event, so the DOWN position is the baseline for the first MOVE.
        lastY = event.getRawY();
        return true;
    }
}
