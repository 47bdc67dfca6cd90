/*
 * Shows the all-comments section as a title plus an inner vertical RecyclerView of comments. Each
 * holder builds its inner list, divider and TeacherCommentMsgAdapter once when it is created, and
 * turns off nested scrolling so the outer list scrolls it as one block. Binding then sets the
 * count title and passes item.list to the inner adapter.
 */
package com.garrenex.zcloud.holder.lecture

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.teacher.TeacherCommentMsgAdapter
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsgAll

import me.drakeet.multitype.ItemViewBinder

class AllCommentBinder : ItemViewBinder<LectureLeaveMsgAll, AllCommentBinder.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned in init, so it is non-null once the holder exists; the ?. in bind only
         * satisfies the nullable type.
         */
        var mAdapter: TeacherCommentMsgAdapter? = null
        /**
         * Runs once per holder and not per bind, because adding the decoration in bind would stack
         * one more divider every time the holder is recycled.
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

    override fun onBindViewHolder(holder: ViewHolder, item: LectureLeaveMsgAll) {
        // The count comes from item.totalCount through NumberUtil.formatNumber, not from the size
        // of item.list, so it can be larger than the number of rows shown.
        holder.itemView.findViewById<TextView>(R.id.tv_comment_title).text="全部(${NumberUtil.formatNumber(item.totalCount)})"
        holder.mAdapter?.refreshData(item.list)
    }

    /**
     * Uses the same item_rv_lecture_title layout as HotCommentBinder, so both binders rely on the
     * same tv_comment_title and rv_comment ids.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_lecture_title, parent, false))
    }
}
