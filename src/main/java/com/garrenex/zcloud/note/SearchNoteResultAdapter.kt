/*
 * Shows search results as one row per course: a cover, the title, the lecturer and a nested list
 * of lesson notes. Each row's nested LessonNoteAdapter lives on its ViewHolder. On every bind,
 * that adapter gets the current search text and the course's lessonList.
 */
package com.garrenex.zcloud.note

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.bean.note.CourseNoteBean
import com.garrenex.zcloud.databinding.ItemNoteDetailBinding
import com.yh.base.ext.invisible
import com.yh.base.ext.visible

class SearchNoteResultAdapter(private val context: Context) : CommonRvAdapter<CourseNoteBean, SearchNoteResultAdapter.ViewHolder>(context) {

    /**
     * Read only when a row is bound, so changing it does not update rows that are already shown.
     */
    private var searchText: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemNoteDetailBinding = ItemNoteDetailBinding.inflate(mInflater, parent, false)
        return ViewHolder(itemNoteDetailBinding)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: CourseNoteBean) {
        val binding = holder.binding
        // A course with no cover hides the image view instead of loading into it.
        if (data.courseCover.isNullOrEmpty()) {
            binding.ivCover.invisible()
        } else {
            binding.ivCover.visible()
            GlideUtil.loadImage(context, data.courseCover!!, binding.ivCover)
        }
        binding.tvTitle.text = data.courseTitle
        binding.tvLecturerName.text = data.lecturerName
        val rvLessonNote = binding.rvLessonNote
        rvLessonNote.layoutManager = LinearLayoutManager(rvLessonNote.context)
        rvLessonNote.adapter = holder.adapter
        // Set before refreshData so the search text is already in place when the lesson list is
        // replaced.
        holder.adapter.setSearchText(searchText)
        holder.adapter.refreshData(data.lessonList)
    }

    fun setSearchText(text: String?) {
        searchText = text
    }

    inner class ViewHolder(val binding: ItemNoteDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per ViewHolder and reused when the holder is bound to another course.
         */
        val adapter by lazy { LessonNoteAdapter(binding.root.context) }
    }
}
