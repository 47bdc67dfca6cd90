/*
 * Binds offline-training score items into rows that show an optional group title, an optional
 * note, a star bar and a score view. Each item's score is on a ten-point scale and the bar shows
 * half of it, so the star listener writes twice the stars back into the item and refreshes the
 * score view. When onlyShow is true the bar is an indicator and no listener is attached; otherwise
 * the item text starts with a red asterisk.
 */
package com.garrenex.zcloud.offlinetrain.otpublish

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spanned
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
 * Function: 线下培训打分对应的Adapter
 */
class OTScoreWriteAdapter(context: Context, private val onlyShow: Boolean) :
    CommonRvAdapter<OTScoreInfo, OTScoreWriteAdapter.ViewHolder>(context) {

    /**
     * Bar tints for full marks, for scores of at least 6 out of 10, and for anything lower.
     */
    private val mThemeList = ColorStateList.valueOf(Color.parseColor("#E60026"))
    private val mYellowList = ColorStateList.valueOf(Color.parseColor("#FFAE12"))
    private val mGrayList = ColorStateList.valueOf(Color.parseColor("#ADADAD"))


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_offline_score, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: OTScoreInfo) {
        // 设置顶部文本
        if (data.isFirstTypeGroup) {
            // Only a group start that is not the very first row gets the divider above its title.
            if (position == 0) holder.topLine.visibility = View.GONE else holder.topLine.visibility = View.VISIBLE
            holder.otTitleView.apply {
                visibility = View.VISIBLE
                text = data.typeName
            }
        } else {
            holder.apply {
                otTitleView.visibility = View.GONE
                topLine.visibility = View.GONE
            }
        }

        // 设置评论内容（有的没有内容）
        if (data.note.isNullOrEmpty()) {
            if (holder.scoreExplanation.visibility == View.VISIBLE) holder.scoreExplanation.visibility = View.GONE
        } else {
            if (holder.scoreExplanation.visibility == View.GONE) holder.scoreExplanation.visibility = View.VISIBLE
            holder.scoreExplanation.text = data.note
        }

        // Detach the old listener first, because this holder may be recycled and setting the
        // rating below would otherwise write into the previous row's item.
        holder.avgScore.setOnRatingChangeListener(null)
        // For example, a score of 7 shows as 3.5 stars.
        holder.avgScore.rating = data.score / 2
        holder.result.setCurrentScore(data.score)
        if (onlyShow) {
            holder.scoreOutline.text = "${position + 1}.${data.name ?: ""}"
            holder.avgScore.rating = data.score / 2f
        } else {
            val string = SpannableString("*${position + 1}.${data.name ?: ""}")
            // Colours only the leading asterisk, characters 0 to 1.
            string.setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.scoreOutline.text = string
            holder.avgScore.setOnRatingChangeListener { _, rating ->
                val rat: Float = rating
                // Stars go back to the ten-point scale, so 4 stars stores 8 in the item and the
                // edit stays in the adapter's list.
                data.score = rat * 2
                holder.result.setCurrentScore(data.score)
                if (rat >= 5) holder.avgScore.supportProgressTintList = mThemeList
                else if (rat >= 3) holder.avgScore.supportProgressTintList = mYellowList
                else holder.avgScore.supportProgressTintList = mGrayList
            }
        }

        // Same bands as in the listener: 10 gets the theme colour, 6 up to below 10 gets yellow,
        // and lower scores get gray.
        if (data.score >= 10) holder.avgScore.supportProgressTintList = mThemeList
        else if (data.score >= 6) holder.avgScore.supportProgressTintList = mYellowList
        else holder.avgScore.supportProgressTintList = mGrayList
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topLine: View = itemView.findViewById(R.id.v_ot_score_line)
        val otTitleView: TextView = itemView.findViewById(R.id.tv_ot_score_title)
        val scoreOutline: TextView = itemView.findViewById(R.id.tv_score_eva_brief)
        val scoreExplanation: TextView = itemView.findViewById(R.id.tv_score_eva_desc)
        val result: ScoreEvaShowView = itemView.findViewById(R.id.tv_score_result)
        val avgScore: MaterialRatingBar = itemView.findViewById(R.id.mrb_score_eva)


        init {
            // Indicator mode keeps the bar from taking touch input in show-only lists.
            if (onlyShow) avgScore.setIsIndicator(true)
        }
    }
}
