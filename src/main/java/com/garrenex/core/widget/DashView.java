/*
 * Draws a horizontal dashed line that fills the view's height, in a colour taken from a styled
 * attribute (grey by default), with 10 px dashes and 5 px gaps.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garrenex.core.R;

public class DashView extends View {
    private Paint mPaint;
    private int mDashColor ;

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        mDashColor = typedArray.getColor(R.styleable.DashView_ds_color, Color.parseColor("#757575"));
        typedArray.recycle();
        // Renders this view in software so the dash path effect is applied to drawLine.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mDashColor);
        mPaint.setPathEffect(new DashPathEffect(new float[]{10,5}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        // Uses the whole view height as the stroke width and draws at the vertical centre, so each
        // dash fills the view top to bottom.
        mPaint.setStrokeWidth(getHeight());
        canvas.drawLine(0, y, getWidth(), y, mPaint);
    }
}
