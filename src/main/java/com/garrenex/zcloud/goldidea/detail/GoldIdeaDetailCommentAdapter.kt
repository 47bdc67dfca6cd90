/*
 * Binds lesson comments for the gold-idea detail page on top of BaseLoadingAdapter, which gets a
 * retry action plus an empty-state text and icon. Each row shows avatar, name flags, decoded text,
 * a relative or formatted date with department, like state and a nested reply list run by a
 * per-holder reply adapter. Replies stay collapsed to one entry until the comment's isOpen flag is
 * set. The expand button either asks the callback for more replies or flips isOpen and redraws.
 * Other user actions go to the OnCommentCallback set by setOnCommentCallback and are dropped until
 * it is set, except the avatar tap, which opens the person's home page.
 */
package com.garrenex.zcloud.goldidea.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.base.adapter.BaseLoadingAdapter
import com.garrenex.zcloud.base.adapter.LoadingAdapterConfig
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.databinding.ItemGoldIdeaDetailCommentBinding
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 黄金点子评论
 */
class GoldIdeaDetailCommentAdapter(context: Context, onRetryAction: () -> Unit) :
    BaseLoadingAdapter<LessonComment, GoldIdeaDetailCommentAdapter.Holder>(
        context, LoadingAdapterConfig(
            onRetryAction,
            backgroundColor = R.color.white,
            emptyText = "送人玫瑰，手有余香",
            emptyIconResId = R.drawable.icon_bee_with_rose
        )
    ) {
    companion object {
        /**
         * Threshold for collapsing: a comment whose server reply total exceeds this shows only
         * this many replies plus an expand button.
         */
        const val COMMENT_REPLY_DEFAULT_SHOW_COUNT = 1//评论和回复默认展示几条数据
    }

    /**
     * Receives every row action except avatar taps and local expand toggles; null until
     * setOnCommentCallback is called.
     */
    private var mOnCommentCallback: OnCommentCallback? = null

    /**
     * Both calendars and mDate are shared scratch objects handed to DynamicDateUtil on each bind
     * instead of being created per row.
     */
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    /**
     * 43200, compared against diffTime: smaller values use FormatTimeUtil.formatSecond, larger
     * ones fall back to the formatted dateTime.
     */
    private val mTodayTime = 3600 * 12
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日", Locale.CHINA)//本年内显示
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)//一年外显示
    private val mDate = Date()

    //点赞相关
    private val mNormalLikeIcon: Drawable? by lazy {
        // Loaded on first use and then shared by every row, so each bind reuses the same two
        // Drawable instances.
        ResourceUtil.getDrawable(
            context.resources,
            R.mipmap.icon_good_up
        )
    }
    private val mLikedIcon: Drawable? by lazy {
        ResourceUtil.getDrawable(
            context.resources,
            R.mipmap.icon_good_up_ed
        )
    }

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): Holder {
        return Holder(ItemGoldIdeaDetailCommentBinding.inflate(layoutInflater, parent, false))
    }

    class Holder(val binding: ItemGoldIdeaDetailCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused across binds; onBind swaps its data and callback each
         * time.
         */
        val replyAdapter by lazy { GoldIdeaDetailCommentReplyAdapter(binding.root.context) }

        init {
            binding.rvReply.layoutManager = LinearLayoutManager(binding.rvReply.context)
            binding.rvReply.adapter = replyAdapter
        }
    }

    /**
     * Rebinds every view and re-registers every listener, so listeners capture the current data
     * and never a recycled row's comment.
     */
    override fun onBind(holder: Holder, data: LessonComment, realPosition: Int) {
        val binding = holder.binding
        // Rows with no head URL get the default image explicitly, so a recycled avatar never
        // lingers.
        if (data.headUrl.isNullOrEmpty()) {
            binding.ivAvatar.setImageResource(R.mipmap.img_def_head)
        } else {
            data.headUrl?.let { GlideUtil.loadImage(binding.root.context, it, binding.ivAvatar) }
        }

        //基础信息显示
        binding.tvName.setNameValue(data.userName)
        binding.tvName.setNameFlag(data.isVip, data.isLecturer)

        binding.tvComment.text = UnicodeUtil.unicodeToString(data.text)

        // Chooses between a relative time for recent comments and a formatted date for older ones.
        val date = if (data.diffTime < mTodayTime) {//12小时内显示
            FormatTimeUtil.formatSecond(data.diffTime)
        } else {
            DynamicDateUtil.formatMsgData(
                data.dateTime,
                mRegionFormat,
                mOnlyHourFormat,
                mAllFormat,
                mDate,
                mTodayCalendar,
                mOtherCalendar
            )
        }

        // The department is appended after two spaces; a null dept leaves only the date.
        binding.tvDate.text = "$date  ${data.dept ?: ""}"

        //点赞相关
        binding.ivLike.setImageDrawable(if (data.isPraise == "1") mLikedIcon else mNormalLikeIcon)
        // A count of 0 shows the placeholder label instead of a number.
        binding.tvLikeCount.text =
            if (data.praise == 0) "点赞" else NumberUtil.formatNumber(data.praise)

        //回复相关
        val replyCount = data.commentReplyListCount?.toInt() ?: 0
        // replyCount is the server total, while replySize is what is held locally; expand logic
        // compares the two.
        val replySize = data.commentReplyList?.size ?: 0
        // For example, 5 server replies gives 4 hidden; it goes negative only when replyCount is
        // 0, and then no button is shown.
        val hiddenCount = replyCount - COMMENT_REPLY_DEFAULT_SHOW_COUNT//隐藏的评论数
        if (data.commentReplyList.isNullOrEmpty()) {//没有回复
            binding.rvReply.gone()
            binding.tvExpandComment.gone()
        } else {
            binding.rvReply.visible()
            val dataList = mutableListOf<CommentReply>()//实际显示的数据
            //判断是否有没显示的评论，规则：服务端的总数量大于1
            if (replyCount > COMMENT_REPLY_DEFAULT_SHOW_COUNT) {//有没有显示的评论
                // isOpen lives on the comment object, so the expanded state survives recycling and
                // rebinds.
                if (data.isOpen) {
                    binding.tvExpandComment.gone()//回复展开的时候，隐藏这个按钮
                    dataList.addAll(data.commentReplyList)
                } else {
                    binding.tvExpandComment.visible()//回复没有展开的时候，显示这个按钮
                    // With 5 server replies and isOpen false, the label reads 展开4条评论 and only the
                    // first reply is shown.
                    binding.tvExpandComment.text = ("展开" + hiddenCount + "条评论")
                    //判断本地的有没有回复数据，如果没有，则展示新的回复
                    if (replySize < 1) {
                        dataList.addAll(data.commentReplyList)
                    } else {//只展示第一条
                        dataList.add(data.commentReplyList[0])
                    }
                }
            } else {//全部显示
                binding.tvExpandComment.gone()
                dataList.add(data.commentReplyList[0])
            }
            // A fresh list is built each bind, so the reply adapter never shares the comment's own
            // list.
            holder.replyAdapter.refreshData(dataList)
            // Wraps reply-level events with the parent comment so the callback knows which comment
            // a reply belongs to.
            holder.replyAdapter.setCallback(object : GoldIdeaDetailCommentReplyAdapter.Callback {
                override fun onReplyReplyCallback(reply: CommentReply) {
                    mOnCommentCallback?.onReplyReply(data, reply)
                }

                override fun onDeleteReply(reply: CommentReply) {
                    mOnCommentCallback?.onDeleteReply(data, reply)
                }
            })
        }

        //展开或回复更多相关
        binding.tvExpandComment.setOnClickListener {
            // Example: 5 on the server but 1 held locally calls onShowMoreReply(4, data). Once all
            // 5 are local, a tap only toggles isOpen.
            if (replySize < replyCount) {//本地的数据还不够展示
                mOnCommentCallback?.onShowMoreReply(hiddenCount, data)
            } else {
                data.isOpen = !data.isOpen//回复状态展开
                // Redraws the whole list so onBind re-evaluates isOpen for this row.
                notifyDataSetChanged()
            }
        }

        //评论相关
        binding.tvComment.setOnClickListener {
            mOnCommentCallback?.onReplyComment(data)
        }

        //回复相关
        binding.tvReply.setOnClickListener {
            mOnCommentCallback?.onReplyComment(data)
        }

        //点赞相关
        binding.tvLikeCount.setOnClickListener {
            mOnCommentCallback?.onLikeOrNot(data)
        }
        binding.ivLike.setOnClickListener {
            mOnCommentCallback?.onLikeOrNot(data)
        }

        // Returning true only when deletable consumes the long press; otherwise the normal click
        // still fires.
        binding.tvComment.setOnLongClickListener {
            if (data.canDel == "1"){
                mOnCommentCallback?.onDeleteComment(data)
            }
            // The long press is consumed when the delete prompt was offered, so no click follows.
            return@setOnLongClickListener data.canDel == "1"
        }

        binding.ivAvatar.setOnClickListener {
            PersonHomePageActivity.nav(binding.root.context,data.userId)
        }
    }

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setOnCommentCallback(callback: OnCommentCallback) {
        mOnCommentCallback = callback
    }

    /**
     * Every method gets the parent comment; reply-level methods also get the reply.
     */
    interface OnCommentCallback {
        /**
         * 展示更多的回复
         * @param otherCount 隐藏的回复数
         */
        fun onShowMoreReply(otherCount:Int,comment: LessonComment)

        /**
         * 显示输入框
         */
        fun onReplyComment(comment: LessonComment)

        /**
         * 回复输入框
         */
        fun onReplyReply(comment: LessonComment,reply: CommentReply)

        /**
         * 评论点赞
         */
        fun onLikeOrNot(comment: LessonComment)

        fun onDeleteComment(comment: LessonComment)

        fun onDeleteReply(comment: LessonComment,reply: CommentReply)
    }
}
