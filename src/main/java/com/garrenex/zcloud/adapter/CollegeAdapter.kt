/*
 * Lists AdvertModule items as single rounded images loaded through ImageLoaderUtil, and hands a
 * tapped item to the CollegeCallback set with setCollegeListener; while no listener is set, taps
 * are ignored.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.recommend.AdvertModule

class CollegeAdapter(val context: Context) :
    CommonRvAdapter<AdvertModule, CollegeAdapter.ViewHolder>(context) {

    private var mCallback: CollegeCallback? = null

    override fun bindHolder(holder: ViewHolder, position: Int, data: AdvertModule) {
        ImageLoaderUtil.loadRoundCourseCover(context, data.image, holder.imageView)
        // The listener is attached to the image and not to the whole row, so only taps on the
        // image report the item.
        holder.imageView.setOnClickListener {
            mCallback?.collegeCallback(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = mInflater.inflate(R.layout.item_rv_college, parent, false)
        return ViewHolder(inflate)
    }

    fun setCollegeListener(listener : CollegeCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is found once when the holder is created and is then reused on every bind.
         */
        val imageView: ImageView = itemView.findViewById(R.id.iv_college)
    }

   interface CollegeCallback

   {
       fun collegeCallback(data: AdvertModule)
   }
}
