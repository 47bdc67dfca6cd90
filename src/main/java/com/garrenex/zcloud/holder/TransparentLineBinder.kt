/*
 * Renders a LineBean as a blank spacer row in a multitype list, and the row's height is taken from
 * the item on every bind.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LineBean
import com.garrenex.zcloud.view.Views

import me.drakeet.multitype.ItemViewBinder

class TransparentLineBinder : ItemViewBinder<LineBean, TransparentLineBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: LineBean) {
        // lineHeight is converted to pixels by Views.dp2px and written into the view's existing
        // layout params. This way each recycled row takes the height of the item it now shows.
        holder.line.layoutParams.height = Views.dp2px(holder.itemView.context, item.lineHeight)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_t_lin, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       var line: View = itemView.findViewById(R.id.line)
    }
}
