/*
 * Paints a soft glow from the view's top-left corner. A radial gradient centered at (0,0), with a
 * radius equal to the view height, fades from a translucent color to a fully transparent one. The
 * shader and the oval bounds are rebuilt in onSizeChanged, so onDraw only fills the oval.
 */
package com.garrenex.zcloud.fragment.me;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Function: me light view
 */
public class MeLightView extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();

    public MeLightView(Context context) {
        this(context, null);
    }

    public MeLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The oval is centered on (0,0) and reaches w and h in each direction, so only its
        // lower-right quarter falls inside the view.
        mRect.set(-w, -h, w, h);
        // CLAMP keeps the transparent end color beyond the radius, so any part of the oval farther
        // than h from the corner is drawn invisible.
        RadialGradient radialGradient = new RadialGradient(0, 0, (float)h,
                Color.parseColor("#99E7F1FD"), Color.parseColor("#00E7F1FD"), Shader.TileMode.CLAMP);
        mPaint.setShader(radialGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawOval(mRect, mPaint);
    }

}
