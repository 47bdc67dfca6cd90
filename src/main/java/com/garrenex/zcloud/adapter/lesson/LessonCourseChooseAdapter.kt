/*
 * Binds lessons into cards and lets the user pick one. The id given to setCurrentPlayLessonId
 * marks one row as current: that card turns green with white text. Every other row gets a white
 * card, gray text, a lock or play icon and a formatted duration. Each bind installs a click
 * listener that forwards the lesson to the callback from setCourseChooseListener, but only for
 * rows that are neither current nor locked. Changing the current id shows nothing until rows are
 * bound again.
 */
package com.garrenex.zcloud.adapter.lesson

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonLockStatus
import com.garrenex.zcloud.bean.study.LessonType
import com.garrenex.zcloud.util.MediaTimeUtil
import java.util.Formatter
import java.util.Locale

class LessonCourseChooseAdapter(val context: Context) : CommonRvAdapter<LessonInfo, LessonCourseChooseAdapter.ViewHolder>(context) {

    private var mCallback: CourseChooseCallback? = null
    /**
     * Compared against LessonInfo.id on each bind; null means no row is treated as current.
     */
    private var mLessonId: String? = null

    /**
     * One builder and formatter are reused for every row's duration text instead of being created
     * per bind.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())

    private val mGreenColor: Int = Color.parseColor("#30B871")
    private val mGrayColor: Int = Color.parseColor("#757575")

    private var mGreenSpan = ImageSpan(context, R.drawable.icon_course_has_exam_green)
    private var mWhiteSpan = ImageSpan(context, R.drawable.icon_course_has_exam_white)

    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonInfo) {

        // Holders are recycled, so both branches set the card color, both text colors, both icons
        // and the time text every time; leaving one out would show the previous row's value.
        if (null != mLessonId && data.id == mLessonId) {
            holder.parentView.setCardBackgroundColor(mGreenColor)
            holder.courseTitle.setTextColor(Color.WHITE)
            holder.courseTime.setTextColor(Color.WHITE)
            // Lesson types 1 and 2 both show the playing label and icon; any other type clears the
            // time text and passes resource 0 for the status icon.
            if (data.getLessonType() == 1) {
                holder.courseTime.text = "正在播放"
                ImageLoaderUtil.loadImage(context, R.mipmap.icon_lb_exo_play, holder.lessonStatus)
            } else if (data.getLessonType() == 2) {
                holder.courseTime.text = "正在播放"
                ImageLoaderUtil.loadImage(context, R.mipmap.icon_lb_exo_play, holder.lessonStatus)
            } else {
                holder.courseTime.text = null
                ImageLoaderUtil.loadImage(context, 0, holder.lessonStatus)
            }
            ImageLoaderUtil.loadImage(context, 0, holder.lessonType)
            if (data.isCheck == 0) {
                // The span covers only index 0, so the icon replaces the first of the two leading
                // spaces and the second space stays as a gap before the title.
                val str = SpannableString("  ${data.title ?: ""}")
                str.setSpan(mWhiteSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.courseTitle.text = str
            } else {
                holder.courseTitle.text = data.title
            }
        } else {
            holder.parentView.setCardBackgroundColor(Color.WHITE)
            holder.courseTitle.setTextColor(mGrayColor)
            holder.courseTime.setTextColor(mGrayColor)
            if (data.isCheck == 0) {
                val str = SpannableString("  ${data.title ?: ""}")
                str.setSpan(mGreenSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.courseTitle.text = str
            } else {
                holder.courseTitle.text = data.title
            }
            ImageLoaderUtil.loadImage(context, 0, holder.lessonStatus)
            // A pay value other than "0" always shows the lock icon; with "0" the icon depends on
            // the unlock state and then on whether the lesson is video or audio.
            if (data.getPay() == "0") {
                if (LessonLockStatus.isLock(data.isUnlock)) {
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_lock, holder.lessonType)
                } else {
                    if (LessonType.isVideoOrAudio(data.lessonType)) {
                        ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_play, holder.lessonType)
                    } else {
                        ImageLoaderUtil.loadImage(context, 0, holder.lessonType)
                    }
                }
            } else {
                ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_lock, holder.lessonType)
            }
            if (LessonType.isVideoOrAudio(data.lessonType)) {
                if (null == data.videoTime) {
                    holder.courseTime.text = "00:00"
                } else {
                    // videoTime is scaled by 1000 before formatting, so 90 is passed as 90000.
                    holder.courseTime.text = MediaTimeUtil.getStringForTime(
                        formatBuilder,
                        formatter,
                        data.videoTime!! * 1000
                    )
                }
            } else {
                holder.courseTime.text = null
            }
        }
        // The listener reads mLessonId when clicked, not when bound, so the check uses the id
        // current at click time; the lock test looks only at isUnlock, not at the pay value.
        holder.parentView.setOnClickListener {
            // 只有非当前播放且未锁定的课程才回调选择
            if (data.id != mLessonId && !LessonLockStatus.isLock(data.isUnlock)) {
                mCallback?.let { call -> call.courseChoose(data) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_lesson_course_choose, parent, false)
        return ViewHolder(view)
    }

    fun setCurrentPlayLessonId(lessonId: String?) {
        mLessonId = lessonId
    }

    fun setCourseChooseListener(listener: CourseChooseCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentView = itemView.findViewById<CardView>(R.id.cv_lesson_choose)
        val courseTitle = itemView.findViewById<TextView>(R.id.tv_lesson_title)
        val courseTime = itemView.findViewById<TextView>(R.id.tv_lesson_time)
        val lessonStatus = itemView.findViewById<ImageView>(R.id.iv_lesson_status)
        val lessonType = itemView.findViewById<ImageView>(R.id.iv_lesson_type)
    }

    interface CourseChooseCallback {
        fun courseChoose(data: LessonInfo)
    }
}
