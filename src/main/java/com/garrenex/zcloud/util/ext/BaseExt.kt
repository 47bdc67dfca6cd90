/*
 * Converts a dp value to whole pixels using the system display density; for example, 10 at density
 * 2.0 gives 20.
 */
package com.garrenex.zcloud.util.ext

import android.content.res.Resources
import android.util.TypedValue

fun Number.getDp(): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,this.toFloat(),Resources.getSystem().displayMetrics).toInt()
