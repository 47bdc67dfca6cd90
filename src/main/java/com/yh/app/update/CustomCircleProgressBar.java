/*
 * The setters store a value and call invalidate, and onDraw derives everything from the stored
 * values at draw time. The ring fits the smaller side, the progress arc starts at the top and runs
 * clockwise, and the percentage is centered inside. Sizes are given in dp and multiplied by the
 * screen density.
 */
package com.yh.app.update;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round download progress: a grey ring, the done part drawn over it, and the percentage inside.
 */
public class CustomCircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress = 0;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        // Example: with max 100, setProgress(150) stores 100 and setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 64dp is the wanted size: resolveSize keeps it under UNSPECIFIED, caps it under AT_MOST,
        // and lets an EXACTLY spec override it.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The stroke is centered on the oval's edge, so insetting by the full stroke width keeps
        // it inside the view.
        oval.set(stroke, stroke, size - stroke, size - stroke);
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#009688"));
        // Example: progress 30 of 120 sweeps 90 degrees from -90, the top, to 0; a max of 0 or
        // less draws no arc instead of dividing by zero.
        float sweep = maxProgress <= 0 ? 0 : 360f * progress / maxProgress;
        canvas.drawArc(oval, -90, sweep, false, ringPaint);
        // Integer division rounds down, so 30 of 120 shows 25% and 119 of 120 shows 99%.
        int percent = maxProgress <= 0 ? 0 : progress * 100 / maxProgress;
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs sit centered on the middle.
        canvas.drawText(percent + "%", size / 2, size / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
