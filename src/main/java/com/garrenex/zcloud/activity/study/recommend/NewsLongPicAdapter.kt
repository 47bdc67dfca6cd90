/*
 * Binds each image URL to a row. The image is sized from width and height values that
 * UrlUtil.parseParams reads out of the URL, then loaded with a placeholder.
 */
package com.garrenex.zcloud.activity.study.recommend

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UrlUtil
import com.garrenex.zcloud.R

class NewsLongPicAdapter(val context: Context) : CommonHeaderRvAdapter<String, NewsLongPicAdapter.ViewHolder>(context) {

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_rv_news_long_pic, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: String?) {
        val layoutParams = holder.imgView.layoutParams as ConstraintLayout.LayoutParams
        val imgParams = UrlUtil.parseParams(data)
        val width = imgParams["width"]
        val height = imgParams["height"]
        // A missing or zero width or height sets the height to 0. Otherwise the ConstraintLayout
        // ratio "h,W:H" derives the height from the width: width=750 and height=1500 give
        // "h,750:1500", a row twice as tall as it is wide.
        if (width == null || width == 0 || height == null || height == 0) {
            //未查到宽高信息
            layoutParams.height = 0
        } else {
            layoutParams.dimensionRatio = "h,$width:$height"
        }
        holder.imgView.layoutParams = layoutParams
        ImageLoaderUtil.loadImageWithPlaceHolder(context, data, holder.imgView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView: ImageView = itemView.findViewById(R.id.iv_news_pic)
    }
}
