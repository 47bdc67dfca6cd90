/*
 * Draws a round play/pause button made of a border ring, a filled inner disc, and either a rounded
 * play triangle or two vertical bars. setPlayStatus records whether the item is selected and
 * playing, then requests a redraw. onSizeChanged rebuilds the triangle path for the new size.
 * onDraw reuses that path and one shared Paint, swapping the colors so that a selected button gets
 * a theme disc with a white glyph.
 */
package com.garrenex.zcloud.view.lesson;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrenex.zcloud.R;

public class AudioControllView extends View {

    private Paint mPaint;
    private int mHalftWhite = Color.parseColor("#33ffffff");
    private int mHalftTheme = Color.parseColor("#33e60026");
    private int mThemeColor = Color.parseColor("#e60026");
    /**边框线宽*/
    private float mBordWidth;
    /**是否是当前选中项*/
    private boolean mIsSelected;
    /**是否是正在播放*/
    private boolean mIsPlaying;
    /**拐角效果*/
    private CornerPathEffect mEffect;
    /**三角形的Path*/
    private Path mPath;

    public AudioControllView(Context context) {
        this(context, null);
    }

    public AudioControllView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public AudioControllView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typeArr = context.obtainStyledAttributes(attrs, R.styleable.AudioControllView);
        // Reads the first attribute of the AudioControllView styleable as the border width in
        // pixels, or 3 px when the layout omits it.
        mBordWidth = typeArr.getDimension(0, 3);
        typeArr.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Rounds the triangle's corners with a 10 px radius; it is applied only when the triangle
        // is drawn.
        mEffect = new CornerPathEffect(10);
        mPath = new Path();
    }

    /**
     * 设置当前按钮的播放状态
     * @param isSelected 是否是当前选中项
     * @param isPlaying 是否正在播放
     */
    public void setPlayStatus(boolean isSelected, boolean isPlaying) {
        mIsSelected = isSelected;
        mIsPlaying = isPlaying;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The triangle side is the inner disc diameter divided by 1.1; for w = 100 and a 3 px
        // border, (50 - 3) * 2 / 2.2 ≈ 42.7.
        float side = (w / 2f - mBordWidth) * 2 / 2.2f;
        //播放三角形，稍向右偏移以使视觉居中
        mPath.reset();
        // With w = 100 and side ≈ 42.7, the left edge lands at x ≈ 33.6 and the tip at x ≈ 73.4,
        // so the +5 and +2 shifts push the shape right, and the top corner sits 5 px further from
        // center than the bottom one.
        mPath.moveTo(w/2f - (side/2) + 5, h/2f - side/2 - 5);
        mPath.lineTo(w/2f - (side/2) + 5, h/2f + side/2);
        mPath.lineTo(w/2f + side / 2 + 2, h / 2f);
        mPath.lineTo(w/2f - (side/2) + 5, h/2f - side/2 - 5);
        mPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // The Paint is shared between frames, and a non-playing frame leaves the corner effect on
        // it; clearing it first keeps the effect off the circles and bars.
        mPaint.setPathEffect(null);

        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBordWidth);
        //设置半透明背景
        mPaint.setColor(mIsSelected ? mHalftTheme : mHalftWhite);
        //向内缩进半个边框，保证边框在自定义view的区域内
        canvas.drawCircle(w/2f, h/2f, w/2f - mBordWidth/2, mPaint);

        //绘制中间填充的背景
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mIsSelected ? mThemeColor : Color.WHITE);
        // The fill radius ends at the ring's inner edge, so the fill and the border stroke do not
        // overlap.
        canvas.drawCircle(w/2f, h/2f, w/2f-mBordWidth, mPaint);

        // The glyph always takes the opposite of the disc color: white on the theme disc, theme on
        // the white disc.
        mPaint.setColor(mIsSelected ? Color.WHITE : mThemeColor);

        if(mIsPlaying) {
            float barWidth = dp2px(4);
            // Bars are 40% of the height minus the border; h = 100 with a 3 px border gives bars
            // 38.8 px tall.
            float barHeight = (h - mBordWidth)*0.4f;
            float barInterval = dp2px(4);
            // The bars are stroked at the border width; barWidth only affects where they are
            // placed, not how thick they are.
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mBordWidth);
            //绘制干的时候要调整一下线条的起始点的坐标

            float xLeft = w / 2f - barInterval/2 - barWidth/2;
            // The left bar sits half a gap plus half a bar left of center, which is 4 dp at the
            // default sizes.
            canvas.drawLine(xLeft, h/2f - barHeight/2,
                    xLeft, h/2f + barHeight/2, mPaint);

            // Mirrors the left bar, 4 dp right of center.
            float xCenter = w / 2f + barInterval/2 + barWidth/2;
            canvas.drawLine(xCenter, h/2f - barHeight/2,
                    xCenter, h/2f + barHeight/2, mPaint);
        }else{
            mPaint.setPathEffect(mEffect);
            // Depends on onSizeChanged having built mPath; before the first size change the path
            // is empty and no glyph appears.
            canvas.drawPath(mPath, mPaint);
        }

    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
