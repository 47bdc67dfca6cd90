/*
 * Fills the course information row of a multi-type RecyclerView list from a CourseSimpleDetail:
 * title, type, lesson count and total time, rating, popularity, synopsis, a long picture
 * introduction and an optional lecturer block. The lecturer data and the hide flag do not come
 * from the bound item. They are binder-level state set through setLectureInfo and
 * hideCourseLectInfo and read on each onBindViewHolder, so they apply to every row this binder
 * binds. The binder does not rebind anything itself, so a change shows only when the adapter
 * rebinds the row. The ViewHolder only prepares the two popularity icons; every view is looked up
 * again with findViewById on each bind.
 */
package com.garrenex.zcloud.adapter.course.detail

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.study.CourseSimpleDetail
import com.garrenex.zcloud.util.FormatTimeUtil

import java.io.File

import me.drakeet.multitype.ItemViewBinder

class CourseDetailInfoBinder: ItemViewBinder<CourseSimpleDetail, CourseDetailInfoBinder.ViewHolder>() {

    /**
     * Lecturer shared by every row this binder binds; null hides the lecturer block.
     */
    private var mCourseDetail: Lecturer? = null
    /**
     * When true, hides the lecturer block and the course type and creation date labels, even if a
     * lecturer has been set.
     */
    private var hideCourseLectInfo: Boolean = false

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var hot: Drawable? = null
        var black: Drawable? = null

        /**
         * Bounds are set once here because setCompoundDrawables draws a drawable at its own
         * bounds, unlike the intrinsic-bounds variant; without this the popularity icon would draw
         * at zero size.
         */
        init {
            hot = itemView.context.resources.getDrawable(R.mipmap.cour_play_hot_red)
            hot?.setBounds(0,0,hot?.minimumWidth ?: 0,hot?.minimumHeight ?: 0)
            black = itemView.context.resources.getDrawable(R.mipmap.cour_play_hot)
            black?.setBounds(0,0,black?.minimumWidth ?: 0,black?.minimumHeight ?: 0)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_course_detail_info,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CourseSimpleDetail) {

        holder.itemView.findViewById<TextView>(R.id.tv_course_info_title).setText(item.title)
        holder.itemView.findViewById<TextView>(R.id.tv_course_type).setText(item.courseTypeName)
        // Without a total time the label shows only the lesson count; otherwise the time formatted
        // by FormatTimeUtil.getHM is appended.
        if(item.courseAllTime == null)
            holder.itemView.findViewById<TextView>(R.id.tvCourseAllTime).setText("共"+item.lessonNum+"节课")
        else
            holder.itemView.findViewById<TextView>(R.id.tvCourseAllTime).setText("共"+item.lessonNum+"节课，约"+ FormatTimeUtil.getHM(item.courseAllTime?.toInt()!!))
        // The score is halved for the star bar, so a score of "9" gives 4.5 stars and a null score
        // gives 0; if the conversion throws, the bar falls back to 0.
        try{
            holder.itemView.findViewById<MaterialRatingBar>(R.id.mrb_course_detail_star).setRating((item.comperScore?.toFloat() ?: 0F) / 2)
        }catch (e: Exception){
            holder.itemView.findViewById<MaterialRatingBar>(R.id.mrb_course_detail_star).setRating(0F)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_course_score).setText("${item.comperScore ?: "0"}分")
        try{
            // Popularity below 10000 uses the plain icon and 10000 or more the red one, so 12000
            // gets the red icon; a null value counts as 0 and a failed conversion shows "0" with
            // the plain icon.
            val tr = item.tr?.toInt() ?: 0
            holder.itemView.findViewById<TextView>(R.id.tv_course_hot).setText(NumberUtil.formatNumber(tr))
            if(tr < 10000){
                holder.itemView.findViewById<TextView>(R.id.tv_course_hot).setCompoundDrawables(holder.black,null,null,null)
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_course_hot).setCompoundDrawables(holder.hot,null,null,null)
            }
        }catch (e: Exception){
            holder.itemView.findViewById<TextView>(R.id.tv_course_hot).setText("0")
            holder.itemView.findViewById<TextView>(R.id.tv_course_hot).setCompoundDrawables(holder.black,null,null,null)
        }

        // An empty or null synopsis hides the description; otherwise the text is set and the view
        // made visible again, which a recycled row needs.
        if(TextUtils.isEmpty(item.synopsis)){
            holder.itemView.findViewById<TextView>(R.id.tv_course_detail_desc).setVisibility(View.GONE)
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_course_detail_desc).text = item.synopsis
            holder.itemView.findViewById<TextView>(R.id.tv_course_detail_desc).setVisibility(View.VISIBLE)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_course_date).setText(item.createTime)

        // The introduction image is downloaded to a file instead of decoded into a bitmap, because
        // SubsamplingScaleImageView decodes large images in tiles straight from a file URI.
        if(TextUtils.isEmpty(item.graphicIntroduction)){
            holder.itemView.findViewById<SubsamplingScaleImageView>(R.id.ssiv_course_detail).setVisibility(View.GONE)
        }
        else{
            holder.itemView.findViewById<SubsamplingScaleImageView>(R.id.ssiv_course_detail).setVisibility(View.VISIBLE)
            Glide.with(holder.itemView.context)
                .load(item.graphicIntroduction)
                .downloadOnly(object : ViewTarget<SubsamplingScaleImageView, File>(holder.itemView.findViewById<SubsamplingScaleImageView>(R.id.ssiv_course_detail)){
                    // Runs once the download finishes; zoom is turned off so the image stays at
                    // fixed scale inside the list.
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        holder.itemView.findViewById<SubsamplingScaleImageView>(R.id.ssiv_course_detail).run {
                            isZoomEnabled = false
                            setImage(ImageSource.uri(Uri.fromFile(resource)))
                        }
                    }
                })
        }

        //讲师信息
        if(mCourseDetail == null || hideCourseLectInfo)
            // Shown only when a lecturer has been set and hiding was not requested.
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_course_lect).setVisibility(View.GONE)
        else{
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_course_lect).setVisibility(View.VISIBLE)
            ImageLoaderUtil.loadLittleAvatar(holder.itemView.context,mCourseDetail?.lecturerHead, holder.itemView.findViewById<CircleImageView>(R.id.civ_course_lect))
            holder.itemView.findViewById<TextView>(R.id.tv_course_lect_name).setText(mCourseDetail?.lecturerName)
            holder.itemView.findViewById<TextView>(R.id.tv_course_lect_desc).setText(mCourseDetail?.note)
            // A null content count shows as 0, and any exception from formatting falls back to a
            // plain "0" label; the subscriber count below follows the same pattern.
            try{
                holder.itemView.findViewById<TextView>(R.id.tv_lect_conten_sum).setText(NumberUtil.formatNumber( mCourseDetail?.countItem ?: 0) + "条内容")
            }catch (e: Exception){
                holder.itemView.findViewById<TextView>(R.id.tv_lect_conten_sum).setText("0条内容")
            }
            try{
                holder.itemView.findViewById<TextView>(R.id.tv_lect_dy).setText(NumberUtil.formatNumber( mCourseDetail?.followCount?.toInt() ?: 0) + "人订阅")
            }catch (e: Exception){
                holder.itemView.findViewById<TextView>(R.id.tv_lect_dy).setText("0人订阅")
            }
            // The listener reads mCourseDetail when clicked, not when bound, so it opens the
            // lecturer set at that moment and passes the same view to the analytics click tracker.
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_course_lect).setOnClickListener { view ->
                TeacherDetailActivity.start(holder.itemView.context,mCourseDetail?.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        // Both branches set visibility explicitly so a recycled row never keeps the other state.
        if(hideCourseLectInfo){
            holder.itemView.findViewById<TextView>(R.id.tv_course_type).setVisibility(View.GONE)
            holder.itemView.findViewById<TextView>(R.id.tv_course_date).setVisibility(View.GONE)
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_course_type).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.tv_course_date).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Replaces the lecturer for all rows; takes effect on the next bind.
     */
    fun setLectureInfo(courseDetail: Lecturer?){
        this.mCourseDetail = courseDetail
    }

    /**
     * Only stores the flag; the list must rebind for it to apply.
     */
    fun hideCourseLectInfo(hideCourseLectInfo: Boolean){
        this.hideCourseLectInfo = hideCourseLectInfo
    }
}
