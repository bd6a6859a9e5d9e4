/*
 * Draws a circular gradient progress ring that spins while running, then closes into a full ring
 * and strokes a check mark or an X. start() launches an endlessly repeating spin that only
 * advances rotation, and posts a loop of grow and shrink phases that hand off to each other
 * through delayed runnables, each checking spinning first. complete() and showError() set a
 * request flag and cancel the spin; the cancel handler posts the closing phase, whose end starts
 * the check or the first X stroke. onMeasure builds the mark paths and animators, and onDraw reads
 * the angle and progress fields the animators write.
 */
package com.example.circularprogressbarview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.example.circularprogressbarview.util.DensityUtil;

public class CircularProgressBar extends View {
    /**
     * Also passed to OnCompleteListener when the check mark finishes drawing.
     */
    public static final int STATE_START = 1;
    /**
     * Also passed to OnCompleteListener when the second stroke of the X finishes.
     */
    public static final int STATE_SWEEP = 2;
    private Path path;
    /**
     * Stroke color of the check mark; the ring itself is always drawn with the gradient.
     */
    private int completeColor;// 闭合之后的圆颜色
    private int errorColor;
    private int startProgressColor;
    private int endProgressColor;
    private Paint paint;
    /**
     * True from start() until stop(), complete() or showError(); each of those checks it, so
     * repeated calls do nothing.
     */
    private boolean running;
    /**
     * Cleared before the spin is cancelled; the grow and shrink update listeners and both phase
     * runnables check it, so a phase still in flight stops changing the arc and posts nothing that
     * restarts the loop.
     */
    private boolean spinning;
    /**
     * Read by the spin animator's cancel handler to decide whether to post the closing phase, so
     * these must be set before spinAnimator.cancel().
     */
    private boolean completeRequested;
    private boolean errorRequested;
    private boolean errorShown;
    private boolean errorTrailShown;
    /**
     * Start as the layout-param values from attributes but are replaced by measured sizes in
     * onMeasure, where the width is clamped to the smaller side so every shape fits a square.
     */
    private float layoutWidth, layoutHeight;
    private int strokeWidth;
    private int halfStrokeWidth;
    /**
     * Chooses between invalidate and postInvalidate in invalidateView.
     */
    private boolean onMainThread;
    private float radius;
    private PathMeasure completePathMeasure;
    private ValueAnimator completeAnimator;
    private float completeProgress;
    private float completePathLength;
    private ValueAnimator spinAnimator;
    private ValueAnimator phaseAnimator;
    /**
     * Arc length in degrees drawn by onDraw; grow sets it to 10..280, shrink brings it back down,
     * and closing takes it to 370.
     */
    int sweepAngle = 360;// 最大360角度
    /**
     * Divisor in the integer scaling sweepAngle * 360 / angleRange; at 360 the scale is one.
     */
    private int angleRange = 360;//范围
    /**
     * Start angle of the arc in Canvas degrees, clockwise from three o'clock, so -90 starts at the
     * top; the spin adds 5 per frame and the shrink phase adds more.
     */
    private int rotation = -90;
    private final int startAngle = 270;
    /**
     * Starts a grow phase; posted by the STATE_START branch and again 50 ms after each shrink
     * ends.
     */
    private Runnable startGrowRunnable = new Runnable() {
        @Override
        public void run() {
            if (spinning) {
                phaseAnimator = animate(STATE_SWEEP);
            }
        }
    };
    /**
     * Posted from the spin animator's cancel handler when completion or error was requested, so
     * the closing phase starts on a later message rather than inside cancel().
     */
    private Runnable completeRunnable = new Runnable() {
        @Override
        public void run() {
            animate(4);
        }
    };
    private OnCompleteListener onCompleteListener;
    private float errorProgress;
    private float errorPathLength;
    private PathMeasure errorPathMeasure;
    private ValueAnimator errorAnimator;
    private float errorTrailProgress;
    private float errorTrailPathLength;
    private PathMeasure errorTrailPathMeasure;
    private ValueAnimator errorTrailAnimator;
    /**
     * Starts true, but start(), called on attach, clears it before the first draw.
     */
    private boolean completeShown = true;

    /**
     * Two-stop sweep gradient from the start to the end progress color.
     */
    private int[] gradientColors;

    /**
     * Starts a shrink phase; posted 500 ms after each grow ends.
     */
    private Runnable startShrinkRunnable = new Runnable() {
        @Override
        public void run() {
            if (spinning) {
                phaseAnimator = animate(3);
            }
        }
    };

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    /**
     * Reads the ring and mark colors from XML attributes, falling back to built-in defaults, and
     * builds the gradient from the two progress colors.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
        if (a != null) {
            // getLayoutDimension can return the negative MATCH_PARENT or WRAP_CONTENT constants;
            // these stay only until onMeasure overwrites them.
            layoutWidth = a.getLayoutDimension(R.styleable.CircularProgressBar_android_layout_width, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutHeight = a.getLayoutDimension(R.styleable.CircularProgressBar_android_layout_height, ViewGroup.LayoutParams.WRAP_CONTENT);
            completeColor = a.getColor(R.styleable.CircularProgressBar_completeColor, Color.rgb(255, 202, 114));
            errorColor = a.getColor(R.styleable.CircularProgressBar_errorColor, Color.RED);
            startProgressColor = a.getColor(R.styleable.CircularProgressBar_startProgressColor, Color.rgb(254, 235, 203));
            endProgressColor = a.getColor(R.styleable.CircularProgressBar_endProgressColor, Color.rgb(255, 202, 114));

            gradientColors = new int[]{startProgressColor, endProgressColor};
            a.recycle();
        } else {
            layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            completeColor = Color.rgb(255, 202, 114);
            errorColor = Color.RED;
            gradientColors = new int[]{startProgressColor, endProgressColor};
        }

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(completeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(40);

        // One Path reused by onDraw for every mark; it is reset before each use.
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The ring is stroked with the gradient shader; the marks below clear the shader and use a
        // solid color.
        paint.setStyle(Paint.Style.STROKE);

        Matrix matrix = new Matrix(); //矩阵
        // Rotates the gradient about the center by rotation plus a fixed 285 degrees, so the color
        // stops turn with the arc as it spins; layoutWidth serves for both center coordinates
        // because onMeasure makes the drawing area square.
        matrix.setRotate(270 + rotation + 15, layoutWidth / 2, layoutWidth / 2); //添加旋转
        SweepGradient mSweepGradient = new SweepGradient(layoutWidth / 2, layoutWidth / 2, gradientColors, null);
        mSweepGradient.setLocalMatrix(matrix); //添加Shader

        paint.setShader(mSweepGradient);
        // With angleRange 360 the sweep is sweepAngle itself, e.g. 180 * 360 / 360 = 180;
        // multiplying first keeps the integer division from truncating small sweeps to zero.
        canvas.drawArc(createArcRect(halfStrokeWidth), rotation, sweepAngle * 360 / angleRange, false, paint);

        paint.setStyle(Paint.Style.FILL);
        if (path == null) return;

        if (completeShown) {
            paint.setShader(null);
            paint.setColor(completeColor);
            path.reset();
            // The zero-length segment leaves the path at the origin; getSegment is then told to
            // begin its piece with a moveTo, so no line joins the origin to the mark.
            path.lineTo(0, 0);
            // Progress 0..1 picks how much of the stroke is drawn; at 0.5 the first half of the
            // check's length appears.
            float stop = completePathLength * completeProgress;
            completePathMeasure.getSegment(0, stop, path, true);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }

        if(errorShown) {
            paint.setShader(null);
            paint.setColor(errorColor);
            path.reset();
            path.lineTo(0, 0);
            float stop = errorPathLength * errorProgress;
            errorPathMeasure.getSegment(0, stop, path, true);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }

        // Drawn after the first stroke, so both strokes of the X show once it is done.
        if(errorTrailShown) {
            paint.setShader(null);
            paint.setColor(errorColor);
            path.reset();
            path.lineTo(0, 0);
            float stop = errorTrailPathLength * errorTrailProgress;
            errorTrailPathMeasure.getSegment(0, stop, path, true);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Builds the check mark as two segments in fractions of the side (side 200 gives 60,100 to
     * 86,132 to 150,80) and an animator that traces it in 300 ms and then reports STATE_START.
     */
    private void initCompletePath() {
        Path completePath = new Path();
        completePath.moveTo((float) (0.3 * layoutWidth), (float) (0.50 * layoutWidth));

        completePath.lineTo((float) (0.43 * layoutWidth), (float) (0.66 * layoutWidth));

        completePath.lineTo((float) (0.75 * layoutWidth), (float) (0.40 * layoutWidth));

        completePathMeasure = new PathMeasure();
        completePathMeasure.setPath(completePath, false);
        completePathLength = completePathMeasure.getLength();

        completeAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        completeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                completeProgress = (Float) animation.getAnimatedValue();
                invalidateView();
            }

        });
        completeAnimator.setDuration(300);
        completeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        completeAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (onCompleteListener != null) {
                    onCompleteListener.onPhaseComplete(STATE_START);
                }
            }
        });
    }

    /**
     * Builds the first stroke of the X, top-left to bottom-right between 30% and 70% of the side;
     * when its 300 ms trace ends it turns on and starts the second stroke.
     */
    private void initErrorPath() {

        Path errorPath = new Path();
        errorPath.moveTo((float) (0.3 * layoutWidth), (float) (0.3 * layoutWidth));

        errorPath.lineTo((float) (0.7 * layoutWidth), (float) (0.7 * layoutWidth));

        errorPathMeasure = new PathMeasure();
        errorPathMeasure.setPath(errorPath, false);
        errorPathLength = errorPathMeasure.getLength();

        errorAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        errorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                errorProgress = (Float) animation.getAnimatedValue();
                invalidateView();
            }

        });
        errorAnimator.setDuration(300);
        errorAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        errorAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                errorTrailShown = true;
                // errorTrailAnimator is built in the same onMeasure pass, right after this method,
                // so it exists by the time this runs.
                errorTrailAnimator.start();
            }
        });
    }

    /**
     * Second stroke of the X, top-right to bottom-left; its end is the last step of the error
     * sequence and reports STATE_SWEEP.
     */
    private void initErrorTrailPath() {

        Path errorTrailPath = new Path();
        errorTrailPath.moveTo((float) (0.7 * layoutWidth), (float) (0.3 * layoutWidth));

        errorTrailPath.lineTo((float) (0.3 * layoutWidth), (float) (0.7 * layoutWidth));

        errorTrailPathMeasure = new PathMeasure();
        errorTrailPathMeasure.setPath(errorTrailPath, false);
        errorTrailPathLength = errorTrailPathMeasure.getLength();

        errorTrailAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        errorTrailAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                errorTrailProgress = (Float) animation.getAnimatedValue();
                invalidateView();
            }

        });
        errorTrailAnimator.setDuration(300);
        errorTrailAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        errorTrailAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (onCompleteListener != null) {
                    onCompleteListener.onPhaseComplete(STATE_SWEEP);
                }
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * Square whose side is twice the radius, shifted by twice the given inset; with
     * halfStrokeWidth 4 and side 200, radius is 92 and the rect runs from 8 to 192, leaving room
     * for the stroke on each edge.
     */
    private RectF createArcRect(int offset) {
        return new RectF(
                offset * 2 /* left */,
                offset * 2 /* top */,
                radius * 2 + offset * 2 /* right */,
                radius * 2 + offset * 2 /* bottom */
        );
    }

    private RectF createInnerRect(int offset) {
        return new RectF(
                radius + (int) offset /* left */,
                (int) offset /* top */,
                radius + (int) (offset * 3) /* right */,
                (int) (offset * 3) /* bottom */
        );
    }

    private float computeX(int offset) {
        return (float) ((radius + offset * 2) + radius * Math.sin(sweepAngle * 360 / angleRange * Math.PI / 180));
    }

    private float computeY(int offset) {
        return (float) ((radius + offset * 2) - radius * Math.cos(sweepAngle * 360 / angleRange * Math.PI / 180));
    }

    /**
     * invalidate must run on the UI thread; postInvalidate queues the redraw from any thread.
     */
    private void invalidateView() {
        if (onMainThread) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        layoutWidth = getMeasuredWidth();
        layoutHeight = getMeasuredHeight();

        // Only the shorter side is used, so the ring, check and X stay inside a square even in a
        // wide view.
        if(layoutWidth > layoutHeight) layoutWidth = layoutHeight;

        // 3 dp stroke; halving in int math drops the remainder, e.g. 9 px gives a half of 4.
        strokeWidth = DensityUtil.dpToPx(getContext(), 3);
        halfStrokeWidth = strokeWidth / 2;
        radius = (layoutWidth - halfStrokeWidth * 4) / 2f;

        paint.setStrokeWidth(strokeWidth);

        // Rebuilt on every measure so the marks follow the current size; they must exist before
        // the closing phase ends, since its end listener starts these animators.
        initCompletePath();
        initErrorPath();
        initErrorTrailPath();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Compares the current thread's name to "main" to pick between invalidate and
        // postInvalidate.
        onMainThread = (Thread.currentThread().getName().equals("main"));

        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the animations so they stop once the view leaves the window.
        stop();
    }

    /**
     * Halts spinning without a closing phase: while running is true both request flags are false,
     * since start() clears them and complete() or showError() clear running, so the spin's cancel
     * handler posts nothing.
     */
    public void stop() {
        if (running) {
            running = false;
            spinning = false;

            if (spinAnimator != null) {
                spinAnimator.cancel();
            }
            // A cancelled phase posts its next runnable on end, so the runnables go after it.
            if (phaseAnimator != null) {
                phaseAnimator.cancel();
            }
            removeCallbacks(startGrowRunnable);
            removeCallbacks(startShrinkRunnable);
        }
    }

    /**
     * Does nothing while already running; otherwise clears the flags so any previous check or X is
     * hidden, then starts a fresh spin.
     */
    public void start() {
        if (!running) {
            running = true;
            completeRequested = false;
            errorRequested = false;
            completeShown = false;
            errorShown = false;
            errorTrailShown = false;

            spinAnimator = animate(STATE_START);
        }
    }

    /**
     * Clears spinning and sets the request before cancelling, because cancel() calls the spin's
     * cancel handler right away and it needs the flag to post the closing phase; a grow or shrink
     * still running stops changing the arc once spinning is false.
     */
    public void complete() {
        if (running) {
            running = false;
            spinning = false;
            completeRequested = true;

            if (spinAnimator != null) {
                spinAnimator.cancel();
            }
        }
    }

    /**
     * Same sequence as complete() but requests the X, so the closing phase starts the error
     * strokes instead of the check.
     */
    public void showError() {
        if (running) {
            running = false;
            spinning = false;
            errorRequested = true;

            if (spinAnimator != null) {
                spinAnimator.cancel();
            }
        }
    }

    /**
     * Builds and starts a 0..1 animator for one phase: STATE_START spin, STATE_SWEEP grow, 3
     * shrink, 4 close. Each animator's listeners decide which phase comes next, and the animator
     * is returned so callers can cancel it.
     */
    private ValueAnimator animate(int state) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        switch (state) {
            case STATE_START:
                // Keeps a second call from adding a second spin; in that case the returned
                // animator has no listeners.
                if (!spinning) {
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Fixed step per frame, so spin speed follows the frame rate, not the
                            // 500 ms duration; the infinite repeat only keeps updates coming.
                            rotation += 5;
                            invalidateView();
                        }
                    });
                    animator.setDuration(500);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.addListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            // Only complete() and showError() set these, so a cancel from stop()
                            // leads to no closing phase.
                            if (completeRequested || errorRequested) {
                                post(completeRunnable);
                            }
                        }
                    });


                    // Posted before spinning is set, but the runnable runs on a later message and
                    // so sees it true.
                    post(startGrowRunnable);//开始走圆弧
                    spinning = true;
                }
                break;
            case STATE_SWEEP:
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (spinning) {
                            float interpolated = animation.getAnimatedFraction();
                            // Grows the arc from 10 to 280 degrees over 1 s; getAnimatedFraction
                            // applies ValueAnimator's default accelerate-decelerate timing.
                            sweepAngle = 10 + (int) (270.0f * interpolated);
                            invalidateView();
                        }
                    }
                });
                animator.setDuration(1000);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Holds the grown arc for 500 ms before shrinking.
                        postDelayed(startShrinkRunnable, 500);
                    }
                });
                break;
            case 3:
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    private int lastStep;
                    private int lastValue;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (spinning) {
                            float interpolatedRelativeTime = animation.getAnimatedFraction();
                            int newAngle = (int) (270.0f * interpolatedRelativeTime);
                            // newAngle - lastStep is this frame's share of 270 degrees; the start
                            // moves forward by that share minus 1 while the sweep shrinks by the
                            // full share, so the tail catches up to the head, e.g. newAngle going
                            // from 100 to 135 adds 34 to rotation and takes 35 from the sweep.
                            rotation += newAngle - lastStep - 1;
                            lastStep = newAngle;
                            // Over the phase the sweep loses 270 degrees, taking the 280 reached
                            // by grow back to 10, where the next grow starts.
                            sweepAngle -= newAngle - lastValue;
                            lastValue = newAngle;

                            invalidateView();
                        }
                    }
                });
                animator.setDuration(1000);
                animator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The runnable does nothing once spinning is false, so a delayed post
                        // after complete() or showError() starts no grow.
                        postDelayed(startGrowRunnable, 50);//开始走圆弧
                    }
                });
                break;
            case 4:
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    private int lastSweep;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float interpolatedRelativeTime = animation.getAnimatedFraction();
                        // Closes the gap to 370 from the current sweep on each frame, e.g. 100 at
                        // fraction 0.1 gives 127, then 127 at 0.2 gives 175, reaching 370 at
                        // fraction 1, past a full turn, so the ring is whole.
                        int now = 370 - sweepAngle;
                        lastSweep = sweepAngle;
                        sweepAngle = lastSweep + (int) (now * interpolatedRelativeTime);
                        invalidateView();
                    }
                });
                animator.setDuration(500);
                animator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // At most one request is set per run, since complete() and showError()
                        // both need running and clear it.
                        if (completeRequested) {
                            completeShown = true;
                            completeAnimator.start();
                        }
                        if (errorRequested) {
                            errorShown = true;
                            errorAnimator.start();
                        }
                        invalidateView();
                    }

                });
                break;
        }
        animator.start();
        return animator;
    }

    /**
     * Receives STATE_START when the check mark finishes and STATE_SWEEP when the second X stroke
     * finishes.
     */
    public interface OnCompleteListener {
        void onPhaseComplete(int phase);
    }

}
