/*
 * Draws a green pill with a blurred grey halo behind the text, but only while the view is
 * selected. When unselected it paints nothing extra, so it looks like a plain text view. The
 * paint, blur filter and rectangle are built once in the constructor and reused on every draw.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * des:动态 类型view
 */
public class DynamicTypeView extends AppCompatTextView {

    //阴影颜色
    private int shadowColor = Color.parseColor("#6F867A");
    //状态颜色(选中)
    private int solidColor = Color.parseColor("#30B871");

    private MaskFilter mMaskFilter;
    private Paint mPaint;
    private float mBlureRaduis;
    private RectF mRectF;
    private float mRaduis;

    public DynamicTypeView(Context context) {
        this(context, null);
    }

    public DynamicTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The blur radius is converted to pixels once, so at density 2 it is 4 px. It serves as the
     * blur size and as the inset of the pill.
     */
    public DynamicTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBlureRaduis = dp2px(2);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //设置 图层 margin 参照上一步draw区域计算
        mMaskFilter = new BlurMaskFilter(mBlureRaduis, BlurMaskFilter.Blur.OUTER);
        //软件开启图层 4.0后（可根据runtime判断其他的开启方式）,使BlurMaskFilter的渲染失效的解决方案
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mRectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shapes are drawn before super.onDraw, so the text lands on top of the pill.
        if (isSelected()) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            // The corner radius is half the height, which turns the rectangle into a pill. For
            // example, a height of 40 gives a radius of 20.
            mRaduis = height / 2f;
            mPaint.setColor(shadowColor);
            mPaint.setMaskFilter(mMaskFilter);
            // The OUTER blur paints only outside the shape's edge, which leaves a soft halo. The
            // solid fill drawn next uses the same rectangle and covers the inside.
            mRectF.set(mBlureRaduis, mBlureRaduis, width - mBlureRaduis * 2, height - mBlureRaduis * 2);
            canvas.drawRoundRect(mRectF, mRaduis, mRaduis, mPaint);

            //绘制 正常背景
            mPaint.setColor(solidColor);
            mPaint.setMaskFilter(null);
            mRectF.set(mBlureRaduis, mBlureRaduis, width - mBlureRaduis * 2, height - mBlureRaduis * 2);
            canvas.drawRoundRect(mRectF, mRaduis, mRaduis, mPaint);
        }
        super.onDraw(canvas);
    }

    private float dp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
