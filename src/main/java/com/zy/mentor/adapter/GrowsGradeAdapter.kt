/*
 * Shows each GrowsGrade as a title, a pass score and a pass date. The date is converted with two
 * formats that the adapter holds once for all rows.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.util.DateUtil
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.zy.mentor.R
import com.zy.mentor.bean.GrowsGrade

import java.text.SimpleDateFormat

/**
 * The growth scores of a learn card: the lesson, its pass score and the date it was passed.
 */
class GrowsGradeAdapter(context: Context) : CommonRvAdapter<GrowsGrade, GrowsGradeAdapter.ViewHolder>(context) {

    /**
     * The incoming passTime is read with this full date-time pattern. The target pattern keeps
     * only the date, so the time part is dropped.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_learncard_grows, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowsGrade) {
        holder.itemView.findViewById<TextView>(R.id.tv_grows_title).text = data.title
        // A null score shows "-", but an empty string is shown as it is.
        holder.itemView.findViewById<TextView>(R.id.tv_grows_score).text = data.passScore ?: "-"
        // When DateUtil.formatDate gives null, the cell falls back to "-".
        holder.itemView.findViewById<TextView>(R.id.tv_grows_time).text =
            DateUtil.formatDate(data.passTime, mRegionFormat, mTargetFormat) ?: "-"
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
