/*
 * Binds a ScoreCourseEvaInfo to a list row that draws a radar chart from the course's scores and
 * the user's own score list, and links to the score detail screen. The context, course id and user
 * are fixed when the binder is built, and every ViewHolder reads them in its click handler. The
 * detail screen therefore opens for that course and user, whichever item the row shows.
 */
package com.garrenex.zcloud.lessondetail.evaluate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.cdetail.CourseScoreDetailActivity
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.view.course.ScoreRadarView
import com.garrenex.zcloud.view.course.SquarView

import me.drakeet.multitype.ItemViewBinder

class CourseScoreEvaBinder(private val context: Context, private val courseId: String?) : ItemViewBinder<ScoreCourseEvaInfo, CourseScoreEvaBinder.ViewHolder>() {

    /**
     * Read once when the binder is built, so a later change of user is not seen by the click
     * handlers; with no user the detail screen gets a null userId.
     */
    private val mUserInfo = UserContext.getUser()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_course_score_eva, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ScoreCourseEvaInfo) {
        // The second argument is null whenever the item has no user score object; the chart gets
        // the course scores either way.
        holder.radarView.setRadarInfo(item.courseScoreListVo, item.courseUersScoreVo?.courseUserScroeList)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val myView = itemView.findViewById<SquarView>(R.id.sv_appr_wd)
        private val detailView = itemView.findViewById<TextView>(R.id.tv_course_eva_look_detail)
        val radarView: ScoreRadarView = itemView.findViewById(R.id.srv_appr_radar)

        init {
            myView.setSquarMode(true)
            // Set once per holder in init rather than on each bind, so the click does not depend
            // on the bound item.
            detailView.setOnClickListener({
                CourseScoreDetailActivity.startThisActivity(context, courseId, mUserInfo?.userId)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        }
    }

}
