/*
 * Draws a horizontal bar split into a fixed-width short segment and a long segment that fills the
 * rest, each in its own colour. An attribute chooses whether the short part is on the left or the
 * right. Sizes cached in onSizeChanged drive the rectangles in onDraw.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garrenex.core.R;

public class DividerView extends View {

    private Paint mPaint;
    private int mLeftColor;
    private int mRightColor;
    /**
     * When true, mLeftWidth sets the short left segment. When false, mRightWidth sets the short
     * right segment. Only one width is used for each layout.
     */
    private boolean mIsShortAtLeft;
    private float mLeftWidth;
    private float mRightWidth;
    private Rect mLeftRect;
    private Rect mRightRect;
    private int mWidth;
    private int mHeight;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividerView);
        mIsShortAtLeft = typedArray.getBoolean(R.styleable.DividerView_div_short_at_left, true);
        // Defaults to 0, which is fully transparent, so unless set the left part shows whatever is
        // behind the view.
        mLeftColor = typedArray.getColor(R.styleable.DividerView_div_color_left, 0);
        mRightColor = typedArray.getColor(R.styleable.DividerView_div_color_right, Color.GRAY);
        mLeftWidth = typedArray.getDimension(R.styleable.DividerView_div_left_width, dp2px(10f));
        mRightWidth = typedArray.getDimension(R.styleable.DividerView_div_right_width, dp2px(10f));
        typedArray.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mLeftRect = new Rect();
        mRightRect = new Rect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached here because onDraw measures against these fields rather than getWidth/getHeight.
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIsShortAtLeft) {
            //左边短 右边长
            mLeftRect.set(0, 0, (int) mLeftWidth, mHeight);
            mPaint.setColor(mLeftColor);
            canvas.drawRect(mLeftRect, mPaint);
            mPaint.setColor(mRightColor);
            canvas.drawRect(mLeftWidth, 0, mWidth, mHeight, mPaint);
        } else {
            //右边短 左边长
            mRightRect.set((int) (mWidth - mRightWidth), 0, mWidth, mHeight);
            mPaint.setColor(mRightColor);
            canvas.drawRect(mRightRect, mPaint);
            mPaint.setColor(mLeftColor);
            canvas.drawRect(0, 0, mWidth - mRightWidth, mHeight, mPaint);
        }
    }


    /**
     * Converts dp to pixels using the display density, e.g. 10 dp at density 3 gives 30 px.
     */
    private float dp2px(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, getResources().getDisplayMetrics());
    }
}
