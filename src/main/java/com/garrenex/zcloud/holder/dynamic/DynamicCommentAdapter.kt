/*
 * Binds a list of comments, each with its own nested list of replies, into recycled rows: avatar,
 * name styling, like count and icon, a time-and-location line, and comment text with clickable
 * mentions. Rows are built in createHolder and filled in bindHolder. Date formats, calendars, the
 * measuring Rect and the text width are created once per adapter and shared by every bind. Taps
 * are passed to the single DynamicComCallback set through setDynamicCommentListener; until one is
 * set, taps on the like, text and reply areas do nothing.
 */
package com.garrenex.zcloud.holder.dynamic

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonStateAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.dynamic.detail.comment.DynamicCommenReplyAdapter
import com.garrenex.zcloud.dynamic.list.AtUserSpan
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import kotlinx.android.synthetic.main.item_dynamic_comment.view.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class DynamicCommentAdapter(private val context: Context) : CommonStateAdapter<DynamicComment, DynamicCommentAdapter.ViewHolder>(context) {
    /**
     * Bounds are set here because setCompoundDrawables, unlike its intrinsic-bounds variant, draws
     * nothing for a drawable with empty bounds.
     */
    private val mGoodUpImg by lazy {
        ResourceUtil.getDrawable(context.resources, R.mipmap.icon_dynamic_like_press)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }
    private val mUnGoodUpImg by lazy {
        ResourceUtil.getDrawable(context.resources, R.drawable.icon_dynamic_list_goods)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }
    /**
     * Colour for anonymous names and mention spans.
     */
    private val mThemeColor: Int = Color.parseColor("#e60026")

    /**
     * These formatters and calendars are handed to DynamicDateUtil on every bind, so one set
     * serves all rows rather than new objects per row.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA)
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    private val mScreenWidth: Int = DisplayUtil.getDisplayWidth(context)
    /**
     * Text width handed to the expandable comment view, e.g. a 1080 px screen at density 3 gives
     * 1080 - 240 = 840 px.
     */
    private val mFutureTextViewWidth: Int = mScreenWidth - DisplayUtil.dip2px(context, 80f)
    private val mPattern = Pattern.compile("\\{@(.*?)\\}")
    /**
     * One Rect shared by every AtUserSpan this adapter creates.
     */
    private val mTextBound = Rect()

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.item_dynamic_comment, parent, false))
    }

    /**
     * Every listener and visibility is reassigned on each bind because holders are recycled; a
     * branch that skipped one would keep the previous row's value.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: DynamicComment) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.civ_dynamic_com_avatar)
        holder.itemView.tv_dynamic_user_name.setNameValue(data.userName)
        // Anonymous comments force both name flags to "1" and use the theme colour, whatever isVip
        // and isLecturer hold.
        if (data.isAnonymous.equals("1")) {
            holder.itemView.tv_dynamic_user_name.setNameFlag("1", "1")
            holder.itemView.tv_dynamic_user_name.setTextColor(mThemeColor)
        } else {
            holder.itemView.tv_dynamic_user_name.setNameFlag(data.isVip, data.isLecturer)
            holder.itemView.tv_dynamic_user_name.setTextColor(Color.parseColor("#000000"))
        }
        try {
            // A non-numeric count throws here and falls to the catch, so it shows the same
            // placeholder label as zero or a negative count.
            val praiseCount = data.praiseCount?.toLong() ?: 0L
            if (praiseCount > 0) {
                holder.itemView.tv_dynamic_good.text = NumberUtil.formatNumber(praiseCount)
            } else {
                holder.itemView.tv_dynamic_good.text = "点赞"
            }
        } catch (e: Exception) {
            holder.itemView.tv_dynamic_good.text = "点赞"
        }

        // Over one day (86400 seconds) the absolute comment time is formatted; e.g. diffTime 90000
        // goes to formatMsgData, while 3600 goes to formatSecond.
        var timeAndLocationStr = if (data.diffTime > 24 * 60 * 60) {
            DynamicDateUtil.formatMsgData(
                data.commentTime, mRegionFormat, mOnlyHourFormat, mAllFormat,
                mDate, mTodayCalendar, mOtherCalendar
            )
        } else {
            FormatTimeUtil.formatSecond(data.diffTime)
        }
        // With city A and department B this yields "time·A   B"; B is dropped when it equals A,
        // and with no city it yields "time·B".
        if (null != data.ipCity) {
            timeAndLocationStr += "·${data.ipCity}"
            if (null != data.deptName && data.ipCity != data.deptName) {
                timeAndLocationStr += "   ${data.deptName}"
            }
        } else if (null != data.deptName) {
            timeAndLocationStr += "·${data.deptName}"
        }
        if (data.isPraise.equals("1")) {
            holder.itemView.tv_dynamic_good.setCompoundDrawables(mGoodUpImg, null, null, null)
        } else {
            holder.itemView.tv_dynamic_good.setCompoundDrawables(mUnGoodUpImg, null, null, null)
        }

        val content = data.content
        if (content.isNullOrEmpty()) {
            holder.itemView.etv_dynamic_comment.updateForRecyclerView(data.content, timeAndLocationStr, mFutureTextViewWidth)
        } else {
            // builder and sequence are the same object, so spans set on builder show up in the
            // sequence passed to the view.
            val builder = SpannableString(content)
            val sequence: CharSequence = builder
            // Mentions are written as {@userName,userId}
            val matcher = mPattern.matcher(sequence)
            while (matcher.find()) {
                val group = matcher.group(1)
                val start = matcher.start()
                val end = matcher.end()
                // "Ann,42" gives userName "Ann" and userId "42"; "Ann" alone gives no id; anything
                // after a second comma is ignored.
                val groups = group.split(",")
                val userName = groups[0]
                var userId: String? = null
                if (groups.size > 1) {
                    userId = groups[1]
                }
                val atUserSpan = AtUserSpan("@$userName", mThemeColor, mTextBound)
                // The span covers the whole match, braces included.
                builder.setSpan(atUserSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Only mentions that carry an id become tappable.
                if (!userId.isNullOrEmpty()) {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            PersonHomePageActivity.startThisActivity(context, userId, true, data.canDel.equals("1"))
                        }

                        // Left empty so the default link colour and underline of ClickableSpan are
                        // not applied over the mention styling.
                        override fun updateDrawState(ds: TextPaint) {
                        }
                    }
                    builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            holder.itemView.etv_dynamic_comment.updateForRecyclerView(sequence, timeAndLocationStr, mFutureTextViewWidth)
        }
        val totalReplayCount = data.totalReplayCount
        val replayCount = data.commentReplayList?.size ?: 0
        // E.g. 5 total replies with 2 in the list shows a link for the remaining 3; otherwise the
        // link is hidden and its listener cleared so a recycled row keeps no old target.
        if (totalReplayCount > replayCount) {
            holder.itemView.tv_dy_comment_other_reply.visibility = View.VISIBLE
            holder.itemView.tv_dy_comment_other_reply.text = "查看全部${totalReplayCount - replayCount}条回复"
            holder.itemView.tv_dy_comment_other_reply.setOnClickListener {
                mCallback?.onCommentOthers(data)
            }
        } else {
            holder.itemView.tv_dy_comment_other_reply.visibility = View.GONE
            holder.itemView.tv_dy_comment_other_reply.setOnClickListener(null)
        }
        holder.mAdapter?.refreshData(data.commentReplayList)

        holder.itemView.civ_dynamic_com_avatar.setOnClickListener {
            // Anonymous authors' avatars do not open a profile.
            if (!data.isAnonymous.equals("1")) {
                PersonHomePageActivity.startThisActivity(context, data.userId, true, data.canDel.equals("1"))
            }
        }

        holder.itemView.etv_dynamic_comment.setOnClickListener {
            mCallback?.onCommentClick(data)
        }
        holder.itemView.tv_dynamic_good.setOnClickListener {
            mCallback?.onCommentGoodup(data)
        }
        // Wraps reply taps so onReplyClick gets the parent comment too; the like tap forwards only
        // the reply.
        holder.mAdapter?.setDynamicReplyListener(object : DynamicCommenReplyAdapter.DynamicReplyCallback {
            override fun onDynamicReply(reply: DynamicComment) {
                mCallback?.onReplyClick(data, reply)
            }

            override fun onDynamicReplyGoodup(reply: DynamicComment) {
                mCallback?.onReplyGoodUp(reply)
            }
        })
    }

    private var mCallback: DynamicComCallback? = null
    fun setDynamicCommentListener(listener: DynamicComCallback) {
        mCallback = listener
    }

    /**
     * Each holder builds its own reply RecyclerView and adapter once; bindHolder only refreshes
     * the adapter's data.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mAdapter: DynamicCommenReplyAdapter? = null

        init {
            itemView.rv_dy_comment_reply.layoutManager = LinearLayoutManager(context)
            // Keeps the nested list from taking focus in touch mode.
            itemView.rv_dy_comment_reply.isFocusableInTouchMode = false
            mAdapter = DynamicCommenReplyAdapter(context)
            itemView.rv_dy_comment_reply.adapter = mAdapter
        }
    }

    /**
     * onReplyGoodUp receives the reply, not its parent comment, despite its parameter name.
     */
    interface DynamicComCallback {
        fun onCommentClick(dynamic: DynamicComment)
        fun onCommentGoodup(dynamic: DynamicComment)
        fun onCommentOthers(dynamic: DynamicComment)
        fun onReplyClick(dynamic: DynamicComment, reply: DynamicComment)
        fun onReplyGoodUp(dynamic: DynamicComment)
    }

}
