/*
 * Shows an exam rank. Ranks 1 to 3 draw a medal bitmap centered in the view, and any other rank
 * draws the number as bold theme-colored text. setRank truncates the float, decodes the matching
 * drawable for the top three and invalidates. onDraw chooses between bitmap and text using the
 * same truncated value. The bitmap field is only replaced for ranks 1 to 3, so after a lower rank
 * it still holds the last medal, but onDraw does not draw it then.
 */
package com.garrenex.zcloud.schoolclass.classexamresult;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.garrenex.zcloud.R;

public class SchExamRankView extends View {

    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    //排名
    private int mRank;
    /**
     * Full line height (bottom − top) of the 18sp paint, used to push the baseline below the
     * vertical center.
     */
    private float mTextHeight;
    private Bitmap mRankBitmap;

    public SchExamRankView(Context context) {
        this(context, null);
    }

    public SchExamRankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchExamRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics()));
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.common_theme, null));
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mTextHeight = fontMetrics.bottom - fontMetrics.top;
    }

    /**
     * The float is truncated for display; the bitmap choice compares the truncated value, so 1.5
     * and 1.0 both show the medal.
     */
    public void setRank(float rank) {
        mRank = (int) rank;
        //第一名图表标识
        if (mRank == 1) {
            // Each call decodes a fresh bitmap from resources; nothing caches it between calls.
            mRankBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_class_exam_rank1);
        } else if (mRank == 2) {
            //第二名图表标识
            mRankBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_class_exam_rank2);
        } else if (mRank == 3) {
            //第三名图表标识
            mRankBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_class_exam_rank3);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRank == 1) {
            drawBitmap(canvas);
        } else if (mRank == 2) {
            drawBitmap(canvas);
        } else if (mRank == 3) {
            drawBitmap(canvas);
        } else {
            String text = String.valueOf(mRank);
            float v = mTextPaint.measureText(text);
            // Baseline is the center plus half the line height. Example: view height 60 and
            // mTextHeight 24 give a baseline of 42; x centers the measured text width.
            canvas.drawText(text, (float) getMeasuredWidth() / 2 - v / 2, (float) getMeasuredHeight() / 2 + mTextHeight / 2, mTextPaint);
        }
    }

    private void drawBitmap(Canvas canvas) {
        // decodeResource can return null, and then nothing is drawn for a top-three rank.
        if (mRankBitmap != null) {
            // Centers the bitmap at its own pixel size; it is not scaled to fit the view.
            canvas.drawBitmap(mRankBitmap, (float) getMeasuredWidth() / 2 - (float) mRankBitmap.getWidth() / 2, (float) getMeasuredHeight() / 2 - (float) mRankBitmap.getHeight() / 2, null);
        }
    }
}
