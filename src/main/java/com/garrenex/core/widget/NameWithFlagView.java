/*
 * Keeps the name and three flags in fields and rebuilds the whole text through render on every
 * setter. The setters can therefore be called in any order or repeated without doubling badges.
 * Each badge is a space plus its label, with a BadgeSpan that replaces the label's normal drawing
 * with a rounded colour patch and smaller white text. Badges always appear in the order V, 讲师, 导师.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A user's name followed by small badges: "V" for a VIP, "讲师" for a lecturer, "导师" for the
 * class mentor ("1" sets the VIP and lecturer flags).
 */
public class NameWithFlagView extends AppCompatTextView {
    private CharSequence mName = "";
    private boolean mVip;
    private boolean mLecturer;
    private boolean mMaster;

    public NameWithFlagView(Context context) {
        super(context);
    }

    public NameWithFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NameWithFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNameValue(CharSequence name) {
        mName = name == null ? "" : name;
        render();
    }

    /**
     * Only the exact string "1" sets a flag; null, "0", "true" or " 1" leave it off.
     */
    public void setNameFlag(String isVip, String isLecturer) {
        mVip = "1".equals(isVip);
        mLecturer = "1".equals(isLecturer);
        render();
    }

    public void setIsMaster(boolean isMaster) {
        mMaster = isMaster;
        render();
    }

    private void render() {
        // A new builder is made from mName each time, so old badges never carry over. Spans in the
        // name are copied along.
        SpannableStringBuilder builder = new SpannableStringBuilder(mName);
        if (mVip) addBadge(builder, "V", Color.parseColor("#F5A623"));
        if (mLecturer) addBadge(builder, "讲师", Color.parseColor("#3A8EE6"));
        if (mMaster) addBadge(builder, "导师", Color.parseColor("#E60026"));
        setText(builder);
    }

    private void addBadge(SpannableStringBuilder builder, String label, int color) {
        // The space is appended before start, so it stays an ordinary gap outside the badge.
        builder.append(' ');
        int start = builder.length();
        builder.append(label);
        // Density is passed in so the span can turn its dp paddings into pixels without a Context.
        builder.setSpan(new BadgeSpan(color, getResources().getDisplayMetrics().density), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The label in white on a rounded patch of the badge colour, in a smaller size.
     */
    private static class BadgeSpan extends ReplacementSpan {
        private final int mColor;
        private final float mDensity;

        BadgeSpan(int color, float density) {
            mColor = color;
            mDensity = density;
        }

        private Paint badgePaint(Paint paint) {
            // Copies the TextView's paint so font and style carry over, and changes only the size
            // to 70%. The original paint is not modified.
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * 0.7f);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The width is the label at the smaller size plus 8dp: a 2dp gap before the patch,
            // then 3dp of inner padding on each side. On density 2, a 30 px label gives 46. fm is
            // left unchanged, so the line height follows the normal text.
            return Math.round(badgePaint(paint).measureText(text, start, end) + 8 * mDensity);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = badgePaint(paint);
            float width = p.measureText(text, start, end) + 8 * mDensity;
            Paint.FontMetrics fm = p.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            // cy is the middle of the line box; the patch is one text height tall and centred on
            // it.
            float cy = (top + bottom) / 2f;
            RectF rect = new RectF(x + 2 * mDensity, cy - textHeight / 2, x + width, cy + textHeight / 2);
            p.setColor(mColor);
            canvas.drawRoundRect(rect, 3 * mDensity, 3 * mDensity, p);
            p.setColor(Color.WHITE);
            // Setting the baseline to cy minus the midpoint of ascent and descent centres the
            // glyphs on cy. For example, an ascent of -20 and a descent of 5 put the baseline at
            // cy + 7.5.
            canvas.drawText(text, start, end, rect.left + 3 * mDensity, cy - (fm.ascent + fm.descent) / 2, p);
        }
    }
}
