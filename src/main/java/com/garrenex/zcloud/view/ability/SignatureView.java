/*
 * Collects a finger stroke in mPath and, when the finger lifts, paints it into an offscreen
 * mBitmap through mCanvas; onDraw shows the bitmap and then the stroke still in progress. The
 * bitmap is made in onSizeChanged, so baking strokes, clear and getSignBitmap take effect only
 * once the view has a size. mTouched records that at least one stroke has been made.
 */
package com.garrenex.zcloud.view.ability;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板：手指画线，可换笔色和粗细、清空，取出签名图（透明底）
 */
public class SignatureView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private boolean mTouched = false;
    private float mLastX;
    private float mLastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // The old bitmap is drawn into the new one at the top-left, so strokes survive a resize
        // and are cropped if the view shrank.
        Bitmap old = mBitmap;
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        if (old != null) {
            mCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control point and the midpoint to the new one is the
                // end, which smooths the line: from (0,0) to (10,4) the curve ends at (5,2).
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                mTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                // Ending at the real lift point covers the half segment the midpoints left out,
                // and the path is reset after being baked into the bitmap so it is not drawn
                // twice.
                mPath.lineTo(x, y);
                if (mCanvas != null) {
                    mCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                mTouched = true;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** 是否已经签过 */
    public boolean getTouched() {
        return mTouched;
    }

    /** 签名图；还没有大小时为 null */
    public Bitmap getSignBitmap() {
        // A copy is returned so later strokes or clear do not change a bitmap the caller holds.
        return mBitmap == null ? null : mBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void clear() {
        if (mCanvas != null) {
            // CLEAR mode sets pixels to fully transparent; drawing a transparent color in the
            // default mode would leave them unchanged.
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        mPath.reset();
        mTouched = false;
        invalidate();
    }

    public void setPenColor(int color) {
        // Strokes already baked into the bitmap keep their color; the new one applies to the
        // stroke in progress and later ones.
        mPaint.setColor(color);
    }

    public void setPaintWidth(float width) {
        mPaint.setStrokeWidth(width);
    }
}
