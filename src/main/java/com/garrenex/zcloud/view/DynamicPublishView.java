/*
 * Draws a round publish button by hand: a grey blurred shadow along the upper half, a white wedge
 * painted over it, then a green disc with an edit icon centered on it. The icon bitmap, paint,
 * blur filter and rectangle are created once in the constructor and reused by every onDraw.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrenex.zcloud.R;

/**
 *  动态发布
 */
public class DynamicPublishView extends View {

    private Paint mPaint;
    private RectF mRect;
    private MaskFilter mMaskFilter;
    private float mRadius;
    private Bitmap mBitmap;

    public DynamicPublishView(Context context) {
        this(context, null);
    }

    public DynamicPublishView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicPublishView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_dynamic_edit);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mRadius = dp2px(3);
        mMaskFilter = new BlurMaskFilter(dp2px(3), BlurMaskFilter.Blur.OUTER);
        mRect = new RectF();
        // BlurMaskFilter is not drawn under hardware acceleration, so the view uses a software
        // layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        /*
         * 绘制灰色阴影
         */
        mPaint.setColor(Color.parseColor("#DCDCDC"));
        mPaint.setMaskFilter(mMaskFilter);
        // Inset by the 3dp radius on every side, which leaves room inside the view for the blur
        // that OUTER draws outside the shape.
        mRect.set(mRadius, mRadius, w - mRadius, h - mRadius);
        // Starting at -180 and sweeping 180 degrees covers the upper half, from the left through
        // the top to the right; with the OUTER blur only the halo outside that shape is drawn.
        canvas.drawArc(mRect, -180, 180, false, mPaint);
        /*
         *  绘制切边
         */
        mPaint.setMaskFilter(null);
        mPaint.setColor(Color.WHITE);
        // Filled from the center, this wedge starts 5 degrees below the left end and ends 5
        // degrees below the right, 190 degrees in all.
        canvas.drawArc(mRect, -185, 190, true, mPaint);
        /*
         * 绘制主体
         */
        mPaint.setColor(Color.parseColor("#30B871"));
        float centerX = w / 2f, centerY = h / 2f;

        // The radius is half the width less 11dp; for a 60dp-wide view that gives 19dp.
        canvas.drawCircle(centerX, centerY, centerX - dp2px(11), mPaint);
        canvas.drawBitmap(mBitmap, centerX - mBitmap.getWidth() / 2f, centerY - mBitmap.getHeight() / 2f, null);
    }

    private float dp2px(float dp) {
        // Converts with the display density; for example, 3dp at density 2.0 gives 6px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
