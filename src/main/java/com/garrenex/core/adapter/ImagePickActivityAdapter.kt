/*
 * Grid adapter for picking up to nine images inside an Activity. Each data item is an image path
 * or URL, and the string "-1" marks the add tile. Tapping the add tile opens PhotoSelectorActivity
 * for a result with request code 103, so the host Activity must handle that result and refresh the
 * data. Tapping an image opens PhotoPagerActivity, and the delete icon removes that item.
 * setCanNotEdit hides every delete icon and makes the add tile ignore taps.
 */
package com.garrenex.core.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.R
import com.garrenex.core.activity.PhotoPagerActivity
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.WHImageView
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity

class ImagePickActivityAdapter(val context: Activity): CommonRvAdapter<String, ImagePickActivityAdapter.ViewHolder>(context){

    companion object {
        val mMaxImageCount = 9
    }
    private var mCanEdit = true

    override fun bindHolder(holder: ViewHolder, position: Int, data: String) {
        if (mCanEdit) {
            if (data.equals("-1")) holder.itemView.findViewById<ImageView>(R.id.iv_work_delete).setVisibility(View.GONE)
            else holder.itemView.findViewById<ImageView>(R.id.iv_work_delete).setVisibility(View.VISIBLE)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_work_delete).setVisibility(View.GONE)
        }

        if (data.equals("-1")) {
            ImageLoaderUtil.loadImage(context, R.mipmap.men_image_add,
                    holder.itemView.findViewById<WHImageView>(R.id.iv_work_image))
        } else {
            ImageLoaderUtil.loadRoundImage(context, data,
                    holder.itemView.findViewById<WHImageView>(R.id.iv_work_image))
        }
        // Removes the item at the bound position, then puts the add tile back at the end if it was
        // missing, so a full grid gets a way to add again.
        holder.itemView.findViewById<ImageView>(R.id.iv_work_delete).setOnClickListener {
            val list = getDatas().toMutableList()
            list.removeAt(position)
            if (!list.contains("-1")) {
                list.add("-1")
            }
            refreshData(list)
        }
        holder.itemView. setOnClickListener {
            if (data.equals("-1")) {
                if (!mCanEdit) return@setOnClickListener

                // itemCount includes the add tile, hence the +1: with 3 images plus the tile, 9 -
                // 4 + 1 = 6 more images may be picked.
                val limit = mMaxImageCount - itemCount + 1
                if (limit > 0) {
                    val intent = Intent(context, PhotoSelectorActivity::class.java)
                    intent.putExtra("limit", limit)
                    context.startActivityForResult(intent, 103)
                } else {
                    ToastUtil.showToast("图片最多只能添加${mMaxImageCount}张")
                }
            } else {
                // The preview list leaves out the add tile, and position is passed unchanged, so
                // the index matches only while the tile sits after all images.
                var list = arrayListOf<String>()
                getDatas().forEach { if (it != "-1") {list.add(it)} }
                PhotoPagerActivity.nav(context, list, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = getMInflater().inflate(R.layout.common_item_rv_image_up, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    fun setCanNotEdit(){
        mCanEdit = false
        notifyDataSetChanged()
    }


}
