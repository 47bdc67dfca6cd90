/*
 * Renders a list of medal levels in a RecyclerView, with one row at a time enlarged as the
 * selected level. bindHolder styles each row from its MedalList entry and its position. A row
 * click changes the shared mSelectedPosition, redraws the whole list and passes the position to
 * the registered LevelClickCallback. setSelectPosition moves the highlight from outside code in
 * the same way, but it does not call the callback.
 */
package com.zy.medal.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mm.http.MedalList
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.zy.medal.R

class MedalLevelAdater(context: Context) : CommonRvAdapter<MedalList, MedalLevelAdater.ViewHolder>(context) {

    interface LevelClickCallback {
        fun selectLevel(position: Int)
    }

    private var mCallback: LevelClickCallback? = null
    /**
     * Index of the enlarged row. It starts at 0, so the first row is highlighted before any click
     * or setSelectPosition call, and a value outside the list leaves no row enlarged.
     */
    private var mSelectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.m_item_medal_rv_level, parent, false)

        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MedalList) {
        holder.itemView.findViewById<TextView>(R.id.tv_detail_level).setText( data.medalSeq + "级")
        // Both branches set the scale explicitly because holders are recycled, and a reused view
        // would otherwise keep the 1.3/1.2 scale from an earlier selected row.
        if (position == mSelectedPosition) {
            holder.itemView.findViewById<View>(R.id.v_level_dot).scaleX = 1.3f
            holder.itemView.findViewById<View>(R.id.v_level_dot).scaleY = 1.3f
            holder.itemView.findViewById<TextView>(R.id.tv_detail_level).scaleX = 1.2f
            holder.itemView.findViewById<TextView>(R.id.tv_detail_level).scaleY = 1.2f
        }else{
            holder.itemView.findViewById<View>(R.id.v_level_dot).scaleX = 1.0f
            holder.itemView.findViewById<View>(R.id.v_level_dot).scaleY = 1.0f
            holder.itemView.findViewById<TextView>(R.id.tv_detail_level).scaleX = 1.0f
            holder.itemView.findViewById<TextView>(R.id.tv_detail_level).scaleY = 1.0f
        }
        // Only the exact string "0" gets the green dot and text colour; every other value falls to
        // the blue style.
        if (data.isGet == "0"){
            holder.itemView.findViewById<View>(R.id.v_level_dot).setBackgroundResource(R.drawable.m_dot_level_green)
            holder.itemView.findViewById<TextView>(R.id.tv_detail_level).setTextColor(Color.parseColor("#30B871"))
        }else{
            holder.itemView.findViewById<View>(R.id.v_level_dot).setBackgroundResource(R.drawable.m_dot_level_blue)
            holder.itemView.findViewById<TextView>(R.id.tv_detail_level).setTextColor(Color.parseColor("#404B6C"))
        }
        // v_level1 is hidden only on the first row and v_level2 only on the last row; with 3
        // items, row 0 hides v_level1, row 2 hides v_level2, and row 1 shows both.
        if (position == 0){
            holder.itemView.findViewById<View>(R.id.v_level1).visibility = View.INVISIBLE
        }else{
            holder.itemView.findViewById<View>(R.id.v_level1).visibility = View.VISIBLE
        }
        if (position == itemCount-1){
            holder.itemView.findViewById<View>(R.id.v_level2).visibility = View.INVISIBLE
        }else{
            holder.itemView.findViewById<View>(R.id.v_level2).visibility = View.VISIBLE
        }

        // The listener uses the position captured at bind time. The whole list is redrawn so that
        // both the old and new selected rows get rescaled. The callback still fires when the
        // tapped row was already selected.
        holder.itemView.setOnClickListener {
            if (mSelectedPosition != position) {
                mSelectedPosition = position
                this@MedalLevelAdater.notifyDataSetChanged()
            }
            mCallback?.selectLevel(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Does not check the range and does not notify mCallback; only the row highlight changes.
     */
    fun setSelectPosition(position: Int) {
        mSelectedPosition = position
        notifyDataSetChanged()
    }

    fun setLevelListener(listener: LevelClickCallback) {
        this.mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
