/*
 * Builds a fixed footer by inflating its layout once into this frame during construction; it keeps
 * no state and takes no callbacks.
 */
package com.garrenex.zcloud.base.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.garrenex.zcloud.databinding.FooterCommonNoMoreBinding

class CommonNoMoreFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    init {
        FooterCommonNoMoreBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
