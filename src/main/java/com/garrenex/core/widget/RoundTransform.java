/*
 * Glide bitmap transformation that first center-crops the loaded image to the requested output
 * size, then redraws it with rounded corners. The radius is fixed in the constructor from a dp
 * value. The rounded copy is drawn into a bitmap from Glide's pool when one is returned, or into a
 * new bitmap otherwise.
 */
package com.garrenex.core.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 
 * Glide框架的圆角处理类
 */

public class RoundTransform extends BitmapTransformation {

    /**
     * Per instance, so each transform keeps its own corner radius.
     */
    private float radius = 0f;

    public RoundTransform(int dp) {
        super();
        // Uses the system display density; for example, 8dp at density 3 gives a 24px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // centerCrop scales and crops to outWidth x outHeight, so roundCrop works on a bitmap that
        // is already at its final size.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Asks the pool for an ARGB_8888 bitmap of the same size and allocates one if none comes
        // back; the alpha channel is what lets the cut corners be transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints source pixels through the rounded rect; since the rect matches the
        // source size exactly, the CLAMP edge mode is never reached.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
