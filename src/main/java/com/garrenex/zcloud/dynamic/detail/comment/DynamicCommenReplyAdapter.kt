/*
 * Binds one reply row per DynamicComment: an avatar, a bold "name 回复 replyName" header, and the
 * reply body. CommentWithTimeTextView lays out the body with a time and location suffix, at a
 * width computed once from the screen. In the body, {@...} tokens become AtUserSpan mentions,
 * which are clickable through to a person page when a user id is present. Formatters, calendars,
 * bold spans and the regex are fields reused by every bind. Tapping the body reports the row to
 * the listener set with setDynamicReplyListener.
 */
package com.garrenex.zcloud.dynamic.detail.comment

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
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
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.dynamic.list.AtUserSpan
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class DynamicCommenReplyAdapter(val context: Context) :
    CommonRvAdapter<DynamicComment, DynamicCommenReplyAdapter.ViewHolder>(context) {
    /**
     * 区域格式
     */
    private val mRegionFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * 仅时间格式
     */
    private val mOnlyHourFormat: SimpleDateFormat = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)
    /**
     * 完全时间格式
     */
    private val mAllFormat: SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA)
    /**
     * Scratch date and calendar objects are handed to DynamicDateUtil.formatMsgData on each bind,
     * so nothing is allocated per row.
     */
    private val mDate = Date()
    private val mTodayCalendar: Calendar = Calendar.getInstance()
    private val mOtherCalendar: Calendar = Calendar.getInstance()
    //屏幕(手机)宽度
    private val mScreenWidth: Int = DisplayUtil.getDisplayWidth(context)
    /**
     * TextView需要指定一个宽度(不包含头像,以及左右的margin)
     */
    private val mFutureTextViewWidth: Int = mScreenWidth - DisplayUtil.dip2px(context, 105f)

    /**
     * There are two instances because setting one span object twice on the same text only moves
     * it. A header needs two separate bold ranges.
     */
    private val mBoldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
    private val mBoldSpan2: StyleSpan = StyleSpan(Typeface.BOLD)

    private val mPattern: Pattern = Pattern.compile("\\{@(.*?)\\}")
    /**
     * One shared Rect is passed to every AtUserSpan created by this adapter.
     */
    private val mTextBound: Rect = Rect()
    private val mGreenColor = Color.parseColor("#30b871")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_dynamic_comment_replay, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: DynamicComment) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById<CircleImageView>(R.id
                .civ_dy_reply))
        holder.itemView.findViewById<TextView>(R.id.tv_dy_reply_name).text = formatComment(data)
        //评论时间
        var commentTime: String = if (data.diffTime > 24 * 60 * 60) {
            // Ages above 24*60*60 = 86400 use absolute date formatting. Exactly 86400 or less goes
            // to formatSecond.
            DynamicDateUtil.formatMsgData(data.commentTime, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate,
                    mTodayCalendar, mOtherCalendar)
        } else {
            FormatTimeUtil.formatSecond(data.diffTime)
        }
        // With city A and dept B the suffix is "time·A   B". A dept equal to the city is omitted,
        // and with no city it is "time·B".
        if (data.ipCity != null) {
            commentTime += "·${data.ipCity}"
            if (data.deptName != null && data.ipCity != data.deptName) {
                commentTime += "   ${data.deptName}"
            }
        } else {
            if (data.deptName != null) {
                commentTime += "·${data.deptName}"
            }
        }
        //评论内容
        val replyContent = data.content
        // Null or empty content skips parsing and is passed to the view as it is.
        if (!replyContent.isNullOrEmpty()) {
            val spannableString = SpannableString(replyContent)
            val matcher = mPattern.matcher(spannableString)
            while (matcher.find()) {
                val content = matcher.group(1)
                val startIndex = matcher.start()
                val endIndex = matcher.end()
                // "{@Li}" yields only a styled mention. "{@Li,42}" also yields a click target for
                // id 42; anything after the second comma is ignored.
                val split = content.split(",")
                val atName = split[0]
                val atUserId = if (split.size > 1) split[1] else null
                // The span covers the whole token, braces included, and draws "@name".
                spannableString.setSpan(AtUserSpan("@$atName", mGreenColor, mTextBound),
                        startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (!atUserId.isNullOrEmpty()) {
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The canDel flag is passed on as a boolean that is true only for "1".
                            PersonHomePageActivity.startThisActivity(context, atUserId, true, data.canDel == "1")
                        }

                        // 不改变绘制样式（不加下划线和颜色）
                        override fun updateDrawState(ds: TextPaint) {

                        }
                    }, startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            holder.itemView.findViewById<CommentWithTimeTextView>(R.id.etv_dy_reply_reply)
                    .updateForRecyclerView(spannableString, commentTime, mFutureTextViewWidth)
        } else {
            holder.itemView.findViewById<CommentWithTimeTextView>(R.id.etv_dy_reply_reply)
                    .updateForRecyclerView(replyContent, commentTime, mFutureTextViewWidth)
        }
        //点击回复
        holder.itemView.findViewById<CommentWithTimeTextView>(R.id.etv_dy_reply_reply).setOnClickListener {
            // Nothing happens when no listener has been set.
            mCallback?.onDynamicReply(data)
        }
    }

    /**
     * Null names count as empty. Example: "Ann 回复 Bo" has "回复" at index 4, so bold covers [0,4)
     * and [6,9). The middle word stays normal weight.
     */
    private fun formatComment(data: DynamicComment): CharSequence {
        val replyName: String = data.replyUserName ?: ""
        val name: String = data.userName ?: ""
        // With no reply target, the whole name is bold using only the first span.
        if (replyName.isEmpty()) {
            val spannableString = SpannableString(name)
            spannableString.setSpan(mBoldSpan, 0, spannableString.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        } else {
            val spannableString = SpannableString("$name 回复 $replyName")
            val startIndex = spannableString.indexOf("回复")
            spannableString.setSpan(mBoldSpan, 0, startIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(mBoldSpan2, startIndex + 2, spannableString.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Null until setDynamicReplyListener is called; a later call replaces the earlier listener.
     */
    private var mCallback: DynamicReplyCallback? = null

    interface DynamicReplyCallback {
        fun onDynamicReply(reply: DynamicComment)

        fun onDynamicReplyGoodup(reply: DynamicComment)
    }


    fun setDynamicReplyListener(listener: DynamicReplyCallback) {
        this.mCallback = listener
    }

}
