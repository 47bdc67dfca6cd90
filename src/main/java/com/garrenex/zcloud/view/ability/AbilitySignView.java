/*
 * Draws the empty signature placeholder: a gray 添加签名 label near the bottom, a light cross of two
 * rounded bars, and a dashed rounded frame. The label never changes, so its bounds are measured
 * once in the constructor. onDraw reuses a single Paint and RectF, switching the paint from fill
 * to dashed stroke for the frame.
 */
package com.garrenex.zcloud.view.ability;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class AbilitySignView extends View {

    private String mSign = "添加签名";
    private Paint mPaint = new Paint();
    private Rect mTextBound;
    private DashPathEffect mEffect;
    private RectF mCenterLine;
    private float mLineWith;
    private float mDashWidth;

    public AbilitySignView(Context context) {
        this(context, null);
    }

    public AbilitySignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbilitySignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                16, context.getResources().getDisplayMetrics()));
        mEffect = new DashPathEffect(new float[]{10, 5}, 0f);
        mTextBound = new Rect();
        // Measured once here because mSign is fixed. onDraw uses these bounds to center the label
        // horizontally.
        mPaint.getTextBounds(mSign, 0, mSign.length(), mTextBound);
        mCenterLine = new RectF();
        mLineWith = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
        mDashWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        mPaint.setStyle(Paint.Style.FILL);
        int textColor = Color.parseColor("#757575");
        mPaint.setColor(textColor);
        // Centered on the width, with the baseline 4 pixels above the bottom edge.
        canvas.drawText(mSign, w / 2f - mTextBound.width() / 2f, h - 4, mPaint);

        // 水平线
        mPaint.setColor(Color.parseColor("#EAEDEC"));
        // Bar positions come from the width alone. With w 120, the horizontal bar runs from x 20
        // to 100 around y 60, and the vertical bar mirrors it. The corner radius is half the 5dp
        // thickness, so the bar ends are fully round.
        mCenterLine.set(w / 6f, w / 2f - mLineWith / 2, w * 5 / 6f, w / 2f + mLineWith / 2);
        canvas.drawRoundRect(mCenterLine, mLineWith / 2, mLineWith / 2, mPaint);
        // 垂直线
        mCenterLine.set(w / 2f - mLineWith / 2, w / 6f, w / 2f + mLineWith / 2, w * 5 / 6f);
        canvas.drawRoundRect(mCenterLine, mLineWith / 2, mLineWith / 2, mPaint);


        mPaint.setPathEffect(mEffect);
        mPaint.setColor(textColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDashWidth);
        // 外框线
        mCenterLine.set(mDashWidth / 2, mDashWidth / 2, w - mDashWidth / 2, w - mDashWidth / 2);
        canvas.drawRoundRect(mCenterLine, mLineWith / 2, mLineWith / 2, mPaint);
    }
}
