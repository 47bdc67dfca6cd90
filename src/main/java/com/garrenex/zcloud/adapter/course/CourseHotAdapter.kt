/*
 * Binds each Course to a hot-course card from item_rv_course_hot. The card shows the cover loaded
 * through Glide, the play count passed through toMaxValue, the title and the synopsis. A tap
 * passes the course id to CheckCourseUtil.
 */
package com.garrenex.zcloud.adapter.course

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.toMaxValue
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course

class CourseHotAdapter(val context: Context): CommonRvAdapter<Course, CourseHotAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_course_hot,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        // Glide caches the transformed image on disk, shows def_image while loading or after a
        // failure, and crops the cover to fill the view.
        Glide.with(context)
                .load(data.cover)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.def_image)
                .centerCrop()
                .error(R.drawable.def_image)
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_course_hot))
        // tr is converted to a string and passed through toMaxValue, and the result is the text
        // that is shown.
        holder.itemView.findViewById<TextView>(R.id.iv_course_hot_play).text = data.tr.toString().toMaxValue()
        holder.itemView.findViewById<TextView>(R.id.tv_course_hot_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_course_hot_desc).text = data.synopsis

        //点击事件
        holder.itemView.setOnClickListener {
            // The id is captured at bind time, so a recycled card opens the course it currently
            // shows.
            CheckCourseUtil().startCheckCourse(context,data.id)
        }
    }

    /**
     * Holds no view references; bindHolder finds the views by id.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }


}
