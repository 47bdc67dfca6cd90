/*
 * Binds one row per disciple answer to a single task, showing the avatar, name, department, submit
 * time and a status image driven by taskStatus. Only scored answers (3 or 4) show a score, on a
 * background band chosen from its numeric value. A tap opens MasterWorkDetailActivity for this
 * task and disciple, identified by taskId and taskDiscipleId.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.master.work.detail.MasterWorkDetailActivity
import com.zy.mentor.widget.LeanTextView

/**
 * The disciples' answers to one task, as the master sees them: who, when submitted, and the
 * status badge (1 not submitted, 2 waiting for review, 3 and 4 scored, 5 overdue); a tap opens the
 * answer in master mode.
 */
class MasterWorkInfoAdapter(val context: Context) : CommonRvAdapter<MasterWorkInfo, MasterWorkInfoAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_master_work_info, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MasterWorkInfo) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById<ImageView>(R.id.civ_work_info_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_work_info_name).text = data.discipleUserName
        holder.itemView.findViewById<TextView>(R.id.tv_work_info_dept).text = data.discipleDept
        // A null or empty subTime clears the cell instead of showing the prefix on its own.
        holder.itemView.findViewById<TextView>(R.id.tv_work_info_time).text =
            if (data.subTime.isNullOrEmpty()) null else "提交于${DateUtil.formatIMDate(data.subTime)}"
        val ivStatus = holder.itemView.findViewById<ImageView>(R.id.iv_status)
        val scoreView = holder.itemView.findViewById<LeanTextView>(R.id.v_status_score)
        when (data.taskStatus) {
            "1" -> {
                ivStatus.setImageResource(R.mipmap.icon_un_commit)
                // Every branch that shows no score clears the score text, so a recycled row never
                // keeps an earlier answer's score.
                scoreView.text = null
            }
            "2" -> {
                ivStatus.setImageResource(R.mipmap.icon_un_commented)
                scoreView.text = null
            }
            "3", "4" -> {
                // The same bands as the disciple's list: 80 and above green, below 60 red.
                val score = data.taskScore?.toIntOrNull() ?: 0
                // taskScore is a string, and a null or unparsable value counts as 0, so it takes
                // the red band. For example, "85" is green, "70" is brown and "59" is red.
                ivStatus.setImageResource(
                    when {
                        score >= 80 -> R.mipmap.men_ic_score_bg_green
                        score < 60 -> R.mipmap.men_ic_score_bg_red
                        else -> R.mipmap.men_ic_score_bg_brown
                    }
                )
                scoreView.degrees = 45
                // The text uses the raw string, so "85" reads 85分 and a null score reads 0分. An
                // unparsable score is shown as it is, even though its band is red.
                scoreView.text = "${data.taskScore ?: 0}分"
            }
            "5" -> {
                ivStatus.setImageResource(R.mipmap.icon_over_due)
                scoreView.text = null
            }
            else -> {
                // Unknown statuses show no status image at all.
                ivStatus.setImageDrawable(null)
                scoreView.text = null
            }
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(context, MasterWorkDetailActivity::class.java)
            // TYPE_MASTER and isMasterIdentity true are always sent together, so every tap from
            // this list opens the detail with the master settings.
            intent.putExtra("type", MasterWorkDetailActivity.TYPE_MASTER)
            intent.putExtra("taskId", data.taskId)
            intent.putExtra("disciptId", data.taskDiscipleId)
            intent.putExtra("isMasterIdentity", true)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
