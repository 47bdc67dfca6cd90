/*
 * Shows the hot-comments section as a fixed title above an inner vertical RecyclerView of
 * comments. Each holder creates its layout manager, divider and TeacherCommentMsgAdapter once and
 * turns off nested scrolling so the outer list handles scrolling. Binding only sets the title and
 * passes item.hotComment to that adapter.
 */
package com.garrenex.zcloud.holder.lecture

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.teacher.TeacherCommentMsgAdapter
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsgHot

import me.drakeet.multitype.ItemViewBinder

class HotCommentBinder : ItemViewBinder<LectureLeaveMsgHot, HotCommentBinder.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set in init, so it is non-null after construction, and the inner list reuses it across
         * rebinds.
         */
        var mAdapter: TeacherCommentMsgAdapter? = null
        /**
         * Setup lives in init and not in bind so that recycled holders do not add a second divider
         * decoration.
         */
        init {
            val context=itemView.context
            itemView.findViewById<RecyclerView>(R.id.rv_comment).layoutManager= LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.rv_comment).addItemDecoration(
                RecycleViewDivider(context,LinearLayoutManager.HORIZONTAL,R.drawable.common_divider_rv10)
            )
            mAdapter= TeacherCommentMsgAdapter(context)
            itemView.findViewById<RecyclerView>(R.id.rv_comment).adapter=mAdapter
            itemView.findViewById<RecyclerView>(R.id.rv_comment).setNestedScrollingEnabled(false)
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, item: LectureLeaveMsgHot) {
        // The title is fixed and shows no count, unlike AllCommentBinder, which formats
        // item.totalCount.
        holder.itemView.findViewById<TextView>(R.id.tv_comment_title).text="热门"
        holder.mAdapter?.refreshData(item.hotComment)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_lecture_title, parent, false))
    }
}
