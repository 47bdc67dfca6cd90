/*
 * Shows a rating word for an average score, colored by band. The width is measured once in the
 * constructor from the label for the starting score of 10 and is kept through later calls, while
 * the height is the font's line height. setCurrentScore stores a new score and redraws.
 */
package com.garrenex.zcloud.activity.score;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 说明：评分结果显示
 */
public class ScoreEvaShowView extends View {

    private int mWidth;

    private Paint mPaint;

    private Paint.FontMetrics mMetrics;

    private float mAvgScore = 10;

    public ScoreEvaShowView(Context context) {
        this(context, null);
    }

    public ScoreEvaShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreEvaShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        mPaint.setTextSize(textSize);

        mMetrics = mPaint.getFontMetrics();
        // getScoreResultString also sets the paint color as a side effect, so this call both
        // measures the label and colors the paint.
        mWidth = (int) mPaint.measureText(getScoreResultString(mAvgScore));
    }

    public void setCurrentScore(float score) {
        mAvgScore = score;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mWidth, (int) (mMetrics.bottom - mMetrics.top));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getScoreResultString(mAvgScore);
        // Scores of 0 or below give an empty string, so nothing is drawn for them.
        if (text.length() > 0) {
            float startY = getMeasuredHeight() / 2f + (mMetrics.bottom - mMetrics.top) / 2 - mMetrics.descent;
            canvas.drawText(text, 0, startY, mPaint);
        }
    }

    /**
     * Bands are checked from the top down by lower bound, so 7.5 fails the 10 and 8 checks and
     * lands in the 6 band; the empty case leaves the paint color as it was.
     */
    private String getScoreResultString(float score) {
        if (score >= 10) {
            mPaint.setColor(Color.parseColor("#E60026"));
            return "很好";
        } else if (score >= 8) {
            mPaint.setColor(Color.parseColor("#FFAE12"));
            return "好";
        } else if (score >= 6) {
            mPaint.setColor(Color.parseColor("#FFAE12"));
            return "一般";
        } else if (score >= 4) {
            mPaint.setColor(Color.parseColor("#ADADAD"));
            return "差";
        } else if (score > 0) {
            mPaint.setColor(Color.parseColor("#ADADAD"));
            return "很差";
        } else {
            return "";
        }
    }
}
