/*
 * Binds a ScoreEvaPlansAdd group as a title and a nested list of its plans shown by an
 * EvaPlanAdapter that each holder creates once. Each bind refreshes that adapter with item.plans
 * and installs a new PlanTimeCallback that closes over the current item. That callback forwards
 * time events outward, and on add or delete it changes item.plans in place and renumbers planSeq.
 * It then tells the PlansAddCallback set through setPlansAddListener to refresh the list or handle
 * the deletion.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaPlansAdd

import me.drakeet.multitype.ItemViewBinder

/**
 * Description : 培养计划 一级
 */

class EvaPlansBinder(private val context: Context): ItemViewBinder<ScoreEvaPlansAdd, EvaPlansBinder.ViewHolder>() {

    private var mCallback: PlansAddCallback? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_score_eva_plans, parent, false))
    }

    /**
     * The nested callback is rebuilt on each bind because the holder is recycled, and add or
     * delete must act on the group bound now.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ScoreEvaPlansAdd) {
        holder.scoreTitle.text = item.planTitle
        holder.mAdapter?.refreshData(item.plans)
        holder.mAdapter?.setPlanTimeChooseListener(object : EvaPlanAdapter.PlanTimeCallback{
            override fun onStartTime(item: ScoreCoursePlan) {
                mCallback?.onStartTime(item)
            }
            override fun onEndTime(item: ScoreCoursePlan) {
                mCallback?.onEndTime(item)
            }

            override fun onAddItem() {
                // 最多3个
                if (item.plans.isNullOrEmpty() || item.plans.size < 3) {
                    val plan = ScoreCoursePlan()
                    if (item.plans == null) item.plans = arrayListOf()
                    // Uses the size before adding, so numbering is 1-based: an empty list gives
                    // the new plan planSeq 1.
                    plan.planSeq = item.plans.size + 1  // 序号
                    item.plans.add(plan)
                    mCallback?.notifyAdapter()
                }
            }

            // After removal the remaining plans are renumbered from 1; deleting seq 2 from 1, 2, 3
            // leaves seqs 1 and 2.
            override fun onDeleteItem(data: ScoreCoursePlan) {
                if (!item.plans.isNullOrEmpty()) {
                    item.plans?.remove(data)
                    item.plans?.forEachIndexed { index, scoreCoursePlan ->  // 删除后，新的排序
                        scoreCoursePlan.planSeq = index + 1
                    }
                    mCallback?.onDeleteItem(data)
                }
            }
        })
    }

    /**
     * The nested list, its layout manager and its adapter are set up once per holder; bind only
     * swaps the data.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val scoreTitle = itemView.findViewById<TextView>(R.id.tv_score_eva_title)
        val scorePt = itemView.findViewById<RecyclerView>(R.id.rv_score_scores)
        var mAdapter: EvaPlanAdapter? = null

        init {
            scorePt.layoutManager = LinearLayoutManager(context)
            scorePt.isFocusableInTouchMode = false
            mAdapter = EvaPlanAdapter(context)
            scorePt.adapter = mAdapter
        }
    }

    fun setPlansAddListener(listener: PlansAddCallback) {
        this.mCallback = listener
    }

    interface PlansAddCallback{
        fun onStartTime(item: ScoreCoursePlan)
        fun onEndTime(item: ScoreCoursePlan)
        fun notifyAdapter()     // 刷新
        fun onDeleteItem(item: ScoreCoursePlan)
    }
}
