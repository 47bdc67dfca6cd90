/*
 * Renders a view off screen into a bitmap by forcing its size, laying it out at the origin and
 * drawing it onto a canvas.
 */
package com.garrenex.zcloud.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object BitmapUtil {

    /**
     * Draws a view, laid out at exactly width x height pixels, into a new bitmap (used to save a
     * share card as a picture).
     */
    @JvmStatic
    fun getLayoutBitmap(view: View, width: Int, height: Int): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        // ARGB_8888 takes 4 bytes a pixel, so 1080 x 1920 is about 8.3 MB.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
