/*
 * Renders one card per AbilityCheckInfo for a mentor checking a single user: the section title, a
 * nested BatchCheckInnerAdapter of check items and a result line. The user and callback given to
 * the constructor are shared by every row. Each inner tap forwards them, together with the tapped
 * item's parent info and its index in itemView. The result status prefers a composite score, then
 * shows in-progress when status is "1" or any check already holds a score, and otherwise shows
 * pending.
 */
package com.garrenex.zcloud.growthability.grcheck

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityUsers

/**
 * 导师检核中每个技能块的 RV 适配器：展示技能标题、检核项列表（BatchCheckInnerAdapter）与检核结果。
 */
class GrMentorCheckSectionAdapter(
    context: Context,
    val user: AbilityUsers?,
    val callback: GrMentorDisciplesCheckAdapter.MentorDisciplesCheckCallback?
) : CommonHeaderRvAdapter<AbilityCheckInfo, GrMentorCheckSectionAdapter.ViewHolder>(context) {

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_gr_mentor_check_section, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder?, position: Int, data: AbilityCheckInfo?) {
        holder?.bindData(data)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(checkInfo: AbilityCheckInfo?) {
            // A null row returns early without resetting views, so a recycled card keeps its
            // previous content.
            checkInfo ?: return
            itemView.findViewById<TextView>(R.id.tv_section_title).text = abilityTitle(checkInfo)

            val displayItems = buildDisplayItems(checkInfo)
            // A new inner adapter is created on every bind; the listener closures capture this
            // bind's displayItems, which is also the list given to refreshData, so reported
            // positions map to the same entries.
            val itemAdapter = BatchCheckInnerAdapter(itemView.context)
            itemView.findViewById<RecyclerView>(R.id.rv_section_items).layoutManager =
                LinearLayoutManager(itemView.context)
            itemView.findViewById<RecyclerView>(R.id.rv_section_items).adapter = itemAdapter
            itemAdapter.refreshData(displayItems)
            itemAdapter.setStartCheckListener(object : BatchCheckInnerAdapter.InnerCheckCallback {
                override fun onStartCheck(position: Int) {
                    // Out-of-range positions are ignored through getOrNull; a null callback also
                    // makes the tap a no-op.
                    displayItems.getOrNull(position)?.let {
                        callback?.onStartCheck(user, it.checkInfo, it.itemIndex)
                    }
                }
                override fun onShowBigItemPreview(position: Int) {
                    displayItems.getOrNull(position)?.let {
                        callback?.onShowBigItemPreview(user, it.checkInfo, it.itemIndex)
                    }
                }
            })

            setupCheckResult(checkInfo)
        }

        /**
         * Falls back from the ability info's title to the info's own title, then businessName, and
         * finally an empty string.
         */
        private fun abilityTitle(checkInfo: AbilityCheckInfo): String =
            checkInfo.abilityInfoRespVo?.title ?: checkInfo.title ?: checkInfo.businessName ?: ""

        private fun buildDisplayItems(checkInfo: AbilityCheckInfo): List<MyAbilityCheckDisplayItem> {
            val out = mutableListOf<MyAbilityCheckDisplayItem>()
            // Each entry keeps its index in itemView, which becomes the itemIndex passed to the
            // callback; the flag is always false here.
            checkInfo.itemView?.forEachIndexed { index, item ->
                out.add(MyAbilityCheckDisplayItem(checkInfo, item, index, false))
            }
            return out
        }

        private fun setupCheckResult(checkInfo: AbilityCheckInfo) {
            // fullScore never returns null here, so a section with no items or no full scores
            // reads "满分 0".
            itemView.findViewById<TextView>(R.id.tv_section_full_score).text =
                "满分 ${fullScore(checkInfo)}"

            val score = checkInfo.compositeScore
            // Branch order matters: a non-null compositeScore shows the grade or e.g. "85分" in
            // green even when status is "1". Only without a score does status "1" or any item
            // score give blue in-progress text.
            when {
                score != null -> {
                    itemView.findViewById<TextView>(R.id.tv_section_result_status).text =
                        checkInfo.compositeGrade ?: "${score}分"
                    itemView.findViewById<TextView>(R.id.tv_section_result_status)
                        .setTextColor(Color.parseColor("#30B871"))
                }
                checkInfo.status == "1" || hasAnyScore(checkInfo) -> {
                    itemView.findViewById<TextView>(R.id.tv_section_result_status).text = "检核进行中"
                    itemView.findViewById<TextView>(R.id.tv_section_result_status)
                        .setTextColor(Color.parseColor("#3884FF"))
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.tv_section_result_status).text = "待检核"
                    itemView.findViewById<TextView>(R.id.tv_section_result_status)
                        .setTextColor(Color.parseColor("#3884FF"))
                }
            }
        }

        /**
         * Missing full scores count as 0, so items with 10, null and 20 total 30.
         */
        private fun fullScore(checkInfo: AbilityCheckInfo): Int {
            var total = 0
            checkInfo.itemView?.forEach { item -> total += item.fullScore ?: 0 }
            return total
        }

        /**
         * The return inside the nested forEach lambdas exits hasAnyScore at the first check with
         * score or firstScore set; null itemView or checkView lists yield false.
         */
        private fun hasAnyScore(checkInfo: AbilityCheckInfo): Boolean {
            checkInfo.itemView?.forEach { item ->
                item.checkView?.forEach { check ->
                    if (check.score != null || check.firstScore != null) return true
                }
            }
            return false
        }
    }
}
