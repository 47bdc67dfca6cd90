/*
 * Adds trailing space after the last form item. It inflates only a divider layout and never uses
 * form data or the value callback.
 */
package com.garrenex.zcloud.goldidea.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garrenex.zcloud.databinding.ViewDividerFormBinding

/**
 * 表单底部的留白，跟在最后一个表单项之后；不承载表单数据
 */
class FooterFormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AbsFormView<ViewDividerFormBinding>(context, attrs, defStyle) {

    override fun createViewBinding(context: Context): ViewDividerFormBinding {
        // Passing attach true places the layout inside this frame without a separate addView.
        return ViewDividerFormBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
