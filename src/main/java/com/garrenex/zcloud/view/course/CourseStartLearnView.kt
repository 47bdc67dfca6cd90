/*
 * Shows a start-learning button and an optional ability-check button, and routes their clicks.
 * initLearnBtn stores the course and sets which buttons are visible, based on the course flags and
 * on this view's own visibility at the time of the call. Clicks go through onClick: the start
 * button calls the callback set by setCourseLearnListener, and the ability button opens
 * AbilityBriefActivity using the stored course.
 */
package com.garrenex.zcloud.view.course

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.brief.AbilityBriefActivity
import com.garrenex.zcloud.bean.SpCourse

class CourseStartLearnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var mCallback: CourseStartLearnCallback? = null

    /**
     * Set only by initLearnBtn; until then an ability click sends a null "id" extra.
     */
    private var mSpCourse: SpCourse? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_course_start_btn, this)
        findViewById<TextView>(R.id.tv_course_start_learn).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_course_ability).setOnClickListener(this)
    }

    fun initLearnBtn(data: SpCourse) {
        mSpCourse = data
        // Reads this container's visibility when the method is called, so a later visibility
        // change does not update the buttons on its own.
        if (visibility == View.VISIBLE) {
            if (findViewById<TextView>(R.id.tv_course_start_learn).visibility == View.GONE) {
                findViewById<TextView>(R.id.tv_course_start_learn).visibility = View.VISIBLE
            }
            // Both flags must equal "1"; for example abilityRight "1" with isRelation "0" hides
            // the ability button.
            if (data.abilityRight == "1"  && data.isRelation == "1") {
                if (findViewById<TextView>(R.id.tv_course_ability).visibility == View.GONE) {
                    findViewById<TextView>(R.id.tv_course_ability).visibility = View.VISIBLE
                }
            } else {
                if (findViewById<TextView>(R.id.tv_course_ability).visibility == View.VISIBLE) {
                    findViewById<TextView>(R.id.tv_course_ability).visibility = View.GONE
                }
            }
        } else {
            // In this branch only the start button is touched; the ability button keeps its
            // current visibility.
            if (findViewById<TextView>(R.id.tv_course_start_learn).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.tv_course_start_learn).visibility = View.GONE
            }
            if (findViewById<TextView>(R.id.tv_course_start_learn).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.tv_course_start_learn).visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.tv_course_start_learn){
            mCallback?.startLearn()
        }else if(v?.id == R.id.tv_course_ability){
            val intent = Intent(context,AbilityBriefActivity::class.java)
            intent.putExtra("id",mSpCourse?.abilityId)
            context.startActivity(intent)
        }
        // Tracking runs for every click this listener gets, including ids matched by neither
        // branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    fun setCourseLearnListener(listener: CourseStartLearnCallback) {
        mCallback = listener
    }

    interface CourseStartLearnCallback {
        fun startLearn()
    }
}
