/*
 * A text view drawn as a pill-shaped button with a two-tone background. A full pill is painted in
 * the background colour, then a slightly shorter pill in the force colour is laid over it. This
 * leaves a strip of the background colour along the bottom edge. Colours come from XML attributes,
 * defaulting to black and blue, and setBtnColor replaces both and redraws.
 */
package com.zy.mentor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zy.mentor.R;

public class GrantBtnView extends AppCompatTextView {
    private int mBgColor;
    private Paint mPaint;
    private RectF mRectF;
    private int mForceColor;

    public GrantBtnView(Context context) {
        this(context, null);
    }

    public GrantBtnView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrantBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GrantBtnView);
        mBgColor = attributes.getColor(R.styleable.GrantBtnView_gbv_color_bg,Color.BLACK);
        mForceColor = attributes.getColor(R.styleable.GrantBtnView_gbv_color_force,Color.BLUE);
        attributes.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mRectF = new RectF();
    }

    public void setBtnColor(int bgColor, int forceColor) {
        this.mBgColor = bgColor;
        this.mForceColor = forceColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        mPaint.setColor(mBgColor);
        //整块绘制
        mRectF.set(0, 0, width, height);
        // A corner radius of half the height gives semicircular ends.
        canvas.drawRoundRect(mRectF, height / 2f, height / 2f, mPaint);
        //边框(底边)
        mRectF.bottom = height - dp2px(3);

        mPaint.setColor(mForceColor);
        canvas.drawRoundRect(mRectF, mRectF.height() / 2f, mRectF.height() / 2f, mPaint);

        // The superclass draws the text last, so the label appears above both pills.
        super.onDraw(canvas);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getContext().getResources().getDisplayMetrics());
    }
}
