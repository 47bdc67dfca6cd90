package com.garrenex.zcloud.view.course;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 正多边形底图（评分雷达图的背景）：几层同心正多边形和从中心到各顶点的连线
 */
public class RegularPolygonView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mSides = 5;
    private int mLayers = 4;

    public RegularPolygonView(Context context) {
        this(context, null);
    }

    public RegularPolygonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegularPolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#DEDEDE"));
        mPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setSides(int sides) {
        mSides = Math.max(3, sides);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - mPaint.getStrokeWidth();
        for (int layer = 1; layer <= mLayers; layer++) {
            float r = radius * layer / mLayers;
            mPath.reset();
            for (int i = 0; i < mSides; i++) {
                double angle = Math.PI * 2 * i / mSides - Math.PI / 2;
                float x = (float) (cx + r * Math.cos(angle));
                float y = (float) (cy + r * Math.sin(angle));
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
        for (int i = 0; i < mSides; i++) {
            double angle = Math.PI * 2 * i / mSides - Math.PI / 2;
            canvas.drawLine(cx, cy, (float) (cx + radius * Math.cos(angle)), (float) (cy + radius * Math.sin(angle)), mPaint);
        }
    }
}
