/*
 * Draws a circular badge inside a thin ring, showing a score followed by 分, or a short dash when
 * no score is set. showScore stores the score and maps a color code starting with # through
 * resolveGradeColor. That method swaps any code containing a listed hex fragment for the fixed
 * brand color and parses all other codes. onDraw reuses one Paint for the text or dash and then
 * for the ring, so it resets the style and color on every draw.
 */
package com.garrenex.zcloud.view.ability;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

public class AbilityScoreView extends View {

    private int mTextColor = Color.parseColor("#E60026");
    private int mDefaultColor = Color.parseColor("#757575");
    private Paint mTextPaint = new Paint();
    private Rect mTextBound;
    /**
     * Null means no score yet, and onDraw then draws the dash in mDefaultColor.
     */
    private Integer mScore;

    public AbilityScoreView(Context context) {
        this(context, null);
    }

    public AbilityScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbilityScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setAntiAlias(true);
        mTextBound = new Rect();
    }

    public void showScore(Integer score, String  code) {
        mScore = score;
        // A null, empty or non-# code keeps the previous color, and so does a parse failure, which
        // is caught and printed.
        if (code != null && !code.isEmpty()&&code.startsWith("#")) {
            try {
                mTextColor = resolveGradeColor(code);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        invalidate();
    }

    /**
     * 旧的绿色系颜色统一为品牌色；其余颜色正常 parse。
     */
    private static int resolveGradeColor(String colorHex) {
        if (isLegacyBrandGreenHex(colorHex)) {
            return Color.parseColor("#E60026");
        }
        return Color.parseColor(colorHex);
    }

    private static boolean isLegacyBrandGreenHex(String colorHex) {
        // Strings shorter than four characters never match. The check tests for substrings after
        // upper-casing, so "#31b77a" contains 31B77 and counts as a match.
        if (colorHex == null || colorHex.length() < 4) {
            return false;
        }
        String upper = colorHex.toUpperCase(Locale.US);
        return upper.contains("30B87")
                || upper.contains("31B77")
                || upper.contains("32B97")
                || upper.contains("00BC69")
                || upper.contains("1CB967")
                || upper.contains("4BD763")
                || upper.contains("14C156")
                || upper.contains("159B64")
                || upper.contains("88D3AC")
                || upper.contains("2EAD69");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        float r = w / 2.0F;
        float borderW = dp2px(0.5F);

        // Reset to FILL because the previous draw left the shared paint in STROKE mode for the
        // ring.
        mTextPaint.setStyle(Paint.Style.FILL);
        if (mScore != null){
            mTextPaint.setColor(mTextColor);
            String txt = mScore + "分";
            mTextPaint.setFakeBoldText(true);
            mTextPaint.setTextSize(dp2sp(14));
            mTextPaint.getTextBounds(txt, 0, txt.length(), mTextBound);
            // x centers the text bounds horizontally. The baseline sits half the bounds height
            // below the middle, which roughly centers the glyphs vertically.
            canvas.drawText(txt, r - mTextBound.width() / 2.0F, h / 2.0F + mTextBound.height() / 2.0F, mTextPaint);
        } else {
            mTextPaint.setColor(mDefaultColor);
            float y = h / 2.0F - borderW / 2;
            // The dash spans the middle third of the width: with width 90, r is 45 and the line
            // runs from x 30 to 60.
            canvas.drawLine(r / 3 * 2, y, r / 3 * 4, y, mTextPaint);
        }

        mTextPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setStrokeWidth(borderW);
        // The radius is reduced by half the stroke width so the ring's outer edge stays inside the
        // view.
        canvas.drawCircle(r, r, r - borderW / 2, mTextPaint);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getContext().getResources().getDisplayMetrics());
    }

    private float dp2sp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                dp,
                getContext().getResources().getDisplayMetrics());
    }
}
