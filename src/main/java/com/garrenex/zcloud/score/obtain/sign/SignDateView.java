/*
 * A text view for a sign-in date that, once marked signed through setSignStatus, paints an orange
 * filled circle with a white tick behind its text. The flag change triggers a redraw. onDraw
 * creates its paint and path lazily, reuses them on every draw, and paints the decoration before
 * the normal text so the text stays on top.
 */
package com.garrenex.zcloud.score.obtain.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * desc   :签到日期
 */

public class SignDateView extends AppCompatTextView {

    /**
     * Defaults to false, so a new view draws only its text until setSignStatus(true) is called.
     */
    private boolean mIsSign;
    private Paint mPaint;
    private Path mPath;

    public SignDateView(Context context) {
        this(context, null);
    }

    public SignDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //设置签到状态
    public void setSignStatus(boolean isSign) {
        this.mIsSign = isSign;
        // A redraw is requested because onDraw is the only place that reads the flag; without it,
        // the change shows only at the next unrelated redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIsSign) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            //画圆
            if (mPaint == null) {
                mPaint = new Paint();
                mPaint.setAntiAlias(true);
            }
            // Style and colour are set again on every draw because the tick step below leaves the
            // shared paint white and in STROKE mode.
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaint.setColor(Color.parseColor("#FFB32B"));
            // Half the smaller side keeps the circle inside the view; a 40x60px view gets r = 20
            // centred at (20, 30).
            float r = Math.min(width, height) / 2f;
            canvas.drawCircle(width / 2f, height / 2f, r, mPaint);
            //画对号
            if (mPath == null) mPath = new Path();
            mPath.reset();
            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp2px(1.5f));
            // The tick is placed from the bottom edge in dp, so it sits near the bottom rather
            // than being centred; the path is reset on each draw so only the current tick is drawn.
            mPath.moveTo(width / 2f - dp2px(5), height - dp2px(8));
            mPath.lineTo(width / 2f - dp2px(2), height - dp2px(5));
            mPath.lineTo(width / 2f + dp2px(6), height - dp2px(10));
            canvas.drawPath(mPath, mPaint);
        }

        // Called last so the date text is painted over the circle and tick.
        super.onDraw(canvas);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
