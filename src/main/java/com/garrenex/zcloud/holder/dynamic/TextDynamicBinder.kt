/*
 * Binds text-only dynamic items in a MultiType list: onCreateViewHolder inflates the text item
 * layout, and onBindViewHolder builds a GlideImageLoader from the item view's context and passes
 * it, with the binder's target and mIsDynamic, to the holder. The holder adds nothing of its own,
 * so all field filling is done by DynamicViewHolder.bind.
 */
package com.garrenex.zcloud.holder.dynamic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.TextDynamic
import com.garrenex.zcloud.util.GlideImageLoader

import me.drakeet.multitype.ItemViewBinder

/**
 * 仅文字的动态适配器
 */
class TextDynamicBinder(var target: String?,
                        var mIsDynamic : Int = -2
)
    : ItemViewBinder<TextDynamic, TextDynamicBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_dynamic_text, parent, false)
        return (ViewHolder(view))
    }

    /**
     * As in the picture binder, a loader exists only for an Activity (or Fragment) context; any
     * other context makes the !! assertion throw.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: TextDynamic) {
        var loader: GlideImageLoader? = null
        val context = holder.itemView.context
        if (context is Fragment) {
            loader = GlideImageLoader(context)
        }
        if (context is Activity) {
            loader = GlideImageLoader(context)
        }
        holder.bind(item, loader!!, target, mIsDynamic)
    }

    class ViewHolder(itemView: View) : DynamicViewHolder(itemView) {
        /**
         * Overrides bind only to call the base bind; the text item has no extra views to fill.
         */
        override fun bind(data: Dynamic, imageLoader: GlideImageLoader, target: String?, isDynamic: Int) {
            super.bind(data, imageLoader, target, isDynamic)
        }
    }
}
