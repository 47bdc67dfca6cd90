/*
 * Shows a list of image URLs as thumbnails with a placeholder. Tapping one opens
 * ShowPhotosActivity with the adapter's full list, starting at the tapped position.
 */
package com.garrenex.zcloud.adapter.learnbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R

/**
 * 学习吧物料适配器
 */
class LBMeterailAdapter(val context: Context): CommonRvAdapter<String, LBMeterailAdapter.ViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(mInflater.inflate(R.layout.item_rv_lb_meatril, parent, false))

    override fun bindHolder(holder: ViewHolder, position: Int, data: String) {
        ImageLoaderUtil.loadImageWithPlaceHolder(context, data, holder.courseCover)
        holder.courseCover.setOnClickListener {
            // getDatas() is read at tap time, so the viewer gets the list as it is then. The
            // position is the one captured at bind time.
            ShowPhotosActivity.startThisActivity(context, getDatas(), position, true, false, null, false, false, true)
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created and reused on each bind.
         */
        val courseCover: ImageView = itemView.findViewById(R.id.iv_lb_meatrial)
    }
}
