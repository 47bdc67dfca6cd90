/*
 * Shows a String item as a single image row, and Glide loads that path or URL into the row's
 * ImageView.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrenex.zcloud.R
import me.drakeet.multitype.ItemViewBinder

class LongImageBinder : ItemViewBinder<String, LongImageBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.layout_long_image, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This view is looked up once, when the holder is created.
         */
        var longImage: ImageView = itemView.findViewById(R.id.longImage)

        fun bind(path:String){
            // Glide.with(itemView.context) ties the request to the lifecycle of that context.
            Glide.with(itemView.context).load(path).into(itemView.findViewById<ImageView>(R.id.longImage))
        }
    }
}
