/*
 * Binds a subjective evaluation text item to a list row. It inflates the row layout, looks up its
 * text view once per holder, and sets the text on each bind.
 */
package com.garrenex.zcloud.activity.study.course.cdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaIdea
import me.drakeet.multitype.ItemViewBinder

/**
 * 个人评价
 */
class ScoreDetailApprBinder: ItemViewBinder<ScoreEvaIdea, ScoreDetailApprBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view=inflater.inflate(R.layout.item_rv_score_appr_detail_comment,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ScoreEvaIdea) {
        // The item text is set directly, so null text leaves the view empty.
        holder.apprContent.text=item.idea
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        val apprContent: TextView =itemView.findViewById(R.id.tv_appr_my)
    }
}
