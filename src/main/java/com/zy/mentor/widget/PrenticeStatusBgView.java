/*
 * A view that paints a left-to-right gradient rounded rectangle over its full size. Start colour,
 * end colour, corner radius and a full-round flag come from XML. setBgColor can later replace them
 * and redraw, or turn drawing off entirely. onSizeChanged keeps mRectF equal to the view bounds,
 * and onDraw builds the gradient across that rectangle's width.
 */
package com.zy.mentor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.zy.mentor.R;

public class PrenticeStatusBgView extends View {
    private int mStartColor, mEndColor;
    private float mRadius;
    private Paint mPaint;
    private RectF mRectF;
    private boolean mIsAllRound; //true:全圆角
    private boolean mIsDraw = true;

    public PrenticeStatusBgView(Context context) {
        this(context, null);
    }

    public PrenticeStatusBgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrenticeStatusBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PrenticeStatusBgView);
        mIsAllRound = attributes.getBoolean(R.styleable.PrenticeStatusBgView_psbv_all_radius, false);
        mRadius = attributes.getDimension(R.styleable.PrenticeStatusBgView_psbv_radius, 0);
        mStartColor = attributes.getColor(R.styleable.PrenticeStatusBgView_psbv_color_start, 0);
        mEndColor = attributes.getColor(R.styleable.PrenticeStatusBgView_psbv_color_end, 0);
        attributes.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mRectF = new RectF();
    }

    /**
     * A null or unparseable colour string leaves the previous colour in place, because the parse
     * exception is caught and printed.
     */
    public void setBgColor(boolean isDraw, boolean isAllRound, float radius, String startColor, String endColor) {
        this.mIsDraw = isDraw;
        this.mIsAllRound = isAllRound;
        if (startColor != null) {
            try {
                mStartColor = Color.parseColor(startColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (endColor != null) {
            try {
                mEndColor = Color.parseColor(endColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The radius is given in dp here, unlike the XML attribute, which is read as a dimension.
        // For example, 8dp at density 3 becomes 24 pixels.
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                radius, getResources().getDisplayMetrics());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRectF.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With drawing turned off, the view stays fully transparent.
        if (!mIsDraw) {
            return;
        }
        int height = getMeasuredHeight();
        //全圆角
        if (mIsAllRound) {
            // Full-round mode overwrites the stored radius with half the height, so a 60 pixel
            // tall view gets a radius of 30. The value stays overwritten until setBgColor sets it
            // again.
            mRadius = height / 2f;
        }
        // A new gradient is built on every draw, so colour changes from setBgColor appear on the
        // next draw. CLAMP keeps the end colours beyond the rectangle's edges.
        LinearGradient gradient = new LinearGradient(0, 0, mRectF.width(), 0, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        mPaint.setShader(gradient);
        canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
    }
}
