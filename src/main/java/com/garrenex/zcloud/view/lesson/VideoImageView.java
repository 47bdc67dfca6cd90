/*
 * Draws a round play button: a translucent circle centred in the view and as large as its shorter
 * side allows, with a white right-pointing triangle inside. The shapes are worked out from the
 * current size on every onDraw, and one Paint and one Path are reused across frames.
 */
package com.garrenex.zcloud.view.lesson;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 视频播放按钮：半透明圆底上一个白色三角
 */
public class VideoImageView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public VideoImageView(Context context) {
        this(context, null);
    }

    public VideoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#66000000"));
        canvas.drawCircle(cx, cy, radius, mPaint);

        float side = radius * 0.8f;
        // Reset clears the previous frame's triangle; without it each redraw would add another
        // triangle to the reused path.
        mPath.reset();
        mPath.moveTo(cx - side * 0.35f, cy - side * 0.5f);
        mPath.lineTo(cx + side * 0.55f, cy);
        mPath.lineTo(cx - side * 0.35f, cy + side * 0.5f);
        mPath.close();
        mPaint.setColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
    }
}
