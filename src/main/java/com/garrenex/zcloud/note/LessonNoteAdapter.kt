/*
 * Lists lessons, each row titled with its sequence as a Chinese numeral and holding a nested list
 * of that lesson's notes drawn by LessonDetailNoteAdapter. Rows with a lessonType use the holder's
 * own nested adapter and give it the lesson id and type. Rows without one get a fresh adapter that
 * keeps its defaults. The outer searchText is pushed into the nested adapter on every bind, so
 * matches are highlighted in the notes too.
 */
package com.garrenex.zcloud.note

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.bean.note.LessonNoteBean
import com.garrenex.zcloud.databinding.ItemLessonNoteBinding
import com.garrenex.zcloud.util.ChineseUtil

class LessonNoteAdapter(context: Context) :
    CommonRvAdapter<LessonNoteBean, LessonNoteAdapter.ViewHolder>(context) {
    private var searchText: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLessonNoteBinding.inflate(mInflater, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonNoteBean) {
        holder.binding.apply {
            tvTitle.text = "第" + ChineseUtil.num2Chinese(data.lessonSeq) + "节 " + data.lessonTitle
            // The inner layout manager and adapter are reset on every bind; the adapter is kept
            // per holder and reused across rows that carry a lesson type.
            rvNoteContent.layoutManager = LinearLayoutManager(rvNoteContent.context)
            var lessonType = data.lessonType
            // Using a fresh adapter means a row without a lessonType does not carry over the id
            // and type last set on the holder's adapter.
            val noteAdapter = if (lessonType.isNullOrEmpty()) LessonDetailNoteAdapter(root.context) else holder.noteContentAdapter
            rvNoteContent.adapter = noteAdapter
            // 没有传lessonType时不设置课程id和类型
            if(!lessonType.isNullOrEmpty()){
                // A lessonType that is not an integer is caught here; by then the lesson id has
                // already been set.
                try {
                    holder.noteContentAdapter.setLessonId(data.lessonId.toString())
                    holder.noteContentAdapter.setLessonType(lessonType.toInt())
                }catch (e:java.lang.Exception){
                    e.printStackTrace()
                }
            }
            noteAdapter.setSearchText(searchText)
            noteAdapter.refreshData(data.studyNoteList)
        }
    }

    /**
     * Takes effect on the next bind of each row.
     */
    fun setSearchText(text: String?) {
        searchText = text
    }

    inner class ViewHolder(val binding: ItemLessonNoteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder, on first use.
         */
        val noteContentAdapter by lazy {
            LessonDetailNoteAdapter(binding.root.context)
        }
    }

}
