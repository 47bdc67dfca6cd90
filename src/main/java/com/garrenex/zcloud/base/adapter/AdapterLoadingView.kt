/*
 * Row shown while a list loads; it only inflates its loading layout into itself when constructed
 * and has no state or setters.
 */
package com.garrenex.zcloud.base.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrenex.zcloud.databinding.ItemLoadingAdapterLoadingBinding

class AdapterLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ItemLoadingAdapterLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
