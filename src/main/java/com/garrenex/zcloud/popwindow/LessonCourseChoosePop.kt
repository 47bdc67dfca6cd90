/*
 * A full-width, focusable popup that lists lessons in a vertical RecyclerView. It closes from its
 * down button or when a lesson is picked. The caller supplies lessons with setCourseData and opens
 * the popup with showCoursePop, which stretches it from a given top coordinate to the bottom of
 * the screen. Depending on lessonType, a pick either opens the lesson in LBWebActivity and
 * notifies LectureCourseCallback, or posts the lesson id on the "lesson_rechoose" LiveEventBus
 * channel.
 */
package com.garrenex.zcloud.popwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.lesson.LessonCourSeAdapter
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.util.DisplayUtil

class LessonCourseChoosePop(private val context: Context) : PopupWindow(context),
    LessonCourSeAdapter.CourseChooseCallback {

    private var mAdapter: LessonCourSeAdapter? = null
    private var mCallback: LectureCourseCallback? = null
    private var mScreenHeight = 0
    private var m40dp = 0

    init {
        val lessonView = LayoutInflater.from(context).inflate(R.layout.pop_lesson_course_choose,
            null)
        contentView = lessonView

        lessonView.findViewById<RecyclerView>(R.id.rv_course_choose).layoutManager =
            LinearLayoutManager(context)
        mAdapter = LessonCourSeAdapter(context)
        mAdapter?.setCourseChooseListener(this)
        lessonView.findViewById<RecyclerView>(R.id.rv_course_choose).adapter = mAdapter

        // The screen height is read once, here. showCoursePop subtracts from this cached value
        // each time it opens the popup.
        mScreenHeight = DisplayUtil.getDisplayHeight(context)
        m40dp = DisplayUtil.dip2px(context, 40F)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = false
        isFocusable = true

        lessonView.findViewById<TextView>(R.id.tv_course_choose_down).setOnClickListener {
            dismiss()
        }
    }

    fun getContext() = context

    fun setCourseData(data: List<LessonInfo>?) {
        mAdapter?.refreshData(data)
    }

    override fun courseChoose(data: LessonInfo) {
        dismiss()
        // 类型为5时打开h5页面
        if (data.lessonType == 5) {
            LBWebActivity.startThisActivity(context, data.lessonPath, data.title, data.id,
                data.completeTime)
            mCallback?.lectureCallback(data.id)
        } else {
            LiveEventBus.get().with("lesson_rechoose")
                .post(data.id)
        }
    }

    fun showCoursePop(rootView: View, top: Int) {
        // Example: with a screen height of 1920 and top 400, in the same pixel units, the height
        // is 1520. Anchored at the bottom, the popup's top edge then lands at y = 400.
        height = mScreenHeight - top
        // Gravity.BOTTOM with zero offsets keeps the popup flush with the bottom edge of
        // rootView's window.
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }

    fun setCourseChooseListener(listener: LectureCourseCallback) {
        mCallback = listener
    }

    interface LectureCourseCallback {
        fun lectureCallback(lessonId: String)
    }

}
