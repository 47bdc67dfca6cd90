/*
 * Shows a list of exam entries, one title and one button per row, and reports a button tap to the
 * onExamClick callback given at construction.
 */
package com.garrenex.zcloud.learnbar.sign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.OfflineProjectOffineInfo

class LBProjectSignOutExamAdapter(private val onExamClick: (OfflineProjectOffineInfo) -> Unit) : RecyclerView.Adapter<LBProjectSignOutExamAdapter.ViewHolder>() {

    /**
     * Owned by the adapter. submitList copies into it, so later changes to the caller's list are
     * not seen until the next submit.
     */
    private val mItems = mutableListOf<OfflineProjectOffineInfo>()

    /**
     * 刷新列表数据，重新绑定整个 RecycleView
     */
    fun submitList(list: List<OfflineProjectOffineInfo>) {
        mItems.clear()
        mItems.addAll(list)
        // Redraws every row, since no diffing is done.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lb_project_sign_out_exam, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mItems[position])
    }

    override fun getItemCount(): Int = mItems.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: OfflineProjectOffineInfo) {
            itemView.findViewById<TextView>(R.id.tv_project_exam_title).text = item.title

            // The click listener is replaced on every bind, so a recycled row always reports the
            // item it currently shows.
            val tvGoExam = itemView.findViewById<RoundBgTextView>(R.id.rtv_project_go_exam)
            tvGoExam.setOnClickListener {
                onExamClick(item)
                // Tracking runs after the callback has returned.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
