/*
 * Binds each AbilityCheckInfo row to a card with an ability title, a nested list of check items
 * and a result line. For each row the ViewHolder turns the info's itemView entries into display
 * items and hands them to a new GrAbilityCheckAdapter. It maps that adapter's position-based
 * callbacks back to those display items, so the SectionCallback receives the parent info plus the
 * item's index. setIsMyCheck and setCallback store adapter-wide state that is only read at bind
 * time, so set them before rows bind; later changes show only after a rebind.
 */
package com.garrenex.zcloud.growthability.grcheck

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo

/**
 * “技能/业务能力”检核列表的 RV 适配器：每个技能块展示标题、检核项列表与检核结果。
 */
class GrAbilityCheckSectionAdapter(context: Context) :
    CommonHeaderRvAdapter<AbilityCheckInfo, GrAbilityCheckSectionAdapter.ViewHolder>(context) {

    /**
     * Each method receives the row's AbilityCheckInfo and the index of the tapped item within that
     * info's itemView list, not the section's RecyclerView position.
     */
    interface SectionCallback {
        fun onStartCheck(checkInfo: AbilityCheckInfo?, itemPosition: Int)
        fun onLookCheck(checkInfo: AbilityCheckInfo?, itemPosition: Int)
        fun onShowPreCheck(checkInfo: AbilityCheckInfo?, itemPosition: Int)
        fun onGetCheckUser(checkInfo: AbilityCheckInfo?, itemPosition: Int)
    }

    private var mCallback: SectionCallback? = null
    /**
     * Read in bindData when tagging each inner adapter, so the default false gives every row the
     * tag "0" until setIsMyCheck is called.
     */
    private var mIsMyCheck: Boolean = false

    /** @param isMyCheck 为 true 时子列表 tag 为 "1"，否则为 "0" */
    fun setIsMyCheck(isMyCheck: Boolean) {
        mIsMyCheck = isMyCheck
    }

    fun setCallback(callback: SectionCallback) {
        mCallback = callback
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_gr_ability_batch_check, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder?, position: Int, data: AbilityCheckInfo?) {
        holder?.bindData(data)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(checkInfo: AbilityCheckInfo?) {
            // A null row returns without touching the views, so a recycled card keeps whatever it
            // showed for its previous row.
            checkInfo ?: return
            itemView.findViewById<TextView>(R.id.tv_user_name).text = abilityTitle(checkInfo)
            itemView.findViewById<TextView>(R.id.tv_check_title).text = "技能/业务能力"
            // Visibilities are forced on every bind, so the no-data text stays hidden even when
            // itemView is null or empty.
            itemView.findViewById<TextView>(R.id.tv_batch_check_no_data).visibility = View.GONE
            itemView.findViewById<RecyclerView>(R.id.rv_check_items).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.divider_check_result).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.layout_check_result).visibility = View.VISIBLE

            val displayItems = buildDisplayItems(checkInfo)
            // A fresh inner adapter is built per bind, and the listener closures capture this
            // bind's displayItems, the same list handed over by refreshData below, so inner
            // positions index the right entry.
            val itemAdapter = GrAbilityCheckAdapter(itemView.context)
            itemAdapter.setTag(if (mIsMyCheck) "1" else "0")
            itemAdapter.setStartCheckListener(object : GrAbilityCheckAdapter.AbilityFirstCheckCallback {
                override fun startCheck(position: Int) {
                    // getOrNull silently drops a position outside the list instead of throwing.
                    displayItems.getOrNull(position)?.let { mCallback?.onStartCheck(it.checkInfo, it.itemIndex) }
                }
                override fun lookCheck(position: Int) {
                    displayItems.getOrNull(position)?.let { mCallback?.onLookCheck(it.checkInfo, it.itemIndex) }
                }
                override fun showPreCheck(position: Int) {
                    displayItems.getOrNull(position)?.let { mCallback?.onShowPreCheck(it.checkInfo, it.itemIndex) }
                }
                override fun getCheckUser(position: Int) {
                    displayItems.getOrNull(position)?.let { mCallback?.onGetCheckUser(it.checkInfo, it.itemIndex) }
                }
            })

            itemView.findViewById<RecyclerView>(R.id.rv_check_items).layoutManager =
                LinearLayoutManager(itemView.context)
            itemView.findViewById<RecyclerView>(R.id.rv_check_items).adapter = itemAdapter
            itemAdapter.refreshData(displayItems)

            setupCheckResult(checkInfo)
        }

        /**
         * Falls back from the ability info's title to the info's own title, then businessName, and
         * ends at an empty string when all three are null.
         */
        private fun abilityTitle(checkInfo: AbilityCheckInfo): String =
            checkInfo.abilityInfoRespVo?.title ?: checkInfo.title ?: checkInfo.businessName ?: ""

        private fun buildDisplayItems(checkInfo: AbilityCheckInfo): List<MyAbilityCheckDisplayItem> {
            val out = mutableListOf<MyAbilityCheckDisplayItem>()
            // itemIndex is the position in itemView and every entry gets the flag false; a null
            // itemView gives an empty list.
            checkInfo.itemView?.forEachIndexed { index, item ->
                out.add(MyAbilityCheckDisplayItem(checkInfo, item, index, false))
            }
            return out
        }

        private fun setupCheckResult(checkInfo: AbilityCheckInfo) {
            val fs = fullScore(checkInfo)
            // fullScore is null when no item has a full score, which displays as "满分 0".
            itemView.findViewById<TextView>(R.id.tv_full_score).text = "满分 ${fs ?: 0}"

            val score = checkInfo.compositeScore
            // Without a composite score, status "1" shows in-progress text and any other status
            // shows pending, both in blue. With a score, compositeGrade wins if present, otherwise
            // e.g. 85 shows as "85分", in green.
            if (score == null) {
                itemView.findViewById<TextView>(R.id.tv_result_status).text =
                    if (checkInfo.status == "1") "检核进行中" else "待检核"
                itemView.findViewById<TextView>(R.id.tv_result_status).setTextColor(Color.parseColor("#3884FF"))
            } else {
                itemView.findViewById<TextView>(R.id.tv_result_status).text =
                    checkInfo.compositeGrade ?: "${score}分"
                itemView.findViewById<TextView>(R.id.tv_result_status).setTextColor(Color.parseColor("#30B871"))
            }
        }

        /**
         * Items without a fullScore are skipped, so 10, null and 20 give 30; the result stays null
         * only when no item has a full score or itemView is null or empty.
         */
        private fun fullScore(checkInfo: AbilityCheckInfo): Int? {
            var total: Int? = null
            checkInfo.itemView?.forEach { item -> item.fullScore?.let { total = (total ?: 0) + it } }
            return total
        }
    }
}
