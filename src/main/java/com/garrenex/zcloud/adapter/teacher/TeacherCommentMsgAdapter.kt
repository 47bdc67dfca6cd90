/*
 * Binds lesson comments to rows with avatar, name and flags, time, text, like count and like icon,
 * plus a nested reply list that each view holder's own CommentReplyAdapter drives. Clicks are not
 * reported through a listener; each one posts the comment, or a new CommentReply, to a named
 * LiveEventBus channel for whatever observes that key. Replies tapped in the nested list reach the
 * same add-reply channel or a reply-delete channel, through a callback replaced on every bind. The
 * delete, reply and view-all views are toggled both ways because holders are recycled between
 * comments.
 */
package com.garrenex.zcloud.adapter.teacher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.MultiLineView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.util.FormatTimeUtil

class TeacherCommentMsgAdapter(val context: Context) : CommonRvAdapter<LessonComment, TeacherCommentMsgAdapter.ViewHolder>(context) {
    private val mOnDayTime = 12 * 60 *60 //十二小时的秒值
    private var mUnGoodsDrawable: Drawable? = context.resources.getDrawable(R.mipmap.icon_good_up)
    private var mGoodsDrawable: Drawable? = context.resources.getDrawable(R.mipmap.icon_msg_like)

    /**
     * Bounds must be set because setCompoundDrawables draws a drawable at its current bounds, and
     * a drawable with empty bounds would not show.
     */
    init {
        mUnGoodsDrawable?.setBounds(0,0,mUnGoodsDrawable!!.minimumWidth,mUnGoodsDrawable!!.minimumHeight)
        mGoodsDrawable?.setBounds(0,0,mGoodsDrawable!!.minimumWidth,mGoodsDrawable!!.minimumHeight)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonComment) {
        ImageLoaderUtil.loadLittleAvatar(context,data.headUrl,holder.avatar)
        holder.userName.setNameValue(data.userName)
        holder.userName.setNameFlag(data.isVip,data.isLecturer)
        // diffTime is in seconds. A value of 3600 is below 43200 and is shown as a duration, while
        // 43200 or more shows only the date taken from dateTime.
        if(data.diffTime < mOnDayTime) {
            holder.time.text = FormatTimeUtil.formatSecond(data.diffTime)
        } else {
            holder.time.text = DateUtil.formatOnlyDate(data.dateTime)
        }
        holder.content.setContentText(data.text)
        holder.goodView.text = NumberUtil.formatNumber(data.praise)
        // Both outcomes write visibility, since a recycled holder may still show the previous
        // comment's state.
        if(data.canDel == "1") {
            if(holder.deleteView.visibility == View.GONE) holder.deleteView.visibility = View.VISIBLE
        } else {
            if(holder.deleteView.visibility == View.VISIBLE) holder.deleteView.visibility = View.GONE
        }
        if(data.isPraise == "1") {
            holder.goodView.setCompoundDrawables(mGoodsDrawable,null,null,null)
        } else {
            holder.goodView.setCompoundDrawables(mUnGoodsDrawable,null,null,null)
        }
        // This uses the same rule the nested adapter applies to row taps: the reply button shows
        // when either owner flag is "0".
        if(data.isLecturerOwner == "0" || data.isCommentOwner == "0") {
            if(holder.replyView.visibility == View.GONE) holder.replyView.visibility = View.VISIBLE
        } else if(holder.replyView.visibility == View.VISIBLE) holder.replyView.visibility = View.GONE
        // listSize is the total parsed from commentReplyListCount, and listCount is the number of
        // replies loaded. For example, a total of 8 with 3 loaded shows the view-all link with 8.
        // A total of 5, or 8 with all 8 loaded, hides it.
        val listSize = getListCount(data.commentReplyListCount)
        val listCount = data.commentReplyList?.size ?: 0
        if(listSize > 5 && listCount != listSize) {
            if(holder.otherView.visibility == View.GONE) holder.otherView.visibility = View.VISIBLE
            holder.otherView.text = "查看全部${listSize}条回复"
        } else if(holder.otherView.visibility == View.VISIBLE) holder.otherView.visibility = View.GONE
        //事件
        holder.content.setOnClickListener { LiveEventBus.get().with("levamsg_detail").post(data) }
        holder.otherView.setOnClickListener { LiveEventBus.get().with("levaMsg_other_reply").post(data) }
        holder.deleteView.setOnClickListener { LiveEventBus.get().with("levaMsg_delete").post(data) }
        holder.replyView.setOnClickListener {
            // The new reply holds only the comment id, plus the comment author's id when the
            // lecture flag is "0".
            val reply = CommentReply()
            reply.commentId = data.id
            if(data.isLecturerOwner == "0") reply.commentUserId = data.userId
            LiveEventBus.get().with("levaMsg_add_reply").post(reply)
        }
        holder.goodView.setOnClickListener { LiveEventBus.get().with("levaMsg_goodsOrCancel").post(data) }
        //回复列表
        holder.mAdapter?.refreshData(data.commentReplyList)
        holder.mAdapter?.setIsLectruerOwner(data.isLecturerOwner, data.isCommentOwner)
        holder.mAdapter?.setReplyListener(object :CommentReplyAdapter.ReplyCallback {
            override fun replyCallback(reply: CommentReply) {
                // The tapped reply is changed in place: commentUserId becomes the comment author's
                // id only when the lecture flag is "0". It is then posted on the same channel as
                // the top-level reply button.
                if(data.isLecturerOwner == "0") reply.commentUserId = data.userId
                LiveEventBus.get().with("levaMsg_add_reply").post(reply)
            }

            override fun deleteReply(reply: CommentReply) {
                LiveEventBus.get().with("levea_reply_delete").post(reply)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_lecture_leva_msg, parent, false)
        return ViewHolder(view)
    }

    /**
     * Returns 0 for null or non-numeric text such as "abc", so the view-all link stays hidden
     * instead of the bind throwing.
     */
    private fun getListCount(replyCount: String?): Int {
        if(replyCount == null) {
            return 0
        }
        return try {
            replyCount.toInt()
        } catch (e: Exception) {
            0
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar = itemView.findViewById<ImageView>(R.id.civ_com_avatar)
        val userName = itemView.findViewById<NameWithFlagView>(R.id.tv_leave_msg_name)
        val time = itemView.findViewById<TextView>(R.id.tv_leave_msg_time)
        val content = itemView.findViewById<MultiLineView>(R.id.mlv_leave_msg_content)
        val otherView = itemView.findViewById<TextView>(R.id.tv_leave_msg_look)
        val deleteView = itemView.findViewById<TextView>(R.id.tv_leave_msg_delete)
        val goodView = itemView.findViewById<TextView>(R.id.tv_leave_msg_good)
        val replyView = itemView.findViewById<TextView>(R.id.tv_leave_msg_reply)
        private val replyList = itemView.findViewById<RecyclerView>(R.id.rv_leave_msg)
        var mAdapter: CommentReplyAdapter? = null

        /**
         * Each holder builds its reply adapter once with the item's context. Nested scrolling is
         * off, so the inner list does not scroll on its own inside the outer list.
         */
        init {
            val replyContext = itemView.context
            replyList.layoutManager = LinearLayoutManager(replyContext)
            mAdapter = CommentReplyAdapter(replyContext)
            replyList.adapter = mAdapter
            replyList.isNestedScrollingEnabled = false
        }
    }
}
