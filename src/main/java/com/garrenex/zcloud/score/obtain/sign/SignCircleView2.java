/*
 * Draws one faint white decorative circle anchored to the view's lower-left corner, with a radius
 * of two thirds of the view's width.
 */
package com.garrenex.zcloud.score.obtain.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * desc   :背景装饰圆形
 */

public class SignCircleView2 extends View {

    private Paint mPaint = new Paint();

    public SignCircleView2(Context context) {
        this(context, null);
    }

    public SignCircleView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignCircleView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#0dffffff"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Centring at (r, height - r) makes the circle touch the left and bottom edges; with a
        // width of 300px, r is 200px and the circle reaches x = 400, past the right edge.
        float r = width * 2 /3f;
        //画圆形
        canvas.drawCircle(r,height - r,r,mPaint);
    }
}
