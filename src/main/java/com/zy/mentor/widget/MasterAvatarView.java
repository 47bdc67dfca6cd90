/*
 * An avatar image that can overlay a status label. setStatusText stores the text and redraws.
 * onDraw first lets the parent draw the image, then, only when the text is non-empty, covers the
 * view with a dark translucent circle and centres the text on it in white bold 16sp. The Paint and
 * Rect are created lazily on the first draw that needs them.
 */
package com.zy.mentor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.garrenex.core.widget.CircleImageView;

public class MasterAvatarView extends CircleImageView {
    private String mStatusText;
    private Paint mPaint;
    private Rect mTextBound;
    private int mBgColor = Color.parseColor("#CC181818");

    public MasterAvatarView(Context context) {
        super(context);
    }

    public MasterAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MasterAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStatusText(String statusText) {
        this.mStatusText = statusText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With null or empty text, only the plain avatar is drawn.
        if (TextUtils.isEmpty(mStatusText)) {
            return;
        }

        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
        }

        if (mTextBound == null) {
            mTextBound = new Rect();
        }

        mPaint.setColor(mBgColor);
        float measuredWidth = getMeasuredWidth() / 2f;
        // The centre and radius all come from half the width, so the circle fills a square view. A
        // width of 120 gives a centre at 60,60 and a radius of 60.
        canvas.drawCircle(measuredWidth, measuredWidth, measuredWidth, mPaint);

        //draw text
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                16, getContext().getResources().getDisplayMetrics()));
        mPaint.setFakeBoldText(true);
        // The measured text bounds centre the label. For bounds of 40 by 16 in a 120 wide view,
        // drawing starts at x 40 with the baseline at y 68.
        mPaint.getTextBounds(mStatusText, 0, mStatusText.length(), mTextBound);
        canvas.drawText(mStatusText, measuredWidth - mTextBound.width() / 2f,
                measuredWidth + mTextBound.height() / 2f, mPaint);
    }
}
