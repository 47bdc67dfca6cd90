/*
 * Binds each ClassEvaInfo to a row showing its type name and a colon, its score as text, and a
 * rating bar set to half that score. Rows are inflated from item_rv_appr_start, and
 * CommonRvAdapter holds the data list.
 */
package com.garrenex.zcloud.schoolclass.evaluation.showclass

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.course.ClassEvaInfo
import java.text.DecimalFormat

class ClassApprStarAdapter(context: Context) : CommonRvAdapter<ClassEvaInfo, ClassApprStarAdapter.ViewHolder>(context) {

    private val mFormat = DecimalFormat("#.0")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_appr_start, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ClassEvaInfo) {
        holder.title.text = "${data.typeName?:""}:"
        // A null or unparsable avgScore goes to the else branch, which shows "0分" and a rating of
        // zero.
        val score = data.avgScore?.toFloatOrNull()
        if (score != null) {
            // Scores of zero or less show "0" because "#.0" would print zero as ".0"; for example,
            // 6.0 shows "6.0分" with rating 3.
            holder.score.text = "${if (score > 0) mFormat.format(score) else "0"}分"
            holder.star.rating = score/2
        } else {
            holder.score.text = "0分"
            holder.star.rating = 0F
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_appr_star_title)
        val score: TextView = itemView.findViewById(R.id.tv_appr_start_score)
        val star: MaterialRatingBar = itemView.findViewById(R.id.mrb_appr_star)
    }

}
