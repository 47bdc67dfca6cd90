/*
 * Binds each ClassTalkAnswer of a talk's reply list into a row. Each row shows the avatar, the
 * name with a master flag, the content, the publish time, the comment count, a delete button shown
 * only on some rows, and a two-sided good view. Most taps are forwarded to the single
 * AnswerCallback set through setAnswerListener. The comment-count tap instead opens
 * PostBarCommentActivity itself. The date formatters, the Date and both Calendars are shared by
 * every bind, and mTodayCalendar is set to the current time on each refreshData and loadMoreData
 * before the base class takes the new data.
 */
package com.garrenex.zcloud.schoolclass.talklist

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTalkAnswer
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.postbar.comment.PostBarCommentActivity
import com.garrenex.zcloud.view.postbar.PostBarGoodParentView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/*
*
* 话题回复列表适配器
* */
class SchTalkAnswerAdapter(
    private val context: Context,
    private val askId: String?,
    private val classUserId: String?
) : CommonHeaderRvAdapter<ClassTalkAnswer, SchTalkAnswerAdapter.ViewHolder>(context) {

    /**
     * Parsed once and passed to every row's goodView.setBtnsInfo.
     */
    private val mThemeColor = Color.parseColor("#e60026")
    /**
     * Stays null until setAnswerListener is called; every forward uses ?., so taps before that do
     * nothing.
     */
    private var mCallback: AnswerCallback? = null

    /**
     * The three patterns are handed together to formatMsgData for every row; as fields, one
     * instance of each serves all binds instead of new ones per row.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")

    /**
     * Scratch objects passed to formatMsgData alongside the formats, reused by every bind.
     */
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    /**
     * Sets the "today" calendar to now before the base adapter takes the new list.
     */
    override fun refreshData(data: List<ClassTalkAnswer>?) {
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.refreshData(data)
    }

    override fun loadMoreData(data: List<ClassTalkAnswer>?) {
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.loadMoreData(data)
    }

    override fun createHolder(parent: ViewGroup?, type: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val holder = ViewHolder(inflater.inflate(R.layout.item_rv_postbar_answer_list,parent,false))
        return holder
    }

    override fun bindHolder(holder: ViewHolder, pos: Int, data: ClassTalkAnswer) {
        ImageLoaderUtil.loadLittleAvatar(context, data.pushHeadUrl, holder.avatar)
        holder.nickname.setNameValue(data.userName)
        // Kotlin == also matches when both ids are null, so in that case the flag is set too.
        holder.nickname.setIsMaster(classUserId == data.userId)

        holder.descView.text = data.content

        val showTime = DynamicDateUtil.formatMsgData(
            data.createTime, mRegionFormat, mOnlyHourFormat, mAllFormat,
            mDate, mTodayCalendar, mOtherCalendar
        )
        // A null time yields just the prefix "发布于".
        holder.timeView.text = "发布于${showTime ?: ""}"
        holder.commentView.text = NumberUtil.formatNumber(data.commentCount)

        // Both branches set visibility and listener, so a recycled row from a deletable answer
        // keeps neither the button nor its old click target.
        if (data.canDel == "2") {
            holder.deleteView.isVisible = true
            holder.deleteView.setOnClickListener {
                mCallback?.deleteAnswer(data)
            }
        } else {
            holder.deleteView.isVisible = false
            holder.deleteView.setOnClickListener(null)
        }

        holder.itemView.setOnClickListener {
            // Passes the bound position rather than the item, so the receiver resolves the answer
            // from its own list.
            mCallback?.lookDetail(pos)
        }

        holder.commentCountView.setOnClickListener {
            // Opened directly with askId and this answer's userTalkId, marked as not from push and
            // from a class.
            PostBarCommentActivity.startThisActivity(context, askId, data.userTalkId,
                data.commentCount, isFromPush = false, isFromClass = true)
        }

        holder.goodView.setBtnsInfo(data, mThemeColor)
        // Left tap maps to onLeftGood and right tap to onOpponent, each carrying this row's
        // answer.
        holder.goodView.setGoodListener(object : PostBarGoodParentView.GoodCallback {
            override fun onLeftGood() {
                mCallback?.onLeftGood(data)
            }
            override fun onRightGood() {
                mCallback?.onOpponent(data)
            }
        })

    }

    fun setAnswerListener(listener: AnswerCallback) {
        this.mCallback = listener
    }

    /**
     * Inner class; it looks up every child view once when the holder is created, not on each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar = itemView.findViewById<ImageView>(R.id.civ_answer_list_avatar)
        val nickname = itemView.findViewById<NameWithFlagView>(R.id.nwfv_answer_list)
        val descView = itemView.findViewById<TextView>(R.id.tv_answer_brief)
        val timeView = itemView.findViewById<TextView>(R.id.tv_pb_list_time)
        val commentView = itemView.findViewById<TextView>(R.id.tv_pb_list_comment)
        val deleteView = itemView.findViewById<TextView>(R.id.tv_pb_answer_delete)

        val commentCountView = itemView.findViewById<TextView>(R.id.rgv_pb_list)
        val goodView = itemView.findViewById<PostBarGoodParentView>(R.id.pbv_pb_list)
    }

    interface AnswerCallback {
        fun onLeftGood(answerInfo: ClassTalkAnswer)
        fun onOpponent(answerInfo: ClassTalkAnswer)
        fun lookDetail(pos: Int)
        fun deleteAnswer(answerInfo: ClassTalkAnswer)
    }

}
