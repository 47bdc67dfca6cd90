/*
 * Binds one CommentReply into a reply row of a multitype RecyclerView list. It fills the text,
 * author, time and avatar, and decides whether the reply and delete buttons appear. The
 * constructor's tag picks which fields the row reads. Tag 0 uses the comment-style fields. Any
 * other value uses the reply-style fields and chooses between the replier and the original
 * commenter. Clicks go to the one ReplyCallback set through setReplyListener and are then reported
 * to the Sensors Data click tracker.
 */
package com.garrenex.zcloud.holder.commentdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.MultiLineView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.CommentReply

import me.drakeet.multitype.ItemViewBinder

class CommentDetailAnswerBinder(val context: Context,
                                val tag: Int = 0) : ItemViewBinder<CommentReply, CommentDetailAnswerBinder.ViewHolder>() {

    /**
     * The click lambdas read this field when a click happens, not when the row is bound, so a
     * listener set after binding still gets clicks; while it is null, clicks are only tracked.
     */
    private var mCallback: ReplyCallback?=null

    interface ReplyCallback{
        fun replyCallback(reply: CommentReply)
        fun deleteReply(reply: CommentReply)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_comment_detail_answer, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommentReply) {
        holder.itemView.findViewById<MultiLineView>(R.id.mlv_leave_msg_content).setContentText(item.replyText)
        // Tag 0 reads commentDateTime, commentUserName, dept and headUrl, and ignores the replier
        // fields.
        if (0 == tag){
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_time).text = DateUtil.formatOnlyDate(item.commentDateTime)
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_name).text = item.commentUserName
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_dept).text = item.dept
            ImageLoaderUtil.loadLittleAvatar(context,item.headUrl,holder.itemView.findViewById<CircleImageView>(R.id.civ_com_avatar))
            //自己的评论或可删除的评论不显示回复
            if (item.isLecturerOwner!="0" && item.isCommentOwner!="0"){
                // Reached only when neither owner flag equals "0"; a null flag also differs from
                // "0", so a null flag hides the button as well.
                holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).visibility = View.GONE
            }else if (item.canDel=="1"){
                // Second rule: a deletable reply also hides the reply button, even when the owner
                // check let it through.
                holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).visibility = View.GONE
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).visibility = View.VISIBLE
            }
        }else{
            // Any non-zero tag always shows reply, whatever the ownership or canDel values.
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_time).text = DateUtil.formatOnlyDate(item.commentCreateTime)
            //空证明是顶层的回复
            if (null == item.replyUserId){
                // A null replyUserId marks a top-level reply, so the row shows the original
                // commenter's name, department and avatar.
                holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_name).text = item.commentUserName
                holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_dept).text = item.commentDept
                ImageLoaderUtil.loadLittleAvatar(context,item.commentHeadUrl,holder.itemView.findViewById<CircleImageView>(R.id.civ_com_avatar))
            }else{
                // Otherwise the row shows the replier's own name, department and avatar.
                holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_name).text = item.replyUserName
                holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_dept).text = item.replyDept
                ImageLoaderUtil.loadLittleAvatar(context,item.replyHeadUrl,holder.itemView.findViewById<CircleImageView>(R.id.civ_com_avatar))
            }
        }
        // Both branches set visibility because holders are reused; without the else, a delete
        // button from an earlier deletable item would stay on this row.
        if (item.canDel=="1"){
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_delete).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_delete).visibility = View.GONE
        }
        //删除评论
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_delete).setOnClickListener {
            // Listeners are replaced on every bind, so this lambda captures the item now shown in
            // this holder, not one bound to it earlier.
            mCallback?.deleteReply(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //回复
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).setOnClickListener {
            mCallback?.replyCallback(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Replaces any earlier listener; one callback is held per binder and shared by all its rows.
     */
    fun setReplyListener(listener: ReplyCallback){
        mCallback = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
