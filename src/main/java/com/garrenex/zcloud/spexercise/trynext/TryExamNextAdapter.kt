/*
 * Turns LessonInfo items into rows that show a title, a completion count and a status button. The
 * two colors and the count icon are resolved once when the adapter is built, and every holder
 * shares them. A row shows the gray "已完成" state only when it is free (pay "0") and its study
 * status is completed. A tap on the row opens the lesson detail. A tap on the button opens the
 * paper info when isCheck is 0, and the lesson detail otherwise.
 */
package com.garrenex.zcloud.spexercise.trynext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatus
import com.garrenex.zcloud.lessondetail.LessonDetailActivity

/**
 * Description:试听课程Adapter
 */
class TryExamNextAdapter constructor(private val context: Context) :
    CommonRvAdapter<LessonInfo, TryExamNextAdapter.ViewHolder>(context) {

    private var mThemeColor: Int = 0
    private var mGrayColor: Int = 0
    private var mLeftIcon: Drawable? = null

    init {
        mThemeColor = ResourcesCompat.getColor(context.resources, R.color.common_theme, null)
        mGrayColor = ResourcesCompat.getColor(context.resources, R.color.common_gray, null)
        mLeftIcon = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_lesson_tr, null)
        // setCompoundDrawables uses the drawable's own bounds, so without these bounds the icon
        // would have zero size and not be drawn.
        mLeftIcon?.setBounds(0, 0, mLeftIcon!!.minimumWidth, mLeftIcon!!.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_try_exam, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each branch sets the background, the text and the text color, so a recycled holder never
     * keeps the previous row's look.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonInfo) {
        holder.examTitle.text = data.title
        holder.examTime.text = "${NumberUtil.formatNumber(data.lessonCompletedPerson)}人完成考核"
        // Both conditions must hold. For example, a completed lesson with pay "1" still shows
        // "去学习" in the theme color.
        if (data.pay == "0" && LessonStudyStatus.isCompleted(data.lessonStudyStatus)) {
            holder.examStatus.setFullStatus(mGrayColor)
            holder.examStatus.text = "已完成"
            holder.examStatus.setTextColor(Color.parseColor("#757575"))
        } else {
            holder.examStatus.setFullStatus(mThemeColor)
            holder.examStatus.text = "去学习"
            holder.examStatus.setTextColor(Color.parseColor("#FFFFFF"))
        }
        // Listeners are set again on each bind so they capture this row's data and not that of the
        // row the holder showed before.
        holder.itemView.setOnClickListener {
            LessonDetailActivity.startThisActivity(context, data.id)
        }
        holder.examStatus.setOnClickListener {
            // Any isCheck value other than 0 falls through to the lesson detail.
            if (data.isCheck == 0) {
                PaperInfoActivity.startThisActivity(data.paperId, data.title, context)
            } else {
                LessonDetailActivity.startThisActivity(context, data.id)
            }
        }
    }

    //region ViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val examTitle: TextView = itemView.findViewById(R.id.tv_try_exam_title)
        val examTime: TextView = itemView.findViewById(R.id.tv_try_exam_time)
        private val lookCourse: TextView = itemView.findViewById(R.id.tv_try_exam_look_course)
        val examStatus: RoundBgTextView = itemView.findViewById(R.id.rgtv_try_exam)

        /**
         * These values do not depend on the row, so they are set once per holder. The class is
         * inner so it can reach mLeftIcon.
         */
        init {
            examTime.setCompoundDrawables(mLeftIcon, null, null, null)
            lookCourse.text = "查看课程"
        }
    }
    //endregion

}
