/*
 * Shows a list of CourseType entries as selectable text rows, where tapping a row makes it the
 * only selected entry. It then redraws the whole list and passes the tapped entry to the
 * registered AchieveTypeCallback. The selection lives in each item's isSelected flag, so the data
 * list itself carries the state between rebinds.
 */
package com.garrenex.zcloud.activity.achieve.knownlege

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.recommend.CourseType

/**
 * @func：学习成果三级分类Adapter
 */
class AchieveTypeAdapter(
    context: Context
) : CommonRvAdapter<CourseType, AchieveTypeAdapter.ViewHolder>(context) {

    /**
     * Stays null until setAchieveListener is called. Clicks before then still change the selection
     * but notify no one.
     */
    private var mCallback: AchieveTypeCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_achieve_type, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: CourseType) {
        holder.typeView.text = data.typeName
        holder.typeView.isSelected = data.isSelected
        // Items are compared with ==, so any entry equal to the tapped one is also marked
        // selected. Every other selected entry is cleared.
        holder.itemView.setOnClickListener {
            datas.forEach {
                if (it == data) {
                    if (!it.isSelected) it.isSelected = true
                } else {
                    if (it.isSelected) it.isSelected = false
                }
            }
            // A full refresh is needed because the previously selected row may be anywhere in the
            // list, and it must redraw with its cleared state.
            notifyDataSetChanged()

            // This runs after the flags are updated, so the listener already sees the tapped type
            // as selected.
            mCallback?.chooseThisType(data)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeView: TextView = itemView.findViewById(R.id.ptsv_achieve_type)
    }

    interface AchieveTypeCallback {
        fun chooseThisType(type: CourseType)
    }

    fun setAchieveListener(listener: AchieveTypeCallback) {
        mCallback = listener
    }

}
