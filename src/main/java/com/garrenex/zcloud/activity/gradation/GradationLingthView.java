/*
 * Fills a funnel-shaped polygon with a vertical gradient. The top edge spans the full width 30dp
 * down, and the sides narrow to a 100dp-wide bottom edge centered on the view's bottom.
 * onSizeChanged rebuilds the shader for the new height, and onDraw rebuilds the path from the
 * measured size on each draw.
 */
package com.garrenex.zcloud.activity.gradation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class GradationLingthView extends View {
    private Paint mPaint;
    private Path mPath;

    public GradationLingthView(Context context) {
        this(context, null);
    }

    public GradationLingthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradationLingthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient runs from fully transparent (color 0) at the top to the parsed color at the
        // bottom, and it is clamped outside that range.
        mPaint.setShader(new LinearGradient(0, 0, 0, h, 0, Color.parseColor("#0DE60026"),
                Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        mPath.reset();
        mPath.moveTo(0, dp2px(30));
        // At 400x200px and a density of 1, the points are (0,30), (150,200), (250,200) and
        // (400,30).
        mPath.lineTo(width / 2f - dp2px(50), height);
        mPath.lineTo(width / 2f + dp2px(50), height);
        mPath.lineTo(width, dp2px(30));
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }

    private float dp2px(float dp) {
        Resources r = getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }
}
