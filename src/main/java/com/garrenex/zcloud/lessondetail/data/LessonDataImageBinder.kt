/*
 * Renders one list item showing a lesson's courseware pages: a title with the page count above a
 * nested vertical list of full-width images. The binder inflates the item layout, and on each bind
 * it hands the item's image URLs to the holder's own ImageAdapter and refreshes it. Each holder
 * keeps its one adapter for its whole life, so rebinding a recycled holder only swaps the list.
 * The nested adapter builds plain ImageViews in code and loads each URL through GlideUtil with the
 * binder's context.
 */
package com.garrenex.zcloud.lessondetail.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LessonImageData
import me.drakeet.multitype.ItemViewBinder

/**
 *  课程课件（PPT页）图片列表项View构建者
 */
class LessonDataImageBinder(val context: Context) :
        ItemViewBinder<LessonImageData, LessonDataImageBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_lesson_data, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LessonImageData) {
        // A null imgs becomes an empty list, so the nested list shows nothing and the title reads
        // 课件（0）.
        val images = item.imgs ?: emptyList()
        holder.mAdapter.images = images
        // The adapter does not watch its images field, so a full refresh is required after
        // replacing the list; without it a recycled holder would keep showing the previous item's
        // pages.
        holder.mAdapter.notifyDataSetChanged()
        // 课件页数
        holder.titleView.text = "课件（${images.size}）"
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.tv_lesson_data_title)
        val contentView: RecyclerView = itemView.findViewById(R.id.rv_lesson_data)
        val mAdapter = ImageAdapter()

        init {
            contentView.layoutManager = LinearLayoutManager(context)
            contentView.isFocusableInTouchMode = false
            contentView.adapter = mAdapter
        }
    }

    /**
     * 课件图片逐页显示，宽度铺满、高度随图片比例
     */
    inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var images: List<String> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageView.adjustViewBounds = true
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun getItemCount(): Int = images.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            GlideUtil.loadImage(context, images[position], holder.itemView as ImageView)
        }
    }
}
