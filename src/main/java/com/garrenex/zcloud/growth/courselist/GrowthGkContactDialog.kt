/*
 * Shows a lesson list for one level in a dialog sized from the screen width, and passes a tapped
 * lesson to a LessonCallback. onCreate sets up the window, the RecyclerView and the adapter.
 * clearLessons and initLessonItem then act on that adapter, and do nothing while it is still null.
 */
package com.garrenex.zcloud.growth.courselist

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.hubert.guide.util.ScreenUtils
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.lesson.LessonCourSeAdapter
import com.garrenex.zcloud.bean.study.LessonInfo
import kotlinx.android.synthetic.main.dialog_growth_gk_contact.*

class GrowthGkContactDialog(context: Context) : BaseDialog(context, R.style.dialog), LessonCourSeAdapter.CourseChooseCallback {

    private var mAdapter: LessonCourSeAdapter? = null
    private var mCallback: LessonCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_gk_contact)
        val attributes = window?.attributes
        val screenWidth = ScreenUtils.getScreenWidth(context)
        attributes?.width = (screenWidth * 0.9).toInt()
        // Width is 90% of the screen, and height keeps a 377:345 ratio to that width. Example: a
        // 1080 px screen gives 972 by 1062.
        attributes?.height = (screenWidth * 377 * 0.9 / 345).toInt()
        window?.attributes = attributes
        rv_growth_gk.layoutManager = LinearLayoutManager(context)
        mAdapter = LessonCourSeAdapter(context)
        rv_growth_gk.adapter = mAdapter
        mAdapter?.setCourseChooseListener(this)
        iv_growth_contact_close.setOnClickListener { dismiss() }
    }

    fun clearLessons(position: Int?) {
        // A zero-based position is shown one-based, so 2 gives "第3关" and null gives "第1关". The old
        // lessons are cleared so they are not shown under the new title.
        tv_growth_gk?.text  = "第${(position?:0)+1}关"
        mAdapter?.refreshData(null)
    }

    fun initLessonItem(lessons: List<LessonInfo>?) {
        mAdapter?.refreshData(lessons)
    }

    // Called by the adapter when a lesson is chosen. If no listener has been set, the choice is
    // ignored.
    override fun courseChoose(data: LessonInfo) {
        mCallback?.onIntoThisLesson(data)
    }

    fun setLessonListener(listener: LessonCallback) {
        mCallback = listener
    }

    interface LessonCallback {
        fun onIntoThisLesson(data: LessonInfo)
    }
}
