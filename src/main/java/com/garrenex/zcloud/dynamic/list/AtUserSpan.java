/*
 * Draws a fixed replacement string in its own color in place of a span of text; getSize reserves
 * the string's measured width and draw paints it at the layout's baseline.
 */
package com.garrenex.zcloud.dynamic.list;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

public class AtUserSpan extends ReplacementSpan {

    //记录文字
    private String mReplaceText;
    //用来保存"矩形"边界
    private Rect mTextBound;
    //继承ReplacementSpan方式用来设置颜色
    private int mReplaceTextColor;

    /**
     * The given Rect is overwritten on each getSize call, not copied.
     */
    public AtUserSpan(String replaceText, int replaceTextColor, Rect rect) {
        mReplaceText = replaceText;
        mTextBound = rect;
        mReplaceTextColor = replaceTextColor;
    }

    /**
     * Height comes from the font metrics the layout already has, since fm is not changed here.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        //关键，获取文字范围
        paint.getTextBounds(mReplaceText, 0, mReplaceText.length(), mTextBound);
        //返回文字宽度
        return mTextBound.width();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //设置画笔颜色
        paint.setColor(mReplaceTextColor);
        //绘制文字，x，y为坐标
        canvas.drawText(mReplaceText, x, y, paint);
    }
}
