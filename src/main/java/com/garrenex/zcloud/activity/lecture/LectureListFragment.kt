/*
 * Shows a fixed list of lecturers handed in through the fragment arguments, with one
 * LecturerBinder row per Lecturer. getInstance stores the list under the "lecturers" key, and
 * requestListDatas reads it back from that key and passes it to onLoadSuccess. No network paging
 * happens here. Tapping a row opens the teacher detail screen for that lecturer.
 */
package com.garrenex.zcloud.activity.lecture

import android.os.Bundle
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.base.fragment.LazyRecyclerViewFragment
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.holder.LecturerBinder

class LectureListFragment : LazyRecyclerViewFragment() {

    companion object {
        fun getInstance(lecturers: ArrayList<Lecturer>): LectureListFragment {
            val lectFragment = LectureListFragment()
            val bundle = Bundle()
            // The key must match the one read in requestListDatas.
            bundle.putSerializable("lecturers", lecturers)
            lectFragment.arguments = bundle
            return lectFragment
        }
    }

    /**
     * Adapter和View的绑定
     */
    override fun regiterBinders() {
        multiTypeAdapter.register(Lecturer::class.java, LecturerBinder())
    }

    override fun initMustParam() {
        // Refresh and load-more are turned off because the whole list is already present in the
        // arguments.
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
    }

    override fun requestListDatas() {
        val lecturers = arguments?.getSerializable("lecturers") as ArrayList<Lecturer>
        onLoadSuccess(lecturers, true)
    }

    override fun onItemClicked(position: Int) {
        super.onItemClicked(position)
        val item = dataSource[position]
        // Only Lecturer entries start a detail screen, and each one passes its id.
        if (item is Lecturer) {
            TeacherDetailActivity.start(activity!!, item.id)
        }
    }

}
