/*
 * Measures how many pixels wide a string would be when drawn at a size given in sp.
 */
package com.garrenex.zcloud.util

import android.content.Context
import android.text.TextPaint

object TextViewUtil {

    //根据实际情况返回测量的文本长度
    fun getTextWidth(context: Context, text: String?, textSize: Int): Float {
        val dip = TextPaint()
        var width = 0f
        if (text.isNullOrEmpty()) return width

        // Scaled density converts sp to pixels and includes the font-scale setting; e.g. 14 at
        // scaledDensity 3.0 gives 42 px.
        dip.textSize = textSize * context.applicationContext.resources.displayMetrics.scaledDensity
        width = dip.measureText(text) //测量字符串所占的像素宽度

        return width
    }
}
