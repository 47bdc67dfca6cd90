/*
 * Loads one image per URL string into each cell with a placeholder. Tapping any cell opens
 * PhotoPagerActivity on the adapter's whole datas list, starting at the tapped position.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.activity.PhotoPagerActivity
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.mentor.R

/**
 * 作用：师傅课吧图片
 */
class MentorBarImageAdapter(val context: Context) : CommonRvAdapter<String, MentorBarImageAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val parentView = mInflater.inflate(R.layout.men_item_card_work_img_view, parent, false)
        return ViewHolder(parentView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: String) {
        holder.apply {
            ImageLoaderUtil.loadImageWithPlaceHolder(context, data, itemView.findViewById<ImageView>(R.id.iv_card_img))
            // The listener captures the bind-time position, which indexes into datas, the
            // adapter's full list of URLs.
            itemView.setOnClickListener {
                PhotoPagerActivity.nav(context, datas, position, false)
            }

        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
