/*
 * Draws one rounded rectangle through a BlurMaskFilter to give it a glow or shadow. The corner
 * radius, colors, blur radius and blur mode come from XML attributes. OUTER mode paints with the
 * shadow color, and every other mode paints with the solid color. The rectangle is inset by the
 * blur radius when the size changes, which leaves room for the blur inside the view.
 */
package com.garrenex.core.widget;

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

import com.garrenex.core.R;

/**
 * 模仿MaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);//NORMAL、SOLID、INNER、OUTER
 */
public class BlurView extends View {
    private Paint mPaint;
    private float mRaduis; //放在里面的圆角
    private float mBlureRaduis; //阴影半径或者内发光半径
    private RectF mRectF; //放在里面的圆角矩形

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BlurView);
        //初始化各项属性
        mRaduis = a.getDimension(R.styleable.BlurView_bv_raduis, 0f);
        // Both colors default to transparent, so without these attributes nothing visible is
        // drawn.
        int shadColor = a.getColor(R.styleable.BlurView_bv_color_shadow, Color.TRANSPARENT);
        int solidColor = a.getColor(R.styleable.BlurView_bv_color_solide, Color.TRANSPARENT);
        // The blur radius defaults to 8dp converted to pixels.
        mBlureRaduis = a.getDimension(R.styleable.BlurView_bv_blur_raduis, dp2px(8));
        // Mode values 0, 1 and 2 select NORMAL, SOLID and OUTER; any other value gives INNER.
        int blurMode = a.getInt(R.styleable.BlurView_bv_blur_mode, 2); //默认是外发光
        a.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        BlurMaskFilter.Blur blur = getBlurMode(blurMode);
        if (blur == BlurMaskFilter.Blur.OUTER) {
            mPaint.setColor(shadColor);
        } else {
            mPaint.setColor(solidColor);
        }
        mPaint.setMaskFilter(new BlurMaskFilter(mBlureRaduis, blur));
        //使用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setSolidColor(int color) {
        // Replaces the paint color whatever the blur mode, so in OUTER mode it overrides the
        // shadow color too.
        mPaint.setColor(color);
        invalidate();
    }

    //由于阴影会出去一部分，所以这里要减去半径的部分
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Every side is inset by one blur radius, e.g. w=100 with
        // radius 8 gives left 8 and right 92.
        mRectF = new RectF(mBlureRaduis, mBlureRaduis, w - mBlureRaduis, h - mBlureRaduis);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both corner radii use the same value, so corners are circular arcs, and a radius of 0
        // gives square corners.
        canvas.drawRoundRect(mRectF, mRaduis, mRaduis, mPaint);
    }

    //获得模糊模式
    private BlurMaskFilter.Blur getBlurMode(int blurMode) {
        switch (blurMode) {
            case 0:
                return BlurMaskFilter.Blur.NORMAL;
            case 1:
                return BlurMaskFilter.Blur.SOLID;
            case 2:
                return BlurMaskFilter.Blur.OUTER;
        }
        return BlurMaskFilter.Blur.INNER;
    }

    public float getRectRadius() {
        return mRaduis;
    }

    /**
     * Returns the blur radius, which is also the inset on each side.
     */
    public float getShadRadius() {
        return mBlureRaduis;
    }


    //dp 转 px
    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
