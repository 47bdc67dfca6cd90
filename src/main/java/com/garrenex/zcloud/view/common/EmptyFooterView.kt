/*
 * A frame layout that inflates the empty footer layout into itself and has no behavior of its own.
 */
package com.garrenex.zcloud.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrenex.zcloud.R

/**
 * describe: 全局空占位
 *
 */
class EmptyFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_empty_footer, this)
    }
}
