/*
 * Binds one note per row: its content with the search text highlighted, its creation time, and a
 * position label whose form depends on lessonType. bindHolder reads lessonId, lessonType,
 * searchText and the long-click action at bind time, so rows bound before a setter is called keep
 * the old value until they are bound again. isFromLessonPage splits the behaviour: when false a
 * tap opens the lesson detail, and when true taps do nothing and a long press calls the registered
 * action.
 */
package com.garrenex.zcloud.note

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.zcloud.bean.note.NoteBean
import com.garrenex.zcloud.bean.study.LessonType
import com.garrenex.zcloud.databinding.ItemLessonDetailNoteBinding
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.usecase.HighLightTextUseCase
import com.garrenex.zcloud.util.MediaTimeUtil
import java.util.Formatter
import java.util.Locale

class LessonDetailNoteAdapter(
    private val context: Context,
    private val isFromLessonPage: Boolean = false
) : CommonHeaderRvAdapter<NoteBean, LessonDetailNoteAdapter.ViewHolder>(context) {

    /**
     * Passed to LessonDetailActivity on a tap; null until setLessonId is called.
     */
    private var lessonId: String? = null
    private var lessonType: Int = 0
    /**
     * Only called when isFromLessonPage is true.
     */
    private var onLongClickAction: ((note: NoteBean) -> Unit)? = null
    private var searchText: String? = null

    // 高亮搜索关键字的UseCase
    private val highLightTextUseCase by lazy { HighLightTextUseCase() }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLessonDetailNoteBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: NoteBean?) {
        holder.binding.apply {
            // 设置笔记内容
            tvNoteContent.text = highLightTextUseCase.invoke(data?.noteContent, searchText)
            // 设置时间
            tvTime.text = data?.createTime
            // 位置信息
            if (data?.notePosition.isNullOrEmpty()) {
                tvPosition.text = ""
            } else {
                when {
                    LessonType.isVideoOrAudio(lessonType) -> {
                        try {
                            // 视频跟音频播放时间显示
                            val sb = StringBuilder()
                            val formatter = Formatter(sb, Locale.getDefault())
                            // notePosition is multiplied by 1000 before formatting, so "90" is
                            // passed as 90000; a non-numeric value throws and is caught below.
                            val formatText = MediaTimeUtil.getStringForTimeOnlyMints(
                                sb, formatter, data?.notePosition?.toLong()!! * 1000
                            )
                            // Type 2 gets the audio prefix; every other type accepted by
                            // isVideoOrAudio gets the video prefix.
                            tvPosition.text =
                                (if (lessonType == 2) "音频：" else "视频：") + formatText
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    lessonType == 3 -> {
                        // PPT回显
                        try {
                            // The position is treated as zero-based, so "0" is shown as page 1
                            // (第1页).
                            val position = data?.notePosition?.toInt() ?: 0
                            tvPosition.text = "PPT：第" + (position + 1) + "页"
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A non-numeric position leaves the label empty.
                            tvPosition.text = ""
                        }
                    }
                    else -> {
                        tvPosition.text = ""
                    }
                }
            }
            root.setOnClickListener {
                if (isFromLessonPage) {
                    // 如果是来自课程详情页的笔记，不响应点击
                    return@setOnClickListener
                }

                jumpToLessonDetail(data)
            }
            root.setOnLongClickListener {
                // 长按弹窗
                if (isFromLessonPage) {
                    // 如果是来自课程详情页的笔记，才弹窗
                    onLongClickAction?.invoke(data!!)
                }
                // True is returned in every case, so the long press is consumed even when no
                // action runs.
                true
            }
        }
    }

    fun setLessonType(type: Int) {
        lessonType = type
    }

    fun setLessonId(id: String?) {
        lessonId = id
    }

    fun setSearchText(text: String?) {
        searchText = text
    }

    fun setOnLongClick(onLongClick: (note: NoteBean) -> Unit) {
        onLongClickAction = onLongClick
    }

    /**
     * Does nothing for a null row; otherwise opens the lesson detail with isFromNote set and the
     * note's position passed along.
     */
    private fun jumpToLessonDetail(data: NoteBean?) {
        data?.let {
            LessonDetailActivity.startThisActivity(
                context,
                lessonId = lessonId,
                isFromNote = true,
                notePosition = it.notePosition
            )
        }
    }

    inner class ViewHolder(val binding: ItemLessonDetailNoteBinding) :
        RecyclerView.ViewHolder(binding.root)
}
