/*
 * Shows a course's details in a list whose pull-to-refresh and load-more are both switched off.
 * Once the view exists, it reads the course and course id from the fragment arguments and hands
 * them, with the list, to a CourseDetailDataProvider that loads and displays the content. The
 * provider is kept in dataProvider so subclasses can call it after onViewCreated.
 */
package com.garrenex.zcloud.fragment.study

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.garrenex.core.base.CoreBaseFragment
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.CourseDetailDataProvider
import com.garrenex.zcloud.bean.Course

open class CIntroduce :  CoreBaseFragment(){

    private val layoutRes = R.layout.fragment_course_introduction
    var course : Course? = null
    var dataProvider : CourseDetailDataProvider?= null
    override fun getLayoutRes(): Int {
        return layoutRes
    }
    var yLayout: LinearLayoutManager? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        yLayout = LinearLayoutManager(context!!)
        requireView().findViewById<SmartRefreshLayout>(R.id.srlayout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.srlayout).setEnableLoadMore(false)
        requireView().findViewById<RecyclerView>(R.id.recyclerLayout).layoutManager = yLayout
        // keep the current course when none is passed in the arguments
        arguments!!.getSerializable("course")?.let { course = it as Course }
        // courseId may be null when the arguments hold none. It is set on the provider before
        // requestAndDisplay runs.
        val courseId = arguments!!.getString("courseId")
        dataProvider = CourseDetailDataProvider(activity!!, requireView().findViewById<RecyclerView>(R.id.recyclerLayout), course)
        dataProvider?.courseId = courseId
        dataProvider?.requestAndDisplay()
        requireView().findViewById<RecyclerView>(R.id.recyclerLayout).setNestedScrollingEnabled(true)
    }



}
