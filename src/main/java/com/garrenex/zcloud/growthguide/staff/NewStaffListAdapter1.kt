/*
 * Binds a list of courses into rows, each showing a numbered title, a done or pending status badge
 * and a nested lesson list run by NewStaffListAdapter2. Rows whose barrierType is not "1" also
 * show a lesson-progress count and an up or down arrow that follows isExpand. Tapping a title
 * flips isExpand on the data object itself and then rebinds every row, so the open or closed state
 * lives in the items and not in the adapter. A row hands its lessons to the nested adapter only
 * while it is expanded and has lessons; otherwise it passes null.
 */
package com.garrenex.zcloud.growthguide.staff

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.NewGrowthCourseInfo

class NewStaffListAdapter1(private val context: Context) :
    CommonRvAdapter<NewGrowthCourseInfo, NewStaffListAdapter1.ViewHolder>(context) {

    /**
     * Both drawables are loaded once per adapter and shared by all rows; either may be null, which
     * is why init uses safe calls.
     */
    private val mFinisDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_ngrowth_course_finish, null)
    private val mPlayingDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_ngrowth_course_playing, null)

    /**
     * setCompoundDrawables draws a drawable only within bounds that are already set, so the bounds
     * are fixed at each drawable's minimum size before any row is bound.
     */
    init {
        mFinisDrawable?.setBounds(0, 0, mFinisDrawable.minimumWidth, mFinisDrawable.minimumHeight)
        mPlayingDrawable?.setBounds(0, 0, mPlayingDrawable.minimumWidth, mPlayingDrawable.minimumHeight)
    }

    private val mThemeColor = ResourcesCompat.getColor(context.resources, R.color.common_theme,null)
    private val mYellowColor = Color.parseColor("#FFA100")

    /**
     * One ImageSpan of each kind is reused for every title.
     */
    private val mDownSpan = ImageSpan(context, R.drawable.icon_ngrowth_list_down)
    private val mUpSpan = ImageSpan(context, R.drawable.icon_ngrowth_list_up)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =  mInflater.inflate(R.layout.item_rv_ngrowth_list_course, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: NewGrowthCourseInfo) {
        // Type "1" gets a plain numbered title. Other types add progress and an arrow: position 0,
        // title "Intro", completeCourse 3 and 5 lessons give "1 Intro 3/5  ".
        if (data.barrierType == "1") {
            holder.courseTitle.text = "${position + 1} ${data.lessonTitle ?: ""}"
        } else {
            val titile = SpannableString("${position + 1} ${data.lessonTitle ?: ""} ${data.completeCourse}/${data.lessonList?.size}  ")
            val redSpan = ForegroundColorSpan(Color.parseColor("#e60026"))
            // This colors the two characters just before the last "/"; in "1 Intro 3/5  " those
            // are " 3".
            titile.setSpan(redSpan, titile.lastIndexOf("/") - 2, titile.lastIndexOf("/"), SPAN_EXCLUSIVE_EXCLUSIVE)
            if (data.isExpand) {
                // The final character is the trailing space written into the text above, which the
                // arrow image covers.
                titile.setSpan(mUpSpan, titile.length - 1, titile.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                titile.setSpan(mDownSpan, titile.length - 1, titile.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.courseTitle.text = titile

        }
        // The text, icon and color are set on both branches because holders are recycled and would
        // otherwise keep a previous row's badge.
        if (data.isPass == "1") {
            holder.statusView.text = "已完成"
            holder.statusView.setCompoundDrawables(mFinisDrawable, null, null, null)
            holder.statusView.setFullStatus(mThemeColor)
        } else {
            holder.statusView.text = "待完成"
            holder.statusView.setCompoundDrawables(mPlayingDrawable, null, null, null)
            holder.statusView.setFullStatus(mYellowColor)
        }

        // Both the empty and the collapsed case pass null, so a recycled holder drops lessons from
        // the row it showed before.
        if (data.lessonList.isNullOrEmpty()) { //没有课程

            holder.mAdapter?.refreshData(null)

        } else if (data.isExpand) { //控制展开项
            holder.mAdapter?.refreshData(data.lessonList)

        } else {
            holder.mAdapter?.refreshData(null)

        }

        // The listener is set again on each bind so it refers to this row's data. Flipping
        // isExpand and calling notifyDataSetChanged redraws the arrow and the nested list of every
        // row.
        holder.courseTitle.setOnClickListener {
            data.isExpand = !data.isExpand
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * Each holder builds its own nested RecyclerView and NewStaffListAdapter2 once, and reuses
     * them on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val courseTitle: TextView = itemView.findViewById(R.id.tv_ngrowth_course_title)
        val statusView: RoundBgTextView = itemView.findViewById(R.id.rgv_ngrowth_course_status)
        private val lessonViews: RecyclerView = itemView.findViewById(R.id.rv_ngrowth_lessons)
        var mAdapter: NewStaffListAdapter2? = null
        init {
            lessonViews.layoutManager = LinearLayoutManager(context)
            mAdapter = NewStaffListAdapter2(context)
            lessonViews.adapter = mAdapter
        }
    }

}
