/*
 * Draws one color swatch for the signature background picker. It is a filled circle in the
 * configured color, plus an outer ring in the selection color after setThisColor(true). Nothing is
 * drawn unless the measured size is square. Colors and ring width come from the
 * AbilitySignSelectView styleable, and getCurrentColor gives the swatch color to callers.
 */
package com.garrenex.zcloud.view.ability;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garrenex.zcloud.R;

/**
 * 描述：能力测评的签名背景色选择背景
 */
public class AbilitySignSelectView extends View {

    private Paint mPaint;
    private float mSpaceWidth;
    private boolean mIsSelected;
    private int mCircleColor;
    private int mSelectColor;
    private float mCircleWidth;

    public AbilitySignSelectView(Context context) {
        this(context, null);
    }

    public AbilitySignSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbilitySignSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AbilitySignSelectView);
        // Attributes are read by index within the styleable: 0 is the ring width, 1 the swatch
        // color and 2 the selection color.
        mCircleColor = typedArray.getColor(1, Color.BLACK);
        mSelectColor = typedArray.getColor(2, Color.parseColor("#E60026"));
        mCircleWidth = typedArray.getDimension(0, 0);
        typedArray.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mSpaceWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    public void setThisColor(boolean isSelectThis) {
        mIsSelected = isSelectThis;
        invalidate();
    }

    public boolean isSelectThisColor() {
        return mIsSelected;
    }

    /**
     * Returns the swatch color whether or not this view is selected.
     */
    public int getCurrentColor() {
        return mCircleColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (w != h) {
            // 不是正方形
            return;
        }

        float r = w / 2.0F;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.FILL);
        // The fill radius leaves a 4dp gap plus the ring width. With w 40px, a gap of 8px and a
        // ring of 2px, the fill radius is 10, and the ring, centered at radius 19, covers 18 to
        // 20.
        canvas.drawCircle(r, r, r - mSpaceWidth - mCircleWidth, mPaint);
        if (mIsSelected) {
            mPaint.setColor(mSelectColor);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mCircleWidth);
            float sr = r - mCircleWidth / 2;
            canvas.drawCircle(r, r, sr, mPaint);
        }
    }
}
