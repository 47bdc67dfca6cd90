/*
 * Binds one-picture dynamic items in a MultiType list: onCreateViewHolder inflates the item
 * layout, and onBindViewHolder builds a GlideImageLoader from the item view's context and hands
 * it, with the binder's target and mIsDynamic, to ViewHolder.bind. The shared fields are filled by
 * DynamicViewHolder.bind, and this holder then sizes the picture box from width and height values
 * parsed out of the item's linkAddr. The box is clamped to a maximum width and a 308:230
 * height-to-width limit, then Glide loads the picture into it, and a debounced click opens the
 * picture full screen.
 */
package com.garrenex.zcloud.holder.dynamic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.garrenex.core.widget.RoundTransform
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.SinglePictureDynamic
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.GlideImageLoader
import com.garrenex.zcloud.util.UrlUtil

import me.drakeet.multitype.ItemViewBinder

/**
 * 单张图片的圈子动态适配器
 */
class SinglePictureDynamicBinder(var target: String?,
                                 var mIsDynamic : Int = -2
)
    : ItemViewBinder<SinglePictureDynamic, SinglePictureDynamicBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_dynamic_single_picture, parent, false)
        return (ViewHolder(view))
    }

    /**
     * A loader is made only when the context is an Activity (or Fragment); for any other context
     * the !! below throws, so this binder needs an Activity-hosted list.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: SinglePictureDynamic) {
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

    inner class ViewHolder(itemView: View) : DynamicViewHolder(itemView) {

        val pictureOneIV = itemView.findViewById<ImageView>(R.id.pictureOneIV)
        /**
         * Fixed once per holder: the screen width minus 135dp, e.g. a 1080px screen where 135dp is
         * 405px gives 675px.
         */
        var maxtWith = DisplayUtil.getDisplayWidth(context) - DisplayUtil.dip2px(context, 135F)//最大宽度
        /**
         * With a 675px maximum width, integer math gives 675 * 308 / 230 = 903px.
         */
        var maxHeight = maxtWith * 308 / 230//最大高度 图片高宽比是 308:230

        override fun bind(data: Dynamic, imageLoader: GlideImageLoader, target: String?, isDynamic: Int) {
            super.bind(data, imageLoader, target, isDynamic)
            val params = UrlUtil.parseParams(data.linkAddr)
            val width = params.get("width")
            val height = params.get("height")
            var w = width ?: 0
            var h: Int
            // Width is clamped first so the height is scaled from the clamped width, keeping the
            // aspect ratio. E.g. width 1000, height 2000: w = 675, h = 2000 * 675 / 1000 = 1350,
            // which exceeds 903, so h becomes 903 and the label is shown.
            if (width != null && height != null){
                if (w > maxtWith) w = maxtWith
                h = height * w / width
                if (h > maxHeight) {
                    itemView.findViewById<TextView>(R.id.tv_dynamic_singlepic).visibility = View.VISIBLE
                    h = maxHeight
                }else{
                    itemView.findViewById<TextView>(R.id.tv_dynamic_singlepic).visibility = View.GONE
                }
            }else{
                w  = maxtWith
                h = maxHeight
                itemView.findViewById<TextView>(R.id.tv_dynamic_singlepic).visibility = View.VISIBLE
            }
            val lp = ConstraintLayout.LayoutParams(w, h)
            pictureOneIV.layoutParams = lp
            // centerCrop fills the fixed box computed above, so capped pictures are cropped, not
            // squeezed.
            Glide.with(context).load(data.linkAddr).centerCrop()
                    .placeholder(R.drawable.def_image)
                    .error(R.drawable.def_image)
                    .transform(RoundTransform(5))
                    .into(pictureOneIV)
            pictureOneIV.setOnClickListener {
                // lastClickTime is a shared top-level value, so any click within 500ms of the last
                // recorded one, from any holder using it, is ignored.
                if(System.currentTimeMillis() - lastClickTime > 500) {
                    val picLinks = arrayListOf<String>()
                    picLinks.add(data.linkAddr)
                    // The viewer gets a one-element list and starts at index 0.
                    ShowPhotosActivity.startThisActivity(context, picLinks, 0)
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

    }
}
