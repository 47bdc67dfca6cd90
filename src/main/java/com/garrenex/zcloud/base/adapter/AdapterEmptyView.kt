/*
 * Shows an icon and a message for an empty list row. Its layout is inflated into the view when it
 * is built, and setEmptyRes fills both parts, showing a null text as blank.
 */
package com.garrenex.zcloud.base.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrenex.zcloud.databinding.ItemLoadingAdapterEmptyBinding

class AdapterEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: ItemLoadingAdapterEmptyBinding =
        ItemLoadingAdapterEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setEmptyRes(emptyResId: Int, emptyText: String?) {
        mBinding.emptyStateImageView.setImageResource(emptyResId)
        mBinding.emptyStateContentTextView.text = emptyText ?: ""
    }
}
