/*
 * Compound view that inflates its layout into itself and shows one image form field: a title above
 * a three-column image grid. When seq is zero or more, the title is prefixed with it and "、", so
 * seq 2 with title "X" reads "2、X". A negative seq shows the bare title. inputValue is split on
 * commas into image URLs.
 */
package com.garrenex.zcloud.goldidea.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.databinding.ViewGoldIdeaDetailFromImageBinding

class GoldIdeaDetailFormImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: ViewGoldIdeaDetailFromImageBinding

    private val mAdapter by lazy {
        GoldIdeaDetailFormImageAdapter()
    }

    init {
        init(context)
    }

    private fun init(context: Context) {
        mBinding = ViewGoldIdeaDetailFromImageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(data: GoldIdeaFormBean, isCanPreview: Boolean = false) {
        mBinding.tvTitle.text = if (data.seq < 0) {
            data.title
        } else {
            "${data.seq}、${data.title}"
        }
        with(mBinding.rvImage) {
            // The layout manager and adapter are reassigned on every setData call. The adapter
            // itself is created only once, lazily.
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }
        mAdapter.setIsCanPreview(isCanPreview)
        // A null inputValue submits null instead of an empty list.
        mAdapter.submitList(data.inputValue?.split(","))
    }

}
