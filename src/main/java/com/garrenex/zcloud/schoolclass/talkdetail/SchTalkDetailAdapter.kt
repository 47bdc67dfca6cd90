/*
 * Shows a list of class talk answers in a RecyclerView. Each row has the content, a "发布于" time
 * line and a delete button, which is shown only when the answer's canDel is "2". Every bind
 * formats createTime through DynamicDateUtil, using the formatters and calendars held as fields.
 * refreshData and loadMoreData move the today calendar to the current time before handing data to
 * the base adapter. Delete taps go to the AnswerCallback registered with setAnswerListener.
 */
package com.garrenex.zcloud.schoolclass.talkdetail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTalkAnswer
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SchTalkDetailAdapter(val context: Context) : CommonRvAdapter<ClassTalkAnswer, SchTalkDetailAdapter.ViewHolder>(context) {
    private var mCallback: AnswerCallback? = null
    /**
     * These formatter and calendar fields are shared by every bind instead of being created per
     * row, and all of them are passed to DynamicDateUtil together.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    override fun refreshData(data: List<ClassTalkAnswer>?) {
        // Resets the reference calendar to now, so rows bound after this load are formatted
        // against the load time rather than the adapter's creation time.
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.refreshData(data)
    }

    override fun loadMoreData(data: List<ClassTalkAnswer>?) {
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.loadMoreData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_sch_talk_detail, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ClassTalkAnswer) {
        holder.textView.text = data.content
        val dateStr = DynamicDateUtil.formatMsgData(data.createTime, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        holder.timeView.text = "发布于${dateStr ?: ""}"
        if (data.canDel == "2") {
            holder.deleteView.visibility = View.VISIBLE
            holder.deleteView.setOnClickListener {
                // Does nothing until setAnswerListener has been called.
                mCallback?.onDeleteAnswer(data.userTalkId)
            }
        } else {
            holder.deleteView.visibility = View.GONE
            // Holders are recycled, so dropping the listener stops this row from keeping the click
            // handler and data of a previously bound answer.
            holder.deleteView.setOnClickListener(null)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_pb_detail_content)
        val timeView: TextView = itemView.findViewById(R.id.tv_pb_detail_time)
        val deleteView: TextView = itemView.findViewById(R.id.tv_pb_delete)
    }

    interface AnswerCallback {
        fun onDeleteAnswer(answerId: String)
    }

    fun setAnswerListener(listener: AnswerCallback) {
        mCallback = listener
    }

}
