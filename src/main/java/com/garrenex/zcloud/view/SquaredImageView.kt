/*
 * Makes a center-cropped image view square by measuring with the width spec for both dimensions,
 * and loads images through the shared loader with a placeholder.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.garrenex.core.util.ImageLoaderUtil

/**
 * 正方形图片：高度跟随宽度
 */
class SquaredImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec, then forcing the height to the measured
        // width, makes the view square whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    fun load(url: String) {
        ImageLoaderUtil.loadImageWithPlaceHolder(context, url, this)
    }
}
