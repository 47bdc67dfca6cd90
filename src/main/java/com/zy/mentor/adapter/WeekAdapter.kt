/*
 * Binds each WeekInfo to a men_item_rv_week row showing avatar, name, formatted date, department
 * and two decoded job texts, and makes the whole row open MsWeekDetailActivity. The constructor
 * values type, isMasterIdentity and studyStatus are the same for every row and are only forwarded
 * as intent extras, together with the tapped row's weeklyId.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UnicodeUtil
import com.zy.mentor.R
import com.zy.mentor.bean.WeekInfo
import com.zy.mentor.master.week.detail.MsWeekDetailActivity
import kotlinx.android.synthetic.main.men_item_rv_week.view.*

class WeekAdapter(
    val type: Int,
    val isMasterIdentity: Boolean,
    val studyStatus: String?,
    val context: Context
) : CommonRvAdapter<WeekInfo, WeekAdapter.ViewHolder>(context) {

    override fun bindHolder(holder: ViewHolder, position: Int, data: WeekInfo) {
        with(holder.itemView){
            ImageLoaderUtil.loadImage(this@WeekAdapter.context, data.headUrl, civ_week_list)
            tv_week_name.text = data.userName
            tv_week_date.text = DateUtil.formatClockDate(data.createTime)
            tv_week_dept.text = data.dept
            tv_week_work.text = UnicodeUtil.unicodeToString(data.newJob)
            tv_week_plan.text = UnicodeUtil.unicodeToString(data.lastJob)
            // The listener is set again on every bind, so a recycled row always opens the weeklyId
            // of the item it currently shows.
            setOnClickListener {
                this@WeekAdapter.context.startActivity(Intent(this@WeekAdapter.context, MsWeekDetailActivity::class.java).apply {
                    putExtra("weeklyId", data.weeklyId)
                    putExtra("type", type)
                    putExtra("isMasterIdentity", isMasterIdentity)
                    putExtra("studyStatus", studyStatus)
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.men_item_rv_week, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
