/*
 * Shows a footer row whose single label shows the textLab string from a NoMoreBean. The label view
 * is found once, when the holder is created, and only its text changes on each bind.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.NoMoreBean
import me.drakeet.multitype.ItemViewBinder

class NoMoreBinder : ItemViewBinder<NoMoreBean, NoMoreBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: NoMoreBean) {
        // The text is set on every bind, so a recycled footer row shows the current bean's text.
        holder.textLab.text = item.textLab
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val item = inflater.inflate(R.layout.layout_no_more_line, parent, false)
        return ViewHolder(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var textLab: TextView = itemView.findViewById(R.id.labText)
    }
}
