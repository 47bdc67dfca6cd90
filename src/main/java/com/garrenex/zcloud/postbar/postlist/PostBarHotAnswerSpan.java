/*
 * Draws a fixed bold white label on a gradient badge, in place of whatever text the span covers.
 * The constructor measures the label once. getSize reserves its width plus padding and a gap, and
 * draw rebuilds the badge path on each call. Both use the span's own paint, so the TextView's
 * paint never affects the badge.
 */
package com.garrenex.zcloud.postbar.postlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 超话文字
 */

public class PostBarHotAnswerSpan extends ReplacementSpan {

    private Paint mPaint;
    private Path mPath;
    private RectF mRectF;

    private Context mContext;

    private int mPaddingLeft;
    private int mPaddingTop;

    private String mText = "问答";

    private Shader mShader;

    private Rect mTextBound;

    public PostBarHotAnswerSpan(Context context) {
        this.mContext = context;
        this.mPaddingLeft = UIUtil.dip2px(mContext, 3);
        this.mPaddingTop = UIUtil.dip2px(mContext, 2.5);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPath = new Path();
        mTextBound = new Rect();
        mRectF = new RectF();
        // Size and bold must be set before getTextBounds so the measured bounds match the drawn
        // text.
        mPaint.setTextSize(UIUtil.sp2px(mContext, 12));
        mPaint.setFakeBoldText(true);
        mPaint.getTextBounds(mText, 0, mText.length(), mTextBound);

        //Shader
        mShader = new LinearGradient(0, 0, mTextBound.width() + mPaddingLeft * 2, mTextBound.height() + mPaddingTop * 2,
                Color.parseColor("#3AD8CD"), Color.parseColor("#33C378"),
                Shader.TileMode.CLAMP);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Example at density 2 with a 48px label: 48 + 2 × 6 + 10 = 70. fm is left alone, so the
        // line height is not changed.
        return mTextBound.width() + mPaddingLeft * 2 + UIUtil.dip2px(mContext, 5);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        int height = bottom - top;
        // Offset from the centre to the baseline; with top -12 and bottom 3 it is 7.5 - 3 = 4.5.
        float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        int leftTopRadius = UIUtil.dip2px(mContext, 2);
        int rightTopRadius = UIUtil.dip2px(mContext, 12);
        // Only this rect's width and height feed the path.
        mRectF.set(x, top, (mTextBound.width() + mPaddingLeft * 2), bottom);
        // The path is built from 0,0 rather than from x and top, and is reset before each draw.
        mPath.reset();
        // The top-left and bottom-right corners use the 2dp radius, and the bottom-left and
        // top-right corners the 12dp one, each drawn as a quadratic curve.
        mPath.moveTo(leftTopRadius, 0);
        mPath.quadTo(0, 0, 0, leftTopRadius);
        mPath.lineTo(0, mRectF.height() - rightTopRadius);
        mPath.quadTo(0, mRectF.height(), rightTopRadius, mRectF.height());
        mPath.lineTo(mRectF.width() - leftTopRadius, mRectF.height());
        mPath.quadTo(mRectF.width(), mRectF.height(), mRectF.width(), mRectF.height() - leftTopRadius);
        mPath.lineTo(mRectF.width(), mRectF.height() - rightTopRadius);
        mPath.quadTo(mRectF.width(), 0, mRectF.width() - rightTopRadius, 0);
        mPath.lineTo(leftTopRadius, 0);

        //画背景
        mPaint.setShader(mShader);
        canvas.drawPath(mPath, mPaint);
        // The shader is cleared so the text is solid white, because mPaint keeps its state between
        // draws.
        mPaint.setShader(null);
        mPaint.setColor(Color.WHITE);
        canvas.drawText(mText, x + mPaddingLeft, height / 2f + baseline, mPaint);
    }
}
