/*
 * Binds each bank in a category to a row showing its name, optional cover, join count and hot
 * badge. Tapping the row opens the answer-challenge page for that bank. The context passed in is
 * used both for image loading and for starting the page.
 */
package com.garrenex.zcloud.studypk.questionbank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.os.isVisibleOrInvisible
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.bean.studypk.PKQuestionBankBean
import com.garrenex.zcloud.databinding.ItemPkQuestionBankChildBinding
import com.garrenex.zcloud.studypk.answerchallenge.PKAnswerChallengeActivity

/**
 * @description 题库类型对应题库列表适配器
 */
class PKQuestionBankChildAdapter(private val context: Context): CommonRvAdapter<PKQuestionBankBean, PKQuestionBankChildAdapter.ViewHolder>(context) {

    class ViewHolder(val binding: ItemPkQuestionBankChildBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
                val binding = ItemPkQuestionBankChildBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(mInflater, parent)

    override fun bindHolder(holder: ViewHolder, position: Int, data: PKQuestionBankBean) {
        holder.binding.tvQuestionBankName.text = data.infoName.orEmpty()
        // A missing cover hides the icon but keeps its space, while a non-hot bank has its badge
        // removed from the layout.
        holder.binding.ivIcon.isVisibleOrInvisible(!data.cover.isNullOrEmpty())
        data.cover?.let {
            GlideUtil.loadImage(context, it, holder.binding.ivIcon)
        }
        holder.binding.tvJoinCount.text = "${data.empCount}"
        // 是否是热门
        holder.binding.ivHot.isVisibleOrGone(data.hotFlag == 1)
        // 点击事件
        holder.binding.root.setOnClickListener {
            // Starts the page directly from this adapter's context rather than through the
            // screen's toPKAnswerChallengePage, passing the id as a string with the error flag.
            PKAnswerChallengeActivity.startThisActivity(context, data.infoId.toString(), data.errorFlag)
        }
    }

}
