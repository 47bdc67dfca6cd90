/*
 * Binds a String image source to a single-image row in a multitype adapter. onCreateViewHolder
 * inflates layout_single_image and the holder looks up its ImageView once; onBindViewHolder then
 * logs the string and loads it into that view with Glide.
 */
package com.garrenex.zcloud.holder

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.zcloud.R

import me.drakeet.multitype.ItemViewBinder

class SingleImageBinder : ItemViewBinder<String, SingleImageBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        Log.d("SingleImageBinder",item)
        // Glide caches the decoded resource on disk and shows def_image both while loading and
        // when the load fails.
        Glide.with(holder.itemView.context)
            .load(item)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.def_image)
            .error(R.drawable.def_image)
            .into(holder.image)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_single_image, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.image)
    }
}
