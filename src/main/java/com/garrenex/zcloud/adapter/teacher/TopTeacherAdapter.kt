package com.garrenex.zcloud.adapter.teacher

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.databinding.WidgetItemTopTeacherBinding

/**
 * 讲师卡片：头像、名字（高亮搜索词）、简介，点开讲师主页
 */
class TopTeacherAdapter(val context: Context) : CommonRvAdapter<Lecturer, TopTeacherAdapter.ViewHolder>(context) {

    private var mCallback: SearchCallback? = null
    private var mSearchText: String? = null
    private val mThemeColor = Color.parseColor("#E60026")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(WidgetItemTopTeacherBinding.inflate(mInflater, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Lecturer) {
        val binding = holder.binding
        ImageLoaderUtil.loadLittleAvatar(context, data.lecturerHead, binding.ivTeacherAvatar)
        binding.ivTeacherName.text = highlight(data.lecturerName)
        binding.tvTeacherBrief.text = data.note
        binding.root.setOnClickListener {
            mCallback?.onSearchThisCourse(data)
            TeacherDetailActivity.start(context, data.id)
        }
    }

    /** 名字里第一次出现的搜索词标为主题色 */
    private fun highlight(name: String?): CharSequence? {
        val search = mSearchText
        if (name.isNullOrEmpty() || search.isNullOrEmpty()) return name
        val index = name.indexOf(search)
        if (index < 0) return name
        return SpannableString(name).apply {
            setSpan(ForegroundColorSpan(mThemeColor), index, index + search.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setSeartchText(search: String?) {
        mSearchText = search
    }

    fun setSearchListener(listener: SearchCallback) {
        mCallback = listener
    }

    interface SearchCallback {
        fun onSearchThisCourse(data: Lecturer)
    }

    inner class ViewHolder(val binding: WidgetItemTopTeacherBinding) : RecyclerView.ViewHolder(binding.root)
}
