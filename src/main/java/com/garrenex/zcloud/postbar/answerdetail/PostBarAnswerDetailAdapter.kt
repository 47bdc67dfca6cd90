/*
 * Binds each answer row of a RecyclerView with the author's avatar, name and badges, the answer
 * text, a "发布于" time line with location and department, and a delete button that appears only when
 * the row allows it. The question title, view count and answer count passed to the constructor are
 * written into each holder once, when the holder is created, not on every bind. Clicks on the
 * delete, invite and answer buttons go to the AnswerCallback set through setAnswerListener. If no
 * listener has been set, those clicks do nothing.
 */
package com.garrenex.zcloud.postbar.answerdetail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo
import com.garrenex.zcloud.util.PostBarUtil
import com.garrenex.zcloud.view.postbar.PostBarAnswerBtnsView
import kotlinx.android.synthetic.main.item_rv_postbar_answer_detail.view.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PostBarAnswerDetailAdapter(
    val context: Context,
    val title: String?,
    val tr: Long,
    val answerCount: Long
) : CommonRvAdapter<PostBarAnswerInfo, PostBarAnswerDetailAdapter.ViewHolder>(context) {

    /**
     * The format, Date and Calendar objects are created once and reused for every row passed to
     * DynamicDateUtil.formatMsgData, so binding allocates none of them.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    /**
     * Holds "now" as of the last refreshData or loadMoreData call, not the moment each row is
     * bound.
     */
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    private var mCallback: AnswerCallback? = null

    override fun refreshData(data: List<PostBarAnswerInfo>?) {
        // Resets the reference time before the base class takes the new data, so rows bound after
        // this compare against the current time.
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.refreshData(data)
    }

    override fun loadMoreData(data: List<PostBarAnswerInfo>?) {
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.loadMoreData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_postbar_answer_detail, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: PostBarAnswerInfo) {
        ImageLoaderUtil.loadLittleAvatar(
            context,
            data.answerUserHead,
            holder.itemView.civ_pd_detail_avatar
        )
        holder.itemView.nwfv_pd_detail_answer.setNameValue(data.answerUserName)
        // An anonymous answer always gets the flags ("1", "1"), whatever its own isVip and
        // isLecturer values are.
        if (data.isAnonymous == "1") {
            holder.itemView.nwfv_pd_detail_answer.setNameFlag("1", "1")
        } else {
            holder.itemView.nwfv_pd_detail_answer.setNameFlag(data.isVip, data.isLecturer)
        }
        holder.itemView.tv_pb_detail_content.setText(data.answerText)
        var time = DynamicDateUtil.formatMsgData(
            data.answerTime,
            mRegionFormat,
            mOnlyHourFormat,
            mAllFormat,
            mDate,
            mTodayCalendar,
            mOtherCalendar
        )
        // Append the IP city and, when it differs, the department name
        if (null != data.ipCity) {
            // For example, ipCity "A" with deptName "B" gives time + "·A   B". With deptName "A"
            // or null it gives only time + "·A".
            time = time + "·" + data.ipCity
            if (null != data.deptName && data.ipCity != data.deptName) {
                time = time + "   " + data.deptName
            }
        } else if (null != data.deptName) {
            time = time + "·" + data.deptName
        }
        // If time is null, the line shows just the prefix.
        holder.itemView.tv_pb_detail_time.setText(
            "发布于" + (if (time == null) "" else time)
        )

        if (data.canDel == "1") {
            holder.itemView.tv_pb_delete.visibility = View.VISIBLE
            // The lambda captures this bind's data, so a later bind of the same view replaces it
            // with the new row's answerId.
            holder.itemView.tv_pb_delete.setOnClickListener {
                mCallback?.onDeleteAnswer(data.answerId)
            }
        } else {
            holder.itemView.tv_pb_delete.visibility = View.GONE
            // Clearing the listener stops a recycled view from deleting the answer of the row it
            // showed before.
            holder.itemView.tv_pb_delete.setOnClickListener(null)
        }
    }

    fun setAnswerListener(listener: AnswerCallback) {
        mCallback = listener
    }

    /**
     * Being inner lets the holder read the adapter's title, tr, answerCount and mCallback.
     * mCallback is read at click time, so a listener set after holders exist still receives
     * clicks.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.etv_pb_answer_htitle.setText(title)
            itemView.tv_scan_sum.setText(PostBarUtil.formatTr(tr))
            itemView.tv_answer_sum.setText(PostBarUtil.formatAnswerCount(answerCount))
            itemView.pbv_answer_view.setPostBarAnswerListener(object : PostBarAnswerBtnsView.PostBarAnswerCallback {
                override fun onInvated() {
                    mCallback?.onInvated()
                }

                override fun onToAnswer() {
                    mCallback?.onToAnswer()
                }
            })
        }
    }

    interface AnswerCallback {
        fun onInvated()
        fun onToAnswer()
        fun onDeleteAnswer(answerId: String?)
    }
}
