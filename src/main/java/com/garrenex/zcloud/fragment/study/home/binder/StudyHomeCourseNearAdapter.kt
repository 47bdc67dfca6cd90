/*
 * Renders each StudyHomeCourse as a row with a rounded cover, a title and a formatted watch time,
 * and opens the course when the row is tapped. bindHolder fills the row from the item and calls
 * formatWatchLength for the time text. The click handler builds one CheckCourseUtil on the first
 * tap, reuses it for every later tap in this adapter, and passes it the item's courseId.
 */
package com.garrenex.zcloud.fragment.study.home.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeCourse

class StudyHomeCourseNearAdapter(val context: Context):CommonRvAdapter<StudyHomeCourse,StudyHomeCourseNearAdapter.ViewHolder>(context){
    private var mCheckCourseUtil:CheckCourseUtil?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_study_home_course_near,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: StudyHomeCourse) {
        // A non-null gifCover is used in place of courseCover, so the row shows the animated cover
        // whenever the item has one.
        ImageLoaderUtil.loadRoundCourseCover(context,data.gifCover?:data.courseCover, holder.itemView.findViewById(R.id.iv_study_near_cover))
        holder.itemView.findViewById<TextView>(R.id.tv_study_near_title).text=data.courseTitle
        holder.itemView.findViewById<TextView>(R.id.tv_study_near_time).text=formatWatchLength(data.watchLength)
        holder.itemView.setOnClickListener {
            // The helper is built lazily, so an adapter whose rows are never tapped never creates
            // it.
            if(mCheckCourseUtil==null){
                mCheckCourseUtil=CheckCourseUtil()
            }
            mCheckCourseUtil?.startCheckCourse(context,data.courseId)
        }
    }

    // Formats the watched seconds as hh:mm:ss; under one minute gets a fixed text
    private fun formatWatchLength(watchLength: String?): String? {
        if(watchLength==null)return "已学习不足1分钟"
        // A value that is not a whole number, such as "12.5" or "abc", makes toLong throw; the
        // method then returns null and the text view is left empty.
        var second:Long = try {
            watchLength.toLong()
        } catch (e:Exception){
            return null
        }
        // Negative values also fall under 60, so they get the same fixed text.
        if(second<60)return "已学习不足1分钟"
        val minutes=60L
        // Example: "3725" gives hour 1, then second 125, minute 2 and second 5, which returns
        // 已学习:01:02:05. Hours above 99 print with all their digits.
        val hour=second/minutes/minutes
        second-=minutes*minutes*hour
        val minute=second/minutes
        second-=minute*minutes
        return try {
            "已学习:" + (if (hour >= 10) hour.toString() else "0$hour") +
                    ":" + (if (minute >= 10) minute.toString() else "0$minute") +
                    ":" + (if (second >= 10) second.toString() else "0$second")
        } catch (e:Exception){
            null
        }
    }

    inner class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView)
}
