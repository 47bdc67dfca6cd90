/*
 * Shows policy images at full screen width, sizing each row from width and height query parameters
 * in the image URL before handing that URL to ImageLoaderUtil.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UrlUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.DisplayUtil

class PolicyImageAdapter(val context: Context):CommonRvAdapter<String, PolicyImageAdapter.ViewHolder>(context) {

    /**
     * Fallback row height, 120dp converted to pixels, used when the URL lacks usable dimensions.
     */
    private val mDefaltHight = DisplayUtil.dip2px(context, 120f)
    private var mScreenWidth = DisplayUtil.getDisplayWidth(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_policy_images, parent, false))
    }

    /**
     * Keeps the image's aspect ratio against the screen width; multiplying before dividing limits
     * integer rounding. Example: screen 1080, width 750, height 500 gives 1080*500/750 = 720
     * pixels. A missing or zero dimension falls back to the default height.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: String) {
        val params = UrlUtil.parseParams(data)
        val width = params["width"]
        val height = params["height"]
        val layoutParams = holder.itemView.findViewById<ImageView>(R.id.iv_policy_img).layoutParams
        if (width == null || height == null) {
            layoutParams.height = mDefaltHight
        } else if (width == 0 || height == 0)  {
            layoutParams.height = mDefaltHight
        } else {
            layoutParams.height = mScreenWidth * height/width
        }
        holder.itemView.findViewById<ImageView>(R.id.iv_policy_img).layoutParams = layoutParams
        ImageLoaderUtil.loadImageWithPlaceHolder(context,data, holder.itemView.findViewById<ImageView>(R.id.iv_policy_img))
    }


    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {}
}
