/*
 * Renders WeekLearnCard items as rows with a reformatted creation date and the newJob, lastJob and
 * otherMatter texts.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.zy.mentor.R
import com.zy.mentor.bean.WeekLearnCard
import kotlinx.android.synthetic.main.men_item_rv_learncard_week.view.*

import java.text.SimpleDateFormat

class WeekLearnCardAdapter(context: Context) : CommonRvAdapter<WeekLearnCard, WeekLearnCardAdapter.ViewHolder>(context) {

    /**
     * mRegionFormat holds the full timestamp pattern and mTargetFormat only the day part; both are
     * built once per adapter and passed with createTime to DateUtil.formatDate on every bind.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.men_item_rv_learncard_week, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: WeekLearnCard) {
        with(holder.itemView) {
            tv_week_date.text = DateUtil.formatDate(data.createTime, mRegionFormat, mTargetFormat)
            // The job texts are set as given, without the UnicodeUtil decoding that the other week
            // adapters apply.
            tv_week_current.text = data.newJob
            tv_week_next.text = data.lastJob
            tv_week_get.text = data.otherMatter
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
