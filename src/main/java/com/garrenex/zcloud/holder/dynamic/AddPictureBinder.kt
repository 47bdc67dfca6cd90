/*
 * Renders an "add picture" tile in a MultiType list and forwards taps to an OnAddPictureClick
 * callback stored on each ViewHolder. Taps are throttled through the shared lastClickTime, so a
 * tap within 500 ms of the last accepted one is dropped, including one accepted in another binder
 * that uses it.
 */
package com.garrenex.zcloud.holder.dynamic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import me.drakeet.multitype.ItemViewBinder

class AddPictureBinder : ItemViewBinder<Int, AddPictureBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_choice_pic, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Int) {
        holder.itemView.context

        holder.itemLayout.setOnClickListener {
            // For example, an accepted tap at 1000 ms and a next tap at 1400 ms give 400, which is
            // ignored, while a tap at 1501 ms passes.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                holder.addClick?.addClick()
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLayout: FrameLayout = itemView.findViewById(R.id.itemLayout)
        var addClick: OnAddPictureClick? = null
    }

    interface OnAddPictureClick {
        fun addClick()
    }
}
