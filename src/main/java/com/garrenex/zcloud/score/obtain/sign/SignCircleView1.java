/*
 * Draws a faint white decorative shape over the left part of the view. The shape is bounded by the
 * left edge, the top edge, and a curve that sweeps from the bottom-left corner up to the top edge.
 */
package com.garrenex.zcloud.score.obtain.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * desc   :背景装饰图形
 */

public class SignCircleView1 extends View {

    private Paint mPaint = new Paint();
    private Path mPath;

    public SignCircleView1(Context context) {
        this(context, null);
    }

    public SignCircleView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignCircleView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#0dffffff"));
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The outline is rebuilt from scratch on each draw.
        mPath.reset();
        mPath.moveTo(0,0);
        mPath.lineTo(0,height);
        // The control point sits at the bottom centre, and the curve ends on the top edge 30dp
        // short of the right edge; with a width of 300px at density 2, it ends at (240, 0).
        mPath.quadTo(width/2f,height,width - dp2px(30),0);
        // Returning to the origin closes the region along the top edge.
        mPath.lineTo(0,0);
        //画三角形
        canvas.drawPath(mPath,mPaint);
    }

    private float dp2px(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,getResources().getDisplayMetrics());
    }
}
