// Stand-in for the photo view library com.yh.photoview: a zoomable PhotoView that also reports
// single taps on the picture, at the tap's place in the picture (0 to 1 across and down).
package com.yh.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    private final GestureDetector mTapDetector;
    private OnPhotoTapListener mListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Drawable d = getDrawable();
                if (mListener == null || d == null) {
                    return false;
                }
                Matrix inverse = new Matrix();
                getImageMatrix().invert(inverse);
                float[] point = {e.getX(), e.getY()};
                inverse.mapPoints(point);
                float x = point[0] / d.getIntrinsicWidth();
                float y = point[1] / d.getIntrinsicHeight();
                if (x >= 0 && x <= 1 && y >= 0 && y <= 1) {
                    mListener.onPhotoTap(PhotoView.this, x, y);
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTapDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(ImageView view, float x, float y);
    }
}
