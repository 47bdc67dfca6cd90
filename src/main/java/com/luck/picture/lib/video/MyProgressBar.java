/*
 * Draws a horizontal rounded bar in three layers: a full-width background, then a secondary
 * segment, then the main progress segment on top. Each segment's length is a fraction of the view
 * width, and its left offset slides from the left edge as progress goes from 0 to max, so at
 * progress equal to max the segment ends flush with the right edge. The percent, progress, max and
 * radius setters request a redraw; the color setters and setSecondPercent do not, so those changes
 * show on the next redraw.
 */
package com.luck.picture.lib.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MyProgressBar extends View {
    /**
     * progress and max set where the segments sit, not how long they are; max must be nonzero
     * because it divides the offset.
     */
    private int max=100;
    private int progress=0;


    //视频播放进度 0 ~ 1
    private float progressPercent = 0f;
    //视频缓存 0~ 1
    private float secondPercent = 0f;
    private float radius = 10f;


    private int backgroundColor = 0xfff0f0f0;      //背景颜色
    private int progressColor = 0xfff5222d;     //进度条颜色
    private int secondColor = 0xffc8c8c8;     //二级进度条颜色

    private Paint mPaint;

    public  void setSecondPercent(float secondPercent){
        this.secondPercent = secondPercent;

    }
    /**
     * Overrides View's background setter without calling it, so only this bar's base color changes
     * and the view's own background is left as it was.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
    }

    public void setProgressPercent(float progressPercent) {
        this.progressPercent = progressPercent;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }


    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Point topLeft = new Point(0, 0);
        Point bottomRight = new Point(getWidth(), getHeight());
        float r = getWidth() * progressPercent;
        float r2 = getWidth() * secondPercent;

        mPaint.setColor(backgroundColor);
        mPaint.setStrokeWidth(0);

        //画底部
        RectF rect = new RectF(topLeft.x , topLeft.y, bottomRight.x , bottomRight.y);
        canvas.drawRoundRect(rect , radius ,radius ,mPaint);
        //进度条百分比
        float va =( (getWidth() - r2) * progress)  / max;

        mPaint.setColor(secondColor);
        mPaint.setStyle(Paint.Style.FILL);
        RectF_draw_2(canvas,topLeft,bottomRight,r2,va);

        // Example: width 200 and progressPercent 0.25 give r 50; with progress 50 of max 100, vb
        // is (200 - 50) * 50 / 100 = 75, so the progress segment spans 75 to 125.
        float vb =( (getWidth() - r) * progress)  / max;
        RectF_draw(canvas,topLeft, bottomRight,r,vb);
    }

    private void drawProgressBar(Canvas canvas , Point topLeft, Point bottomRight, float progressPercent, float secondPercent){
    }

    /**
     * 进度
     */
    private void RectF_draw(Canvas canvas, Point topLeft, Point bottomRight,float maxw, float realw){
            mPaint.setColor(progressColor);
            mPaint.setStyle(Paint.Style.FILL);

            RectF rectF = new RectF(topLeft.x + realw + 0, topLeft.y + 0, topLeft.x + realw + maxw - 0, bottomRight.y - 0);
            canvas.drawRoundRect(rectF, radius, radius, mPaint);

    }
    /**
     * Uses whatever color the paint already holds, so the caller must set secondColor before
     * calling.
     */
    private void RectF_draw_2(Canvas canvas, Point topLeft, Point bottomRight,float maxw, float realw){

            RectF rectF_2 = new RectF(topLeft.x + realw + 0, topLeft.y + 0, topLeft.x + realw + maxw - 0, bottomRight.y - 0);
            canvas.drawRoundRect(rectF_2 , radius , radius , mPaint);//二级进度条
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax(int max){
        this.max=max;
        invalidate();
    }
}
