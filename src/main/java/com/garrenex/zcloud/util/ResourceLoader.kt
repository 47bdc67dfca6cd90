/*
 * Prepares share thumbnails. A bitmap can be shrunk to a maximum side, and any bitmap can be
 * compressed to bytes. A drawable resource is first turned into a bitmap and then compressed.
 */
package com.garrenex.zcloud.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream

/**
 * Turns pictures into the thumbnail bytes that share SDKs take.
 */
object ResourceLoader {

    /**
     * The bitmap scaled so that its longer side is at most maxSide, keeping its aspect ratio; a
     * bitmap that already fits is returned itself, not a copy.
     */
    fun scaleToMaxSidePreservingAspect(bitmap: Bitmap, maxSide: Int): Bitmap {
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= maxSide || longer == 0) return bitmap
        // For example, 1000 x 500 with maxSide 200 gives a scale of 0.2 and a 200 x 100 result.
        val scale = maxSide.toFloat() / longer
        // The floor of 1 keeps thin images valid: 1000 x 2 at maxSide 100 rounds the short side to
        // 0, which is raised to 1.
        val width = maxOf(1, Math.round(bitmap.width * scale))
        val height = maxOf(1, Math.round(bitmap.height * scale))
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    fun fromBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so quality has no effect with the default format.
        bitmap.compress(format, quality, out)
        return out.toByteArray()
    }

    /**
     * A drawable resource encoded as PNG (or format), or null when it cannot be loaded.
     */
    fun fromDrawable(
        context: Context,
        @DrawableRes resId: Int,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100
    ): ByteArray? {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
            // A BitmapDrawable's own bitmap is compressed directly, with no copy.
            drawable.bitmap
        } else {
            // Drawables with no intrinsic size, such as a ColorDrawable, are drawn into a 1 x 1
            // bitmap.
            val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
            val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas)
            }
        }
        return fromBitmap(bitmap, format, quality)
    }
}
