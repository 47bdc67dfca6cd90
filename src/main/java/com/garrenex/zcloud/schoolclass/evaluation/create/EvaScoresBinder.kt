/*
 * Binds a ScoreEvaScores group as a title over a nested list of score entries. The scoreFlag fixed
 * at construction chooses the nested adapter. A flag of 1 uses OTScoreWriteAdapter and 2 uses
 * ClassEvaScoreAdapter, both fed otScoreInfos. Any other value uses EvaAdapter, fed scoreInfos.
 * Each holder creates its adapter once in init, and each bind only refreshes its data.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaScores
import com.garrenex.zcloud.offlinetrain.otpublish.ClassEvaScoreAdapter
import com.garrenex.zcloud.offlinetrain.otpublish.OTScoreWriteAdapter

import me.drakeet.multitype.ItemViewBinder

/**
 * Description : 考评评分 一级
 */

class EvaScoresBinder(private val context: Context, private val scoreFlag: Int): ItemViewBinder<ScoreEvaScores, EvaScoresBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_score_eva_score, parent, false))
    }

    /**
     * These branches mirror the ones in init, so only the adapter created there is non-null, and
     * the safe calls skip the other two.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ScoreEvaScores) {
        holder.scoreTitle.text = item.scoreTitle
        if (scoreFlag == 1) {
            holder.mOtAdapter?.refreshData(item.otScoreInfos)
        } else if (scoreFlag == 2) {
            holder.mClassEvaAdapter?.refreshData(item.otScoreInfos)
        } else {
            holder.mAdapter?.refreshData(item.scoreInfos)
        }
    }

    /**
     * Exactly one of the three adapter fields is assigned, chosen by scoreFlag.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val scoreTitle = itemView.findViewById<TextView>(R.id.tv_score_eva_title)
        val scorePt = itemView.findViewById<RecyclerView>(R.id.rv_score_scores)
        var mOtAdapter: OTScoreWriteAdapter? = null
        var mClassEvaAdapter: ClassEvaScoreAdapter?=null // 线下课程
        var mAdapter: EvaAdapter? = null  // 培训项目

        /**
         * Unlike the plans list, this nested list stays focusable in touch mode.
         */
        init {
            scorePt.layoutManager = LinearLayoutManager(context)
            scorePt.isFocusableInTouchMode = true
            if (scoreFlag == 1) {
                mOtAdapter = OTScoreWriteAdapter(context, true)
                scorePt.adapter = mOtAdapter
            } else if (scoreFlag == 2) {
                mClassEvaAdapter = ClassEvaScoreAdapter(context, true)
                scorePt.adapter = mClassEvaAdapter
            } else {
                mAdapter = EvaAdapter(context, true)
                scorePt.adapter = mAdapter
            }
        }
    }
}
