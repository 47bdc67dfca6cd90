package com.garrenex.zcloud.adapter.teacher.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.bean.teacher.LectureDynamicBean
import com.garrenex.zcloud.databinding.ItemLectureDetailInfoBinding

import me.drakeet.multitype.ItemViewBinder

/**
 * 讲师主页-动态：标题、总数、动态列表，“查看全部”交给 TeacherDynamicCallback
 */
class TeacherDynamicBinder(private val context: Context) :
    ItemViewBinder<LectureDynamicBean, TeacherDynamicBinder.ViewHolder>() {

    private var mCallback: TeacherDynamicCallback? = null
    private var mAdapter: TeacherDynamicAdapter? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemLectureDetailInfoBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LectureDynamicBean) {
        val binding = holder.binding
        mAdapter = holder.mAdapter
        binding.tvLectureDetailInfoTitle.text = "动态"
        binding.tvLectureTotalCount.text = "(${item.totalCount})"
        val empty = item.dynamics.isNullOrEmpty()
        binding.ivLectureEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvLectureEmptyDesc.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvLectureEmptyDesc.text = "暂无动态"
        binding.tvLectureMore.visibility = if (empty) View.GONE else View.VISIBLE
        binding.tvLectureMore.setOnClickListener { mCallback?.onDynamicShowMore() }
        mCallback?.let { holder.mAdapter.setDynamicListener(it) }
        holder.mAdapter.refreshData(item.dynamics)
    }

    fun notifyDynamicAdapter() {
        mAdapter?.notifyDataSetChanged()
    }

    fun setDynamicListener(listener: TeacherDynamicCallback) {
        mCallback = listener
    }

    interface TeacherDynamicCallback : TeacherDynamicAdapter.TeacherDynamicCallback {
        fun onDynamicShowMore()
    }

    inner class ViewHolder(val binding: ItemLectureDetailInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        val mAdapter = TeacherDynamicAdapter(context)

        init {
            binding.rvLectureInfo.layoutManager = LinearLayoutManager(context)
            binding.rvLectureInfo.isNestedScrollingEnabled = false
            binding.rvLectureInfo.adapter = mAdapter
        }
    }
}
