/*
 * Binds lesson comments into RecyclerView rows on top of a header-capable base adapter. Each row
 * shows the avatar, the name with its flags, a relative or calendar time, either a praise button
 * or a score rating, and a nested reply list run by that holder's own LBReplyAdapter. How much of
 * the reply list shows depends on commentReplyListCount measured against commentNum and on the
 * comment's isOpen flag, which the expand control flips before rebinding every row. User actions
 * go out through the CommentCallback passed to setCommentListener, and the date formatters and
 * Calendars are shared by all rows.
 */
package com.garrenex.zcloud.adapter.learnbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.CommentWithTimeTextView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.util.ScoreEvaStringUtil

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class LBCommentAdapter(val context: Context) : CommonHeaderRvAdapter<LessonComment, LBCommentAdapter.ViewHolder>(context) {

    /**
     * Stays null until setCommentListener is called; every use goes through ?., so taps that only
     * notify the callback do nothing before then.
     */
    private var mCallback: CommentCallback? = null
    /**
     * The praise icons are loaded once and shared by all rows; a null result just leaves the
     * praise button without an icon.
     */
    private val mNotParsDrawalbe: Drawable? = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_good_up, null)
    private val mParsDrawalbed: Drawable? = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_good_up_ed, null)
    /**
     * These formatters, together with the Date and both Calendars below, are created once and
     * handed to DynamicDateUtil.formatMsgData on every bind instead of being built per row.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日") //只展示月，日
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日") //展示具体的年，月，日

    private val mDate = Date()
    private val mTodayCalendar: Calendar = Calendar.getInstance()
    private val mOtherCalendar: Calendar = Calendar.getInstance()
    /**
     * 43200 seconds, or 12 hours: a diffTime below this is shown as elapsed time, e.g. 3600 goes
     * to FormatTimeUtil, while 50000 gets a calendar date.
     */
    private val mTodayTime = 12 * 60 * 60

    /**
     * Formats with one decimal and no forced leading zero, e.g. 7.0 becomes "7.0" and 0.5 becomes
     * ".5".
     */
    private val mDecimalFormat = DecimalFormat("#.0")
    /**
     * The number of replies shown while a comment is collapsed; a reply count above it enables the
     * expand control.
     */
    private val commentNum = 1
    /**
     * setCompoundDrawables uses the drawables' bounds as they are, so the bounds are fixed here
     * once rather than on every bind.
     */
    init {
        if (null != mNotParsDrawalbe) {
            mNotParsDrawalbe.setBounds(0, 0, mNotParsDrawalbe.minimumWidth, mNotParsDrawalbe.minimumHeight) // 必须设置图片大小，否则不显示
        }
        if (null != mParsDrawalbed) {
            mParsDrawalbed.setBounds(0, 0, mParsDrawalbed.minimumWidth, mParsDrawalbed.minimumHeight) // 必须设置图片大小，否则不显示
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(R.layout.item_rv_lb_comment, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holders are recycled, so every visibility, text and listener is set on both branches;
     * skipping one would leave state from an earlier row.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonComment) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_com_avatar))
        holder.itemView.findViewById<NameWithFlagView>(R.id.tv_lb_msg_name).setNameValue(data.userName)
        holder.itemView.findViewById<NameWithFlagView>(R.id.tv_lb_msg_name).setNameFlag(data.isVip, data.isLecturer)

        var dateTime: String? = null
        if (data.diffTime < mTodayTime) { //展示为多久以前
            dateTime = FormatTimeUtil.formatSecond(data.diffTime)
        } else {
            dateTime = DynamicDateUtil.formatMsgData(data.dateTime, mRegionFormat, mOnlyHourFormat, mAllFormat,
                mDate, mTodayCalendar, mOtherCalendar)
        }

        // isPraise is compared as the string "1"; any other value, including null, shows the
        // unpraised icon.
        if (data.isPraise == "1") {
            holder.itemView.findViewById<TextView>(R.id.tv_comment_good).setCompoundDrawables(null, mParsDrawalbed, null, null)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_comment_good).setCompoundDrawables(null, mNotParsDrawalbe, null, null)
        }
        if (data.praise == 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_comment_good).text = "点赞"
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_comment_good).text = NumberUtil.formatNumber(data.praise)
        }

        // A scored comment swaps the praise button for the rating views, and the bar gets half the
        // score, e.g. 7 shows 3.5 stars.
        if (data.score > 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_comment_good).visibility = View.GONE
            holder.itemView.findViewById<MaterialRatingBar>(R.id.mrb_course_appr).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_apparise).visibility = View.VISIBLE
            holder.itemView.findViewById<MaterialRatingBar>(R.id.mrb_course_appr).rating = data.score / 2
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_apparise).text = ScoreEvaStringUtil.getScoreString(data.score, mDecimalFormat)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_comment_good).visibility = View.VISIBLE
            holder.itemView.findViewById<MaterialRatingBar>(R.id.mrb_course_appr).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_apparise).visibility = View.GONE
        }

        // The lesson title appears only for a scored comment that has a non-empty title; the text
        // is cleared otherwise so a recycled row shows no stale title.
        if (!TextUtils.isEmpty(data.lessonTitle) && data.score > 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_lesson_title).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_lesson_title).text = "《" + data.lessonTitle + "》"
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_lesson_title).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_lesson_title).text = null
        }

        holder.itemView.findViewById<CommentWithTimeTextView>(R.id.mlv_lb_msg_content).setExpandHit(UnicodeUtil.unicodeToString(data.text), dateTime)

        // A null count counts as zero, while a non-numeric string makes Integer.parseInt throw
        // outside the try below.
        val count = Integer.parseInt(if (data.commentReplyListCount != null) data.commentReplyListCount else "0")
        // E.g. count 3 gives otherCount 2 and the label "展开2条评论".
        if (count > commentNum) {
            holder.itemView.findViewById<TextView>(R.id.tv_lb_msg_look).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_lb_down).visibility = View.VISIBLE
            val array = ArrayList<CommentReply>()
            var otherCount = 0
            // If commentReplyList is null or empty, the !! or [0] throws, the exception is
            // swallowed, and the inner list receives whatever array held by then.
            try {
                otherCount = count - commentNum
                // When expanded, the whole loaded list shows and the expand control hides, so it
                // cannot collapse the list again from this row.
                if (data.isOpen) {
                    holder.itemView.findViewById<TextView>(R.id.tv_lb_msg_look).visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.iv_lb_down).visibility = View.GONE
                    array.addAll(data.commentReplyList!!)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_lb_msg_look).text = "展开" + otherCount + "条评论"
                    holder.itemView.findViewById<ImageView>(R.id.iv_lb_down).setImageResource(R.mipmap.icon_lb_down_green)
                    if ((data.commentReplyList?.size ?: 0) <= commentNum) { //直接展开，然后显示展开收起按钮
                        array.addAll(data.commentReplyList!!)
                    } else {  //只显示第一条评论，显示展开按钮
                        val comment = data.commentReplyList!![0]
                        array.add(comment)
                    }
                }
            } catch (e: Exception) {
            }

            // If no more than one reply is loaded locally, the callback must fetch the rest;
            // otherwise the flag flips and notifyDataSetChanged rebinds all rows, not only this
            // one.
            holder.itemView.findViewById<TextView>(R.id.tv_lb_msg_look).setOnClickListener {
                if ((data.commentReplyList?.size ?: 0) <= commentNum) { //交给回调展示更多回复
                    mCallback?.showMoreReply(otherCount, data)
                } else { //展开或收起
                    data.isOpen = !data.isOpen
                    notifyDataSetChanged()
                }
            }

            holder.mAdapter?.refreshData(array)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_lb_msg_look).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_lb_down).visibility = View.GONE
            // At or below the threshold, the reply list goes through unchanged and may be null.
            holder.mAdapter?.refreshData(data.commentReplyList)
        }

        // The listener is replaced on each bind so that reply events report the comment bound now,
        // not one from an earlier binding of this holder.
        holder.mAdapter?.setReplyListener(object : LBReplyAdapter.ReplyCallback {
            override fun onReplyAdd(reply: CommentReply) {
                mCallback?.onReplyAdd(data, reply)
            }

            override fun onReplyDelete(reply: CommentReply) {
                mCallback?.onReplyDelete(data, reply)
            }
        })

        holder.itemView.findViewById<CommentWithTimeTextView>(R.id.mlv_lb_msg_content).setOnClickListener {
            mCallback?.onReplyComment(data)
        }
        holder.itemView.findViewById<CommentWithTimeTextView>(R.id.mlv_lb_msg_content).setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                if (data.canDel == "1") {
                    mCallback?.onDeleteComment(data)
                }
                // The press is consumed when the delete callback ran; otherwise the view continues
                // handling it.
                return data.canDel == "1"
            }
        })

        // Only the callback is told; this adapter changes neither isPraise nor praise, so the row
        // changes only when the data is updated and rebound.
        holder.itemView.findViewById<TextView>(R.id.tv_comment_good).setOnClickListener {
            mCallback?.onGoodup(data)
        }

        holder.itemView.findViewById<CircleImageView>(R.id.civ_com_avatar).setOnClickListener {
            // The last argument is true only when the comment's canDel is "1".
            PersonHomePageActivity.startThisActivity(context, data.userId, true, (data.canDel == "1"))
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setCommentListener(listener: CommentCallback) {
        mCallback = listener
    }

    /**
     * An inner class so it can use the adapter's context; each holder creates its reply adapter
     * once and reuses it on every rebind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mAdapter: LBReplyAdapter? = LBReplyAdapter(context)

        init {
            itemView.findViewById<RecyclerView>(R.id.rv_lb_msg).layoutManager = LinearLayoutManager(context)

            // Nested scrolling is off, so the inner reply list moves with the outer list instead
            // of scrolling on its own.
            itemView.findViewById<RecyclerView>(R.id.rv_lb_msg).isNestedScrollingEnabled = false
            itemView.findViewById<RecyclerView>(R.id.rv_lb_msg).adapter = mAdapter

            // Tells the content view its expected width in advance: the display width less 80dp
            // converted to pixels.
            val width = DisplayUtil.getDisplayWidth(context) - DisplayUtil.dip2px(context, 80f)
            itemView.findViewById<CommentWithTimeTextView>(R.id.mlv_lb_msg_content).setFutureWidth(width)
        }
    }

    /**
     * Each method gets the LessonComment bound to the row that raised the event, and reply events
     * also carry the CommentReply concerned.
     */
    interface CommentCallback {
        fun showMoreReply(otherCount: Int, data: LessonComment)
        fun onReplyAdd(data: LessonComment, reply: CommentReply)
        fun onReplyDelete(data: LessonComment, reply: CommentReply)
        fun onReplyComment(data: LessonComment)
        fun onDeleteComment(data: LessonComment)
        fun onGoodup(data: LessonComment)
    }
}
