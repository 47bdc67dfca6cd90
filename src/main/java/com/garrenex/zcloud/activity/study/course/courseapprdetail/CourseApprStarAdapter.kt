/*
 * Shows each score category as a row with its name and a colon, its average score to one decimal,
 * and a star bar set to half that average. Rows are inflated in onCreateViewHolder and filled in
 * bindHolder, while the list itself comes from the CommonRvAdapter base class.
 */
package com.garrenex.zcloud.activity.study.course.courseapprdetail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.ScoreCourseEvaDes
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import java.text.DecimalFormat

class CourseApprStarAdapter(context: Context) : CommonRvAdapter<ScoreCourseEvaDes, CourseApprStarAdapter.ViewHolder>(context) {

    /**
     * Example: 8.36 prints as 8.4, and 0.5 prints as .5 with no leading zero.
     */
    private val mFormat = DecimalFormat("#.0")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_appr_start, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ScoreCourseEvaDes) {
        holder.title.text = "${data.scoreOutline?:""}:"
        // An average of zero or less prints a plain 0 instead of a formatted value.
        holder.score.text = if (data.avgScore > 0) mFormat.format(data.avgScore) else "0"
        // Example: an average of 8.0 sets the rating to 4.0.
        holder.star.rating = data.avgScore/2.0F
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_appr_star_title)
        val score: TextView = itemView.findViewById(R.id.tv_appr_start_score)
        val star: MaterialRatingBar = itemView.findViewById(R.id.mrb_appr_star)
    }
}
