/*
 * Binds TryExam records into task rows that show a title with keyword highlight, how long ago the
 * record was created, an optional course-type label and a status button. Creation time is parsed
 * as "yyyy-MM-dd HH:mm:ss"; records older than a day are formatted by DynamicDateUtil using the
 * adapter's shared format, Date and Calendar objects, and newer ones by FormatTimeUtil from
 * elapsed seconds. Tapping the row opens the course when it has an id, while tapping the status
 * button is passed to the OnClickListenerCallback set by the host. Keywords set through
 * setKeywords apply only to rows bound afterwards.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TaskListAdapter(val context: Context) :
    CommonHeaderRvAdapter<TryExam, TaskListAdapter.ViewHolder>(context) {

    private var mCallback: OnClickListenerCallback? = null
    /**
     * Theme color serves both as the fill of the unfinished status button and as the keyword
     * highlight.
     */
    private val mThemeColor = ResourcesCompat.getColor(context.resources, R.color.common_theme, null)
    private val mGrayColor = ResourcesCompat.getColor(context.resources, R.color.common_gray, null)
    private var mKeywords: String? = null
    /**
     * Only this format parses createTime; the other two formats and the Date and Calendar fields
     * are handed to DynamicDateUtil, created once so each bind reuses them.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_rv_task_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: TryExam) {
        holder.examTitle.text = formateKeywords(data.paperName)
        val exam = mRegionFormat.parse(data.createTime).time
        // Elapsed whole seconds since creation, measured against a fresh Date rather than mDate.
        val diff = (Date().time - exam) / 1000
        // 86400 seconds is one day; e.g. a record created two hours ago gives diff 7200 and goes
        // to FormatTimeUtil.formatSecond, while one created 30 hours ago gives 108000 and goes to
        // DynamicDateUtil.
        val content: String = if (diff > 86400L) {
            DynamicDateUtil.formatMsgData(
                data.createTime, mRegionFormat, mOnlyHourFormat, mAllFormat,
                mDate, mTodayCalendar, mOtherCalendar
            )
        } else {
            FormatTimeUtil.formatSecond(diff)
        }

        holder.examTime.text = content
        // Only the string "1" counts as finished, shown with a gray fill and gray text; any other
        // value, including null, shows a theme fill with white text.
        when (data.isExam) {
            "1" -> {
                holder.examStatus.setFullStatus(mGrayColor)
                holder.examStatus.text = "已完成"
                holder.examStatus.setTextColor(Color.parseColor("#757575"))
            }
            else -> {
                holder.examStatus.setFullStatus(mThemeColor)
                holder.examStatus.text = "去学习"
                holder.examStatus.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
       
        // The look-course view is hidden on every bind.
        holder.lookCourse.setVisibility(View.GONE)
        val taskType = data.courseTypeName
        // A null or empty type name hides the label with GONE, so the row collapses around it.
        if(!taskType.isNullOrEmpty()){
            holder.tvTaskType.setText(data.courseTypeName)
            holder.tvTaskType.setVisibility(View.VISIBLE)
        }else{
            holder.tvTaskType.setVisibility(View.GONE)
        }

        holder.itemView.setOnClickListener { view ->
            val courseId = data.courseId
            // Rows without a course id ignore taps apart from the tracking call.
            if (!courseId.isNullOrEmpty()) {
                CheckCourseUtil().startCheckCourse(context, courseId)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The status button has its own listener, so a tap on it goes to the callback and not to
        // the row's course navigation.
        holder.examStatus.setOnClickListener { view ->
            mCallback?.onExamStatusClick(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Returns null for a null name, the plain name when no keyword is set or none is found, and
     * otherwise tints the first case-sensitive match with the theme color; e.g. name "Unit 3 quiz"
     * with keyword "quiz" spans indices 7 to 11.
     */
    private fun formateKeywords(paperName: String?): CharSequence? {
        if (paperName == null) {
            return null
        }
        if (mKeywords == null) {
            return paperName
        }
        val ssbStyle = SpannableString(paperName)
        val index = paperName.indexOf(mKeywords!!)
        if (index == -1) {
            return paperName
        }
        val span = ForegroundColorSpan(mThemeColor)
        ssbStyle.setSpan(span, index, index + mKeywords!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssbStyle
    }

    fun setKeywords(keywords: String?) {
        mKeywords = keywords
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val examTitle: TextView = itemView.findViewById(R.id.tv_try_exam_title)
        val examTime: TextView = itemView.findViewById(R.id.tv_try_exam_time)
        val tvTaskType: TextView = itemView.findViewById(R.id.tv_task_type)
        val lookCourse: TextView = itemView.findViewById(R.id.tv_try_exam_look_course)
        val examStatus: RoundBgTextView = itemView.findViewById(R.id.rgtv_try_exam)
    }

    interface OnClickListenerCallback {
        fun onExamStatusClick(data: TryExam)
    }
    
    fun setOnClickListenerCallback(listener:OnClickListenerCallback){
        mCallback = listener
    }
}
