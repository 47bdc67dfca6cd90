/*
 * Binds class rows for the share list. Each row shows an avatar, a name prefixed with a tag image
 * and the manager, followed by either an ended state or a running state with the join count and
 * time since creation. Elapsed time compares the createTime string against one Date captured when
 * the adapter is built, so every row measures from the same instant. Row clicks report their
 * position through CourseSelectCallback, and the activity uses that position to look the class up
 * in the adapter's data.
 */
package com.garrenex.zcloud.schoolclass.sharecourse

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassConversation

import java.text.SimpleDateFormat
import java.util.Date

class ShareClassListAdapter(private val context: Context): CommonRvAdapter<ClassConversation, ShareClassListAdapter.ViewHolder>(context) {

    private var mCallback: CourseSelectCallback? = null
    private val mGrayColor = ResourcesCompat.getColor(context.resources, R.color.color_757575, null)
    private val mThemeColor = ResourcesCompat.getColor(context.resources, R.color.common_theme, null)
    /**
     * Parses createTime strings; input that does not match the pattern throws, and both time
     * helpers then fall back to zero.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mNow = Date()
    /**
     * A single span instance is shared by every row.
     */
    private val mSpan = ImageSpan(context, R.drawable.icon_sch_class_tag)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_sch_class_convers, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ClassConversation) {
        ImageLoaderUtil.loadLittleAvatar(context, data.classUserHeadUrl, holder.classCover)
        // The span over 0..1 covers the first of the two leading spaces with the tag image, and
        // the second space leaves a gap before the name; a null name yields just the tag.
        var str = SpannableString("  " + (data.className ?: ""))
        str.setSpan(mSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.className.text = str
        holder.classManager.text = data.classUserName
        if (data.status == "1") {
            holder.classStatus.text = "已结束"
            holder.classStatus.setTextColor(mGrayColor)
            holder.infoView.text = "班级人数" + data.studyCount.toString() + "人 开班" + getDayCunt(data.createTime) + "天"
        } else {
            holder.classStatus.text = data.studyCount.toString() + "人加入班级"
            holder.classStatus.setTextColor(mThemeColor)
            // For example, a class created 1 day 2 h 4 min 5 s before mNow gives the prefix, then
            // 1, the day marker, a space and 02:04:05. The spans below color the count (from index
            // 3, right after the three-character prefix, up to the marker) and everything after
            // the marker.
            str = SpannableString(
                "已开班" + getDayCunt(data.createTime).toString() + "天 "
                        + otherTime(data.createTime)
            )
            val indexOf = str.indexOf("天")
            str.setSpan(
                ForegroundColorSpan(mThemeColor), 3,
                indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.setSpan(
                ForegroundColorSpan(mThemeColor), indexOf + 1, str.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.infoView.text = str
        }
        // The position is captured at bind time and passed unchanged to the callback.
        holder.itemView.setOnClickListener { v ->
            mCallback?.chooseCourse(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Counts whole days between createTime and mNow, truncated by integer division, so 36 hours
     * gives 1. Null, empty or unparseable input gives 0.
     */
    private fun getDayCunt(start: String?): Long {
        if (start.isNullOrEmpty()) {
            return 0
        }
        var day: Long = 0
        try {
            val startTime = mRegionFormat.parse(start)
            day = (mNow.time - startTime.time) / (24 * 60 * 60 * 1000)
        } catch (e: Exception) {

        }
        return day
    }

    /**
     * Returns the hours, minutes and seconds left after whole days. For example, a difference of
     * 93,845,000 ms is 1 day with 7,445,000 ms left, which gives 02:04:05; missing or unparseable
     * input gives 00:00:00.
     */
    private fun otherTime(start: String?): String {
        if (start.isNullOrEmpty()) {
            return "00:00:00"
        }
        try {
            val startTime = mRegionFormat.parse(start)
            var diff = mNow.time - startTime.time
            val days = diff / (1000 * 60 * 60 * 24)

            val hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            diff -= days * (1000 * 60 * 60 * 24) + hours * (1000 * 60 * 60)

            val minutes = diff / (1000 * 60)
            diff -= minutes * (1000 * 60)

            val seconds = diff / 1000
            return format(hours) + ":" + format(minutes) + ":" + format(seconds)
        } catch (e: Exception) {
            return "00:00:00"
        }
    }

    private fun format(time: Long): String {
        // Pads single digits to two characters, so 5 becomes 05 while 12 stays 12.
        return if (time >= 10) time.toString() else "0$time"
    }

    fun setCourseSelectListener(listener:CourseSelectCallback) {
        this.mCallback = listener
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val classCover: ImageView = itemView.findViewById(R.id.iv_sch_class_cover)
        val className: TextView = itemView.findViewById(R.id.tv_sch_class_name)
        val classManager: TextView = itemView.findViewById(R.id.tv_sch_class_manager)
        val classStatus: TextView = itemView.findViewById(R.id.tv_sch_classs_status)
        val infoView: TextView = itemView.findViewById(R.id.tv_sch_class_info)
    }

    interface CourseSelectCallback {
        fun chooseCourse(position: Int)
    }

}
