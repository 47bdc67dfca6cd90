/*
 * Shows an empty-state row made of a fixed bee image and an optional message. The Int item only
 * selects this binder and is not read. setEmptyString stores the message, and every later bind
 * copies it into the row.
 */
package com.garrenex.zcloud.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R

import me.drakeet.multitype.ItemViewBinder

/**
 * 空数据布局
 */
class EmptyBinder(val context: Context): ItemViewBinder<Int, EmptyBinder.ViewHolder>() {

    /**
     * While null, the row keeps whatever text its layout provides.
     */
    private var mEmptyString: String? = null

    override fun onBindViewHolder(holder: ViewHolder, item: Int) {
        // The image and text views are looked up on every bind because the holder keeps no
        // references to them.
        ImageLoaderUtil.loadImage(context, R.mipmap.icon_empty_bee, holder.itemView.findViewById<ImageView>(R.id.iv_status_empty))
        mEmptyString?.let {
            holder.itemView.findViewById<TextView>(R.id.tv_status_empty).text = it
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.widget_status_empty_binder, parent, false)
        return ViewHolder(root)
    }

    fun setEmptyString(emptyString: String?) {
        mEmptyString = emptyString
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
