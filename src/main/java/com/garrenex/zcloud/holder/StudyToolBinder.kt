/*
 * Binds StudyToolBean rows by inflating layout_user_tools; nothing from the item is written to the
 * view, so every row looks the same.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.StudyToolBean

import me.drakeet.multitype.ItemViewBinder

class StudyToolBinder : ItemViewBinder<StudyToolBean, StudyToolBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.layout_user_tools, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Empty on purpose: the row has no item-specific content.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: StudyToolBean) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
