/*
 * An image view that draws its image normally, then on every draw creates a view-sized bitmap and
 * draws it through a black paint with alpha 180 and an outer blur mask, so a blurred band appears
 * just outside the bitmap's edges.
 */
package com.zy.growtree.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TreeBluerImageView extends AppCompatImageView {

    private Paint mPaint;
    private Bitmap shadowBitmap;
    private Rect mSrcRect;
    private Rect mDestRect;
    private int width;
    private int height;
    public TreeBluerImageView(Context context) {
        this(context,null);
    }

    public TreeBluerImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TreeBluerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        // OUTER blurs only outside the drawn shape's edge, over a 5 pixel radius.
        mPaint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.OUTER));
        // Must follow setColor, since setColor with opaque black would set alpha back to 255.
        mPaint.setAlpha(180);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Bitmap.createBitmap throws on a zero width or height, so this draw expects a measured,
        // non-empty view.
        shadowBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        mSrcRect = new Rect(0, 0, shadowBitmap.getWidth(), shadowBitmap.getHeight());
        // Equal source and destination rects draw the bitmap 1:1 at the view's origin.
        mDestRect = new Rect(0, 0, shadowBitmap.getWidth(), shadowBitmap.getHeight());
        canvas.drawBitmap(shadowBitmap, mSrcRect, mDestRect , mPaint);
    }
}
