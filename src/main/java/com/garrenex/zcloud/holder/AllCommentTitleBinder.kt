/*
 * Binds an AllCommentCount item in a multitype list to a title row. The row shows the total
 * comment count in one TextView and the comment group's name in another, using one inflated layout
 * per row.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.os.toMaxValue
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.AllCommentCount

import me.drakeet.multitype.ItemViewBinder

class AllCommentTitleBinder : ItemViewBinder<AllCommentCount, AllCommentTitleBinder.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, item: AllCommentCount) {
        // The count is turned into a string and passed through toMaxValue, then inserted into the
        // comment_count format resource.
        holder.allCommentCountTV.text = holder.itemView.context.getString(R.string.comment_count, item.commentCount.toString().toMaxValue())
        holder.commentGroupNameTV.setText(item.commentText)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflating with attachToRoot false lets RecyclerView add the row itself.
        val view = inflater.inflate(R.layout.layout_lesson_all_comment_title, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var allCommentCountTV: TextView = itemView.findViewById(R.id.totalCommentTV)
        var commentGroupNameTV: TextView = itemView.findViewById(R.id.commentGroupNameTV)
        /**
         * The binder never touches this line view.
         */
        var allCommentLine: View = itemView.findViewById(R.id.allCommentLine)
    }
}
