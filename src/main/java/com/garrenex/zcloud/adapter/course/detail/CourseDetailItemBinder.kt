/*
 * Binds one course directory row of a multi-type list: a nested vertical list of lessons, a study
 * progress summary and a medal bar with up to four holder avatars. Each ViewHolder owns its own
 * LessonCourSeAdapter, which onBindViewHolder refills with the item's courses and gives a listener
 * that forwards a chosen lesson to the binder-level CourseItemClick. That callback is stored once
 * through setOnCourseItemClickListener and read at click time, so it can be set after rows are
 * bound. Every visibility, text, alpha and image state is reset on each bind because views are
 * recycled between items.
 */
package com.garrenex.zcloud.adapter.course.detail

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.lesson.LessonCourSeAdapter
import com.garrenex.zcloud.bean.course.CourseItem
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.view.course.CourseStudyProgressView
import com.yh.base.ext.gone
import com.yh.base.ext.visible

import me.drakeet.multitype.ItemViewBinder

class CourseDetailItemBinder: ItemViewBinder<CourseItem, CourseDetailItemBinder.ViewHolder>() {

    /**
     * Sets up the nested lesson list once per holder; nested scrolling is off so the outer list
     * does the scrolling, and the adapter is kept for rebinding with new data.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mAdapter: LessonCourSeAdapter? = null

        init {
            val context = itemView.context
            itemView.findViewById<RecyclerView>(R.id.rv_course_detail_item).layoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.rv_course_detail_item).isNestedScrollingEnabled = false
            mAdapter = LessonCourSeAdapter(context)
            itemView.findViewById<RecyclerView>(R.id.rv_course_detail_item).adapter = mAdapter
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_course_deail_item_directory,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CourseItem) {

        val context = holder.itemView.context
        // The holder's adapter is refilled with this item's courses on every bind, replacing the
        // previous item's lessons.
        with(holder.mAdapter){
            this?.refreshData(item.courses)
        }
        with(holder.mAdapter){
            // A fresh listener is set on each bind; inside the with block this is the adapter, so
            // the binder's callback must be reached through the qualified this.
            this?.setCourseChooseListener(object: LessonCourSeAdapter.CourseChooseCallback{
                override fun courseChoose(data: LessonInfo) {
                    this@CourseDetailItemBinder.mCallback?.onCourseItemClick(data)
                }
            })
        }
        // Progress uses the first course's completed lesson count against the number of courses:
        // with 3 courses and 2 completed the label reads "2/3" and the status is pending, with 3
        // completed it becomes completed.
        val courseCount = item.courses?.size ?: 0
        if(courseCount > 0) {
            val lesson = item.courses?.get(0)
            holder.itemView.findViewById<TextView>(R.id.tv_course_currrent_progress).text = "${lesson?.completedLessonCount}/${item.courses?.size}"
            holder.itemView.findViewById<CourseStudyProgressView>(R.id.cspv_progress).setProgress(lesson?.completedLessonCount ?: 0,courseCount)
            holder.itemView.findViewById<TextView>(R.id.tv_study_status).visible()
            if(lesson?.completedLessonCount ?: 0 >= courseCount){
                holder.itemView.findViewById<TextView>(R.id.tv_study_status).text = "已完成"
                holder.itemView.findViewById<TextView>(R.id.tv_study_status).background = ResourceUtil.getDrawable(context.resources, R.drawable.shape_btn_lesson_study_status_completed_bg)
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_study_status).text = "未完成"
                holder.itemView.findViewById<TextView>(R.id.tv_study_status).background = ResourceUtil.getDrawable(context.resources, R.drawable.shape_btn_lesson_study_status_pending_bg)
            }
        }else{
            // With no courses the label is cleared, the bar is set to 0 of 1 rather than 0 of 0,
            // and the status badge is hidden.
            holder.itemView.findViewById<TextView>(R.id.tv_course_currrent_progress).text = ""
            holder.itemView.findViewById<CourseStudyProgressView>(R.id.cspv_progress).setProgress(0,1)
            holder.itemView.findViewById<TextView>(R.id.tv_study_status).gone()
        }

        //颁奖信息栏
        if(item.medalInfo == null){
            // Without medal data the award bar is hidden; visibility is changed only when it
            // differs.
            if(holder.itemView.findViewById<ConstraintLayout>(R.id.cl_course_certify).visibility == View.VISIBLE)
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_course_certify).visibility = View.GONE
        }else{
            if(holder.itemView.findViewById<ConstraintLayout>(R.id.cl_course_certify).visibility == View.GONE)
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_course_certify).visibility = View.VISIBLE
            // The count sits between a fixed two-character prefix and three-character suffix,
            // which formatString relies on to color just the number; a null count shows "0".
            holder.itemView.findViewById<TextView>(R.id.tv_course_title2).text = formatString("已有${item.medalInfo?.getNum ?: "0"}人获得")
            Glide.with(context).load(R.mipmap.icon_course_medal_bg).into(holder.itemView.findViewById<ImageView>(R.id.iv_course_get))
            Glide.with(context).load(item.medalInfo!!.medalUrl).placeholder(R.drawable.common_place_holder_img).error(R.drawable.common_place_holder_img).into(holder.itemView.findViewById<ImageView>(R.id.iv_cousre_god))
            // A medal with isGet equal to "0" shows at full opacity; any other value, null
            // included, dims it to 0.4.
            if(item.medalInfo?.isGet == "0"){
                if(holder.itemView.findViewById<ImageView>(R.id.iv_cousre_god).alpha != 1F)
                    holder.itemView.findViewById<ImageView>(R.id.iv_cousre_god).alpha = 1F
            }else if(holder.itemView.findViewById<ImageView>(R.id.iv_cousre_god).alpha != 0.4F){
                    holder.itemView.findViewById<ImageView>(R.id.iv_cousre_god).alpha = 0.4F
            }

            val medalUserList = item.medalInfo?.getMedalUserList
            // Fills up to four avatar slots from the start of the list and clears the slots beyond
            // its size, so a recycled row does not keep a previous item's faces; two holders fill
            // slots one and two and clear three and four.
            if(!medalUserList.isNullOrEmpty()){
                ImageLoaderUtil.loadLittleAvatar(context,medalUserList[0].headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_course1))
                if(medalUserList.size >= 2) {
                    ImageLoaderUtil.loadLittleAvatar(context,medalUserList[1].headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_course2))
                } else {
                    clearAvatar(holder.itemView.findViewById<CircleImageView>(R.id.civ_course2))
                }
                if(medalUserList.size >= 3) {
                    ImageLoaderUtil.loadLittleAvatar(context,medalUserList[2].headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_course3))
                } else {
                    clearAvatar(holder.itemView.findViewById<CircleImageView>(R.id.civ_course3))
                }
                if(medalUserList.size >= 4) {
                    ImageLoaderUtil.loadLittleAvatar(context,medalUserList[3].headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_course4))
                } else {
                    clearAvatar(holder.itemView.findViewById<CircleImageView>(R.id.civ_course4))
                }
            } else {
                // An empty or null holder list clears all four slots.
                clearAvatar(holder.itemView.findViewById<CircleImageView>(R.id.civ_course1))
                clearAvatar(holder.itemView.findViewById<CircleImageView>(R.id.civ_course2))
                clearAvatar(holder.itemView.findViewById<CircleImageView>(R.id.civ_course3))
                clearAvatar(holder.itemView.findViewById<CircleImageView>(R.id.civ_course4))
            }
        }
    }

    /**
     * Colors the characters from index 2 up to three before the end; for "已有12人获得", seven
     * characters long, that is indices 2 to 4, just "12".
     */
    private fun formatString(target: String): CharSequence{
        val ssb = SpannableString(target)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#e60026")),2,target.length -3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * Cancels any pending Glide load for the view before removing its image, so a late-finishing
     * request cannot repaint a cleared slot.
     */
    private fun clearAvatar(view: CircleImageView) {
        Glide.with(view).clear(view)
        view.setImageDrawable(null)
    }

    /**
     * Receiver of lesson clicks from every row; null means clicks are ignored.
     */
    private var mCallback: CourseItemClick? = null
    interface CourseItemClick{
        fun onCourseItemClick(data: LessonInfo)
    }
    /**
     * Replaces the single callback used by all rows, including rows bound before this call.
     */
    fun setOnCourseItemClickListener(listener: CourseItemClick){
        this.mCallback = listener
    }
}
