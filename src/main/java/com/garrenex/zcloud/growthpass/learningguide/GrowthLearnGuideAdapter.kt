/*
 * Binds guide images into a RecyclerView. Each item is sized to the full screen width, with a
 * height equal to that width times the bean's imgRate. The image URL is then loaded with Glide,
 * which shows the same placeholder while loading and on error.
 */
package com.garrenex.zcloud.growthpass.learningguide

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnguide.GrowthGuidePicBean

class GrowthLearnGuideAdapter(val context: Context) : CommonRvAdapter<GrowthGuidePicBean, GrowthLearnGuideAdapter.ViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = mInflater.inflate(R.layout.item_rv_learn_guide_pic, parent, false)
        return ViewHolder(root)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthGuidePicBean) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width.toFloat()
        // For example, a width of 1080 with imgRate "1.5" gives a height of 1620. A missing
        // imgRate becomes "0", giving a height of 0, and a non-numeric string makes toFloat throw.
        val screenHeight = width * (data.imgRate?:"0").toFloat()
        // The item's own layout params object is changed in place and then also given to the image
        // view, so both take these sizes.
        var layoutParams = holder.itemView.layoutParams
        layoutParams.width = wm.defaultDisplay.width
        layoutParams.height = screenHeight.toInt()
        holder.itemView.findViewById<ImageView>(R.id.iv_detail_pic)?.layoutParams = layoutParams

        Glide.with(context).load(data.imgUrl).placeholder(R.drawable.common_place_holder_img).error(R.drawable.common_place_holder_img).into(holder.itemView.findViewById(R.id.iv_detail_pic))
    }


    /**
     * Holds no view references, so bindHolder looks the image view up on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
