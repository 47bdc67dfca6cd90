/*
 * Binds each scoring item to a row that shows its group title, numbered name, optional note, a
 * rating bar and a score view. The rating bar holds half of the item's score. In edit mode, a
 * change on the bar writes twice the rating back into the item, so the bound list itself collects
 * the user's scores. Rows are tinted by score band, and when onlyShow is set the bar becomes a
 * read-only indicator.
 */
package com.garrenex.zcloud.offlinetrain.otpublish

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

/**
 *@describe 班级评价打分adapter
 */
class ClassEvaScoreAdapter(context : Context, private val onlyShow : Boolean) : CommonRvAdapter<OTScoreInfo,ClassEvaScoreAdapter.ViewHolder>(context){

    /**
     * Three tints for the rating bar. The bind step and the change listener use matching bands:
     * score 10 and 6, or rating 5 and 3.
     */
    private val mGreenList = ColorStateList.valueOf(Color.parseColor("#2EB971"))
    private val mYellowList = ColorStateList.valueOf(Color.parseColor("#FFAE12"))
    private val mGrayList = ColorStateList.valueOf(Color.parseColor("#ADADAD"))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_offline_score,parent,false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: OTScoreInfo) {

        // Only the first item of a type group carries the group header. The divider above it is
        // hidden for the row at position 0, so no line sits above the first header.
        if(data.isFirstTypeGroup()){
            if(position==0){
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

        // Visibility is set in both branches because a recycled row may still carry the visibility
        // of its previous item.
        if(data.note.isNullOrEmpty()){
            if(holder.scoreExplanation.visibility==View.VISIBLE){
                holder.scoreExplanation.visibility = View.GONE
            }
        }else{
            if(holder.scoreExplanation.visibility==View.GONE){
                holder.scoreExplanation.visibility = View.VISIBLE
            }
            holder.scoreExplanation.text = data.note
        }
        // Clears the listener before setting the rating. A recycled holder still has a listener
        // bound to its previous item, and setting the rating could otherwise write that value into
        // the old item's score.
        holder.avgScore.setOnRatingChangeListener(null)
        // The rating is half the score, so a score of 8 shows as 4.
        holder.avgScore.rating = data.score/2
        holder.result.setCurrentScore(data.score.toFloat())
        val name = data.name ?: ""
        // For position 2 this builds "*3." followed by the name; the span colors only the leading
        // asterisk red.
        val splice = SpannableString("*"+(position+1) + "." + name)
        splice.setSpan(ForegroundColorSpan(Color.RED),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.scoreOutline.text = splice

        if(onlyShow){
            holder.avgScore.rating = (data.score/2).toFloat()
        }else{
            // Example: rating 4 stores score 8 and picks mYellowList, while rating 5 stores 10 and
            // picks mGreenList.
            holder.avgScore.setOnRatingChangeListener { _, rating ->
                data.score = 2*rating
                holder.result.setCurrentScore(data.score.toFloat())
                if(rating>=5){
                    holder.avgScore.supportProgressTintList = mGreenList
                }else if(rating>=3){
                    holder.avgScore.supportProgressTintList = mYellowList
                }else{
                    holder.avgScore.supportProgressTintList = mGrayList
                }
            }
        }
        // Applied at bind time so a recycled row gets the tint for this item: 10 and above, 6 up
        // to below 10, otherwise the gray list.
        if(data.score >= 10){
            holder.avgScore.supportProgressTintList = mGreenList
        }else if(data.score>=6){
            holder.avgScore.supportProgressTintList = mYellowList
        }else{
            holder.avgScore.supportProgressTintList = mGrayList
        }


    }

    /**
     * Declared inner so that init can read onlyShow. In show mode the bar is made an indicator, so
     * the user cannot change it.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topLine : View = itemView.findViewById(R.id.v_ot_score_line)
        val otTitleView : TextView = itemView.findViewById(R.id.tv_ot_score_title)
        val scoreOutline : TextView = itemView.findViewById(R.id.tv_score_eva_brief)
        val scoreExplanation : TextView = itemView.findViewById(R.id.tv_score_eva_desc)
        val result : ScoreEvaShowView = itemView.findViewById(R.id.tv_score_result)
        val avgScore : MaterialRatingBar = itemView.findViewById(R.id.mrb_score_eva)
        init {
            if(onlyShow){
                avgScore.setIsIndicator(true)
            }
        }
    }
}
