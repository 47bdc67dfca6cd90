/*
 * Shows a course's lesson list. getInstance stores the course id in the arguments, and
 * onViewCreated reads it back, wires the RecyclerView and asks the presenter to load. initData
 * then fills the adapter and broadcasts the lesson count and the first trial lesson over
 * LiveEventBus.
 */
package com.garrenex.zcloud.activity.study.course.contents

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.course.CourseConAdapter
import com.garrenex.zcloud.bean.study.LessonInfo

/**
 * 课程-目录页
 */
class CourseConFragment : MvpFragment<CourseConPresenter>(), CourseConContract.View{

    private var mAdapter : CourseConAdapter? = null

    companion object {
        /**
         * The id is stored under "id", the same key onViewCreated reads; a null id makes the
         * fragment skip loading.
         */
        fun getInstance(courseId : String?) : CourseConFragment{
            val fragment = CourseConFragment()
            val bundle = Bundle()
            bundle.putString("id", courseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int  = R.layout.layout_list

    override fun createPresenter(): CourseConPresenter = CourseConPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val courseId = arguments?.getString("id")
        // With a null or empty id, neither the adapter nor the list is set up and no request is
        // sent.
        if (TextUtils.isEmpty(courseId)) return
        mAdapter = CourseConAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerLayout).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerLayout).adapter = mAdapter
        presenter?.getCourseList(courseId!!)
    }

    /**
     * 获取数据
     */
    override fun initData(data: List<LessonInfo>?) {
        // The adapter gets the result before the empty check, so a null or empty result still
        // reaches it.
        mAdapter?.refreshData(data)
        if (data.isNullOrEmpty()) return
        LiveEventBus.get().with("live_course_count").post(data.size.toString())
        data.forEach {
            // The return exits initData itself, so only the first lesson whose pay is "0" is
            // posted; with pay values "1", "0", "0" only the second lesson goes out.
            if (it.pay == "0") {
                //试听课程
                LiveEventBus.get().with("live_course_try_look").post(it)
                return
            }
        }
    }
}
