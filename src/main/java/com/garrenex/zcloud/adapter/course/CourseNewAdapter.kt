/*
 * Binds each Course to a row showing a cover image, title, synopsis, creation label and play-count
 * label. Tapping a row opens the course through CheckCourseUtil. Each row depends only on its own
 * Course, with no state shared between rows.
 */
package com.garrenex.zcloud.adapter.course

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.toMaxValue
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import kotlinx.android.synthetic.main.item_rv_course_new.view.*

class CourseNewAdapter(val context: Context) : CommonRvAdapter<Course, CourseNewAdapter.ViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_course_new, parent, false)
        return ViewHolder(view)
    }


    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        // Caches the decoded resource on disk. It shows def_image both while loading and when the
        // load fails, and crops the image to fill the view.
        Glide.with(context)
                .load(data.cover)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.def_image)
                .centerCrop()
                .error(R.drawable.def_image)
                .into(holder.itemView.iv_course)
        holder.itemView.tv_course_title.text = data.title
        holder.itemView.tv_course_desc.text = data.synopsis
        holder.itemView.tv_course_upgrade.text = data.createTime + "上新"
        // The play count is turned into a string before toMaxValue formats it, and the result is
        // padded with spaces on both sides.
        holder.itemView.tv_course_followCount.text = "播放量" + "   "+ data.tr.toString().toMaxValue()+"  "
        holder.itemView.setOnClickListener {
            // A new CheckCourseUtil is created on every tap, and only the course id is passed
            // along.
            CheckCourseUtil().startCheckCourse(context, data.id)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
