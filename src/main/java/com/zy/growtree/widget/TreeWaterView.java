/*
 * Draws the watering widget: a kettle, a status icon above it while watering is allowed, a
 * countdown line, and a power badge with text at the bottom right. State comes from XML attributes
 * at construction and later from setWaterValue. That method sets the texts and, for a non-empty
 * next time, starts a minute timer that recomputes the countdown with TreeUtil.remaindTime and
 * redraws the view. When the countdown reads "00:00", the text is cleared and the status icon
 * turns on. The owner calls destory to stop the timer.
 */
package com.zy.growtree.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.zy.growtree.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TreeWaterView extends View {

    private Bitmap mStatusBitmap;
    private Bitmap mPowerBitmap;
    private Bitmap mKettleBitmap;
    private int mWidth;
    private int mHeight;
    /**
     * Countdown text in HH:mm form; null or empty draws nothing.
     */
    private String mText;
    private Paint mTextPaint;
    private Paint mPowerPaint;
    private Rect mTextBound;
    private Rect mPowerBound;
    private boolean mShowStatus;
    private String mPowerText;
    private boolean mShowPower;
    /**
     * Holds the minute timer; it is created on the first non-empty setWaterValue and only cleared,
     * never disposed, so later calls can reuse it.
     */
    private CompositeDisposable mDisposable;

    public TreeWaterView(Context context) {
        this(context, null);
    }

    public TreeWaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreeWaterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bitmaps are decoded once here, and their pixel sizes drive both measuring and the
        // drawing layout.
        mKettleBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.tree_ic_kettle);
        mPowerBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.tree_ic_water_power);
        mStatusBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.tree_ic_water_can);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TreeWaterView);
        // Both flags default to true when the attribute is absent; the two text attributes default
        // to null.
        mShowStatus = typedArray.getBoolean(R.styleable.TreeWaterView_twv_show_water, true);
        mText = typedArray.getString(R.styleable.TreeWaterView_twv_time);
        mPowerText = typedArray.getString(R.styleable.TreeWaterView_twv_power);
        mShowPower = typedArray.getBoolean(R.styleable.TreeWaterView_twv_show_power, true);
        typedArray.recycle();



        mTextPaint = new Paint();
        mTextPaint.setTextSize(sp2px(9f, context));
        mTextPaint.setColor(Color.parseColor("#02C91A"));
        mTextPaint.setAntiAlias(true);

        mPowerPaint = new Paint();
        mPowerPaint.setTextSize(sp2px(16f, context));
        mPowerPaint.setColor(Color.WHITE);
        mPowerPaint.setAntiAlias(true);

        mTextBound = new Rect();
        mPowerBound = new Rect();
    }


    /**
     * Sets the status, the power text and the countdown. A non-empty nextTime restarts a
     * per-minute refresh, and earlier subscriptions are cleared so only one timer runs. An empty
     * nextTime clears the text and stops any running timer.
     */
    public void setWaterValue(final String nextTime, String power, boolean enableWater) {
        mShowStatus = enableWater;
        mPowerText = power;
        if (!TextUtils.isEmpty(nextTime)) {
            mText = TreeUtil.remaindTime(nextTime);

            // Clearing earlier subscriptions before adding a new one keeps a single timer, so
            // repeated calls don't stack refreshes.
            if (mDisposable == null) {
                mDisposable = new CompositeDisposable();
            } else {
                mDisposable.clear();
            }
            // The first tick comes one minute after the call, then one every minute; the initial
            // text was set just above. Ticks arrive on the main thread, so fields and invalidate
            // are touched only there, and a slow subscriber gets only the latest tick.
            mDisposable.add(Flowable.interval(1, 1, TimeUnit.MINUTES)
                    .onBackpressureLatest()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mText = TreeUtil.remaindTime(nextTime);
                            // No time left, a past time or an unparsable one all read as "00:00";
                            // the text is then hidden and the status icon turned on, while the
                            // timer keeps ticking until it is cleared.
                            if ("00:00".equals(mText)) {
                                mText = "";
                                //设置为 可以浇灌
                                mShowStatus = true;
                            }
                            invalidate();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    }));
        } else {
            if (mDisposable != null) {
                mDisposable.clear();
            }
            mText = "";
        }
        invalidate();
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = mKettleBitmap.getWidth();
        int h = mKettleBitmap.getHeight() + mStatusBitmap.getHeight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Any mode other than EXACTLY uses the natural size, which is kettle width by kettle plus
        // status height, capped at 78 by 74 dp.
        w = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : Math.min(w, (int)dp2px(78f, getContext()));
        h = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : Math.min(h, (int)dp2px(74f, getContext()));
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mShowStatus) {
            // The status icon, the countdown and the power text all center on one line at mWidth -
            // 3.5 dp - half the badge width, so they stack over the badge; mWidth stays 0 until
            // the first size change.
            canvas.drawBitmap(mStatusBitmap, mWidth - dp2px(3.5f, getContext()) - (mPowerBitmap.getWidth()/2) - (mStatusBitmap.getWidth()/2), 0, null);
        }
        // The kettle sits below the status icon's height, raised 2 dp to overlap it, so its
        // position is the same whether or not the icon is drawn.
        canvas.drawBitmap(mKettleBitmap, 0, mStatusBitmap.getHeight() - dp2px(2f, getContext()), null);
        if (!TextUtils.isEmpty(mText)) {
            mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBound);
            // The text is centered over the badge with its baseline 2 dp above the badge's top
            // edge.
            canvas.drawText(mText, mWidth - dp2px(3.5f, getContext()) - (mPowerBitmap.getWidth() / 2) - (mTextBound.width() / 2), mHeight - mPowerBitmap.getHeight() - dp2px(2f, getContext()), mTextPaint);
        }

        if (mShowPower) {
            canvas.drawBitmap(mPowerBitmap, mWidth - dp2px(3.5f, getContext()) - mPowerBitmap.getWidth(), mHeight - mPowerBitmap.getHeight(), null);
            if (!TextUtils.isEmpty(mPowerText)) {
                mPowerPaint.getTextBounds(mPowerText, 0, mPowerText.length(), mPowerBound);
                Paint.FontMetrics fontMetrics = mPowerPaint.getFontMetrics();
                // The baseline is the badge's vertical center plus half the text's bound height,
                // less the font descent. For example, with a 200 px view, 60 px badge, 30 px bound
                // and 8 px descent: 200 - 30 + 15 - 8 = 177.
                canvas.drawText(mPowerText, mWidth - dp2px(3.5f, getContext()) - (mPowerBitmap.getWidth()/2) - (mPowerBound.width()/2), mHeight - (mPowerBitmap.getHeight()/2) + (mPowerBound.height()/2) - fontMetrics.descent, mPowerPaint);
            }
        }

    }

    /**
     * Stops the countdown timer; the container stays usable, so a later setWaterValue can start a
     * new one.
     */
    public void destory() {
        if (mDisposable != null) {
            mDisposable.clear();
        }
    }
    private float sp2px(float spValue, Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, dm);
    }

    private float dp2px(float dpValue, Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm);
    }
}
