/*
 * Shows an icon, a message and a retry button for an error row. Its layout is inflated into the
 * view when it is built, and setError fills all three, showing null texts as blank.
 */
package com.garrenex.zcloud.base.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrenex.zcloud.databinding.ItemLoadingAdapterErrorBinding

class AdapterErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: ItemLoadingAdapterErrorBinding =
        ItemLoadingAdapterErrorBinding.inflate(LayoutInflater.from(context), this, true)

    fun setError(errorResId: Int, errorText: String?, retryText: String?, retryAction: () -> Unit) {
        mBinding.errorStateImageView.setImageResource(errorResId)
        mBinding.errorStateContentTextView.text = errorText ?: ""
        mBinding.errorStateButton.apply {
            text = retryText ?: ""
            // Each call replaces the previous click listener, so only the latest retryAction runs
            // on a tap.
            setOnClickListener { retryAction() }
        }
    }
}
