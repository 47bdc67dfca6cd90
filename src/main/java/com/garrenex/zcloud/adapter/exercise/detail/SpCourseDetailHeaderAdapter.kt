/*
 * Shows a course's intro images, one per URL string, each sized to the screen width less 30dp with
 * a height that keeps the image's aspect ratio. The ratio comes from width and height parameters
 * parsed out of the URL. When either value is missing or not positive, the image is laid out
 * square.
 */
package com.garrenex.zcloud.adapter.exercise.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UrlUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.DisplayUtil

import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 专属课详情头部简介适配器
 */
class SpCourseDetailHeaderAdapter(val context: Context) :
    CommonRvAdapter<String, SpCourseDetailHeaderAdapter.ViewHolder>(context) {

    /**
     * Computed once when the adapter is built, and every row uses this width.
     */
    private val mScreenWidth = DisplayUtil.getDisplayWidth(context)
    private val mSpaceWidth = UIUtil.dip2px(context, 30.0)
    private val itemWidth = mScreenWidth - mSpaceWidth


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_course_sp_header_brief, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(
        holder: ViewHolder,
        position: Int,
        data: String
    ) {
        val mParams = UrlUtil.parseParams(data)
        val width = mParams["width"] ?: 0
        val height = mParams["height"] ?: 0
        val mLayoutParams =
            holder.itemView.findViewById<ImageView>(R.id.iv_sp_course_header).layoutParams as ConstraintLayout.LayoutParams
        // Example: with itemWidth 1050, width=750 and height=1000 give 1050 * 1.333 = 1400. The
        // float division keeps the ratio from being truncated to a whole number.
        if (width == 0 && height == 0) {
            mLayoutParams.height = itemWidth
        } else if(height > 0 && width > 0) {
            mLayoutParams.height = (itemWidth * (height * 1.0f / width)).toInt()
        }else{
            mLayoutParams.height = itemWidth
        }
        holder.itemView.findViewById<ImageView>(R.id.iv_sp_course_header).layoutParams =
            mLayoutParams
        ImageLoaderUtil.loadImageWithPlaceHolder(
            context,
            data,
            holder.itemView.findViewById(R.id.iv_sp_course_header)
        )
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {}
}
