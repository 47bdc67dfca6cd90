/*
 * Binds WeekReportInfo rows into one item layout that has two modes, switched by the query type
 * set through setType. Type 4 (statistics) shows a 1-based rank and each user's report count.
 * Every other type shows the harvest and plan texts and a reformatted creation time. Tapping a row
 * opens WeekPersonListActivity for that user in statistics mode, or WeekDetailActivity with the
 * row data otherwise. setType should run before binding, because it supplies the mode and the
 * class id and role passed on to those screens.
 */
package com.garrenex.zcloud.schoolclass.weeklist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.WeekReportInfo
import com.garrenex.zcloud.schoolclass.weekdetail.WeekDetailActivity

import java.text.SimpleDateFormat

class WeekReportListAdapter(private val context: Context) : CommonRvAdapter<WeekReportInfo, WeekReportListAdapter.ViewHolder>(context) {

    private var mClassId: String? = null
    private var mRole: String? = null
    /**
     * Starts at 1, so rows use list mode until setType says otherwise.
     */
    private var mQueryType = 1
    /**
     * The creation time is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and rewritten in the
     * "yyyy年MM月dd日 HH:mm" form, which drops the seconds.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")

    /**
     * Only stores values. Rows that are already bound keep their old look until they are bound
     * again.
     */
    fun setType(classId: String, role: String, queryType: Int) {
        this.mQueryType = queryType
        this.mClassId = classId
        this.mRole = role
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_week_report_list, parent, false)
        return ViewHolder(view)
    }

    public override fun bindHolder(holder: ViewHolder, position: Int, data: WeekReportInfo) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.weekCover)
        holder.weekName.text = data.userName
        // Both groups are set in each branch because holders are recycled. Otherwise a reused row
        // could show the other mode's views.
        if (mQueryType == 4) {
            holder.gpList.visibility = View.GONE
            holder.gpCount.visibility = View.VISIBLE
            // A missing count is shown as "0" instead of leaving the previous row's text.
            if (data.subCount == null) {
                holder.tvReportCount.text = "0"
            } else {
                holder.tvReportCount.text = data.subCount
            }
            // Rank comes from the adapter position: position 0 shows "1", position 9 shows "10".
            holder.tvIndex.text = "" + (position + 1)
        } else {
            holder.gpList.visibility = View.VISIBLE
            holder.gpCount.visibility = View.GONE
            holder.tvWeekBzsh.text = "本周收获：" + data.bzsh
            holder.tvWeekXzjh.text = "下周计划：" + data.xzjh
            holder.tvTime.text = DateUtil.formatDate(data.createTime, mRegionFormat, mTargetFormat)
        }
        // The listener is set again on every bind so that it captures the current row's data, not
        // a recycled one.
        holder.itemView.setOnClickListener { view ->
            if (mQueryType == 4) {
                // WeekPersonListActivity force-unwraps classId and role, so both must have been
                // set through setType before a statistics row is tapped.
                WeekPersonListActivity.startThisActivity(context, mClassId, data.userId, mRole)
            } else {
                WeekDetailActivity.startThisActivity(context, data, mClassId)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Looks up each child view once, when the item is inflated, so later binds do not search the
     * view tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekCover: ImageView = itemView.findViewById(R.id.iv_user_cover)
        val weekName: TextView = itemView.findViewById(R.id.tv_user_name)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvWeekBzsh: TextView = itemView.findViewById(R.id.tv_week_bzsh)
        val tvWeekXzjh: TextView = itemView.findViewById(R.id.tv_week_xzjh)
        val tvIndex: TextView = itemView.findViewById(R.id.tv_index)
        val tvReportCount: TextView = itemView.findViewById(R.id.tv_report_count)
        val gpList: Group = itemView.findViewById(R.id.gp_list)
        val gpCount: Group = itemView.findViewById(R.id.gp_count)
    }
}
