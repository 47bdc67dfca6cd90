/*
 * Shows the replies under a comment on the gold-idea detail page as RecyclerView rows. The base
 * adapter is expected to call bindHolder for each CommentReply, and bindHolder fills the row's
 * avatar, name, text and date. Taps and long presses are handed to the Callback that setCallback
 * stores; the adapter never changes its own data. The calendars, formatters and Date are created
 * once and shared by every row's date formatting.
 */
package com.garrenex.zcloud.goldidea.detail

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.databinding.ItemGoldIdeaDetailCommentReplyBinding
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GoldIdeaDetailCommentReplyAdapter(context: Context) : CommonRvAdapter<CommentReply,
        GoldIdeaDetailCommentReplyAdapter.ViewHolder>(context) {

    /**
     *  评论回调
     */
    interface Callback {
        fun onReplyReplyCallback(reply: CommentReply)

        fun onDeleteReply(reply: CommentReply)
    }

    //回调方法
    private var mCallback: Callback? = null

    /**
     * These calendars, formatters and the Date are created once per adapter. They are passed to
     * DynamicDateUtil.formatMsgData on every bind rather than rebuilt for each row.
     */
    private val mTodayCalendar = Calendar.getInstance()

    private val mOtherCalendar = Calendar.getInstance()

    private val mTodayTime = 24 * 60 * 60 / 2

    private val mRegionFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    private val mOnlyHourFormat =
        SimpleDateFormat("MM月dd日", Locale.CHINA)

    private val mAllFormat =
        SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)

    private val mDate = Date()


    /**
     * Inflates with the mInflater taken from CommonRvAdapter.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.create(mInflater, parent)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: CommentReply) {
        with(holder.binding) {
            //头像
            if (data.headUrl.isNullOrEmpty()) {
                ivAvatar.setImageResource(R.mipmap.img_def_head)
            } else {
                GlideUtil.loadImage(root.context, data.headUrl, ivAvatar)
            }
            // A name alone is shown for a top-level reply. When replyUserName is present, the row
            // shows who replied to whom.
            if (data.replyUserName.isNullOrEmpty()) {
                tvName.text = data.commentUserName
            } else {
                tvName.text = createReplyName(data.commentUserName, data.replyUserName)
            }

            tvComment.text = UnicodeUtil.unicodeToString(data.replyText)

            // 24*60*60 is 86400 seconds. Replies older than that are shown through DynamicDateUtil
            // as a date. Newer ones are shown as a duration formatted from diffTime.
            val date = if (data.diffTime > 24 * 60 * 60) {
                val result = DynamicDateUtil.formatMsgData(
                    data.commentDateTime,
                    mRegionFormat,
                    mOnlyHourFormat,
                    mAllFormat,
                    mDate, mTodayCalendar, mOtherCalendar
                )
                result
            } else {
                val result = FormatTimeUtil.formatSecond(data.diffTime)
                result
            }
            // Two spaces separate the date from dept. A null dept adds nothing after them.
            tvDate.text = "$date  ${data.dept ?: ""}"

            // Listeners are reassigned on every bind so that they capture this row's data and not
            // that of a recycled row. Tapping the comment or the reply button has the same effect.
            // With no callback set, both taps do nothing.
            tvComment.setOnClickListener {
                mCallback?.onReplyReplyCallback(data)
            }
            tvReply.setOnClickListener {
                mCallback?.onReplyReplyCallback(data)
            }

            with(tvComment) {
                setOnLongClickListener {
                    // Deletion is only offered when canDel is exactly the string "1". The long
                    // press is consumed in every case, so no tap follows it.
                    if (data.canDel == "1") {
                        mCallback?.onDeleteReply(data)
                    }
                    return@setOnLongClickListener true
                }
            }
        }
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    /**
     * Builds "<commentUserName>回复<replyUserName>" and puts a NORMAL StyleSpan on the two
     * characters of "回复". For "Ann" the span covers indexes 3 to 5. A null commentUserName becomes
     * empty, and the span then starts at 0.
     */
    private fun createReplyName(commentUserName: String?, replyUserName: String): CharSequence {
        val builder = StringBuilder()
        val text = builder
            .append(commentUserName ?: "")
            .append("回复")
            .append(replyUserName)
            .toString()
        val string = SpannableString(text)
        val length = commentUserName?.length ?: 0
        string.setSpan(StyleSpan(Typeface.NORMAL), length, length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    class ViewHolder(
        val binding: ItemGoldIdeaDetailCommentReplyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
                val dataBinding = ItemGoldIdeaDetailCommentReplyBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return ViewHolder(dataBinding)
            }
        }
    }

}
