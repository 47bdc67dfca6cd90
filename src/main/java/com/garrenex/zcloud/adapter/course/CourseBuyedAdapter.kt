/*
 * Binds each Course to a purchased-course row from item_rv_course_buyed. The row shows the
 * course's texts and a rounded cover loaded through ImageLoaderUtil. A tap passes the course id to
 * CheckCourseUtil. Most views are found once in ViewHolder and then filled again on every
 * bindHolder call.
 */
package com.garrenex.zcloud.adapter.course

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course

/**
 *  项目课程通用列表
 */
class CourseBuyedAdapter(val context: Context): CommonRvAdapter<Course, CourseBuyedAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_course_buyed,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {

        //title
        holder.title?.text = data.title
        //简介
        holder.subTitle?.text = data.synopsis
        //费用
        holder.chanrge?.text = data.courseTypeName
        //播放量
        holder.playSum?.text = "播放量 ${data.tr}"
        //集数
        holder.itemView.findViewById<TextView>(R.id.tv_course_class).text = "${data.lessonNum}集"
        //图片
        ImageLoaderUtil.loadRoundImage(context,data.cover,holder.image)

        // A new CheckCourseUtil is created on each tap, using the adapter's context and the course
        // id captured when this row was bound.
        holder.itemView.setOnClickListener {
            CheckCourseUtil().startCheckCourse(context,data.id)
        }
    }


    /**
     * The fields are nullable, so if the layout lacks one of these ids the field stays null and
     * its ?. assignment in bindHolder is skipped.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var image : ImageView? = itemView.findViewById<ImageView?>(R.id.ivCourse)
        var title : TextView? = itemView.findViewById<TextView?>(R.id.ivCourseTitle)
        var subTitle : TextView? = itemView.findViewById<TextView?>(R.id.tvSubTitle)
        var chanrge : TextView? = itemView.findViewById<TextView?>(R.id.tvStruction)
        var playSum : TextView? = itemView.findViewById<TextView?>(R.id.tvPlaySum)

    }


}
