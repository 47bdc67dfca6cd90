/*
 * Shows the images picked for a new post as thumbnails, where the string "-1" in the data list
 * marks an add-image tile instead of an image path. Tapping the tile asks the registered
 * ImageAddCallback for more images, tapping a thumbnail opens the real images in
 * ShowPhotosActivity, and the delete icon edits the shared list in place and redraws everything.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R

class PublicDynamicAdapter(context: Context): CommonHeaderRvAdapter<String, PublicDynamicAdapter.ViewHolder>(context) {

    val context: Context = context

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder
        = ViewHolder(inflater.inflate(R.layout.item_rv_dynamic_public_img, parent, false))

    /**
     * Both the look and the listeners are set on every bind, because holders are reused and would
     * otherwise keep the previous item's icon visibility.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: String?) {
        if (data == "-1") {
            holder.itemView.findViewById<PublishDynamicAddImagView>(R.id.pav_dy_publish).isAddImageBtn(true)
            holder.itemView.findViewById<ImageView>(R.id.iv_work_delete).visibility = View.INVISIBLE
        } else {
            holder.itemView.findViewById<PublishDynamicAddImagView>(R.id.pav_dy_publish).isAddImageBtn(false)
            holder.itemView.findViewById<ImageView>(R.id.iv_work_delete).visibility = View.VISIBLE
            ImageLoaderUtil.loadImage(context, data, holder.itemView.findViewById<PublishDynamicAddImagView>(R.id.pav_dy_publish) as ImageView)
        }
        holder.itemView.findViewById<ImageView>(R.id.iv_work_delete).setOnClickListener {
            // Deleting re-adds the "-1" tile if none is left, so ["a","b"] with "a" deleted
            // becomes ["b","-1"].
            datas?.removeAt(position)
            if (datas?.contains("-1") != true) {
                datas?.add("-1")
            }
            notifyDataSetChanged()
        }

        holder.itemView.findViewById<PublishDynamicAddImagView>(R.id.pav_dy_publish).setOnClickListener {
            if (data == "-1") {
                mCallback?.addImage()
            } else {
                // The viewer gets only real paths, with "-1" left out, and the bound position as
                // its start index; ["a","b","-1"] tapped at 1 opens ["a","b"] on "b".
                val arr = ArrayList<String>()
                datas?.let {
                    for (item in it) {
                        if (item != "-1") {
                            arr.add(item)
                        }
                    }
                }
                ShowPhotosActivity.startThisActivity(context, arr, position, false, false)
            }
        }
    }

    /**
     * Stays null until setImageAddListener is called, so taps on the add tile do nothing before
     * that.
     */
    private var mCallback: ImageAddCallback? = null

    fun setImageAddListener(listener: ImageAddCallback) {
        mCallback = listener
    }

    interface ImageAddCallback {
        fun addImage()
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View): super(itemView)
    }
}
