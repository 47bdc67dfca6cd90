/*
 * Draws a dashed outline with rounded corners that fills the view's measured bounds. The
 * constructor sets up one Paint for the whole life of the view: a stroke style, a stroke width of
 * 0.83 dp and a dash pattern. onDraw rebuilds the rectangle on every frame, so the outline follows
 * size changes. setDashColor changes only the paint colour and asks for a redraw.
 */
package com.garrenex.zcloud.view.suggest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class SuggestDashView extends View {

    private Paint mPaint;
    private RectF mRectF;
    /**
     * Only the first paint colour comes from this field; setDashColor writes to the paint and
     * leaves this field unchanged.
     */
    private int mDashColor =  Color.parseColor("#0089D0");

    public SuggestDashView(Context context) {
        this(context, null);
    }

    public SuggestDashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestDashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mDashColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp2px(0.83f));
        // The dash lengths are raw pixels, not dp: 10 px drawn, then a 5 px gap, starting at phase
        // 0, on every density.
        mPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0f));
        mRectF = new RectF();
    }

    public void setDashColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float cornerSize = dp2px(4.58f);
        float dashWidth = dp2px(0.83f);
        // The stroke is centred on the rectangle edge, so the rectangle is inset by half the
        // stroke to keep the line inside the view; at density 2 the stroke is 1.66 px and the
        // inset is 0.83 px on each side.
        mRectF.set(dashWidth/2, dashWidth/2, width - dashWidth/2, height - dashWidth/2);
        canvas.drawRoundRect(mRectF, cornerSize, cornerSize, mPaint);
    }

    private float dp2px(float dp) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Returns dp times the display density as a float, with no rounding.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }
}
