/*
 * Fills the whole view with white, except that the top edge is a single upward curve rather than a
 * straight line. The curve starts and ends 35dp down at the left and right edges, with its control
 * point at the top center. The path is rebuilt on every draw from the current measured size.
 */
package com.garrenex.core.widget.medal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class MedalWhiteBgView extends View {
    private Paint mPaint = new Paint();
    private Path mPath;

    public MedalWhiteBgView(Context context) {
        this(context, null);
    }

    public MedalWhiteBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MedalWhiteBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        // Reusing one Path and resetting it avoids allocating during draw and stops earlier
        // outlines from building up.
        mPath.reset();
        // Both ends sit at 35dp; the quadratic curve's midpoint is at 0.25·35 + 0.5·0 + 0.25·35 =
        // 17.5dp, so the arc never reaches the top of the view.
        mPath.moveTo(0, dp2px(35));
        mPath.quadTo(width / 2f, 0f, width, dp2px(35));
        mPath.lineTo(width, height);
        mPath.lineTo(0, height);
        mPath.lineTo(0, dp2px(35));
        // The default Paint style fills the closed outline.
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Converts using the display density, e.g. 35dp at density 3 gives 105px.
     */
    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
