/*
 * Custom FrameLayout that shows a lesson's rating area in one of two states, based on whether the
 * user has scored it. initData reads ScoreCourseEvaInfo. If the user's score data exists, it shows
 * the scored group with the radar chart, average text and stars. Otherwise it shows the unscored
 * group with a button that opens scoring. setIds supplies the course id and title that both click
 * handlers read when tapped, so it should be called before they are clicked.
 */
package com.garrenex.zcloud.learnbar.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreActivity
import com.garrenex.zcloud.activity.study.course.cdetail.CourseScoreDetailActivity
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.util.ScoreEvaStringUtil
import com.garrenex.zcloud.view.course.ScoreRadarView
import com.garrenex.zcloud.view.course.SquarView

import java.text.DecimalFormat

class LBLessonDetialScoreViews @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? =null,
                                                         defStyleAttr: Int =0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null until setIds is called; read by both click listeners at click time, not when they were
     * attached.
     */
    private var mCourseId: String? = null
    private var mCourseTitle: String? = null
    /**
     * Filled lazily on the first look-detail click; if UserContext returns null, the next click
     * tries again.
     */
    private var mUserInfo: UserBaseInfo? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_lb_detail_socre_view, this)
        findViewById<SquarView>(R.id.sv_appr_wd).setSquarMode(true)
        findViewById<TextView>(R.id.tv_course_eva_look_detail).setOnClickListener {
            if (mUserInfo == null) {
                mUserInfo = UserContext.getUser()
            }
            CourseScoreDetailActivity.startThisActivity(context, mCourseId, mUserInfo?.userId)
        }
    }

    fun setIds(courseId: String?, courseTitle: String?) {
        mCourseId = courseId
        mCourseTitle = courseTitle
    }

    fun initData(data: ScoreCourseEvaInfo?) {
        // Null data leaves both groups in whatever state they already had.
        if (data == null) return
        if (data.courseUersScoreVo != null) {
            // Each visibility is only changed when it differs, so calling this again with the same
            // state does nothing.
            if (findViewById<Group>(R.id.gp_lb_scored).visibility == View.GONE) {
                findViewById<Group>(R.id.gp_lb_scored).visibility = View.VISIBLE
            }
            if (findViewById<Group>(R.id.gp_lb_detail_unscore).visibility == View.VISIBLE) {
                findViewById<Group>(R.id.gp_lb_detail_unscore).visibility = View.GONE
            }
            // The radar gets both the course-wide score list and the user's own list.
            findViewById<ScoreRadarView>(R.id.srv_appr_radar).setRadarInfo(data.courseScoreListVo, data.courseUersScoreVo?.courseUserScroeList)
            findViewById<TextView>(R.id.tv_lb_detail_score).text = ScoreEvaStringUtil.getScoreString(data.myAvgScore, DecimalFormat("#.0"))
            // The star rating is half the average, e.g. myAvgScore 7.0 gives 3.5 stars.
            findViewById<MaterialRatingBar>(R.id.mrb_lb_detail_star).rating = data.myAvgScore / 2
        } else {
            if (findViewById<Group>(R.id.gp_lb_scored).visibility == View.VISIBLE) {
                findViewById<Group>(R.id.gp_lb_scored).visibility = View.GONE
            }
            if (findViewById<Group>(R.id.gp_lb_detail_unscore).visibility == View.GONE) {
                findViewById<Group>(R.id.gp_lb_detail_unscore).visibility = View.VISIBLE
            }
            // Each call into this branch replaces the previous listener, and an empty or null
            // course id makes the tap do nothing.
            findViewById<TextView>(R.id.rbv_cls_score).setOnClickListener {
                // scoring is only possible with a known course id
                if (!mCourseId.isNullOrEmpty()) {
                    ScoreActivity.startThisActivity(context, mCourseId, mCourseTitle)
                }
            }
        }

    }

}
