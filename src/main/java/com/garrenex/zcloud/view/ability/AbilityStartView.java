/*
 * A text button for starting a test, drawn as a pill. onDraw paints a blurred outer glow in the
 * theme color, then a filled pill, and finally lets the TextView draw its text on top. setSelect
 * makes the fill white and the text the theme color, or the reverse when deselected.
 * setFullBackColor replaces the theme color.
 */
package com.garrenex.zcloud.view.ability;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrenex.zcloud.R;

/**
 * 描述：测试开始的按钮样式
 */
public class AbilityStartView extends AppCompatTextView{

    private Paint mPaint, mInnerPaint;
    private int mThemeColor;
    private float mShadeRadius;
    private RectF mRect;
    private boolean mIsSelected;

    public AbilityStartView(Context context) {
        this(context, null);
    }

    public AbilityStartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbilityStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AbilityStartView);
        // Index 0 of the AbilityStartView styleable is the theme color.
        mThemeColor = typedArray.getColor(0, Color.parseColor("#E60026"));
        typedArray.recycle();
        mShadeRadius = dp2px(2);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // OUTER blur paints only outside the shape's edge, which gives a glow. A software layer is
        // set so the mask filter is rendered.
        mPaint.setMaskFilter(new BlurMaskFilter(mShadeRadius, BlurMaskFilter.Blur.OUTER));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        mRect = new RectF();
    }

    /**
     * Only the pill colors change here. The text color keeps its value until setSelect runs again.
     */
    public void setFullBackColor(int color){
        mThemeColor = color;
        invalidate();
    }

    public void setSelect(boolean isSelected) {
        mIsSelected = isSelected;
        invalidate();
        setTextColor(isSelected ? mThemeColor : Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        float r = h / 2f;  // 圆角半径
        // Inset by the blur radius on every side so the glow fits inside the view.
        mRect.set(mShadeRadius, mShadeRadius, w - mShadeRadius, h - mShadeRadius);
        mPaint.setColor(mThemeColor);
        canvas.drawRoundRect(mRect, r, r, mPaint);

        if (mIsSelected) {
            mInnerPaint.setColor(Color.WHITE);
        } else {
            mInnerPaint.setColor(mThemeColor);
        }
        mRect.set(mShadeRadius, mShadeRadius, w - mShadeRadius, h - mShadeRadius);
        canvas.drawRoundRect(mRect, r - mShadeRadius, r - mShadeRadius, mInnerPaint);

        // Called last so the text is drawn over both background layers.
        super.onDraw(canvas);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getContext().getResources().getDisplayMetrics());
    }
}
