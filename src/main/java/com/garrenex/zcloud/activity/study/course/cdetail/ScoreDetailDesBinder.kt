/*
 * Shows a ScoreEvaScores item as a nested vertical list of score rows inside the shared score item
 * layout, picking one of two adapters by the scoreFlag fixed at construction. Each ViewHolder
 * builds its inner RecyclerView once and installs a single adapter: OTScoreWriteAdapter when
 * scoreFlag is 1, and ScoreEvaAdapter for any other value. Binding then only hands the matching
 * list from the item to that adapter's refreshData.
 */
package com.garrenex.zcloud.activity.study.course.cdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaAdapter
import com.garrenex.zcloud.activity.score.ScoreEvaScores
import com.garrenex.zcloud.offlinetrain.otpublish.OTScoreWriteAdapter

import me.drakeet.multitype.ItemViewBinder

/**
 * 学员成绩跟踪
 * */
class ScoreDetailDesBinder(private val context: Context, private val scoreFlag: Int) : ItemViewBinder<ScoreEvaScores, ScoreDetailDesBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root: View = inflater.inflate(R.layout.item_rv_score_course_detail_score,
                parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ScoreEvaScores) {
        // This test must match the one in the holder's init: with scoreFlag 1 only mOtAdapter is
        // created and mAdapter stays null, so the other branch's safe call would do nothing.
        if(scoreFlag == 1){
            holder.mOtAdapter?.refreshData(item.otScoreInfos)
        }else{
            holder.mAdapter?.refreshData(item.scoreInfos)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: RecyclerView = itemView.findViewById(R.id.rv_score_list_score)
        var mOtAdapter: OTScoreWriteAdapter? = null
        var mAdapter: ScoreEvaAdapter? = null
        init {
            container.layoutManager = LinearLayoutManager(context)
            if(scoreFlag == 1){
                mOtAdapter = OTScoreWriteAdapter(context, true)
                container.adapter = mOtAdapter
            }else{
                mAdapter = ScoreEvaAdapter(context, true)
                container.adapter = mAdapter
            }
        }
    }
}
