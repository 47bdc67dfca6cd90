/*
 * Keeps its own list of Prentice objects, filled by refreshData. Each disciple's selection is
 * stored in that object's isSelect flag, not in the adapter. A tap flips the flag, redraws that
 * row and calls onSelect with no arguments. The listener must therefore read datas to find out
 * which disciples are currently selected.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.util.ImageLoaderUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.bean.Prentice

/**
 * The disciples to assign work to, multiple choice: a tap toggles isSelect and tells the listener.
 * datas is the live list, which the screen reads and changes.
 */
class ChoosePrenticeAdapter(val context: Context) : RecyclerView.Adapter<ChoosePrenticeAdapter.ViewHolder>() {

    private val mInflater = LayoutInflater.from(context)
    val datas = mutableListOf<Prentice>()
    private var mCallback: SelectCallback? = null

    fun setSelectListener(listener: SelectCallback) {
        mCallback = listener
    }

    /**
     * Replaces the whole list, and a null argument leaves it empty. The list holds the same
     * objects that were passed in, so the taps change the isSelect flags on those objects.
     */
    fun refreshData(data: List<Prentice>?) {
        datas.clear()
        data?.let { datas.addAll(it) }
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_choose_prentice, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById<ImageView>(R.id.civ_choose_prentice))
        holder.itemView.findViewById<TextView>(R.id.tv_choose_prentice_name).text = data.discipleUserName
        holder.itemView.findViewById<TextView>(R.id.tv_choose_prentice_dept).text = data.discipleDept
        // The check icon shows isSelect through its selected state, so redrawing the row is enough
        // to show a toggle.
        holder.itemView.findViewById<ImageView>(R.id.iv_choose_prentice).isSelected = data.isSelect
        holder.itemView.setOnClickListener {
            data.isSelect = !data.isSelect
            // Only this row is redrawn, because the choice is multiple and no other row changes.
            notifyItemChanged(position)
            mCallback?.onSelect()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    interface SelectCallback {
        fun onSelect()
    }
}
