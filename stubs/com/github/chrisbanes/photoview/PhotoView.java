// Stand-in for PhotoView (com.github.chrisbanes.photoview): an ImageView that shows its picture
// fitted to the view (FIT_CENTER, whatever scale type is set) and lets the user zoom it by pinching
// or double-tapping (1x to 3x) and pan it while zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;

    private final Matrix mBase = new Matrix();
    private final Matrix mZoom = new Matrix();
    private final Matrix mDraw = new Matrix();
    private final RectF mRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // No onFling is handled, so a pan stops when the finger lifts, unlike the library, which
        // lets a zoomed picture fling on.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale() > 1f) {
                    mZoom.postTranslate(-dx, -dy);
                    apply();
                    // While the picture is zoomed the parent never gets the drag, even at the
                    // picture's edge, unlike the library, which by default hands the swipe back to
                    // the parent there.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles between 1x and 2x, unlike the library, which steps through
                // its 1x, 1.75x and 3x levels by default.
                zoomTo(scale() > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The picture is always fitted by the matrix; other scale types would switch the zoom off.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fit();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private float scale() {
        float[] values = new float[9];
        mZoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomTo(float target, float focusX, float focusY) {
        float clamped = Math.max(1f, Math.min(target, MAX_SCALE));
        mZoom.postScale(clamped / scale(), clamped / scale(), focusX, focusY);
        apply();
    }

    private void fit() {
        Drawable d = getDrawable();
        if (mZoom == null || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        mBase.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        mZoom.reset();
        apply();
    }

    /** Keeps the zoomed picture over the view (centred where it is smaller) and shows it. */
    private void apply() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        mDraw.set(mBase);
        mDraw.postConcat(mZoom);
        mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDraw.mapRect(mRect);
        float dx = mRect.width() <= getWidth() ? (getWidth() - mRect.width()) / 2 - mRect.left
                : mRect.left > 0 ? -mRect.left : mRect.right < getWidth() ? getWidth() - mRect.right : 0;
        float dy = mRect.height() <= getHeight() ? (getHeight() - mRect.height()) / 2 - mRect.top
                : mRect.top > 0 ? -mRect.top : mRect.bottom < getHeight() ? getHeight() - mRect.bottom : 0;
        mZoom.postTranslate(dx, dy);
        mDraw.postTranslate(dx, dy);
        setImageMatrix(mDraw);
    }
}
