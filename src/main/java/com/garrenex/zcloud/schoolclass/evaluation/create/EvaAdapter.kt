/*
 * Renders one rating row per ScoreCourseEvaDes, pairing a star bar with a score display, a short
 * outline and an optional explanation. The onlyShow flag is fixed for the adapter and chooses
 * between a read-only row and an editable one. In the editable case, star changes are written back
 * into the bound item's avgScore, so the list data holds the user's scores. Scores are kept on a
 * 10-point scale and shown as half as many stars.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.ScoreCourseEvaDes
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaShowView

class EvaAdapter(context:Context,private val onlyShow:Boolean) :CommonRvAdapter<ScoreCourseEvaDes,EvaAdapter.ViewHolder>(context){

    /**
     * Shared tints for every row; the score cut-offs in bindHolder and in the rating listener pick
     * one of these three.
     */
    private val mGreenList = ColorStateList.valueOf(Color.parseColor("#2EB971"))
    private val mYellowList = ColorStateList.valueOf(Color.parseColor("#FFAE12"))
    private val mGrayList = ColorStateList.valueOf(Color.parseColor("#ADADAD"))
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_score_item,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ScoreCourseEvaDes) {
        // Holders are recycled, so visibility is set in both branches rather than assumed; a null
        // or empty explanation hides the view.
        if (data.scoreExplanation.isNullOrEmpty()){
            if (holder.scoreExplanation.visibility == View.VISIBLE){
                holder.scoreExplanation.visibility = View.GONE
            }
        } else {
            if (holder.scoreExplanation.visibility == View.GONE){
                holder.scoreExplanation.visibility = View.VISIBLE
            }
            holder.scoreExplanation.text = data.scoreExplanation
        }
        // Detach the previous listener first, otherwise setting the rating below on a recycled
        // holder would fire it and write into the item that holder was last bound to.
        holder.avgScore.setOnRatingChangeListener(null)
        // Example: an avgScore of 7 becomes 3.5 stars.
        holder.avgScore.rating = data.avgScore/2f
        holder.result.setCurrentScore(data.avgScore)
        when {
            onlyShow -> {
                holder.scoreOutline.text = data.scoreOutline
                holder.avgScore.rating = data.avgScore/2f
            }
            else -> {
                holder.scoreOutline.text = data.scoreOutlineSp
                // Example: dragging to 4 stars stores 8 and tints with mYellowList, since 4 is at
                // least 3 but under 5.
                holder.avgScore.setOnRatingChangeListener { ratingBar, rating ->
                    // score is on a 10-point scale, the bar on a 5-star scale
                    data.avgScore = rating*2f
                    holder.result.setCurrentScore(data.avgScore)
                    when {
                        rating>=5 -> holder.avgScore.supportProgressTintList = mGreenList
                        rating>=3 -> holder.avgScore.supportProgressTintList = mYellowList
                        else-> holder.avgScore.supportProgressTintList = mGrayList
                    }
                }
            }
        }

        when {
            // The cut-offs match the listener's star thresholds on the 10-point scale, so an
            // avgScore of 7 shows yellow both at bind time and after editing.
            data.avgScore>=10 -> holder.avgScore.supportProgressTintList = mGreenList
            data.avgScore>=6 -> holder.avgScore.supportProgressTintList = mYellowList
            else-> holder.avgScore.supportProgressTintList = mGrayList
         }

    }

    inner class ViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView){
        val scoreOutline : TextView = itemView.findViewById(R.id.tv_score_eva_brief)
        val scoreExplanation : TextView = itemView.findViewById(R.id.tv_score_eva_desc)
        val result: ScoreEvaShowView = itemView.findViewById(R.id.tv_score_result)
        val avgScore : MaterialRatingBar = itemView.findViewById(R.id.mrb_score_eva)
        /**
         * Read-only mode is set once when the holder is created, since onlyShow cannot change for
         * the adapter.
         */
        init {
            if (onlyShow) avgScore.setIsIndicator(true)
        }
    }
}
