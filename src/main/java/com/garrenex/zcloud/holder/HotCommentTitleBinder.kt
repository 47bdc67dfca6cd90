/*
 * Binds a HotCommentCount item to a title row in a multitype list, showing the hot-comment heading
 * and the total comment count. The view holder looks up its three views once, when it is created.
 * onBindViewHolder then sets the container's visibility and the text for each item.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.os.toMaxValue
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.HotCommentCount
import me.drakeet.multitype.ItemViewBinder

class HotCommentTitleBinder : ItemViewBinder<HotCommentCount, HotCommentTitleBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var allCommentCountTV: TextView = itemView.findViewById(R.id.totalCommentTV)
        var commentGroupNameTV: TextView = itemView.findViewById(R.id.commentGroupNameTV)
        var container: LinearLayout = itemView.findViewById(com.yh.base.R.id.container)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HotCommentCount) {
        // A zero count hides the whole container. Holders are recycled, so the else branch must
        // set VISIBLE again; otherwise a row reused from a zero-count item would stay hidden.
        if(item.commentCount == 0) {
            holder.container.visibility = View.GONE
        } else {
            holder.container.visibility = View.VISIBLE
            holder.allCommentCountTV.text = holder.itemView.context.getString(R.string.comment_count, item.commentCount.toString().toMaxValue())
            holder.commentGroupNameTV.text = holder.itemView.context.getString(R.string.hot_comment)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_lesson_all_comment_title, parent, false)
        return ViewHolder(view)
    }
}
