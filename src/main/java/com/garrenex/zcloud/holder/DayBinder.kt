/*
 * Binds plain strings as day rows in a multitype list by writing each string into the day TextView
 * of layout_study_day.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R

import me.drakeet.multitype.ItemViewBinder

class DayBinder : ItemViewBinder<String, DayBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.day.text = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.layout_study_day, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created; each bind only replaces its text.
         */
        var day = itemView.findViewById<TextView>(R.id.day)
        /** The row itself; list owners pad it. */
        val container: View = itemView
    }
}
