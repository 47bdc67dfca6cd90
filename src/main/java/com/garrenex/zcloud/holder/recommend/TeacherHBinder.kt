/*
 * Binds the home page recommended lecturer card. The holder builds a horizontal lecturer list and
 * its all button once, and each bind sets the title and replaces the adapter's data.
 */
package com.garrenex.zcloud.holder.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.activity.lecture.LecturerListActivity
import com.garrenex.zcloud.adapter.recommend.RecomLectureAdapter
import com.garrenex.zcloud.bean.RecomTeacherBean
import com.garrenex.zcloud.databinding.LayoutTeacherHBinding

import me.drakeet.multitype.ItemViewBinder

/**
 * 首页名师推荐：标题、横向滑动的讲师列表，“全部”进讲师列表页
 */
class TeacherHBinder : ItemViewBinder<RecomTeacherBean, TeacherHBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(LayoutTeacherHBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecomTeacherBean) {
        // Unlike the knowledge supermarket card there is no fallback here, so a null title leaves
        // the text empty.
        holder.binding.tvLectureTitle.text = item.title
        holder.mAdapter.refreshData(item.datas)
    }

    class ViewHolder(val binding: LayoutTeacherHBinding) : RecyclerView.ViewHolder(binding.root) {
        val mAdapter = RecomLectureAdapter(binding.root.context)

        init {
            val context = binding.root.context
            // The list is horizontal and not reversed, so lecturers scroll sideways starting from
            // the first item.
            binding.rvLectureHome.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvLectureHome.adapter = mAdapter
            binding.tvLectureAll.setOnClickListener {
                // Opened through the lecturer list's own start helper rather than through a direct
                // intent.
                LecturerListActivity.startThisActivity(context)
            }
        }
    }
}
