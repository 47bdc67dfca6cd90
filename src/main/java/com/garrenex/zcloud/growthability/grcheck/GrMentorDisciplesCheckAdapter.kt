/*
 * Shows one row per disciple in a RecyclerView, each with the user's name and employee number and
 * a nested list of that user's check sections. Per-user check lists live in a map keyed by
 * abilityUserId. A row with no map entry asks the callback to fetch its list, and
 * `updateCheckInfo` stores the result and redraws. Users listed in the no-ability-detail set show
 * a no-data text instead of the nested list. `setCheckInfoMap` replaces all of this state at once.
 */
package com.garrenex.zcloud.growthability.grcheck

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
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
 * 导师汇总 - 批量考核列表适配器
 */
class GrMentorDisciplesCheckAdapter(context: Context)
    : CommonHeaderRvAdapter<AbilityUsers, GrMentorDisciplesCheckAdapter.ViewHolder>(context) {

    /**
     * Keyed by abilityUserId. A missing key means the list is not loaded yet, which makes
     * `bindData` request it. A key holding an empty list counts as loaded and is not requested
     * again.
     */
    private val mCheckInfoMap = mutableMapOf<String, List<AbilityCheckInfo>>()
    /**
     * Checked before the map, so a user in this set shows the no-data text even if the map holds a
     * list for them.
     */
    private var nullAbilityUserIds: Set<String> = emptySet()

    /**
     * Also handed to every nested section adapter, so one callback serves the whole screen.
     */
    private var mCallback: MentorDisciplesCheckCallback? = null

    interface MentorDisciplesCheckCallback {
        fun onGetCheckInfo(user: AbilityUsers?, position: Int)
        fun onStartCheck(user: AbilityUsers?, checkInfo: AbilityCheckInfo?, itemPosition: Int)
        fun onShowBigItemPreview(user: AbilityUsers?, checkInfo: AbilityCheckInfo?, itemPosition: Int)
    }

    fun setCallback(callback: MentorDisciplesCheckCallback) {
        this.mCallback = callback
    }

    /**
     * Replaces rather than merges. Calling it without the second argument also clears any earlier
     * no-detail ids.
     */
    fun setCheckInfoMap(map: Map<String, List<AbilityCheckInfo>>, noAbilityDetailUserIds: Set<String> = emptySet()) {
        mCheckInfoMap.clear()
        mCheckInfoMap.putAll(map)
        nullAbilityUserIds = noAbilityDetailUserIds
        notifyDataSetChanged()
    }

    /**
     * A null userId or a null list changes nothing and triggers no redraw. A valid update redraws
     * every row, not only the one for this user.
     */
    fun updateCheckInfo(userId: String?, checkInfoList: List<AbilityCheckInfo>?) {
        userId?.let {
            // The elvis `return` leaves the whole function, so `notifyDataSetChanged` is skipped
            // for a null list.
            mCheckInfoMap[it] = checkInfoList ?: return
            notifyDataSetChanged()
        }
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_gr_ability_batch_check, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder?, position: Int, data: AbilityUsers?) {
        // A null user or a null id finds no map entry, so the row is handled as not yet loaded.
        holder?.bindData(data, mCheckInfoMap[data?.abilityUserId], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvUserName: TextView = itemView.findViewById(R.id.tv_user_name)
        private val tvCheckTitle: TextView = itemView.findViewById(R.id.tv_check_title)
        private val rvCheckItems: RecyclerView = itemView.findViewById(R.id.rv_check_items)
        private val tvBatchCheckNoData: TextView = itemView.findViewById(R.id.tv_batch_check_no_data)
        private val dividerCheckResult: View = itemView.findViewById(R.id.divider_check_result)
        private val layoutCheckResult: View = itemView.findViewById(R.id.layout_check_result)

        /**
         * Rows in the no-detail set take the short path. Every other row gets a fresh nested
         * adapter filled with the cached list, or with an empty list while a fetch is pending.
         */
        fun bindData(user: AbilityUsers?, checkInfoList: List<AbilityCheckInfo>?, position: Int) {
            val userId = user?.abilityUserId.orEmpty()
            // An empty id skips the set lookup and falls through to the normal layout.
            if (userId.isNotEmpty() && nullAbilityUserIds.contains(userId)) {
                bindNoAbilityDetail(user)
                return
            }
            // Holders are reused, so visibilities hidden earlier by `bindNoAbilityDetail` must be
            // restored here.
            tvCheckTitle.visibility = View.GONE
            rvCheckItems.visibility = View.VISIBLE
            tvBatchCheckNoData.visibility = View.GONE
            dividerCheckResult.visibility = View.VISIBLE
            layoutCheckResult.visibility = View.VISIBLE

            // 用户名加粗，字号 16dp
            val nameStr = "${user?.abilityUserName ?: ""} ${user?.empNum ?: ""}"
            // Example: name "Li" and empNum "007" give "Li 007", and spans 0..2 bold and enlarge
            // only "Li". A null name gives " 007" with no spans.
            val spannableText = SpannableString(nameStr)
            user?.abilityUserName?.let { name ->
                spannableText.setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableText.setSpan(AbsoluteSizeSpan(16, true), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvUserName.text = spannableText

            // A new layout manager and adapter are built on each bind, so a recycled row cannot
            // keep the previous user's sections.
            rvCheckItems.layoutManager = LinearLayoutManager(itemView.context)
            val adapter = GrMentorCheckSectionAdapter(itemView.context, user, mCallback)
            rvCheckItems.adapter = adapter
            adapter.refreshData(checkInfoList ?: emptyList())

            // 考核结果区域暂不展示
            dividerCheckResult.visibility = View.GONE
            layoutCheckResult.visibility = View.GONE

            // Only a missing entry triggers the request. Each bind before `updateCheckInfo` stores
            // a list calls it again.
            if (checkInfoList == null) {
                mCallback?.onGetCheckInfo(user, position)
            }
        }

        /**
         * Same name formatting as `bindData`, but it swaps the nested list for the no-data text
         * and hides the result area.
         */
        private fun bindNoAbilityDetail(user: AbilityUsers?) {
            val nameStr = "${user?.abilityUserName ?: ""} ${user?.empNum ?: ""}"
            val spannableText = SpannableString(nameStr)
            user?.abilityUserName?.let { name ->
                spannableText.setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableText.setSpan(AbsoluteSizeSpan(16, true), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvUserName.text = spannableText
            tvCheckTitle.visibility = View.GONE
            rvCheckItems.visibility = View.GONE
            tvBatchCheckNoData.visibility = View.VISIBLE
            dividerCheckResult.visibility = View.GONE
            layoutCheckResult.visibility = View.GONE
        }
    }
}
