/*
 * Draws a horizontal progress bar with a bee image riding at the end of the filled part. Colors,
 * maximum, initial progress and bar height come from XML attributes in the constructor.
 * onSizeChanged builds the track rectangle, and onDraw paints the track, the fill and the bee, so
 * onSizeChanged must run before the first draw. setProgress replaces both values and redraws.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garrenex.core.R;

import java.io.InputStream;

/**
 * 蜜蜂进度条
 */
public class BeeProgressView extends View {
    private int mBackgoundColor;
    private int mProgressColor;
    private long mTotal;
    private long mProgress;
    private Paint mPaint;
    private Paint mProgressPaint;
    private RectF mRectF;//背景矩形
    private RectF mProgressRectF; //进度条矩形
    private float mProgressHeight; //进度条的高度
    private Bitmap mBitmap;
    private int mBeeWidth, mBeeHeight; //蜜蜂的宽度和高度

    public BeeProgressView(Context context) {
        this(context, null);
    }

    public BeeProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BeeProgressView); //获得定义好的属性

        mBackgoundColor = a.getColor(R.styleable.BeeProgressView_bpv_back_color, Color.GRAY);
        mProgressColor = a.getColor(R.styleable.BeeProgressView_bpv_progress_color, Color.GREEN);
        mTotal = a.getInt(R.styleable.BeeProgressView_bpv_max, 0);
        mProgress = a.getInt(R.styleable.BeeProgressView_bpv_progress, 0);
        // Bar height defaults to 5dp converted to pixels.
        mProgressHeight = a.getDimension(R.styleable.BeeProgressView_bpv_progress_height, dp2px(context, 5));
        a.recycle(); //回收内存

        mPaint = new Paint();
        mPaint.setColor(mBackgoundColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        mProgressPaint = new Paint();
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.FILL);

        //获得蜜蜂图片
        InputStream inStream = context.getResources().openRawResource(R.mipmap.icon_lb_loading_bee);
        mBitmap = BitmapFactory.decodeStream(inStream);
        mBeeWidth = mBitmap.getWidth();
        mBeeHeight = mBitmap.getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        // The track is inset by half the bee width on each side and sits on the bottom edge, so a
        // bee centered on the fill's end stays inside the view. For example, a 40px bee in a 300px
        // view gives a track from 20 to 280.
        super.onSizeChanged(w, h, oldW, oldH);
        //注意设置矩形padding，注意高度，保证蜜蜂居中
        mRectF = new RectF(mBeeWidth / 2f, h - mProgressHeight, w - mBeeWidth / 2f, h);
        mProgressRectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // The width is the spec size whatever its mode, and the height is the taller of the bee
        // and the bar.
        int h = Math.max(mBeeHeight, (int) mProgressHeight);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mRectF, mProgressHeight / 2f, mProgressHeight / 2f, mPaint);
        float bitmapLeft = 0;
        if (mTotal != 0) {
            if (mProgress > mTotal) {
                // Progress above the total is clamped, and the stored value changes as well.
                mProgress = mTotal;
            }
            // The fill length scales progress to the track width, so progress 30 of 120 on a 260px
            // track gives 65px.
            bitmapLeft = mProgress * mRectF.width() / mTotal;
            mProgressRectF.set(mRectF.left, mRectF.top, mRectF.left + bitmapLeft, mRectF.bottom);
            canvas.drawRoundRect(mProgressRectF, mProgressHeight / 2f, mProgressHeight / 2f, mProgressPaint);
        }
        // The bee's left edge is the fill length, so its center lands at track.left plus the fill,
        // which is the end of the filled part. With a total of zero the bee stays at the start.
        canvas.drawBitmap(mBitmap, bitmapLeft, 0, null); //蜜蜂的高度不可能超过控件的高度，所以不判断了
    }

    public void setProgress(long progress, long total) {
        this.mProgress = progress;
        this.mTotal = total;
        invalidate();
    }

    //dp 转 px
    private float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
