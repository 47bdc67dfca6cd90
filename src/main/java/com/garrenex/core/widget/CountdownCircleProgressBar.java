/*
 * Draws a ring that shrinks counter-clockwise from 12 o'clock as a countdown runs, and reports
 * ticks, a one-time warning and the end to an optional callback. startCountdown replaces any
 * running CountDownTimer, and its onTick and onFinish write the shared progress fraction and the
 * paint colour. onDraw only renders that state. showFullRedProgress and showFullGreenProgress set
 * a full ring directly, but a timer that is still running overwrites progress on its next tick.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.garrenex.core.R;

public class CountdownCircleProgressBar extends View {
    private RectF circleRect;
    private Paint progressPaint;
    private CountDownTimer countDownTimer;
    /**
     * Fraction of the ring to draw, from 1 (full) down to 0, and written by the timer callbacks or
     * the showFull methods.
     */
    private float progress;
    private OnCountdownCallback countdownCallback;
    private int progressColor;
    private int warningProgressColor;
    private int strokeWidth;
    /**
     * Makes the warning colour switch and onWarning fire only once per countdown, and
     * startCountdown resets it.
     */
    private boolean isWarning = false;
    private long maxTimeSec;

    public CountdownCircleProgressBar(Context context) {
        super(context);
        init(null, 0);
    }

    public CountdownCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CountdownCircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Reads the styled attributes, which default to green, red and a 20 px stroke, then builds the
     * single stroke paint that every draw reuses.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // 初始化属性
        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.CountdownCircleProgressBar, defStyle, 0);
        progressColor = typedArray.getColor(R.styleable.CountdownCircleProgressBar_progressColor,
                Color.GREEN);
        warningProgressColor = typedArray.getColor(R.styleable.CountdownCircleProgressBar_warningProgressColor, Color.RED);

        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.CountdownCircleProgressBar_strokeWidth,20);
        typedArray.recycle();

        // 初始化画笔
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);

        circleRect = new RectF();
    }

    public void startCountdown(long maxTimeSec) {
        this.maxTimeSec = maxTimeSec;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 100 ms over maxTimeSec * 1000 ms. The callbacks read the parameter
        // maxTimeSec, which hides the field of the same name.
        countDownTimer = new CountDownTimer(maxTimeSec * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Gives the remaining fraction of the total, e.g. 2 500 ms left of a 10 s
                // countdown gives 0.25.
                progress = (float) millisUntilFinished / (maxTimeSec * 1000);
                // The strict comparison means the warning starts just below a quarter remaining,
                // so 2 500 of 10 000 ms does not trigger it but 2 400 ms does.
                if (progress < 0.25 && !isWarning) {
                    // 剩余时间不足四分之一，变为红色
                    progressPaint.setColor(warningProgressColor);
                    isWarning = true;
                    if (countdownCallback != null) countdownCallback.onWarning();
                }
                invalidate();

                if (countdownCallback != null) {
                    // Integer division truncates, so 2 950 ms left reports 2 seconds.
                    countdownCallback.onCountDown(millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                // Forces an empty ring, because the last onTick usually leaves a small non-zero
                // fraction.
                progress = 0;
                invalidate();

                if (countdownCallback != null) {
                    countdownCallback.onEnd();
                }
            }
        };
        // Resets the warning state and colour before starting, so a restarted countdown begins in
        // the normal colour even if the previous one reached the warning.
        isWarning = false;
        progressPaint.setColor(progressColor);
        countDownTimer.start();
    }

    /**
     * Stops the timer without calling onFinish or onEnd and leaves the ring at its last progress.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // Subtracts half the stroke so the full stroke width stays inside the view. For example,
        // 200×150 px with a 20 px stroke gives a centre of (100, 75) and a radius of 65.
        float radius = Math.min(centerX, centerY) - progressPaint.getStrokeWidth() / 2;

        circleRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // A negative sweep draws counter-clockwise from the top, e.g. progress 0.5 gives −180°,
        // which is the left half of the ring.
        float sweepAngle = -360 * progress;
        canvas.drawArc(circleRect, -90, sweepAngle, false, progressPaint);
    }

    public void showFullRedProgress() {
        progress = 1.0f;
        progressPaint.setColor(warningProgressColor);
        invalidate();
    }

    public void showFullGreenProgress() {
        progress = 1.0f;
        progressPaint.setColor(progressColor);
        invalidate();
    }

    public void setCountdownCallback(OnCountdownCallback callback) {
        this.countdownCallback = callback;
    }
    
    public interface OnCountdownCallback {
        void onCountDown(long seconds);
        void onWarning();
        void onEnd();
    }
}
