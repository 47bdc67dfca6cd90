/*
 * Binds the home page top 20 ranking card, where three tabs pick the total, weekly or monthly
 * ranking. The choice is kept in the binder, not the holder, so it survives rebinding. A tap on a
 * new tab restyles all three tabs and asks the registered callback to reload. Each bind restyles
 * the tabs from the saved choice and shows the item's list.
 */
package com.garrenex.zcloud.holder.recommend

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.adapter.recommend.Top20Adapter
import com.garrenex.zcloud.bean.HotCourseBean
import com.garrenex.zcloud.databinding.ItemRvHomeFreeCourseBinding
import com.garrenex.zcloud.type.home.HomeTopRankingType

import me.drakeet.multitype.ItemViewBinder

/**
 * 首页 TOP20 排行：总榜、周榜、月榜切换（交给 Top20Callback 重新请求），下面是排行课程
 */
class Top20Binder(private val mShowDefData: Boolean) : ItemViewBinder<HotCourseBean, Top20Binder.ViewHolder>() {

    private var mCallback: Top20Callback? = null
    /**
     * Shared by every holder this binder creates; it starts at the total ranking and changes only
     * on a tab tap.
     */
    private var mRankType = HomeTopRankingType.TOTAL
    private val mSelectColor = Color.parseColor("#E60026")
    private val mNormalColor = Color.parseColor("#757575")

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemRvHomeFreeCourseBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HotCourseBean) {
        val binding = holder.binding
        val tabs = listOf(
            binding.tvTotal to HomeTopRankingType.TOTAL,
            binding.tvWeek to HomeTopRankingType.WEEKLY,
            binding.tvMonth to HomeTopRankingType.MONTHLY
        )
        tabs.forEach { (tab, type) ->
            showTab(tab, type == mRankType)
            // Listeners are set again on every bind, replacing the previous ones, so each closure
            // sees the current tabs list.
            tab.setOnClickListener {
                // Tapping the tab that is already selected does nothing, so no repeat request is
                // sent.
                if (type == mRankType) return@setOnClickListener
                mRankType = type
                tabs.forEach { (other, otherType) -> showTab(other, otherType == type) }
                // With no listener registered, the tab still switches but nothing is reloaded.
                mCallback?.chooseTimeRank(type)
            }
        }
        holder.mAdapter.refreshData(item.datas)
    }

    private fun showTab(tab: TextView, selected: Boolean) {
        tab.setTextColor(if (selected) mSelectColor else mNormalColor)
        tab.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setTop20Listener(listener: Top20Callback) {
        mCallback = listener
    }

    interface Top20Callback {
        fun chooseTimeRank(orderType: String)
    }

    inner class ViewHolder(val binding: ItemRvHomeFreeCourseBinding) : RecyclerView.ViewHolder(binding.root) {
        val mAdapter = Top20Adapter(binding.root.context, mShowDefData)

        init {
            binding.rvCourseFree.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvCourseFree.isFocusableInTouchMode = false
            binding.rvCourseFree.adapter = mAdapter
        }
    }
}
