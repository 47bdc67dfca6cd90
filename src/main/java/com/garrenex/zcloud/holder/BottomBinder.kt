/*
 * Binds an Int item to an empty spacer row at the bottom of a list. The item value sets the row
 * height in dp, converted to pixels with Views.dp2px.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.view.Views

import me.drakeet.multitype.ItemViewBinder

class BottomBinder : ItemViewBinder<Int, BottomBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Int) {
        val layoutParams = holder.container.layoutParams
        // The existing params object is changed in place. For example, an item of 16 sets the
        // height to 16dp in pixels for this device.
        layoutParams.height = Views.dp2px(holder.container.context, item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_bottom_empty, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container = itemView.findViewById<FrameLayout>(com.yh.base.R.id.container)
    }
}
