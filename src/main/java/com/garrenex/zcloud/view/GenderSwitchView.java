/*
 * Draws a fixed-size two-option pill switch: a gray rounded track, a half-width rounded thumb that
 * slides between the left and right halves, and two centered labels whose colors swap as the thumb
 * passes the middle. One float progress from 0 (left) to 1 (right) is the shared state. setProcess
 * and the animator's update listener both turn it into thumb bounds, label colors and a new
 * gradient shader, then redraw. onTouchEvent sorts touches into two kinds: a short, small tap on
 * one half animates the thumb there and reports that side to the callback, while any other release
 * animates the thumb to the nearer end.
 */
package com.garrenex.zcloud.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class GenderSwitchView  extends View {
    /**
     * Milliseconds; handed to the ValueAnimator through mAnimationDuration on each animateToState
     * call.
     */
    public static final int DEFAULT_ANIMATION_DURATION = 250;//选中动画时间
    //class变量
    private GenderSwithCallback mCallback;
    /**
     * One animator is reused for every transition; animateToState cancels it if it is running
     * before restarting it from the current progress.
     */
    private ValueAnimator mProgressAnimator;

    // 设置class的变量
    private long mAnimationDuration = DEFAULT_ANIMATION_DURATION;

    /**
     * Pixel size fixed in initView from 80dp by 25dp; onMeasure reports exactly these values
     * whatever the measure specs say.
     */
    private int width, height;
    //触摸的一些常量
    float mStartX,mStartY,mLastX;
    /**
     * Both come from ViewConfiguration; a release counts as a tap only when it stays under both
     * limits.
     */
    private int mTouchSlop, mClickTimeout;// 轻微滑动的最小距离，点击动作最长时间

    /**
     * selectTextPaint draws the left label and defaultTextPaint the right one; updatePaintStyle
     * swaps their white and gray colors around progress 0.5.
     */
    private Paint selectTextPaint,defaultTextPaint;
    private int grayText;

    /**
     * The other two constructors chain into this one, so initView runs once per instance.
     */
    public GenderSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public GenderSwitchView(Context context) {
        this(context, null);
    }

    public GenderSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Blends the start and end colors by progress in updatePaintStyle.
     */
    private ArgbEvaluator argbEvaluator;
    private int girlStartColor, girlEndColor;
    private int boyStartColor, boyEndColor;

    /**
     * genderDrawable is the sliding thumb and backgroundDrawable the full-size track; both use the
     * same corner radii.
     */
    private ShapeDrawable genderDrawable, backgroundDrawable;
    private LinearGradient linearGradient;


    private void initView(Context context) {
        //计算一些坐标
        int fontSize = sp2px(12);
        height = dp2px(25);
        width = dp2px(80);
        int corner = dp2px(12);

        //触摸监听器赋值
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mClickTimeout =
                ViewConfiguration.getPressedStateDuration() + ViewConfiguration.getTapTimeout();

        //画笔
        grayText = Color.parseColor("#757575");
        selectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectTextPaint.setTextAlign(Paint.Align.CENTER);
        selectTextPaint.setTextSize(fontSize);
        selectTextPaint.setColor(Color.WHITE);
        defaultTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        defaultTextPaint.setTextAlign(Paint.Align.CENTER);
        defaultTextPaint.setTextSize(fontSize);
        defaultTextPaint.setColor(grayText);
        mProgressAnimator = new ValueAnimator();


        float[] outerRadii = new float[]{corner, corner, corner, corner,
                corner, corner, corner, corner};
        RectF rectF = new RectF(0, 0, 0, 0);
        float[] innerRadii = new float[]{0, 0, 0, 0,
                0, 0, 0, 0};
        RoundRectShape rr = new RoundRectShape(outerRadii, rectF, innerRadii);
        backgroundDrawable = new ShapeDrawable(rr);
        int grayBackground = Color.parseColor("#F2F2F2");
        backgroundDrawable.getPaint().setColor(grayBackground);
        backgroundDrawable.setBounds(0, 0, width, height);


        //渐变背景
        girlStartColor = Color.parseColor("#E60026");
        girlEndColor = Color.parseColor("#E60026");
        boyStartColor = Color.parseColor("#E60026");
        boyEndColor = Color.parseColor("#E60026");
        argbEvaluator = new ArgbEvaluator();

        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, rectF, innerRadii);
        linearGradient = new LinearGradient(
                0, 0, boundsWidth, height,
                girlStartColor, girlEndColor, Shader.TileMode.REPEAT);
        genderDrawable = new ShapeDrawable(roundRectShape);
        genderDrawable.getPaint().setShader(linearGradient);
        genderDrawable.getPaint().setStyle(Paint.Style.FILL);

        //设置bound
        boundsWidth = width / 2;//所以这里直接中点分割
        // mProgress still holds its default 0 here, so the thumb starts on the left.
        bundsX = (int) (mProgress * boundsWidth);
        bounds = new Rect(bundsX, 0, bundsX + boundsWidth, height);
        genderDrawable.setBounds(bounds);

    }

    private float mProgress;//动画进程，0-1
    private int boundsWidth, bundsX;//渐变中块的width，x坐标
    /**
     * A single Rect that is changed in place on each progress change rather than replaced.
     */
    private Rect bounds;


    /**
     * Called only on taps that change the side; a release that merely snaps the thumb does not
     * call it.
     */
    public interface GenderSwithCallback {
        void chooseLeft();

        void chooseRight();
    }


    public float getProgress() {
        return mProgress;
    }

    /**
     * Clamps to [0,1] and then moves the thumb. With a width of 240 px, boundsWidth is 120, so
     * progress 0.5 gives left 60 and right 180, and an input of 1.4 becomes 1, giving 120 and 240.
     */
    private void setProcess(float mProgress) {
        if (mProgress > 1) {
            mProgress = 1;
        } else if (mProgress < 0) {
            mProgress = 0;
        }
        // Runs before the field is assigned, but it only reads its argument, which is already
        // clamped.
        updatePaintStyle(mProgress);
        this.mProgress = mProgress;
        bundsX = (int) (this.mProgress * boundsWidth);
        bounds.left = bundsX;
        bounds.right = bundsX + boundsWidth;
        genderDrawable.setBounds(bounds);
        invalidate();
    }

    /**
     * At exactly 0.5 the else branch runs, so the left label stays white.
     */
    private void updatePaintStyle(float mProgress) {
        if (mProgress > 0.5) {
            selectTextPaint.setColor(grayText);
            defaultTextPaint.setColor(Color.WHITE);
        } else {
            selectTextPaint.setColor(Color.WHITE);
            defaultTextPaint.setColor(grayText);
        }
        int startColor = (int) argbEvaluator.evaluate(mProgress, girlStartColor, boyStartColor);
        int endColor = (int) argbEvaluator.evaluate(mProgress, girlEndColor, boyEndColor);

        // A new shader is built on each call because a LinearGradient's colors are fixed when it
        // is created.
        LinearGradient linearGradient = new LinearGradient(0, 0, boundsWidth, height, startColor, endColor, Shader.TileMode.REPEAT);
        genderDrawable.getPaint().setShader(linearGradient);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getAction();
        // Deltas are taken against the previous down point before the switch; on ACTION_DOWN they
        // are stale but not read.
        float deltaX = ev.getX() - mStartX;
        float deltaY = ev.getY() - mStartY;

        switch (actionMasked) {
            //down事件
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mLastX = mStartX;
                setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //处理较小的割手问题
                float x = ev.getX();
                // Once movement passes half the slop, a mostly vertical gesture returns false, so
                // this move is reported as not handled.
                if (Math.abs(deltaX) > mTouchSlop / 2 || Math.abs(deltaY) > mTouchSlop / 2) {
                    //如果是上下滑动
                    if (Math.abs(deltaY) > Math.abs(deltaX)) {
                        return false;
                    }
                }
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                float td = ev.getEventTime() - ev.getDownTime();//按下的时长
                // Tap test: with a slop of 24 px, a release 10 px from the down point within the
                // timeout is a tap, and one 30 px away is not.
                if (Math.abs(deltaX) < mTouchSlop && Math.abs(deltaY) < mTouchSlop && td < mClickTimeout) {
                    //可能是点击事件
                    if (ev.getX() > boundsWidth) {//点击右边
                        // Tapping the side already selected returns at once and skips the
                        // callback.
                        if (mProgress == 1) {
                            return false;
                        }
                        animateToState(true);
                        if (mCallback != null) {
                            mCallback.chooseRight();
                        }
                    } else {//点击左边
                        if (mProgress == 0) {
                            return false;
                        }
                        animateToState(false);
                        if (mCallback != null) {
                            mCallback.chooseLeft();
                        }
                    }


                    return false;

                } else {
                    //超过间距，ignore
                    animateToState(getProgress() > 0.5f);
                }
        }
        return true;
    }




    /**
     * Animate thumb to the checked state.
     *
     * @param checked check
     */
    protected void animateToState(boolean checked) {
        // Starting from the current progress lets an interrupted transition go on from where it
        // stopped.
        final float start = mProgress;
        final float end = checked ? 1 : 0;

        if (mProgressAnimator == null) {
            return;
        }

        // Cancelling first keeps two animations from driving progress at the same time.
        if (mProgressAnimator.isRunning()) {
            mProgressAnimator.cancel();
            mProgressAnimator.removeAllUpdateListeners();
        }

        mProgressAnimator.setDuration(mAnimationDuration);
        if (checked) {
            mProgressAnimator.setFloatValues(start, end);
        } else {
            mProgressAnimator.setFloatValues(start, end);
        }
        mProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Mirrors setProcess but does not clamp; the animated values stay between start
                // and end.
                mProgress = (Float) valueAnimator.getAnimatedValue();
                updatePaintStyle(mProgress);
                bundsX = (int) (mProgress * boundsWidth);
                bounds.left = bundsX;
                bounds.right = bundsX + boundsWidth;
                genderDrawable.setBounds(bounds);

                postInvalidate();
            }
        });

        mProgressAnimator.start();
    }


    /**
     * 度量
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size that super computed, so layout params cannot enlarge or shrink the
        // view.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Each label starts 8dp from the left edge of its half.
        int left = dp2px(8);
        Rect rect = new Rect();
        selectTextPaint.getTextBounds("热门", 0, 2, rect);
        // The paints are center-aligned, so X is the label's center: the inset plus half the
        // measured text width.
        drawTextX = left + rect.width() / 2;
        // The baseline sits half the text height below the field height's midpoint, which roughly
        // centers the glyphs; the new h is not used.
        drawTextY = height / 2 + rect.height() / 2;
    }

    private float drawTextX, drawTextY;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing order matters: track first, thumb over it, labels last so they show on top of
        // the thumb.
        backgroundDrawable.draw(canvas);
        genderDrawable.draw(canvas);
        canvas.drawText("热门", drawTextX, drawTextY, selectTextPaint);
        // The right label reuses the same offsets, shifted by half the width.
        canvas.drawText("精选", (width / 2) + drawTextX, drawTextY, defaultTextPaint);
    }


    private int dp2px(int value) {
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        // The cast truncates, so fractional pixels are dropped.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics);
    }

    private int sp2px(int value) {
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, displayMetrics);
    }


    public void setSwithListener(GenderSwithCallback mCallback) {
        this.mCallback = mCallback;
    }
}
