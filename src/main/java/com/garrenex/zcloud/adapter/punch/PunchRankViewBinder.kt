/*
 * Binds one ranking row: a rank number taken from the row position, an avatar, a name, a day
 * streak and total study time. The study total is a Long that the private formatPunchTime
 * extension turns into a single whole unit. This binder is meant to be registered with a multitype
 * adapter for PunchRankBean items.
 */
package com.garrenex.zcloud.adapter.punch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.punch.PunchRankBean
import kotlinx.android.synthetic.main.item_rv_punch_rank.view.*
import me.drakeet.multitype.ItemViewBinder

class PunchRankViewBinder : ItemViewBinder<PunchRankBean, PunchRankViewBinder.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rv_punch_rank, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PunchRankBean) {
        // The rank is the layout position plus 4, so position 0 shows "4" and position 5 shows
        // "9".
        holder.itemView.tv_rank_rank.text = (holder.layoutPosition + 4).toString()
        ImageLoaderUtil.loadLittleAvatar(
            holder.itemView.context,
            item.headUrl,
            holder.itemView.civ_rank_avatar
        )
        holder.itemView.tv_rank_name.text = item.userName
        holder.itemView.tv_rank_day.text = "连续打卡" + item.maxStudyDay + "天"
        holder.itemView.tv_rank_time.text = "累计学习" + item.totalStudyTime.formatPunchTime()
    }

    /**
     * Treats the value as seconds and truncates to one unit. 1800 gives 30 minutes, and exactly
     * 3600 still gives 60 minutes. 7200 gives 2 hours. Above 216000 (60*60*60) it switches to
     * days, so 300000 gives 3 days.
     */
    private fun Long.formatPunchTime(): String {
        return if (this <= 3600) {
            (this / 60).toString() + "分钟"
        } else if (this <= 60 * 60 * 60) {
            (this / 60 / 60).toString() + "小时"
        } else {
            (this / 60 / 60 / 24).toString() + "天"
        }
    }
}
