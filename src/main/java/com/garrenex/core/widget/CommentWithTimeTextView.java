/*
 * Builds one spannable from a comment and an optional time and sets it as the text. setExpandHit
 * and updateForRecyclerView share that path; setExpandHit passes back the width stored by
 * setFutureWidth or by the last update. The LinkMovementMethod set in the constructor makes
 * ClickableSpans in the comment respond to taps.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A comment with its time after it, in small grey type. Links in the comment keep working.
 */
public class CommentWithTimeTextView extends AppCompatTextView {
    private int mFutureWidth;

    public CommentWithTimeTextView(Context context) {
        this(context, null);
    }

    public CommentWithTimeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CommentWithTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The width the text will have once laid out (kept for setExpandHit).
     */
    public void setFutureWidth(int width) {
        mFutureWidth = width;
    }

    public void setExpandHit(CharSequence text, String time) {
        updateForRecyclerView(text, time, mFutureWidth);
    }

    public void updateForRecyclerView(CharSequence text, String time, int futureWidth) {
        mFutureWidth = futureWidth;
        // Null text becomes empty, so a time can still be shown alone. The comment's own spans are
        // copied into the builder along with its chars.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // A null or empty time adds nothing, not even the two-space gap.
        if (time != null && !time.isEmpty()) {
            builder.append("  ");
            // start marks the time's first char, so the colour and size spans cover only the time.
            // For example, comment "Nice" gives start 6, and the spans run from 6 to 6 plus the
            // time's length.
            int start = builder.length();
            builder.append(time);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 11sp is converted with the display metrics, so the time scales with the user's font
            // size setting. AbsoluteSizeSpan takes that result in pixels.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
            builder.setSpan(new AbsoluteSizeSpan(size), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }
}
