/*
 * Draws a score badge from one background drawable, tinting it by review state and writing a
 * rotated label over it. setSrColor stores a nullable score and a self flag and invalidates the
 * view. onDraw picks a tint bucket: −1 for pending, 0 for reviewed by others, and 1 to 3 by score
 * band for self. It also picks the label, draws the tinted bitmap centered, then draws the label
 * turned −45° about the center. getColorFilterByScore supplies the tint filters, creating one per
 * bucket on first use and keeping it in a SparseArray. The view measures itself to the bitmap's
 * size.
 */
package com.garrenex.zcloud.schoolclass.workanswer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import com.garrenex.zcloud.R;

public class ChangeColorImageView extends View {

    private int mGrayColor = Color.parseColor("#9F9F9F");
    private int mThemeColor = Color.parseColor("#e60026");
    private int mLightGreenColor = Color.parseColor("#60FF4C");

    private int mRedColor = Color.parseColor("#EF0000");
    private int mBrownColor = Color.parseColor("#FFAE12");


    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint.FontMetrics mMetrics;
    private Bitmap mBitmap;
    private Integer mScore;
    private boolean mIsSelf;
    /**
     * Cache keyed by bucket (−1 to 3); each filter is built once and reused across draws.
     */
    private SparseArray<PorterDuffColorFilter> mColorFilters;

    public ChangeColorImageView(Context context) {
        this(context, null);
    }

    public ChangeColorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));
        mTextPaint.setFakeBoldText(true);
        mMetrics = mTextPaint.getFontMetrics();
        // Decoded once here; both onMeasure and onDraw rely on it.
        mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_score_bg);
        mColorFilters = new SparseArray<>();
    }

    public void setSrColor(Integer score, boolean isSelf) {
        mScore = score;
        mIsSelf = isSelf;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mBitmap != null) {
            // The size follows the bitmap and ignores the parent's measure specs.
            setMeasuredDimension(mBitmap.getWidth(), mBitmap.getHeight());
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        // Baseline that centers the text's line box vertically. It is computed in unrotated space,
        // and the later rotation pivots on the same center, so the label stays centered.
        float y = getMeasuredHeight() / 2f + (mMetrics.bottom - mMetrics.top) / 2 - mMetrics.descent;
        String score;
        // A null score means no review yet: bucket −1 with a fixed pending label.
        if (mScore == null) {
            mTextPaint.setColorFilter(getColorFilterByScore(-1));
            score = "待点评";
        } else {
            // The reviewed user sees the number with a unit suffix; anyone else sees only a fixed
            // reviewed label.
            score = mIsSelf ? (mScore + "分") : "已点评";
            if (mIsSelf) {
                // Bands: 59 and below gives bucket 1, 60–79 gives 2, and 80 or more gives 3.
                // Example: 75 fails the first test and passes the second, giving bucket 2.
                // Negative scores also land in bucket 1.
                if (mScore <= 59) {
                    mTextPaint.setColorFilter(getColorFilterByScore(1));
                } else if (mScore <= 79) {
                    mTextPaint.setColorFilter(getColorFilterByScore(2));
                } else {
                    mTextPaint.setColorFilter(getColorFilterByScore(3));
                }
            } else {
                mTextPaint.setColorFilter(getColorFilterByScore(0));
            }
        }
        // The paint's color filter recolors the bitmap; SRC_ATOP tints only its opaque pixels and
        // leaves transparent areas clear.
        canvas.drawBitmap(mBitmap, width / 2f - mBitmap.getWidth() / 2f, getMeasuredHeight() / 2f - mBitmap.getHeight() / 2f, mTextPaint);
        // Measured before the rotation, since the canvas transform does not change the advance
        // width.
        float measureText = mTextPaint.measureText(score);
        // save and restore bracket the rotation so later drawing on this canvas is not rotated.
        canvas.save();
        canvas.rotate(-45, width / 2f, getMeasuredHeight() / 2f);
        // For others' reviews the tint is dropped and the text drawn black; in every other case
        // the label keeps the bitmap's filter and takes the same tint color.
        if (!mIsSelf && mScore != null) {
            mTextPaint.setColorFilter(null);
            mTextPaint.setColor(Color.BLACK);
        }
        canvas.drawText(score, width / 2f - measureText / 2, y, mTextPaint);
        canvas.restore();
    }


    /**
     * Maps a bucket to a SRC_ATOP filter in that bucket's color, creating and caching it on first
     * request. A value outside −1..3 is never put in the cache, so it returns null.
     */
    private PorterDuffColorFilter getColorFilterByScore(int score) {
        PorterDuffColorFilter porterDuffColorFilter = mColorFilters.get(score);
        if (score == -1) {
            if (porterDuffColorFilter == null) {
                porterDuffColorFilter = new PorterDuffColorFilter(mThemeColor, PorterDuff.Mode.SRC_ATOP);
                mColorFilters.put(score, porterDuffColorFilter);
            }
        } else if (score == 0) {
            if (porterDuffColorFilter == null) {
                porterDuffColorFilter = new PorterDuffColorFilter(mGrayColor, PorterDuff.Mode.SRC_ATOP);
                mColorFilters.put(score, porterDuffColorFilter);
            }
        } else if (score == 1) {
            if (porterDuffColorFilter == null) {
                porterDuffColorFilter = new PorterDuffColorFilter(mRedColor, PorterDuff.Mode.SRC_ATOP);
                mColorFilters.put(score, porterDuffColorFilter);
            }
        } else if (score == 2) {
            if (porterDuffColorFilter == null) {
                porterDuffColorFilter = new PorterDuffColorFilter(mBrownColor, PorterDuff.Mode.SRC_ATOP);
                mColorFilters.put(score, porterDuffColorFilter);
            }
        } else if (score == 3) {
            if (porterDuffColorFilter == null) {
                porterDuffColorFilter = new PorterDuffColorFilter(mLightGreenColor, PorterDuff.Mode.SRC_ATOP);
                mColorFilters.put(score, porterDuffColorFilter);
            }
        }
        return porterDuffColorFilter;
    }
}
