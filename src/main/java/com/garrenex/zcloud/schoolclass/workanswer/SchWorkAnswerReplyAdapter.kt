/*
 * Binds reply rows for a homework answer. Each row shows the replier's avatar, their name (flagged
 * when they match classUserId), and the reply text with a formatted time. Date formatters and
 * calendars are built once and reused on every bind. A tap anywhere on a row hands its reply to
 * the DeleteReplyCallback set through setDeleteListener.
 */
package com.garrenex.zcloud.schoolclass.workanswer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CommentWithTimeTextView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SchWorkAnswerReplyAdapter(private val context: Context, private val classUserId: String?) : CommonRvAdapter<WorkTaskReply, SchWorkAnswerReplyAdapter.ViewHolder>(context) {

    private var mCallback: DeleteReplyCallback? = null
    /**
     * These formatters, the Date and both Calendars are shared scratch objects passed to
     * DynamicDateUtil.formatMsgData on each bind instead of being made per row. SimpleDateFormat
     * is not thread-safe, so binding must stay on one thread.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    private val mScreenWidth = DisplayUtil.getDisplayWidth(context)
    /**
     * Width given to the reply text view: the screen width minus 82dp. For example, a 1080 px
     * screen where 82dp comes to 246 px leaves 834 px.
     */
    private val mFutureTextViewWidth = mScreenWidth - DisplayUtil.dip2px(context, 82f)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_sch_work_answer_replay, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: WorkTaskReply) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.avatar)
        holder.nickname.setNameValue(data.userName)
        // Kotlin == is null-aware, so when classUserId is null, a reply with a null userId is
        // flagged too.
        holder.nickname.setIsMaster(data.userId == classUserId)
        holder.timeView.updateForRecyclerView(data.content, DynamicDateUtil.formatMsgData(data.createTime, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar), mFutureTextViewWidth)
        // Until setDeleteListener is called, a tap does nothing.
        holder.itemView.setOnClickListener() {
            mCallback?.deleteReply(data)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.civ_dy_reply)
        val nickname: NameWithFlagView = itemView.findViewById(R.id.tv_dy_reply_name)
        val timeView: CommentWithTimeTextView = itemView.findViewById(R.id.etv_dy_reply_reply)
    }

    interface DeleteReplyCallback {
        fun deleteReply(item: WorkTaskReply)
    }

    fun setDeleteListener(listener: DeleteReplyCallback) {
        mCallback = listener
    }
}
