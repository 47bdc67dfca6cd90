package com.garrenex.zcloud.adapter.teacher.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.adapter.teacher.TeacherCommentMsgAdapter
import com.garrenex.zcloud.bean.teacher.LectureMsgBean
import com.garrenex.zcloud.databinding.ItemLectureDetailMsgBinding

import me.drakeet.multitype.ItemViewBinder

/**
 * 讲师主页-留言：标题、总数、留言列表；概览里显示“查看全部”，点开交给 MsgLoadMoreCallback
 */
class TeacherMsgBinder(private val context: Context) :
    ItemViewBinder<LectureMsgBean, TeacherMsgBinder.ViewHolder>() {

    private var mCallback: MsgLoadMoreCallback? = null
    private var mShowMore = false
    private var mLayoutManager: LinearLayoutManager? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemLectureDetailMsgBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LectureMsgBean) {
        val binding = holder.binding
        mLayoutManager = holder.layoutManager
        binding.tvLectureDetailInfoTitle.text = "留言"
        binding.tvLectureTotalCount.text = "(${item.totalCount})"
        val comments = item.comments
        val empty = comments.isNullOrEmpty()
        binding.ivLectureEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvLectureEmptyDesc.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvLectureEmptyDesc.text = "暂无留言"
        binding.tvLectureMore.visibility = if (mShowMore && !empty) View.VISIBLE else View.GONE
        binding.tvLectureMore.setOnClickListener { mCallback?.msgLoadMore() }
        holder.mAdapter.refreshData(comments)
    }

    fun showCourseMore(show: Boolean) {
        mShowMore = show
    }

    fun getLayoutManager(): LinearLayoutManager? = mLayoutManager

    fun setMsgLoadMoreListener(listener: MsgLoadMoreCallback) {
        mCallback = listener
    }

    interface MsgLoadMoreCallback {
        fun msgLoadMore()
    }

    inner class ViewHolder(val binding: ItemLectureDetailMsgBinding) : RecyclerView.ViewHolder(binding.root) {
        val mAdapter = TeacherCommentMsgAdapter(context)
        val layoutManager = LinearLayoutManager(context)

        init {
            binding.rvLectureInfo.layoutManager = layoutManager
            binding.rvLectureInfo.isNestedScrollingEnabled = false
            binding.rvLectureInfo.adapter = mAdapter
        }
    }
}
