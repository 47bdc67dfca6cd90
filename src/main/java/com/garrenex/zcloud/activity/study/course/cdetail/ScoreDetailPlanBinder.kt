/*
 * Shows a ScoreEvaPlansAdd item as a nested vertical list of plans, reusing the score item layout
 * with its divider line hidden. Each ViewHolder creates one ScoreEvaPlanAdapter2 when it is built,
 * and binding passes the item's plans to that adapter's refreshData.
 */
package com.garrenex.zcloud.activity.study.course.cdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaPlansAdd

import me.drakeet.multitype.ItemViewBinder

/**
 * 学员成绩跟踪
 * */
class ScoreDetailPlanBinder(private val context: Context) : ItemViewBinder<ScoreEvaPlansAdd, ScoreDetailPlanBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root: View = inflater.inflate(R.layout.item_rv_score_course_detail_score,
                parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ScoreEvaPlansAdd) {
        holder.mAdapter?.refreshData(item.plans)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: RecyclerView = itemView.findViewById(R.id.rv_score_list_score)
        private val line: View = itemView.findViewById(R.id.v_score_list_line)
        /**
         * This is nullable in type only: init always assigns it, so the safe call in
         * onBindViewHolder always reaches the adapter.
         */
        var mAdapter: ScoreEvaPlanAdapter2? = null
        init {
            // Every plan item hides the divider view from the shared layout.
            line.visibility = View.GONE
            container.layoutManager = LinearLayoutManager(context)
            container.isFocusableInTouchMode = false
            mAdapter = ScoreEvaPlanAdapter2(context)
            container.adapter = mAdapter
        }
    }
}
