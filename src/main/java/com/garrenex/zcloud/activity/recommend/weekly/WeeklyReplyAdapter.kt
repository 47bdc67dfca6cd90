/*
 * Binds reply rows under a comment: an avatar, a name line in bold, the reply text with its time,
 * and a click that goes to DynamicReplyCallback. The date formatters, Date and Calendars are built
 * once and reused on every bind instead of per row. The text width for CommentWithTimeTextView is
 * worked out once from the screen width.
 */
package com.garrenex.zcloud.activity.recommend.weekly

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.CommentWithTimeTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.FormatTimeUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WeeklyReplyAdapter(val context: Context) : CommonRvAdapter<CommentReply, WeeklyReplyAdapter.ViewHolder>(context) {

    /**
     * mRegionFormat parses commentCreateTime. The other two formats produce the displayed text for
     * older replies.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")

    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    private val mScreenWidth = DisplayUtil.getDisplayWidth(context)
    /**
     * Width left for the reply text is the screen minus 105dp. On a 1080 px screen at density 3
     * that is about 1080 - 315 = 765 px.
     */
    private val mFutureTextViewWidth: Int = mScreenWidth - DisplayUtil.dip2px(context, 105f)

    /**
     * There are two span objects because setting the same span object twice on one Spannable only
     * moves it. The reply line needs two bold ranges.
     */
    private val mBoldSpan = StyleSpan(Typeface.BOLD)
    private val mBoldSpan2 = StyleSpan(Typeface.BOLD)
    private var mCallback: DynamicReplyCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_dynamic_comment_replay, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun bindHolder(holder: ViewHolder, position: Int, data: CommentReply) {
        /**
         * A reply that names a replyUserName shows the replier's avatar. Otherwise it shows the
         * commenter's avatar.
         */
        var isReplyReply = !data.replyUserName.isNullOrEmpty()
        ImageLoaderUtil.loadLittleAvatar(context, if (isReplyReply) data.replyHeadUrl else data.commentHeadUrl,
            holder.itemView.findViewById<CircleImageView>(R.id.civ_dy_reply))
        holder.itemView.findViewById<TextView>(R.id.tv_dy_reply_name).text = formatComment(data)
        /**
         * When diffTime is above 86400 (24*60*60), the absolute date comes from commentCreateTime.
         * For example, 90000 gives a date and 3600 gives formatSecond output.
         */
        val formatTime = if (data.diffTime > 24 * 60 * 60) {
            DynamicDateUtil.formatMsgData(data.commentCreateTime, mRegionFormat, mOnlyHourFormat,
                mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        } else {
            FormatTimeUtil.formatSecond(data.diffTime)
        }
        holder.itemView.findViewById<CommentWithTimeTextView>(R.id.etv_dy_reply_reply).updateForRecyclerView(data.replyText, formatTime,
            mFutureTextViewWidth)
        /**
         * The listener is set again on each bind, so a recycled view reports the reply it
         * currently shows.
         */
        holder.itemView.findViewById<CommentWithTimeTextView>(R.id.etv_dy_reply_reply).setOnClickListener {
            mCallback?.onDynamicReply(data)
        }
    }

    /**
     * With replyUserName "A" and commentUserName "B", the text is "A 回复 B" and indexOf("回复") = 2.
     * Bold then covers 0..2 ("A ") and 4..end (" B"), leaving the word 回复 plain. Without a reply
     * name, the whole commenter name is bold.
     */
    private fun formatComment(data: CommentReply): CharSequence {
        var commentName = data.commentUserName ?: ""
        var replayName = data.replyUserName ?: ""
        val spannableString: SpannableString

        if (replayName.isEmpty()) {
            spannableString = SpannableString(commentName)
            spannableString.setSpan(mBoldSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannableString = SpannableString("$replayName 回复 $commentName")
            val endIndex = spannableString.indexOf("回复")
            spannableString.setSpan(mBoldSpan, 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(mBoldSpan2, endIndex + 2, spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    fun setDynamicReplyListener(listener: DynamicReplyCallback) {
        this.mCallback = listener
    }

    interface DynamicReplyCallback {
        fun onDynamicReply(reply: CommentReply)
    }

}
