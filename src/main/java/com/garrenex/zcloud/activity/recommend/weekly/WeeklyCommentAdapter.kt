/*
 * Binds lesson comments to rows of a RecyclerView list, each holding a nested list of replies.
 * Each ViewHolder creates its own WeeklyReplyAdapter once, and every bind refreshes it with that
 * comment's replies. Date formatters, calendars, like icons and the text width are built once per
 * adapter and shared by every row. Clicks go to the DynamicComCallback given to
 * setDynamicCommentListener. Until one is set, clicks are dropped because every call uses a safe
 * call.
 */
package com.garrenex.zcloud.activity.recommend.weekly

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.CommentWithTimeTextView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.FormatTimeUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WeeklyCommentAdapter(private val context: Context): CommonRvAdapter<LessonComment,
        WeeklyCommentAdapter.ViewHolder>(context) {

    private var mCallback: DynamicComCallback? = null
    /**
     * Bounds are set in init because setCompoundDrawables draws with the drawable's existing
     * bounds. Without them the icon would not show.
     */
    private val mGoodUpImg: Drawable = context.resources.getDrawable(R.mipmap.icon_dynamic_like_press)
    private val mUnGoodUpImg: Drawable = context.resources.getDrawable(R.drawable.icon_dynamic_list_goods)

    /**
     * The formatters, date and calendars are handed to DynamicDateUtil on each bind, so they are
     * reused rather than allocated per row.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    private val mScreenWidth = DisplayUtil.getDisplayWidth(context)
    /**
     * The comment text width is the screen width minus 80dp of side margins. For example, on a
     * 1080px screen where 80dp is 240px, the width is 840px.
     */
    private val mFutureTextViewWidth = mScreenWidth - DisplayUtil.dip2px(context, 80f/** 页面StartMargin和EndMargin的距离,     */)

    init {
        mGoodUpImg.setBounds(0, 0, mGoodUpImg.minimumWidth, mGoodUpImg.minimumHeight);
        mUnGoodUpImg.setBounds(0, 0, mUnGoodUpImg.minimumWidth, mUnGoodUpImg.minimumHeight);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_dynamic_comment, parent,false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonComment) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById(R.id.civ_dynamic_com_avatar))
        holder.itemView.findViewById<NameWithFlagView>(R.id.tv_dynamic_user_name).setNameValue(data.userName)
        holder.itemView.findViewById<NameWithFlagView>(R.id.tv_dynamic_user_name).setNameFlag(data.isVip, data.isLecturer)
        holder.itemView.findViewById<NameWithFlagView>(R.id.tv_dynamic_user_name).setTextColor(Color.BLACK)

        val praise = data.praise
        // A count of zero or less shows the fixed label instead of a number.
        if (praise > 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_dynamic_good).text = NumberUtil.formatNumber(praise)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_dynamic_good).text = "点赞"
        }

        // 60 * 60 * 24 = 86400 treats diffTime as seconds. Anything older than a day is formatted
        // from createTime with the shared formatters. Exactly 86400 or less goes to the relative
        // seconds format.
        val milliseconds = if (data.diffTime > 60 * 60 * 24) {
            DynamicDateUtil.formatMsgData(data.createTime, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        } else {
            FormatTimeUtil.formatSecond(data.diffTime)
        }
        //设置点赞icon
        if (data.isPraise == "1") {
            holder.itemView.findViewById<TextView>(R.id.tv_dynamic_good).setCompoundDrawables(mGoodUpImg, null, null, null)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_dynamic_good).setCompoundDrawables(mUnGoodUpImg, null, null, null)
        }
        holder.itemView.findViewById<CommentWithTimeTextView>(R.id.etv_dynamic_comment).updateForRecyclerView(data.text, milliseconds, mFutureTextViewWidth)

        // A null total counts as 0. For example, a total of 5 with 2 replies loaded shows a link
        // for the other 3; a total of 2 with 2 loaded hides it.
        val allCount = data.commentReplyListCount?.toInt() ?: 0
        val replyCount = if (data.commentReplyList != null)data.commentReplyList!!.size else 0
        if (allCount > replyCount) {
            val otherReplyCount = allCount - replyCount
            holder.itemView.findViewById<TextView>(R.id.tv_dy_comment_other_reply).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.tv_dy_comment_other_reply).setText("查看全部" + otherReplyCount + "条回复")
            holder.itemView.findViewById<TextView>(R.id.tv_dy_comment_other_reply).setOnClickListener {
                mCallback?.onCommentOthers(data)
            }
        } else {
            // Recycled rows keep their old visibility and listener, so both are reset here.
            holder.itemView.findViewById<TextView>(R.id.tv_dy_comment_other_reply).setVisibility(View.GONE)
            holder.itemView.findViewById<TextView>(R.id.tv_dy_comment_other_reply).setOnClickListener(null)
        }

        // The nested list is refreshed on every bind, so a recycled row never keeps another
        // comment's replies.
        holder.mAdapter?.refreshData(data.commentReplyList)

        holder.itemView.findViewById<CircleImageView>(R.id.civ_dynamic_com_avatar).setOnClickListener {
            // canDel is passed as true only when it equals "1".
            PersonHomePageActivity.startThisActivity(context, data.userId, true, data.canDel == "1")
        }
        holder.itemView.findViewById<CommentWithTimeTextView>(R.id.etv_dynamic_comment).setOnClickListener {
            mCallback?.onCommentClick(data)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_dynamic_good).setOnClickListener {
            mCallback?.onCommentGoodup(data)
        }
        // The reply listener is replaced on each bind so that reply clicks report the comment this
        // row now shows.
        holder.mAdapter?.setDynamicReplyListener(object :  WeeklyReplyAdapter.DynamicReplyCallback {
            override fun onDynamicReply(reply: CommentReply) {
                mCallback?.onReplyClick(data, reply)
            }
         })
    }

    fun setDynamicCommentListener(listener: DynamicComCallback) {
        mCallback = listener
    }

    /**
     * This is an inner class so it can reach the adapter's context. The nested list's layout
     * manager and adapter are set up once per holder, not per bind.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var mAdapter: WeeklyReplyAdapter? = null

        init {
            itemView.findViewById<RecyclerView>(R.id.rv_dy_comment_reply).setLayoutManager(LinearLayoutManager(context))
            itemView.findViewById<RecyclerView>(R.id.rv_dy_comment_reply).setFocusableInTouchMode(false)
            mAdapter = WeeklyReplyAdapter(context)
            itemView.findViewById<RecyclerView>(R.id.rv_dy_comment_reply).setAdapter(mAdapter)

        }
    }

    /**
     * Receives the user's actions on a row: opening all replies, liking, tapping the comment text,
     * or tapping one reply together with its parent comment.
     */
    interface DynamicComCallback {
        fun onCommentOthers(dynamic: LessonComment)
        fun onCommentGoodup(dynamic: LessonComment)
        fun onCommentClick(dynamic: LessonComment)
        fun onReplyClick(dynamic: LessonComment, reply: CommentReply)
    }
}
