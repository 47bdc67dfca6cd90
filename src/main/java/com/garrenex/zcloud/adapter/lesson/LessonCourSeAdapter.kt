/*
 * Lists the lessons to choose from, one numbered row each. A row shows the completion count, a
 * type icon, and a length or page count that depends on lessonType. Its status icon, title colour
 * and status chip are chosen from pay, isUnlock and lessonStudyStatus. A tap reaches
 * CourseChooseCallback only when pay is "0" and the lesson is not locked; any other case shows a
 * toast. formatBuilder and formatter are created once, on the first row that needs a time, and are
 * then shared by all later rows.
 */
package com.garrenex.zcloud.adapter.lesson

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonLockStatus
import com.garrenex.zcloud.bean.study.LessonStudyStatus
import com.garrenex.zcloud.util.MediaTimeUtil
import java.util.Formatter
import java.util.Locale

/**
 * 描述：课程选择适配器
 */
class LessonCourSeAdapter(val context: Context) : CommonRvAdapter<LessonInfo, LessonCourSeAdapter.ViewHolder>(context) {

    /**
     * Green marks a lesson still to study, gray marks a completed one, and the deep gray is the
     * title colour for every lesson not completed.
     */
    private val mGreenColor = Color.parseColor("#30B871")
    private val mGrayColor = Color.parseColor("#ADADAD")
    private val mDeepGrayColor = Color.parseColor("#181818")

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val courseTitle: TextView = itemView.findViewById(R.id.tv_course_choose_title)
        val typeView: ImageView = itemView.findViewById(R.id.iv_lesson_type)
        val trView: TextView = itemView.findViewById(R.id.tv_lesson_tr)
        val videoTime: TextView = itemView.findViewById(R.id.tv_video_time)
        val courseState: ImageView = itemView.findViewById(R.id.iv_course_status)
        val tvStudyStatus: RoundBgTextView = itemView.findViewById(R.id.tv_lesson_study_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(mInflater.inflate(R.layout.item_rv_lesson_course_pop, parent, false))

    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonInfo) {
        // Numbering starts at 1, so position 0 shows as "1.".
        holder.courseTitle.text = "${position + 1}." + data.title
        holder.trView.text = "${NumberUtil.formatNumber(data.lessonCompletedPerson)}人完成学习"
        // lessonType must be non-null, because the !! throws before any branch below runs.
        setCourseType(data.lessonType!!, holder.typeView)
        // For types 1 and 2, videoTime is taken as seconds and turned into milliseconds. For
        // example, 90 becomes 90000.
        if (data.lessonType == 1 || data.lessonType == 2) {
            if (data.videoTime != null) {
                // The builder and formatter are created lazily and reused, so no new instance is
                // made per bound row.
                if (formatBuilder == null) {
                    formatBuilder = StringBuilder()
                }
                if (formatter == null) {
                    formatter = Formatter(formatBuilder, Locale.getDefault())
                }
                holder.videoTime.text = MediaTimeUtil.getStringForTimeOnlyMints(formatBuilder!!, formatter!!, data.videoTime!!.toLong() * 1000)
            } else {
                holder.videoTime.text = null
            }
        } else if (data.lessonType == 5) {
            if (data.completeTime != null) {
                if (formatBuilder == null) {
                    formatBuilder = StringBuilder()
                }
                if (formatter == null) {
                    formatter = Formatter(formatBuilder, Locale.getDefault())
                }
                // For type 5, completeTime is converted with toInt() before the milliseconds step,
                // so a value that does not fit an Int is cut to one.
                holder.videoTime.text = MediaTimeUtil.getStringForTimeOnlyMints(formatBuilder!!, formatter!!, data.completeTime!!.toInt() * 1000L)
            } else {
                holder.videoTime.text = null
            }
        } else if (data.lessonType == 3 || data.lessonType == 4 || data.lessonType == 6) {
            // For types 3, 4 and 6, a positive pptSize shows as pages, such as "12页". Zero or a
            // negative value clears the text.
            if (data.pptSize > 0) {
                holder.videoTime.text = "${data.pptSize}页"
            } else {
                holder.videoTime.text = null
            }
        } else {
            // Every branch sets the text, even to null, so a recycled row never keeps the previous
            // lesson's value.
            holder.videoTime.text = null
        }

        // Only pay "0" looks at unlock and study status. Any other pay value shows the lock icon
        // and "待学习".
        if (data.pay == "0") {
            if (LessonLockStatus.isLock(data.isUnlock)) {
                ImageLoaderUtil.loadImage(context, R.mipmap.icon_cour_chose_lock, holder.courseState)
                holder.courseTitle.setTextColor(mDeepGrayColor)
                holder.tvStudyStatus.setFullStatus(mGreenColor)
                holder.tvStudyStatus.text = "待学习"
            } else {
                // An unlocked lesson that is completed is grayed out. An unlocked lesson that is
                // not completed shows the play icon in green.
                if (LessonStudyStatus.isCompleted(data.lessonStudyStatus)) {
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_cour_chose_playing_gray, holder.courseState)
                    holder.courseTitle.setTextColor(mGrayColor)
                    holder.tvStudyStatus.setFullStatus(mGrayColor)
                    holder.tvStudyStatus.text = "已学习"
                } else {
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_cour_chose_play, holder.courseState)
                    holder.courseTitle.setTextColor(mDeepGrayColor)
                    holder.tvStudyStatus.setFullStatus(mGreenColor)
                    holder.tvStudyStatus.text = "待学习"
                }
            }
        } else {
            ImageLoaderUtil.loadImage(context, R.mipmap.icon_cour_chose_lock, holder.courseState)
            holder.courseTitle.setTextColor(mDeepGrayColor)
            holder.tvStudyStatus.setFullStatus(mGreenColor)
            holder.tvStudyStatus.text = "待学习"
        }


        // The click repeats the display checks. A locked lesson or a non-"0" pay value shows a
        // toast instead of calling the callback.
        holder.itemView.setOnClickListener {
            if (data.pay == "0") {
                if (LessonLockStatus.isLock(data.isUnlock)) {
                    ToastUtil.showToast("请先完成前一门课节学习")
                } else {
                    mCallback?.courseChoose(data)
                }
            } else {
                ToastUtil.showToast("请先购买该课程!")
            }
        }
    }

    /**
     * Types 4 and 6 share the book icon. Any unknown type loads resource id 0.
     */
    private fun setCourseType(lessonType: Int, imageView: ImageView) {
        when (lessonType) {
            1 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_video_color, imageView)
            2 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_audio_color, imageView)
            3 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_pdf_color, imageView)
            4 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_book_color, imageView)
            5 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_link_color, imageView)
            6 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_book_color, imageView)
            else -> {
                ImageLoaderUtil.loadImage(context, 0, imageView)
            }
        }
    }

    private var mCallback: CourseChooseCallback? = null
    /**
     * These fields stay null until the first row whose type shows a time is bound.
     */
    private var formatBuilder: StringBuilder? = null
    private var formatter: Formatter? = null


    interface CourseChooseCallback {
        fun courseChoose(data: LessonInfo)
    }

    fun setCourseChooseListener(listener: CourseChooseCallback) {
        mCallback = listener
    }
}
