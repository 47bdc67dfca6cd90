/*
 * Supplies rows for StudyDataBean items in a multitype adapter by inflating layout_study_data.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.StudyDataBean

import me.drakeet.multitype.ItemViewBinder

class StudyDataBinder : ItemViewBinder<StudyDataBean, StudyDataBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_study_data, parent, false)
        return ViewHolder(view)
    }

    /**
     * Nothing from the item is written to the views, so every row shows the layout exactly as
     * inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: StudyDataBean) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
