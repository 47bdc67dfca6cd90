/*
 * Draws a numbered circle marking an answer position. The circle is either an outline in the given
 * colour with matching text, or a filled disc with white text. setAnswerInfo supplies the number,
 * colour and style and asks for a redraw. Until it is called the colour is 0 (fully transparent)
 * and no number is drawn.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * des:考试 答案位置展示
 */
public class ExamAnswerView extends View {

    private String mPosition;
    //是否充满
    private boolean mIsFill;
    private int mColor;
    private float mCircleWidth;
    private Paint.FontMetrics mMetrics;
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ExamAnswerView(Context context) {
        this(context, null);
    }

    public ExamAnswerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The font metrics are taken once here at 18sp. They stay valid because the text size is never
     * changed afterwards.
     */
    public ExamAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics()));
        mCircleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        mMetrics = new Paint.FontMetrics();
        mTextPaint.getFontMetrics(mMetrics);
    }

    /**
     * The position is zero-based, so position 0 is shown as "1".
     */
    public void setAnswerInfo(boolean fill, int position, int color) {
        this.mIsFill = fill;
        this.mPosition = String.valueOf(position + 1);
        this.mColor = color;
        invalidate();
    }

    /**
     * Takes the spec sizes as they are, whatever the mode, so the view fills whatever size its
     * parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mTextPaint.setColor(mColor);
        // The outline radius is pulled in by half the stroke, so the stroke stays inside the
        // bounds. For example, width 60 and stroke 2 give radius 29, and the stroke covers 28 to
        // 30. The style goes back to FILL so the number is not drawn as outlined glyphs.
        if (!mIsFill) {
            mTextPaint.setStrokeWidth(mCircleWidth);
            mTextPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(width / 2f, height / 2f, width / 2f - mCircleWidth / 2, mTextPaint);
            mTextPaint.setStyle(Paint.Style.FILL);
        } else {
            mTextPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(width / 2f, height / 2f, width / 2f, mTextPaint);
            mTextPaint.setColor(Color.WHITE);
        }
        if (mPosition == null) return;
        // Centres the text horizontally by its measured width. The vertical offset shifts the
        // baseline so the glyph box, from top to bottom metrics, sits centred on height/2.
        canvas.drawText(mPosition, width / 2f - mTextPaint.measureText(mPosition) / 2
                , height / 2f + (mMetrics.bottom - mMetrics.top) / 2 - mMetrics.descent
                , mTextPaint);
    }
}
