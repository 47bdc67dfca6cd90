/*
 * Binds each LessonComment to an item_dynamic_comment row in a header-aware RecyclerView list. A
 * row shows the avatar, the name with flags, the comment text with a time label, and a nested list
 * of replies. Each ViewHolder builds its own WeeklyReplyAdapter once, and bindHolder refills it
 * with the current comment's replies. Taps on the text, the like view, the "view all replies"
 * label and a reply row all go to the one DynamicComCallback set by setDynamicCommentListener. A
 * tap on the avatar opens PersonHomePageActivity directly.
 */
package com.garrenex.zcloud.schoolclass.weekdetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.CommentWithTimeTextView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.activity.recommend.weekly.WeeklyReplyAdapter
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.FormatTimeUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 *  评论列表
 */
class WeekCommentAdapter(private val context: Context) : CommonHeaderRvAdapter<LessonComment, WeekCommentAdapter.ViewHolder>(context) {

    /**
     * Stays null until setDynamicCommentListener is called. Every click lambda calls it with ?.,
     * so taps made before a listener is set do nothing.
     */
    private var mCallback: DynamicComCallback? = null

    private val mGoodUpImg: Drawable
    private val mUnGoodUpImg: Drawable

    init {
        mGoodUpImg = context.resources.getDrawable(R.mipmap.icon_dynamic_like_press)
        mUnGoodUpImg = context.resources.getDrawable(R.drawable.icon_dynamic_list_goods)
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = getInflater().inflate(R.layout.item_dynamic_comment, parent, false)
        return ViewHolder(view)
    }

    /**
     * These formats, the Date and the two Calendars are created once and reused by every
     * bindHolder call through DynamicDateUtil.formatMsgData, so binding creates no new formatter
     * objects per row.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm") // 大于1天小于一年
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm") // 大于1年
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    private val mScreenWidth: Int = DisplayUtil.getDisplayWidth(context)
    /**
     * The comment text view gets the screen width minus 80dp (converted by DisplayUtil.dip2px) as
     * its layout width, so it can place the text and the time within that width.
     */
    private val mFutureTextViewWidth = mScreenWidth - DisplayUtil.dip2px(context, 80f)

    @SuppressLint("SetTextI18n")
    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonComment) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById(R.id.civ_dynamic_com_avatar))
        holder.itemView.findViewById<NameWithFlagView>(R.id.tv_dynamic_user_name).setNameValue(data.userName)
        holder.itemView.findViewById<NameWithFlagView>(R.id.tv_dynamic_user_name).setNameFlag(data.isVip, data.isLecturer)
        holder.itemView.findViewById<NameWithFlagView>(R.id.tv_dynamic_user_name).setTextColor(Color.BLACK)
        // The like view is hidden on every row, even though a click listener is still attached to
        // it further down.
        holder.itemView.findViewById<TextView>(R.id.tv_dynamic_good).visibility = View.GONE

        // 发布时间
        val time = if (data.diffTime > 86400L) {
            // If diffTime is above 86400, the label is built from the absolute createTime, using
            // the shared formats and calendars.
            DynamicDateUtil.formatMsgData(
                data.createTime,
                mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar
            )
        } else {
            // If diffTime is 86400 or less, diffTime itself is passed to formatSecond.
            FormatTimeUtil.formatSecond(data.diffTime)
        }
        holder.itemView.findViewById<CommentWithTimeTextView>(R.id.etv_dynamic_comment).updateForRecyclerView(data.text, time, mFutureTextViewWidth)

        // A null reply total counts as 0. haveRepCount is the number of replies already in the
        // list. For example, a total of 5 with 2 loaded shows a label for the 3 remaining replies.
        val replyCount = data.commentReplyListCount?.toInt()?:0
        val haveRepCount = data.commentReplyList?.size ?: 0
        if (replyCount > haveRepCount) {
            holder.itemView.findViewById<TextView>(R.id.tv_dy_comment_other_reply).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_dy_comment_other_reply).text = "查看全部${replyCount - haveRepCount}条回复"
            holder.itemView.findViewById<TextView>(R.id.tv_dy_comment_other_reply).setOnClickListener {
                mCallback?.onCommentOthers(data)
            }
        } else {
            // Holders are recycled, so the listener is cleared here. Otherwise a label reused for
            // another row would still report the earlier comment.
            holder.itemView.findViewById<TextView>(R.id.tv_dy_comment_other_reply).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_dy_comment_other_reply).setOnClickListener(null)
        }

        // This runs on every bind, so a recycled holder never keeps showing the replies of the
        // comment it held before.
        holder.mAdapter?.refreshData(data.commentReplyList)

        // The last argument is true only when canDel is exactly "1".
        holder.itemView.findViewById<CircleImageView>(R.id.civ_dynamic_com_avatar).setOnClickListener {
            // 点击头像，跳转到个人详情页
            PersonHomePageActivity.startThisActivity(
                context, data.userId, true, data.canDel == "1"
            )
        }
        holder.itemView.findViewById<CommentWithTimeTextView>(R.id.etv_dynamic_comment).setOnClickListener {
            mCallback?.onCommentClick(data)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_dynamic_good).setOnClickListener {
            mCallback?.onCommentGoodup(data)
        }
        // The listener is replaced on each bind so that a tapped reply is reported together with
        // the comment now bound to this holder.
        holder.mAdapter?.setDynamicReplyListener(object : WeeklyReplyAdapter.DynamicReplyCallback {
            override fun onDynamicReply(reply: CommentReply) {
                mCallback?.onReplyClick(data, reply)
            }
        })
    }

    /**
     * This is an inner class so it can use the adapter's context. The nested RecyclerView is set
     * up once, when the holder is created, not on each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mAdapter: WeeklyReplyAdapter? = null

        init {
            itemView.findViewById<RecyclerView>(R.id.rv_dy_comment_reply).layoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.rv_dy_comment_reply).isFocusableInTouchMode = false
            mAdapter = WeeklyReplyAdapter(this@WeekCommentAdapter.context)
            itemView.findViewById<RecyclerView>(R.id.rv_dy_comment_reply).adapter = mAdapter
        }
    }

    /**
     * 设置评论监听
     */
    fun setDynamicCommentListener(callback: DynamicComCallback) {
        this.mCallback = callback
    }

    /**
     * Every event carries the LessonComment of the row that was tapped. onReplyClick also carries
     * the reply that was tapped.
     */
    interface DynamicComCallback {
        fun onCommentClick(dynamic: LessonComment)

        fun onCommentGoodup(dynamic: LessonComment)

        fun onCommentOthers(dynamic: LessonComment)

        fun onReplyClick(dynamic: LessonComment, reply: CommentReply)
    }
}
