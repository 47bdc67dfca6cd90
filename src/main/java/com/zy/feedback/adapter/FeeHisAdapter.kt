/*
 * Renders feedback history entries as list rows and opens a detail screen when a row is tapped.
 * For each item, bindHolder loads the avatar, formats createTime through DateUtil using formatters
 * and calendars that the adapter owns and reuses, and shows either the new-badge image or a status
 * label, depending on isRead. Tapping a row starts FeeDetailActivity with the item's id, isRead
 * and status. It then changes an isRead of "2" to "1" on the item and rebinds the whole list so
 * the badge gives way to the status label.
 */
package com.zy.feedback.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.feedback.R
import com.zy.feedback.bean.FeedBackHis
import com.zy.feedback.ui.history.detail.FeeDetailActivity

import kotlinx.android.synthetic.main.fee_item_rv_his.view.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FeeHisAdapter(val context: Context) : CommonRvAdapter<FeedBackHis, FeeHisAdapter.ViewHolder>(context) {

    /**
     * Created on the first bind whose isRead is "2", then shared by every row, so the reference
     * comparison below can skip reassigning the same instance.
     */
    private var mNewDrawable: Drawable? = null
    /**
     * These formatters and both calendars are allocated once and passed together to
     * DateUtil.formatMsgData on every bind instead of being built per row.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.fee_item_rv_his, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: FeedBackHis) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.civ_fee_avatar)
        holder.itemView.tv_fee_name.text = data.userName
        holder.itemView.tv_fee_date.text = DateUtil.formatMsgData(data.createTime, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        holder.itemView.tv_fee_desc.text = data.content
        val status = data.status
        // Recycled views keep their last visibility, so each branch sets both the badge and the
        // status label; an isRead of null or any value other than "2" takes the else branch.
        if ("2" == data.isRead) {
            if (holder.itemView.iv_fee_his_new.visibility == View.INVISIBLE) {
                holder.itemView.iv_fee_his_new.visibility = View.VISIBLE
            }
            if (mNewDrawable == null) {
                mNewDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_me_new, null)
            }
            if (holder.itemView.iv_fee_his_new.background != mNewDrawable) {
                holder.itemView.iv_fee_his_new.background = mNewDrawable
            }
            if (holder.itemView.tv_fee_status.visibility == View.VISIBLE) {
                holder.itemView.tv_fee_status.visibility = View.INVISIBLE
            }
        } else {
            if (holder.itemView.iv_fee_his_new.visibility == View.VISIBLE) {
                holder.itemView.iv_fee_his_new.visibility = View.INVISIBLE
            }
            if (holder.itemView.tv_fee_status.visibility == View.INVISIBLE) {
                holder.itemView.tv_fee_status.visibility = View.VISIBLE
            }
            // The status label is filled only in this branch; badge rows leave its old text and
            // colors in place, hidden.
            setStatusView(status, holder.itemView.tv_fee_status)
        }

        holder.itemView.setOnClickListener { v ->
            val intent = Intent(this.context, FeeDetailActivity::class.java)
            // The extras are written before isRead is changed below, so the detail screen receives
            // the value the row was showing.
            intent.putExtra("id", data.id)
            intent.putExtra("isRead", data.isRead)
            intent.putExtra("status", data.status)
            this.context.startActivity(intent)
            if ("2" == data.isRead) {
                // Changing the item in place is what makes the badge disappear once
                // notifyDataSetChanged rebinds this row through the else branch.
                data.isRead = "1"
            }
            this.notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun setStatusView(status: String?, tvStatus: TextView) {
        // A status outside "1", "2", "0" and "-1", including null, matches no case, so the label
        // keeps whatever text, background and color the recycled view last had.
        when (status) {
            "1" -> {
                tvStatus.text = "已结束"
                tvStatus.setBackgroundResource(R.drawable.fee_shape_status_over)
                tvStatus.setTextColor(Color.parseColor("#ADADAD"))
            }
            "2" -> {
                tvStatus.text = "已采纳"
                tvStatus.setBackgroundResource(R.drawable.fee_shape_status_getit)
                tvStatus.setTextColor(Color.parseColor("#E60026"))
            }
            "0", "-1" -> {
                tvStatus.text = "进行中"
                tvStatus.setBackgroundResource(R.drawable.fee_shape_status_going)
                tvStatus.setTextColor(Color.WHITE)
            }
        }
    }
}
