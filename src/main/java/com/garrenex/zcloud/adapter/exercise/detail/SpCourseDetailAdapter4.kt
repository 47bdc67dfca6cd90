/*
 * Binds the lessons of one course inside an expanded course row: it numbers them, draws connector
 * lines between them and marks each one as open or locked. The parent row calls setCourseInfo
 * before it hands over the lesson list, and every lock and click decision goes through
 * continueToLearn, which reads that course. A tap opens LessonDetailActivity with the lesson id,
 * course title and package id. When the course is not bought, or the lesson cannot be reached yet,
 * a tap shows a toast instead.
 */
package com.garrenex.zcloud.adapter.exercise.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.bean.SpCourseLesson
import com.garrenex.zcloud.lessondetail.LessonDetailActivity

/**
 * 特训课程课节列表显示适配器
 */
class SpCourseDetailAdapter4(val context: Context) :
    CommonRvAdapter<SpCourseLesson, SpCourseDetailAdapter4.ViewHolder>(context) {
    // 课程详细信息
    private var mCourseInfo: SpCourse? = null
    /**
     * Package id forwarded to LessonDetailActivity; it is set together with the course by
     * setCourseInfo.
     */
    private var mPackageId: String? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_cousre_sp_detail4, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(
        holder: ViewHolder,
        position: Int,
        data: SpCourseLesson
    ) {
        holder.itemView.findViewById<TextView>(R.id.tv_course_lesson_num).text =
            formatNum(position)
        holder.itemView.findViewById<TextView>(R.id.tv_course_lesson_title).text = data.lessonName
        // The connector line above is hidden on the first row and the one below is hidden on the
        // last row, so a single lesson shows neither. Both branches set visibility because
        // recycled views keep their old state.
        if (position == 0) {
            holder.itemView.findViewById<View>(R.id.v_spec_line1).visibility = View.GONE
        }else{
            holder.itemView.findViewById<View>(R.id.v_spec_line1).visibility = View.VISIBLE
        }
        if(position == (itemCount - 1)){
            holder.itemView.findViewById<View>(R.id.v_spec_line2).visibility = View.GONE
        }else{
            holder.itemView.findViewById<View>(R.id.v_spec_line2).visibility = View.VISIBLE
        }
        // In an open course, lessons with status 1 or 2 get a dot and all others get a lock; in a
        // closed course, every lesson is locked.
        if (continueToLearn()) {//可以学习
            //已购买 开放学习
            if (data.lessonStudyStatus == 2 || data.lessonStudyStatus == 1) {
                ImageLoaderUtil.loadImage(
                    context, R.drawable.sp_spec_course_dot,
                    holder.itemView.findViewById(R.id.iv_course_status)
                )
            } else {
                ImageLoaderUtil.loadImage(
                    context, R.mipmap.icon_cour_chose_lock,
                    holder.itemView.findViewById(R.id.iv_course_status)
                )
            }
        } else {//不可以学习
            ImageLoaderUtil.loadImage(
                context, R.mipmap.icon_cour_chose_lock,
                holder.itemView.findViewById(R.id.iv_course_status)
            )
        }
        //点击事件
        holder.itemView.setOnClickListener {
            // Status 0 or 3 counts as not yet reachable and only shows a toast. In a course that
            // is neither free nor bought, every tap shows the buy prompt instead.
            if (continueToLearn()) {//可以学习
                if (data.lessonStudyStatus == 0 || data.lessonStudyStatus == 3) {
                    ToastUtil.showToast("请先完成前一门课节学习")
                } else {
                    LessonDetailActivity.startThisActivity(
                        context,
                        data.lessonId,
                        mCourseInfo?.title,
                        null,
                        null,
                        null,
                        mPackageId
                    )
                }
            } else {//不可以学习
                ToastUtil.showCustomToast("请先购买该课程")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val lessonType = data.lessonType
        setCourseType(
            lessonType,
            holder.itemView.findViewById(R.id.iv_course_type)
        )
    }


    /**
     * 序号格式化 1 -》 01
     */
    private fun formatNum(position: Int): String {
        // Pads single-digit numbers: position 0 gives "01", 8 gives "09" and 9 gives "10".
        if (position < 9) {
            return "0${(position + 1)}"
        } else {
            return "${(position + 1)}"
        }
    }

    /**
     * 是否可以学习课程/
     */
    private fun continueToLearn(): Boolean {
        // Returns false while no course has been set, so lessons stay locked until setCourseInfo
        // is called. Returns true for a free course (payFlag "0") or a bought one (isBuy "2").
        if (mCourseInfo != null) {
            if (mCourseInfo!!.payFlag == "0") {//免费
                return true
            } else if (mCourseInfo!!.isBuy == "2") {//购买
                return true
            }
        }
        return false
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {}

    fun setCourseInfo(courseinfo: SpCourse?, packageId: String?) {
        mCourseInfo = courseinfo
        this.mPackageId = packageId
    }

    /**
     * 设置课程类型
     */
    private fun setCourseType(lessonType: String, imageView: ImageView) {
        // Types "4" and "6" share the book icon, and any other value passes resource 0 to the
        // loader.
        when (lessonType) {
            "1" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_video_color, imageView)
            "2" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_audio_color, imageView)
            "3" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_pdf_color, imageView)
            "4" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_book_color, imageView)
            "5" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_link_color, imageView)
            "6" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_book_color, imageView)
            else -> ImageLoaderUtil.loadImage(context, 0, imageView)
        }
    }
}
