/*
 * Draws a rounded track and a circular thumb that slides across it, both driven by mProgress from
 * 0 to 1; the track color blends from the off color to the on color as the thumb moves. Touches
 * become either a direct toggle or a listener callback. toggleSwitch animates mProgress toward the
 * new state with a ValueAnimator, while setOpened jumps there at once. mOpened holds the logical
 * state and changes before the animation ends, so the drawing can trail it by up to 200 ms.
 */
package com.garrenex.zcloud.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 开关：点击时只通知监听（toggleToOn / toggleToOff），由监听调用 toggleSwitch 改变状态；
 * 没有监听时自己切换。setSwitchEnabled(false) 后触摸不再切换，点击事件照常
 */
public class SwitchView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private int mColorOn = Color.parseColor("#4BD763");
    private int mColorOff = Color.parseColor("#E3E3E3");
    private int mColorThumb = Color.WHITE;

    private boolean mOpened = false;
    private boolean mSwitchEnabled = true;
    /** 滑块位置，0 关，1 开 */
    private float mProgress = 0f;
    private ValueAnimator mAnimator;
    private OnStateChangedListener mListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default of 51 x 31 dp is used as is only when the spec is not EXACTLY, and under
        // AT_MOST it is capped at the spec size.
        int width = resolveSize(dp2px(51), widthMeasureSpec);
        int height = resolveSize(dp2px(31), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(blend(mColorOff, mColorOn, mProgress));
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        float inset = height * 0.06f;
        float thumbRadius = radius - inset;
        // The thumb center travels from radius to width minus radius: width 102 and height 62 give
        // radius 31, thumb radius 31 - 3.72 = 27.28, and centers 31, 51 and 71 for progress 0, 0.5
        // and 1.
        float cx = radius + (width - 2 * radius) * mProgress;
        mPaint.setColor(mColorThumb);
        canvas.drawCircle(cx, radius, thumbRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With either flag off the event goes to the normal View handling, so a click listener
        // still fires but the state does not change.
        if (!mSwitchEnabled || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN is what makes this view receive the matching ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                // Without a listener the switch flips itself; with one, only the callback runs,
                // and the state changes only if the listener calls toggleSwitch or setOpened.
                if (mListener == null) {
                    toggleSwitch(!mOpened);
                } else if (mOpened) {
                    mListener.toggleToOff(this);
                } else {
                    mListener.toggleToOn(this);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 带动画地切到给定状态
     */
    public void toggleSwitch(boolean opened) {
        mOpened = opened;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starting from the current mProgress lets a toggle that reverses a running animation
        // continue from where the thumb already is.
        mAnimator = ValueAnimator.ofFloat(mProgress, opened ? 1f : 0f);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public boolean isOpened() {
        return mOpened;
    }

    /**
     * 不带动画地设置状态，不通知监听
     */
    public void setOpened(boolean opened) {
        // Cancelling first keeps the running animation's later updates from overwriting the
        // progress set here.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mOpened = opened;
        mProgress = opened ? 1f : 0f;
        invalidate();
    }

    public void setSwitchEnabled(boolean enabled) {
        mSwitchEnabled = enabled;
    }

    /**
     * @param colorOn 打开时的底色
     * @param colorThumb 滑块颜色
     */
    public void setColor(int colorOn, int colorThumb) {
        mColorOn = colorOn;
        mColorThumb = colorThumb;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    private static int blend(int from, int to, float ratio) {
        // Each channel is interpolated linearly and truncated: ratio 0 gives from, ratio 1 gives
        // to, and 0.5 lands halfway on every channel.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * ratio);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio);
        return Color.argb(a, r, g, b);
    }

    private int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
