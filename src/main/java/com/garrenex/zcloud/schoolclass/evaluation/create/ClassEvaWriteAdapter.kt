/*
 * Binds a list of score items to rows, each with a group title, an optional note, a 5-star rating
 * bar and a score display. The rating shows half of the item's score. In edit mode, each row's
 * rating listener writes twice the stars back into the item's score and recolors the bar. With
 * onlyShow, the bar is made an indicator and no listener is set. In both modes, the bar color
 * follows the score at bind time.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaShowView

class ClassEvaWriteAdapter (context: Context, private val onlyShow: Boolean) : CommonRvAdapter<OTScoreInfo, ClassEvaWriteAdapter.ViewHolder>(context){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_offline_score, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: OTScoreInfo) {
        // Only rows flagged as the first of their type group show the type title; a null flag
        // counts as false.
        if (data.isFirstTypeGroup == true){
            // The very first row has no divider above its group title.
            if (position == 0){
                holder.topLine.visibility = View.GONE
            }else{
                holder.topLine.visibility = View.VISIBLE
            }
            holder.otTitleView.visibility = View.VISIBLE
            holder.otTitleView.text = data.typeName
        }else{
            holder.otTitleView.visibility = View.GONE
            holder.topLine.visibility = View.GONE
        }

        if (data.note.isNullOrEmpty()){
            if (holder.scoreExplanation.visibility == View.VISIBLE){
                holder.scoreExplanation.visibility = View.GONE
            }
        }else{
            if (holder.scoreExplanation.visibility == View.GONE){
                holder.scoreExplanation.visibility = View.VISIBLE
            }
            holder.scoreExplanation.text = data.note
        }

        // The holder may be recycled from another row, so the old listener is removed before the
        // rating is set. Otherwise setting the rating could write into the previous row's item.
        holder.avgScore.setOnRatingChangeListener(null)
        // Scores run on a 10-point scale and stars on 5, so a score of 7 shows as 3.5 stars.
        holder.avgScore.rating = data.score / 2
        holder.result.setCurrentScore(data.score)

        if (onlyShow){
            holder.scoreOutline.text = "${position+1}.${data.name?: ""}"
            holder.avgScore.rating = data.score / 2.0f

        }else{
            val title = SpannableString("*${position+1}.${data.name?: ""}")
            // The span covers index 0 to 1, coloring only the leading asterisk red.
            title.setSpan(ForegroundColorSpan(Color.RED), 0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.scoreOutline.text = title

            holder.avgScore.setOnRatingChangeListener(object : MaterialRatingBar.OnRatingChangeListener{
                override fun onRatingChanged(ratingBar: MaterialRatingBar?, rating: Float) {
                    // Writes back into the bound item, so the list itself holds the edited score;
                    // for example, 4 stars gives a score of 8.
                    data.score = 2 * rating
                    holder.result.setCurrentScore(data.score)
                    // Star thresholds 5 and 3 match the score thresholds 10 and 6 used at bind
                    // time.
                    if (rating >= 5.0f){
                        holder.avgScore.supportProgressTintList = mGreenList
                    }else if (rating >= 3.0f){
                        holder.avgScore.supportProgressTintList = mYellowList
                    }else{
                        holder.avgScore.supportProgressTintList = mGrayList
                    }
                }
            })
        }

        val score = data.score
        // For example, a score of 8 is below 10 but reaches 6, so the bar is tinted yellow.
        if (score>= 10.0f){
            holder.avgScore.supportProgressTintList = mGreenList
        }else if (score >= 6.0f){
            holder.avgScore.supportProgressTintList = mYellowList
        }else{
            holder.avgScore.supportProgressTintList = mGrayList
        }

    }
    /**
     * Built once per adapter and shared by all rows.
     */
    private val mGreenList: ColorStateList = ColorStateList.valueOf(Color.parseColor("#2EB971"))
    private val mYellowList: ColorStateList = ColorStateList.valueOf(Color.parseColor("#FFAE12"))
    private val mGrayList: ColorStateList = ColorStateList.valueOf(Color.parseColor("#ADADAD"))

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topLine: View = itemView.findViewById(R.id.v_ot_score_line)
        val otTitleView: TextView = itemView.findViewById(R.id.tv_ot_score_title)
        val scoreOutline: TextView = itemView.findViewById(R.id.tv_score_eva_brief)
        val scoreExplanation: TextView = itemView.findViewById(R.id.tv_score_eva_desc)
        val result: ScoreEvaShowView = itemView.findViewById(R.id.tv_score_result)
        val avgScore: MaterialRatingBar = itemView.findViewById(R.id.mrb_score_eva)

        init {
            // Read-only rows get an indicator bar, so the user cannot change the stars.
            if (onlyShow){
                avgScore.setIsIndicator(true)
            }
        }

    }
}
