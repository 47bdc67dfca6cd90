/*
 * Binds collected courses and lessons to rows showing cover, title, heat count, lecturer tag,
 * synopsis and lesson count. Row taps open the course or lesson screen chosen by collType, and the
 * cancel button hands the item to the CourseCallback registered through setOnCourseListener, which
 * does the actual removal.
 */
package com.garrenex.zcloud.activity.collection.course

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.course.CourseCollect
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.util.RoundTransform

/**
 * 课程收藏
 */
class CourseCollectAdapter(private val context: Context) :
    CommonRvAdapter<CourseCollect, CourseCollectAdapter.ViewHolder>(context) {

    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null
    private var mCallback:CourseCallback ? = null

    /**
     * Bounds are set once here because setCompoundDrawables draws a drawable at its own bounds;
     * without them the icons would have zero size.
     */
    init {
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        if (mBlackHot != null) {
            mBlackHot!!.setBounds(0, 0, mBlackHot!!.minimumWidth,
                mBlackHot!!.minimumHeight)
        }
        mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        if (mReadHot != null) {
            mReadHot!!.setBounds(0, 0, mReadHot!!.minimumWidth, mReadHot!!.minimumHeight)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(mInflater.inflate(R.layout.item_rv_course_collection, parent, false))

    /**
     * Looks up each child view once per holder so binding does not search the view tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val courseCover: ImageView = itemView.findViewById(R.id.iv_special_course_cover)
        val courseTitle: TextView = itemView.findViewById(R.id.tv_special_course_title)
        val trView: TextView = itemView.findViewById(R.id.tv_special_course_hot)
        val flagView: TextView = itemView.findViewById(R.id.tv_special_course_date)
        val descView: TextView = itemView.findViewById(R.id.tv_special_course_desc)
        val mainView: ConstraintLayout = itemView.findViewById(R.id.cl_course_main)
        val deleteView: TextView = itemView.findViewById(R.id.tv_sp_cancel_collect)
        val sumView: TextView = itemView.findViewById(R.id.tv_course_sum)
    }

    override fun bindHolder(holder: ViewHolder,position: Int,data: CourseCollect,) {
        Glide.with(context)
            .load(data.cover)
            .transform(RoundTransform(5))
            .placeholder(R.drawable.common_place_holder_course)
            .error(R.drawable.common_place_holder_course)
            .into(holder.courseCover)
        holder.courseTitle.text = data.title

        holder.trView.text = NumberUtil.formatNumber(data.tr)
        holder.descView.text = data.synopsis

        // Strictly above 10000 gets the red icon: 10001 is red, while 10000 stays black.
        if (data.tr > 10000) {
            holder.trView.setCompoundDrawables(mReadHot, null, null, null)
        } else {
            holder.trView.setCompoundDrawables(mBlackHot, null, null, null)
        }

        // Group name, a space, then lecturer name, with missing parts as empty text. The colored
        // span starts after the group name, so for group "AB" and lecturer "Li" it covers " Li"
        // (indexes 2 to 5); with no group it colors the whole string.
        val temp_tag = SpannableString((data.lecturerGroupName?:"") + " " + (data.lecturerName?:""))
        temp_tag.setSpan(ForegroundColorSpan(-0x10000), data.lecturerGroupName?.length?:0,
            temp_tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.flagView.text = temp_tag

        // The checks reduce to more than one lesson: 3 lessons shows "共3节", while 0 or 1 hides the
        // label; INVISIBLE keeps its space in the layout.
        if (null != data.lessonList && !data.lessonList.isEmpty() && data.lessonList.size > 1) {
            holder.sumView.visibility = View.VISIBLE
            holder.sumView.text = "共" + data.lessonList.size + "节"
        } else {
            holder.sumView.visibility = View.INVISIBLE
        }

        // Any other collType makes the tap do nothing.
        holder.mainView.setOnClickListener{
            // collType "1" opens a course, "2" opens a lesson
            if (data.collType == "1") {
                CheckCourseUtil().startCheckCourse(context, data.cosLessId)
            }
            if (data.collType == "2") {
                LessonDetailActivity.startThisActivity(context , data.cosLessId)
            }
        }

        holder.deleteView.setOnClickListener {
            // Nothing happens if no callback was registered; the adapter itself does not remove
            // the row.
            mCallback?.cancelCollect(data)
        }
    }

    fun setOnCourseListener(listener:CourseCallback){
        mCallback = listener
    }

    interface CourseCallback{
        fun cancelCollect(data: CourseCollect)
    }
}
