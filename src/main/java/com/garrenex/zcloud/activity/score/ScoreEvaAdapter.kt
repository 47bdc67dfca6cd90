/*
 * Binds each ScoreCourseEvaDes to a row with an outline, an optional explanation, a 0–5 star
 * rating bar and a score view, where the stored avgScore is on a scale twice the stars. In
 * show-only mode the bar is an indicator and the row shows scoreOutline. Otherwise the row shows
 * scoreOutlineSp, and rating changes are written back into the bound data object. The bar's tint
 * follows the score bands: theme, yellow and gray.
 */
package com.garrenex.zcloud.activity.score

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

class ScoreEvaAdapter(context: Context, private val onlyShow: Boolean)
    : CommonRvAdapter<ScoreCourseEvaDes, ScoreEvaAdapter.ViewHolder>(context) {

    //主题与黄色与灰色
    private val mThemeList = ColorStateList.valueOf(Color.parseColor("#E60026"))
    private val mYellowList = ColorStateList.valueOf(Color.parseColor("#FFAE12"))
    private val mGrayList = ColorStateList.valueOf(Color.parseColor("#ADADAD"))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
            mInflater.inflate(R.layout.item_rv_score_item, parent, false)
    )

    override fun bindHolder(holder: ViewHolder, position: Int, data: ScoreCourseEvaDes) {
        if (data.scoreExplanation.isNullOrEmpty()) {
            if (holder.scoreExplanation.visibility == View.VISIBLE) holder.scoreExplanation.visibility = View.GONE
        } else {
            if (holder.scoreExplanation.visibility == View.GONE) holder.scoreExplanation.visibility = View.VISIBLE
            holder.scoreExplanation.text = data.scoreExplanation
        }
        // Cleared before the rating is set, so a recycled holder does not fire the previous row's
        // listener and overwrite that row's avgScore.
        holder.avgScore.setOnRatingChangeListener(null)
        // Stars are half the score, e.g. avgScore 7 gives 3.5 stars.
        holder.avgScore.rating = data.avgScore / 2
        holder.result.setCurrentScore(data.avgScore)

        if (onlyShow) {
            holder.scoreOutline.text = data.scoreOutline
            holder.avgScore.rating = (data.avgScore.toFloat() / 2)
        } else {
            holder.scoreOutline.text = data.scoreOutlineSp
            //不可修改不设置监听
            holder.avgScore.setOnRatingChangeListener { _, rating ->
                data.avgScore = rating * 2
                holder.result.setCurrentScore(data.avgScore)
                when {
                    // These star bands mirror the score bands below: 5 stars is score 10, 3 stars
                    // is score 6.
                    rating >= 5 -> holder.avgScore.supportProgressTintList = mThemeList
                    rating >= 3 -> holder.avgScore.supportProgressTintList = mYellowList
                    else -> holder.avgScore.supportProgressTintList = mGrayList
                }
            }
        }
        when {
            data.avgScore >= 10 -> holder.avgScore.supportProgressTintList = mThemeList
            data.avgScore >= 6 -> holder.avgScore.supportProgressTintList = mYellowList
            else -> holder.avgScore.supportProgressTintList = mGrayList
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val scoreOutline: TextView = itemView.findViewById(R.id.tv_score_eva_brief)
        val scoreExplanation: TextView = itemView.findViewById(R.id.tv_score_eva_desc)
        val result: ScoreEvaShowView = itemView.findViewById(R.id.tv_score_result)
        val avgScore: MaterialRatingBar = itemView.findViewById(R.id.mrb_score_eva)

        init {
            // Indicator mode blocks touch changes, which matches that no listener is set when
            // onlyShow.
            if (onlyShow) avgScore.setIsIndicator(true)
        }
    }
}
