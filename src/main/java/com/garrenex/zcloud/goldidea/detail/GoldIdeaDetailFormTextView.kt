/*
 * Compound view that inflates its layout into itself and shows one text form field. The title is
 * prefixed with seq and "、" only when seq is not negative. The content is inputValue, or empty
 * when it is null, so a reused view never keeps stale text.
 */
package com.garrenex.zcloud.goldidea.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.databinding.ViewGoldIdeaDetailFromTextBinding

class GoldIdeaDetailFormTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: ViewGoldIdeaDetailFromTextBinding

    init {
        init(context)
    }

    private fun init(context: Context) {
        mBinding = ViewGoldIdeaDetailFromTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(data: GoldIdeaFormBean) {
        mBinding.tvTitle.text = if (data.seq < 0) {
            data.title
        } else {
            "${data.seq}、${data.title}"
        }
        mBinding.tvContent.text = data.inputValue ?: ""
    }

}
