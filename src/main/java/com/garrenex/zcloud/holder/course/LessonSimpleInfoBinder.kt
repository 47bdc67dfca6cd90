/*
 * Fills a reused course-info row with a lesson's title and watch count, and hides rows whose
 * lesson has no title. onCreateViewHolder inflates layout_course_info, and the ViewHolder looks up
 * its TextViews once; onBindViewHolder then only sets text and visibility on those cached views.
 */
package com.garrenex.zcloud.holder.course

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.CourseDetails
import com.garrenex.zcloud.bean.study.LessonSimpleInfo

import me.drakeet.multitype.ItemViewBinder

class LessonSimpleInfoBinder : ItemViewBinder<LessonSimpleInfo, LessonSimpleInfoBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: LessonSimpleInfo) {
        if(item.title == null){
            holder.itemView.visibility = View.GONE
            return
        } else {
            // Restoring VISIBLE is needed because holders are recycled: a row hidden for a
            // title-less lesson may later be bound to a titled one.
            holder.itemView.visibility = View.VISIBLE
        }
        holder.collectTV.visibility = View.GONE
        holder.introductionTV.visibility = View.GONE
        holder.labelTV.text = item.title
        // A null tr shows as "0"; for example, tr = 12 becomes "12", which is then formatted into
        // person_watched.
        val content = if (item.tr == null) "0" else item.tr!!.toString()
        holder.watchPersonsTV.text = holder.itemView.context.getString(R.string.person_watched, content)
        // INVISIBLE rather than GONE keeps the score view's space in the layout.
        holder.scoreTV.visibility = View.INVISIBLE
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_course_info, parent, false)
        return ViewHolder(view)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var courseDetails: CourseDetails? = null
        var mContext: Context? = null
        var labelTV: TextView = itemView.findViewById(R.id.labelTV)
        var introductionTV: TextView = itemView.findViewById(R.id.introductionTV)
        var watchPersonsTV: TextView = itemView.findViewById(R.id.watchPersonsTV)
        var scoreTV: TextView = itemView.findViewById(R.id.scoreTV)
        var collectTV: TextView = itemView.findViewById(R.id.collectTV)
    }
}
