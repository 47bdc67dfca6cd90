/*
 * Binds one evaluation section in a multitype list: a title plus a nested RecyclerView of its
 * plans, shown by a ScoreEvaPlanAdapter that each ViewHolder creates once. On every bind, the
 * nested adapter gets the section's plans and a new PlanTimeCallback. That callback relays time
 * picks outward, adds a plan while fewer than three exist, and removes a plan and renumbers
 * planSeq from 1. These changes are made here on item.plans, and the PlansAddCallback set through
 * setPlansAddListener is told so it can refresh.
 */
package com.garrenex.zcloud.activity.score

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.zcloud.R

import me.drakeet.multitype.ItemViewBinder

class ScoreEvaPlansBinder(private val context: Context) :
    ItemViewBinder<ScoreEvaPlansAdd, ScoreEvaPlansBinder.ViewHolder>() {
    /**
     * Null until setPlansAddListener runs; add and delete still change item.plans then, but no
     * refresh is requested and no one is told.
     */
    private var mCallback: PlansAddCallback? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_score_eva_plans, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ScoreEvaPlansAdd) {
        holder.scoreTitle.text = item.planTitle
        if (holder.mAdapter != null) {
            holder.mAdapter!!.refreshData(item.plans)
        }
        if (holder.mAdapter != null) {
            // A new callback is set on each bind and captures this bind's item, so a recycled
            // holder acts on the section it currently shows.
            holder.mAdapter!!.setPlanTimeChooseListener(object :
                ScoreEvaPlanAdapter.PlanTimeCallback {
                override fun onStartTime(item: ScoreCoursePlan) {
                    if (mCallback != null) {
                        mCallback!!.onStartTime(item)
                    }
                }

                override fun onEndTime(item: ScoreCoursePlan) {
                    if (mCallback != null) {
                        mCallback!!.onEndTime(item)
                    }
                }

                override fun onAddItem() {
                    // The check reduces to "null or fewer than 3": with 2 plans a third is added
                    // with planSeq 3; with 3 plans nothing is added and no refresh is requested.
                    val list = item.plans
                    // At most three plans
                    if (list == null || list.isEmpty() || list.size < 3) {
                        val plan = ScoreCoursePlan()
                        if (item.plans == null) {
                            item.plans = ArrayList()
                        }
                        // planSeq counts from 1, so it equals the list size after the add.
                        plan.planSeq = item.plans!!.size + 1
                        (item.plans as MutableList<ScoreCoursePlan>).add(plan)
                        // Only a refresh is requested; the new plan itself is not passed out.
                        if (mCallback != null) {
                            mCallback!!.notifyAdapter()
                        }
                    }
                }

                override fun onDeleteItem(data: ScoreCoursePlan) {
                    val list = item.plans
                    // Any non-empty list passes; if the plan is not in the list, remove leaves the
                    // list unchanged but the renumbering and notification still run.
                    if (list != null && list.isNotEmpty() && list.size >= 1) {
                        (item.plans as MutableList<ScoreCoursePlan>).remove(data)
                        // Renumbering keeps planSeq as 1..n with no gaps: deleting the middle one
                        // of plans 1, 2 and 3 leaves 1 and 2.
                        item.plans!!.forEachIndexed { index, plan ->
                            plan.planSeq = index + 1
                        }
                        if (mCallback != null) {
                            // The removed plan is passed out; unlike add, notifyAdapter is not
                            // called, so refreshing is left to the receiver.
                            mCallback!!.onDeleteItem(data)
                        }
                    }
                }
            })
        }
    }

    fun setPlansAddListener(listener: PlansAddCallback) {
        mCallback = listener
    }

    interface PlansAddCallback {
        fun onStartTime(item: ScoreCoursePlan)
        fun onEndTime(item: ScoreCoursePlan)
        fun onDeleteItem(item: ScoreCoursePlan)
        fun notifyAdapter()
    }

    /**
     * It is inner so that it can use the binder's context for the layout manager and the nested
     * adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scoreTitle: TextView = itemView.findViewById(R.id.tv_score_eva_title)
        private val scorePt: RecyclerView = itemView.findViewById(R.id.rv_score_scores)
        var mAdapter: ScoreEvaPlanAdapter? = null

        init {
            scorePt.layoutManager = LinearLayoutManager(context)
            scorePt.isFocusableInTouchMode = false
            mAdapter = ScoreEvaPlanAdapter(context)
            scorePt.adapter = mAdapter
        }
    }
}
