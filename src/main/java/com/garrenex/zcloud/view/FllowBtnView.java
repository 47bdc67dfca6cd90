/*
 * Follow button: while unfollowed it draws white "+关注" text centred inside a white rounded
 * outline, drawn over an orange fill. Calling hasFllowed switches to the followed state and
 * animates a rotation angle from 0 to 90 over 2.5 seconds, redrawing every frame. Calling
 * notFllowed switches back and redraws. The outline rectangle and the size fields are set in
 * onSizeChanged, which the framework calls before the first draw.
 */
package com.garrenex.zcloud.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class FllowBtnView extends AppCompatTextView {

    private Paint mTextPaint;
    private Paint mDefalutBackPaint;
    private Paint mBackgroundPaint;
    private int mDegree = 0;
    private String mFollowText = "+关注";
    private float mStrokWidth;
    private RectF mRect;
    private Rect mTextBound;
    private int color = Color.parseColor("#ffae12");
    private boolean mHasFollowed;
    private int mWidth;
    private int mHeight;

    public FllowBtnView(Context context) {
        this(context, null);
    }

    public FllowBtnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The text bounds are measured once for the fixed label, so the centring later depends on this
     * one measurement.
     */
    public FllowBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint = new Paint();
        mTextPaint.setTextSize(sp2px(context, 14));
        mTextPaint.setColor(0xffffffff);
        mTextBound = new Rect();
        mTextPaint.getTextBounds(mFollowText, 0, mFollowText.length(), mTextBound);
        mDefalutBackPaint = new Paint();
        mDefalutBackPaint.setColor(0xffffffff);
        mDefalutBackPaint.setAntiAlias(true);
        mDefalutBackPaint.setStyle(Paint.Style.STROKE);
        mStrokWidth = dp2px(context, 1);
        mDefalutBackPaint.setStrokeWidth(mStrokWidth);
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(color);
    }


    /**
     * The rectangle is pulled in by half the stroke width on the right and bottom, so that side of
     * the stroke stays inside the view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        mRect = new RectF(0, 0, w - mStrokWidth / 2, h - mStrokWidth / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mHasFollowed) {
            // The centring uses integer division on width, height and bounds. For example, a width
            // of 101 and a text width of 41 give x = 50 - 20 = 30. The corner radius is mHeight /
            // 2, also an integer, so a height of 31 gives a radius of 15.
            canvas.drawText(mFollowText, mWidth / 2 - mTextBound.width() / 2, mHeight / 2 + mTextBound.height() / 2 - mStrokWidth / 2, mTextPaint);
            canvas.drawRoundRect(mRect, mHeight / 2, mHeight / 2, mDefalutBackPaint);
        } else {
            // Rotates the canvas by the current angle about its top-left origin. It runs after
            // super.onDraw, so it does not affect the text view's own content.
            canvas.rotate(mDegree);
        }

    }

    /**
     * Creates a new animator on each call. Each frame stores the angle and calls invalidate, which
     * triggers onDraw again.
     */
    public void hasFllowed() {
        mHasFollowed = true;
        ValueAnimator animator = ValueAnimator.ofInt(0, 90);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mDegree = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setDuration(2500);
        animator.start();
    }

    public void notFllowed() {
        mHasFollowed = false;
        invalidate();
    }

    private float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    private float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

}
