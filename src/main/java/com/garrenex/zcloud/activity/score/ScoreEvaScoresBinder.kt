/*
 * Renders one scored-comment section: a title plus a nested vertical list of score rows. The
 * constructor's scoreFlag picks, once per binder, which row adapter each ViewHolder builds:
 * OTScoreWriteAdapter when it is 1, ScoreEvaAdapter otherwise. onBindViewHolder then feeds the
 * item's matching list into that same adapter, so the flag checks in both places must stay in
 * step.
 */
package com.garrenex.zcloud.activity.score

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.offlinetrain.otpublish.OTScoreWriteAdapter

import me.drakeet.multitype.ItemViewBinder

/**
 * 打分评论binder
 */
class ScoreEvaScoresBinder(private val context: Context, private val scoreFlag: Int) : ItemViewBinder<ScoreEvaScores, ScoreEvaScoresBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_score_eva_score, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ScoreEvaScores) {
        holder.scoreTitle.text =item.scoreTitle
        if (scoreFlag == 1){
            // Only the adapter chosen in the holder's init is non-null, so the safe call reaches
            // it, and the item's other list is ignored.
            holder.mOtAdapter?.refreshData(item.otScoreInfos)
        }else {
            holder.mAdapter?.refreshData(item.scoreInfos)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Kept for the holder's lifetime, so a rebind only refreshes the rows and does not
         * recreate the adapter.
         */
        var mAdapter: ScoreEvaAdapter? = null
        var mOtAdapter: OTScoreWriteAdapter? = null
        val scoreTitle: TextView = itemView.findViewById(R.id.tv_score_eva_title)
        private val scorePt: RecyclerView = itemView.findViewById(R.id.rv_score_scores)

        init {
            scorePt.layoutManager = LinearLayoutManager(context)
            scorePt.isFocusableInTouchMode =false
            if (scoreFlag == 1){
                mOtAdapter = OTScoreWriteAdapter(context,false)
                scorePt.adapter = mOtAdapter
            }else {
                mAdapter = ScoreEvaAdapter(context,false)
                scorePt.adapter = mAdapter
            }
        }
    }
}
