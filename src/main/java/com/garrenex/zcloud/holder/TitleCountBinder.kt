/*
 * Renders a TitleCount item in a multitype list. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder hands the item to ViewHolder.bind, which fills in the title and the count.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.TitleCount

import me.drakeet.multitype.ItemViewBinder

class TitleCountBinder : ItemViewBinder<TitleCount, TitleCountBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: TitleCount) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_lx_count, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       var toptitle: TextView = itemView.findViewById(R.id.toptitle)
        var count: TextView = itemView.findViewById(R.id.count)
        fun bind(item: TitleCount) {
            toptitle.text = item.title
            // The count is wrapped in full-width parentheses, so a count of 5 shows as （5）.
            count.text = "（${item.count}）"
        }
    }
}
