/*
 * Fills the view with a vertical green gradient whose top edge is a curve bulging upward.
 * onSizeChanged rebuilds the gradient for the new height. onDraw rebuilds the path from the
 * measured size on every draw and fills it with that gradient.
 */
package com.garrenex.zcloud.growthguide.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class NGrowthGuideBgView extends View {
    private Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LinearGradient mGradient;
    private Path mPath = new Path();

    public NGrowthGuideBgView(Context context){
        this(context,null);
    }
    public NGrowthGuideBgView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }
    public NGrowthGuideBgView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from top to bottom over the full height, and CLAMP holds the end
        // colours beyond it.
        mGradient = new LinearGradient(0,0,0,h,Color.parseColor("#78E19D"),Color.parseColor("#2B8847"), Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        mPath.reset();
        // Both sides start 20dp below the top, and the control point 20dp above the top pulls the
        // midpoint of the curve to (20 - 40 + 20) / 4 = 0, the very top edge. The corners above
        // the curve stay unpainted.
        mPath.moveTo(0,dp2px(20));
        mPath.quadTo(width/2f,-dp2px(20),width,dp2px(20));
        mPath.lineTo(width,height);
        mPath.lineTo(0,height);
        mPath.close();

        mBgPaint.setShader(mGradient);
        canvas.drawPath(mPath,mBgPaint);
    }

    /**
     * Converts dp to pixels using the current display density.
     */
    private float dp2px(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,getContext().getResources().getDisplayMetrics());
    }
}
