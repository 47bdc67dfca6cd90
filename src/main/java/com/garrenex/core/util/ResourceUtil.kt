/*
 * Wraps ResourcesCompat lookups of drawables and colors with a null theme; getDrawable returns
 * null for a null id without touching Resources.
 */
package com.garrenex.core.util

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

object ResourceUtil {

    fun getDrawable(res: Resources, id: Int?): Drawable? {
        if (id == null) return null
        val drawable = ResourcesCompat.getDrawable(res, id, null)
        return drawable
    }

    fun getColor(res: Resources, colorId: Int): Int {
        val colorRes = ResourcesCompat.getColor(res, colorId, null)
        return colorRes
    }

}
