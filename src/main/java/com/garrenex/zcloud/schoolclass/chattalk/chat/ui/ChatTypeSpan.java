/*
 * Replaces a span of text with a small label badge: the label comes from a type code from "1" to
 * "5", drawn as white bold text on a rounded gradient shape. The label and its width are fixed in
 * the constructor. getSize reports the room the badge needs, and draw paints the shape and then
 * the text. draw uses the rectangle that getSize creates, so the text layout must call getSize
 * before draw. Text size and dp values come from the application context's display metrics.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.zcloud.ZyApp;

public class ChatTypeSpan extends ReplacementSpan {
    private String mType;
    private Path mPath;
    private Paint mTextPaint;
    private String mText;
    private RectF mRectF;
    private float[] corner;
    private Paint.FontMetrics mMetrics;
    private float mTextWidth;
    private LinearGradient mShader;
    private String mIsSchool;

    public ChatTypeSpan(String type) {
        mType = type;
        // Null or unknown type codes give an empty label, which has a width of 0.
        mText = getTypeString(type);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, ZyApp.appContext.getResources().getDisplayMetrics()));
        mPath = new Path();
        mTextPaint.setFakeBoldText(true);
        mTextWidth = mTextPaint.measureText(mText);
        mMetrics = mTextPaint.getFontMetrics();

        float temp2 = dp2px(2.5f);
        float temp6 = dp2px(10f);
        // Corners go in top-left, top-right, bottom-right, bottom-left order. Top-left and
        // bottom-right get 2.5 dp, and the other two get 10 dp.
        corner = new float[]{temp2, temp2, temp6, temp6, temp2, temp2, temp6, temp6};
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Reserves the text width plus 11 dp. The shape drawn is only text width plus 6 dp wide,
        // so 5 dp of space is left after the badge. An empty label still takes 11 dp.
        mRectF = new RectF();
        return (int) (mTextWidth + dp2px(11.0f));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float textHeight = mMetrics.bottom - mMetrics.top;
        // The shape runs from 1 dp above a full line height over the baseline y down to y plus the
        // descent. It is anchored at x 0 of the canvas, and the x argument is not used.
        mRectF.set(0, y - textHeight - dp2px(1), mTextWidth + dp2px(6.0f), y + mMetrics.descent);
        // mPath is reset first, so each draw holds only the current rectangle.
        mPath.reset();
        mPath.addRoundRect(mRectF, corner, Path.Direction.CW);
        if ("2".equals(mType)) {
            // The gradient is built once, from the first draw's rectangle, and reused on later
            // draws. For a type outside "1" to "5" no shader is set, and the shape takes the
            // paint's current color.
            if (mShader == null) {
                mShader = new LinearGradient(mRectF.left, mRectF.top, mRectF.right, mRectF.bottom,
                        Color.parseColor("#00B3FF"), Color.parseColor("#4477FF"), Shader.TileMode.CLAMP);
            }
            mTextPaint.setShader(mShader);
        } else if ("1".equals(mType)) {
            if (mShader == null) {
                mShader = new LinearGradient(mRectF.left, mRectF.top, mRectF.right, mRectF.bottom,
                        Color.parseColor("#3AD8CD"), Color.parseColor("#33C378"), Shader.TileMode.CLAMP);
            }
            mTextPaint.setShader(mShader);
        } else if ("3".equals(mType)) {
            if (mShader == null) {
                mShader = new LinearGradient(mRectF.left, mRectF.top, mRectF.right, mRectF.bottom,
                        Color.parseColor("#FF3D20"), Color.parseColor("#FFD900"), Shader.TileMode.CLAMP);
            }
            mTextPaint.setShader(mShader);
        } else if ("4".equals(mType)) {
            if (mShader == null) {
                mShader = new LinearGradient(mRectF.left, mRectF.top, mRectF.right, mRectF.bottom,
                        Color.parseColor("#00F9D8"), Color.parseColor("#06BCF8"), Shader.TileMode.CLAMP);
            }
            mTextPaint.setShader(mShader);
        } else if("5".equals(mType)){
            if (mShader == null) {
                mShader = new LinearGradient(mRectF.left, mRectF.top, mRectF.right, mRectF.bottom,
                        Color.parseColor("#FF6D0E"), Color.parseColor("#FF1B8B"), Shader.TileMode.CLAMP);
            }
            mTextPaint.setShader(mShader);
        }
        canvas.drawPath(mPath, mTextPaint);
        // The shader is cleared before the label so the text is solid white over the gradient. The
        // text starts 3 dp in, with its baseline one descent above y, to match the shape's bottom.
        mTextPaint.setShader(null);
        mTextPaint.setColor(0xFFFFFFFF);
        canvas.drawText(mText, dp2px(3.0f), y - mMetrics.descent, mTextPaint);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ZyApp.appContext.getResources().getDisplayMetrics());
    }

    private String getTypeString(String type){
        // Maps codes "1" to "5" to their labels, and any other value to an empty string.
        if (type ==null) return "";
        String result = "";
        switch (type){
            case "1"://议题
                result = "议题";
                break;
            case "2"://作业
                result = "作业";
                break;
            case "3"://考试
                result = "考试";
                break;
            case "4"://课程
                result = "课程";
                break;
            case "5"://评分
                result = "评分";
                break;
        }
        return result;
    }
}
