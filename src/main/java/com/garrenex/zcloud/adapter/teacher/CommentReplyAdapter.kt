/*
 * Shows each reply to a comment as one text row: the replier's name in bold blue, a colon, the
 * reply text, and a formatted time. Before refreshData or loadMoreData pass a list to the base
 * adapter, they reset the shared "today" calendar to the current clock. As a result, every row
 * bound afterwards compares its time against the same moment. The formatters and calendars are
 * fields reused by every bind. A row tap goes to the listener from setReplyListener, which picks
 * delete or reply from the reply's canDel flag and the two owner strings that setIsLectruerOwner
 * stores; those strings are read when the row is tapped, not when it is bound.
 */
package com.garrenex.zcloud.adapter.teacher

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.widget.CommentWithTimeTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CommentReplyAdapter(private val context: Context) :
    CommonRvAdapter<CommentReply, CommentReplyAdapter.ViewHolder>(context) {
    private var mCallback: ReplyCallback? = null
    private var mIsLectrurOwner: String? = null
    private var mIsCommentOwner: String? = null
    /**
     * This parser for commentDateTime and the two output patterns are passed, with mDate and both
     * calendars, to DynamicDateUtil.formatMsgData on every bind, so no formatter is created per
     * row.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    /**
     * Name highlight color; it is assigned here and unwrapped with !! in formatLeveMsg.
     */
    private var mBlueColor: Int? = Color.parseColor("#41507C")
    private var mBlackColor: Int? = Color.parseColor("#181818")

    override fun refreshData(data: List<CommentReply>?) {
        // Resetting the clock here keeps relative dates current when the list is refreshed long
        // after the adapter was built.
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.refreshData(data)
    }

    override fun loadMoreData(data: List<CommentReply>?) {
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.loadMoreData(data)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: CommentReply) {
        val dateStr = DynamicDateUtil.formatMsgData(data.commentDateTime,mRegionFormat,mOnlyHourFormat,mAllFormat,mDate,mTodayCalendar,mOtherCalendar)
        val replyMsg = formatLeveMsg(data)
        holder.answerView.setExpandHit(replyMsg, dateStr)
        // A reply with canDel "1" always goes to deleteReply and never to replyCallback. Otherwise
        // a reply is offered only when either owner flag equals "0". For example, canDel "0",
        // lecture flag "1" and comment flag "0" calls replyCallback. With no listener set, nothing
        // happens.
        holder.itemView.setOnClickListener {
            if(data.canDel == "1") {
                mCallback?.deleteReply(data)
            } else if(mIsLectrurOwner == "0" || mIsCommentOwner == "0") {
                mCallback?.replyCallback(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_lecture_comment_reply, parent, false)
        return ViewHolder(view)
    }

    /**
     * Builds "name:text" and styles only the name's characters. For name "Ann" and text "hi",
     * indices 0 to 3 are bold blue and ":hi" stays plain. A null name yields ":text" with no span.
     */
    private fun formatLeveMsg(data: CommentReply): CharSequence {
        val sb = SpannableStringBuilder(data.commentUserName ?: "")
        sb.append(":${data.replyText}")
        val length = data.commentUserName?.length ?: 0
        if(length > 0) {
            sb.setSpan(ForegroundColorSpan(mBlueColor!!), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return sb
    }

    fun setIsLectruerOwner(isLectureOwner: String?, isCommentOwner: String?) {
        this.mIsLectrurOwner = isLectureOwner
        this.mIsCommentOwner = isCommentOwner
    }

    fun setReplyListener(listener: ReplyCallback) {
        this.mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val answerView = itemView.findViewById<CommentWithTimeTextView>(R.id.tv_reply_content)

        init {
            // The text view is given its usable width: the display width less 110dp converted to
            // pixels.
            answerView.setFutureWidth(DisplayUtil.getDisplayWidth(context) - DisplayUtil.dip2px(context,110F))
        }
    }

    /**
     * Implemented per bind by TeacherCommentMsgAdapter, which forwards both events to its event
     * bus.
     */
    interface ReplyCallback {
        fun replyCallback(reply: CommentReply)
        fun deleteReply(reply: CommentReply)
    }
}
