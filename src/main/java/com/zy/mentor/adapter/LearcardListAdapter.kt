/*
 * Binds LearnCardHisList records into rows that show the master's avatar and name, a category
 * label, a start and an end date, and a status badge. Tapping a row opens LearncardDetailActivity.
 * Rows are inflated from men_item_rv_learncard_list through the inflater inherited from
 * CommonRvAdapter. The ViewHolder keeps no view references, so bindHolder looks up every view by
 * id on each bind. Both date fields are reformatted with the same pair of formatter fields.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.zy.mentor.R
import com.zy.mentor.bean.LearnCardHisList
import com.zy.mentor.prentice.learcard.detail.LearncardDetailActivity

import java.text.SimpleDateFormat

class LearcardListAdapter(val context: Context): CommonRvAdapter<LearnCardHisList, LearcardListAdapter.ViewHolder>(context) {

    /**
     * Input pattern for passTime and endTime. DateUtil.formatDate uses it with mTargetFormate to
     * reduce a full timestamp to its date part. Both formatters are created once per adapter and
     * reused for every row.
     */
    private val mReginFormate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormate = SimpleDateFormat("yyyy-MM-dd")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_learncard_list, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LearnCardHisList) {
        ImageLoaderUtil.loadLittleAvatar(context, data.masterHead,
            holder.itemView.findViewById<CircleImageView>(R.id.civ_pren))
        holder.itemView.findViewById<TextView>(R.id.tv_pren_name).text = data.masUserName
        holder.itemView.findViewById<TextView>(R.id.tv_pren_dept_title).text = "学习品类:"
        holder.itemView.findViewById<TextView>(R.id.tv_pren_dept).text = data.categoryName?:"暂无信息"
        // When formatDate yields null or empty text, the two checks below write "-" instead.
        // Either way the text views are overwritten, so a recycled row never keeps the previous
        // item's dates.
        val startTime = DateUtil.formatDate(data.passTime, mReginFormate, mTargetFormate)
        val endTime = DateUtil.formatDate(data.endTime, mReginFormate, mTargetFormate)
        if (TextUtils.isEmpty(startTime)) holder.itemView.findViewById<TextView>(R.id.tv_time_start).setText("-") else holder.itemView.findViewById<TextView>(R.id.tv_time_start).setText(startTime)
        if (TextUtils.isEmpty(endTime)) holder.itemView.findViewById<TextView>(R.id.tv_time_end).setText("-") else holder.itemView.findViewById<TextView>(R.id.tv_time_end).setText(endTime)
        // Only status codes "3", "5" and "6" select a badge drawable. Any other value, including
        // null, falls to the else branch, which passes resource id 0 to the same badge view.
        when(data.status) {
            "3" -> ImageLoaderUtil.loadImage(context, R.drawable.men_learn_card_out_suc,
                holder.itemView.findViewById(R.id.iv_learn_card_status))
            "5" -> ImageLoaderUtil.loadImage(context, R.drawable.men_learn_card_out_fail,
                holder.itemView.findViewById(R.id.iv_learn_card_status))
            "6" -> ImageLoaderUtil.loadImage(context, R.drawable.men_learn_card_kh,
                holder.itemView.findViewById(R.id.iv_learn_card_status))
            else -> ImageLoaderUtil.loadImage(context, 0,
                holder.itemView.findViewById(R.id.iv_learn_card_status))
        }
        // The lambda captures this row's data, so the detail screen receives the status and
        // relationId of the tapped item. Each bind replaces the listener, so a rebound holder
        // sends its new item.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, LearncardDetailActivity::class.java)
            intent.putExtra("status", data.status)
            intent.putExtra("relationId", data.relationId)
            context.startActivity(intent)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
