package com.garrenex.zcloud.adapter.teacher.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.adapter.course.CourseListAdapter
import com.garrenex.zcloud.bean.teacher.LectureCourseBean
import com.garrenex.zcloud.databinding.ItemLectureDetailInfoBinding

import me.drakeet.multitype.ItemViewBinder

/**
 * 讲师主页-课程：标题、总数、课程列表；概览里显示“查看全部”，点开交给 TeacherCourseCallback
 */
class TeacherCourseBinder(private val context: Context) :
    ItemViewBinder<LectureCourseBean, TeacherCourseBinder.ViewHolder>() {

    private var mCallback: TeacherCourseCallback? = null
    private var mShowMore = false
    private var mLayoutManager: LinearLayoutManager? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemLectureDetailInfoBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LectureCourseBean) {
        val binding = holder.binding
        mLayoutManager = holder.layoutManager
        binding.tvLectureDetailInfoTitle.text = "课程"
        binding.tvLectureTotalCount.text = "(${item.totalCount})"
        val courses = item.courses
        val empty = courses.isNullOrEmpty()
        binding.ivLectureEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvLectureEmptyDesc.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvLectureEmptyDesc.text = "暂无课程"
        binding.tvLectureMore.visibility = if (mShowMore && !empty) View.VISIBLE else View.GONE
        binding.tvLectureMore.setOnClickListener { mCallback?.onCourseShowMore() }
        holder.mAdapter.refreshData(courses)
    }

    fun showCourseMore(show: Boolean) {
        mShowMore = show
    }

    fun getLayoutManager(): LinearLayoutManager? = mLayoutManager

    fun setTeacherListener(listener: TeacherCourseCallback) {
        mCallback = listener
    }

    interface TeacherCourseCallback {
        fun onCourseShowMore()
    }

    inner class ViewHolder(val binding: ItemLectureDetailInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        val mAdapter = CourseListAdapter(context)
        val layoutManager = LinearLayoutManager(context)

        init {
            binding.rvLectureInfo.layoutManager = layoutManager
            binding.rvLectureInfo.isNestedScrollingEnabled = false
            binding.rvLectureInfo.adapter = mAdapter
        }
    }
}
