/*
 * Paints a header background whose bottom edge bows downward. onSizeChanged rebuilds both the
 * diagonal gradient and the outline path for the new size, and onDraw just fills that path.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 页头背景：主题色渐变，底边是向下的弧线
 */
public class ScoreBillBgView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final int mStartColor = 0xFFF24E5F;
    private final int mEndColor = 0xFFE60026;

    public ScoreBillBgView(Context context) {
        this(context, null);
    }

    public ScoreBillBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreBillBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPaint.setShader(new LinearGradient(0, 0, w, h, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        // The sides stop 15% above the bottom and the curve's control point sits 15% below it. For
        // h = 200 the sides end at 170 and the control point is at 230, so the curve's middle
        // reaches exactly 200, the bottom edge.
        float arc = h * 0.15f;
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(w, 0);
        mPath.lineTo(w, h - arc);
        mPath.quadTo(w / 2f, h + arc, 0, h - arc);
        mPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }
}
