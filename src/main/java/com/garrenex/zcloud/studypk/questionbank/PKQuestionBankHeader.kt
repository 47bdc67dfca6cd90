/*
 * A header view that shows only the first bank of the category handed to it and reports taps on
 * that bank to the callback given at construction.
 */
package com.garrenex.zcloud.studypk.questionbank

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.bean.studypk.PKQuestionBankBean
import com.garrenex.zcloud.bean.studypk.PKQuestionBankTypeBean
import com.garrenex.zcloud.databinding.HeaderPkQuestionBankBinding

class PKQuestionBankHeader(context: Context, private val onClick: (PKQuestionBankBean) -> Unit): FrameLayout(context) {

    /**
     * Inflates the layout straight into this FrameLayout.
     */
    private val binding = HeaderPkQuestionBankBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTotalQuestionBankData(data: PKQuestionBankTypeBean) {
        // A null or empty bank list leaves the text, icon and click handler as they were.
        if (!data.qexamInfoList.isNullOrEmpty()) {
            val dataTemp: PKQuestionBankBean = data.qexamInfoList!![0]
            binding.tvName.text = dataTemp.infoName
            if (!dataTemp.cover.isNullOrEmpty()) {
                GlideUtil.loadImage(context, dataTemp.cover ?: "", binding.ivIcon)
            }
            binding.root.setOnClickListener {
                onClick(dataTemp)
            }
        }
    }

}
