/*
 * Base view holder that carries the list's shared click listener and image loader, which the
 * adapter assigns on bind.
 */
package com.garrenex.zcloud.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.util.GlideImageLoader

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var onClickListener: View.OnClickListener? = null
    var imageloader: GlideImageLoader? = null

}
