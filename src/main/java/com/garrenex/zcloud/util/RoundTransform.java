/*
 * Glide transformation that center-crops the image to the target size, then redraws it into an
 * ARGB_8888 bitmap whose corners are rounded by radius.
 */
package com.garrenex.zcloud.util;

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

public class RoundTransform extends BitmapTransformation {

    /**
     * Per instance, so each transform keeps its own corner radius.
     */
    private float radius=0f;

    /**
     * 构造函数
     * @param dp  圆角的大小
     */
    public RoundTransform(int dp){
        // Converts dp to pixels with the system display density; 5 dp at density 3 gives a 15 px
        // radius.
        radius= Resources.getSystem().getDisplayMetrics().density*dp;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the source exactly outWidth by outHeight, so the rounded rectangle
        // fills the whole output.
        return roundCrop(pool,TransformationUtils.centerCrop(pool,toTransform,outWidth,outHeight));
    }


    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Reuses a same-size bitmap from Glide's pool when one is free, otherwise allocates one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels inside the rounded rectangle; CLAMP only matters
        // outside the bitmap, which the rectangle never reaches.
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
