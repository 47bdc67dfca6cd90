/*
 * Draws one map region and tests touches against it. setDrawColor and setCenter must be called
 * first: until then all three colours are 0, which is fully transparent, and the centre is 0,0.
 * drawItem paints with the caller's Paint twice, fill and then white outline, and isTouch builds a
 * fresh Region from the same Path on every call.
 */
package com.garrenex.core.bean;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;

/**
 * One province of the map: its outline, name and label centre, drawn filled (selected, open or
 * grey) with a white border.
 */
public class ProvinceItem {
    private final Path mPath;
    private final String mProvince;
    private int mDrawColor;
    private int mGrayColor;
    private int mSelectColor;
    private float mCenterX;
    private float mCenterY;

    public ProvinceItem(Path path, String province) {
        mPath = path;
        mProvince = province;
    }

    public void setDrawColor(int drawColor, int grayColor, int selectColor) {
        mDrawColor = drawColor;
        mGrayColor = grayColor;
        mSelectColor = selectColor;
    }

    public void setCenter(float centerX, float centerY) {
        mCenterX = centerX;
        mCenterY = centerY;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }

    public String getProvince() {
        return mProvince;
    }

    public void drawItem(Canvas canvas, Paint paint, boolean isSelect, float strokeWidth, boolean isOpen) {
        paint.setStyle(Paint.Style.FILL);
        // Selection wins over the open state. When isSelect is true, mSelectColor is used even if
        // isOpen is false; otherwise an open region gets mDrawColor and a closed one mGrayColor.
        paint.setColor(isSelect ? mSelectColor : isOpen ? mDrawColor : mGrayColor);
        canvas.drawPath(mPath, paint);
        // The caller's Paint is left in STROKE style, white, at strokeWidth, so code that reuses
        // it must set its own style and colour.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.WHITE);
        canvas.drawPath(mPath, paint);
    }

    public boolean isTouch(int x, int y, MotionEvent event) {
        RectF bounds = new RectF();
        mPath.computeBounds(bounds, true);
        Region region = new Region();
        // The clip region is the path's bounds cast to int, which truncates. For example, bounds
        // from 10.7 to 99.6 become 10 to 99, so points in the last fraction of a pixel at the
        // right or bottom edge fall outside.
        region.setPath(mPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        // x and y must be in the path's own coordinate space.
        return region.contains(x, y);
    }
}
