/*
 * Holds intro text and synopsis; isEmpty is true only when both are null or empty.
 */
package com.garrenex.zcloud.bean.study

import android.text.TextUtils

class GraphicIntroduction {
    var graphicIntroduction: String? = null
    var synopsis: String? = null

    fun isEmpty() = TextUtils.isEmpty(graphicIntroduction) && TextUtils.isEmpty(synopsis)
}
