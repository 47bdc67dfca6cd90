/*
 * Builds a footer whose back control runs a callback registered through setOnClick and then
 * reports the click to the Sensors Data click tracker.
 */
package com.garrenex.zcloud.base.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.databinding.FooterCommonNoMoreWithBackBinding

class CommonNoMoreBackFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Null until setOnClick is called, so a click before that skips the callback but is still
     * tracked.
     */
    private var onClickBack: (() -> Unit)? = null

    init {
        with(
            FooterCommonNoMoreWithBackBinding.inflate(LayoutInflater.from(context), this, true)
        ) {
            llBack.setOnClickListener {
                onClickBack?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    fun setOnClick(onClickBack: () -> Unit) {
        this.onClickBack = onClickBack
    }
}
