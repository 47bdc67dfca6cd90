/*
 * Binds each WorkLearnCard to a RecyclerView row. Text fields come straight from the bean, a
 * comma-separated link string feeds a nested three-column image grid, and the score picks a
 * coloured badge. The adapter inflates the row layout, and each ViewHolder builds its own grid
 * adapter once in init, so bindHolder only refreshes data when a holder is reused. Binding runs in
 * a fixed order: text fields first, then images, then setScoreValue, which rewrites the score
 * label set earlier.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.mentor.R
import com.zy.mentor.bean.WorkLearnCard
import com.zy.mentor.widget.LeanTextView

class WorkLearnCardAdapter(
    val context: Context
) : CommonRvAdapter<WorkLearnCard, WorkLearnCardAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_learncard_work, parent, false))
    }

    /**
     * Called for each row with the item at that position. findViewById runs on every bind because
     * the holder keeps only the image adapter, not the views.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: WorkLearnCard) {
        holder.itemView.findViewById<TextView>(R.id.tv_ms_title_title).text = data.taskSubject
        holder.itemView.findViewById<TextView>(R.id.tv_pren_title_title).text = data.complete
        holder.itemView.findViewById<TextView>(R.id.tv_date).text = data.subTime
        holder.itemView.findViewById<TextView>(R.id.tv_comment).text = data.masterComment
        // This label is only interim: a null score shows "0分" here, but setScoreValue below
        // replaces it, so the final text always comes from there.
        holder.itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = "${data.score ?: "0"}分"

        // An empty or null linkAddr clears the grid. Otherwise "a.jpg,b.jpg" splits into two
        // entries, one per grid cell.
        if (TextUtils.isEmpty(data.linkAddr)) {
            holder.mImageAdapter?.refreshData(null)
        } else {
            holder.mImageAdapter?.refreshData(
                data.linkAddr?.split(",")
            )
        }

        holder.setScoreValue(data.score)
    }

    /**
     * Declared inner so that init and setScoreValue can use the adapter's context.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mImageAdapter: MentorBarImageAdapter? = null

        init {
            itemView.findViewById<RecyclerView>(R.id.lcgv_pic_learn_card).layoutManager =
                GridLayoutManager(context, 3)
            mImageAdapter = MentorBarImageAdapter(context)
            itemView.findViewById<RecyclerView>(R.id.lcgv_pic_learn_card).adapter = mImageAdapter
        }

        /**
         * Chooses the badge from the integer score. "85" gives green, "59" gives red, and "60" to
         * "79" give the blown badge, each labelled with the score plus 分. A null score, or text
         * that toInt rejects such as "8.5", clears the label.
         */
        fun setScoreValue(score: String?) {
            if (score == null) {
                ImageLoaderUtil.loadImage(
                    context,
                    0, itemView.findViewById<ImageView>(R.id.iv_detail_score_bg)
                )
                itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = null
                return
            }
            try {
                val value = score.toInt()
                if (value >= 80) {
                    ImageLoaderUtil.loadImage(
                        context, R.mipmap.men_ic_score_green,
                        itemView.findViewById<ImageView>(R.id.iv_detail_score_bg)
                    )
                    itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = "${score}分"
                } else if (value < 60) {
                    ImageLoaderUtil.loadImage(
                        context, R.mipmap.men_ic_score_red,
                        itemView.findViewById<ImageView>(R.id.iv_detail_score_bg)
                    )
                    itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = "${score}分"
                } else {
                    ImageLoaderUtil.loadImage(
                        context, R.mipmap.men_ic_score_blown,
                        itemView.findViewById<ImageView>(R.id.iv_detail_score_bg)
                    )
                    itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = "${score}分"
                }
            } catch (e: Exception) {
                ImageLoaderUtil.loadImage(
                    context,
                    0, itemView.findViewById<ImageView>(R.id.iv_detail_score_bg)
                )
                itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = null
            }
        }
    }
}
