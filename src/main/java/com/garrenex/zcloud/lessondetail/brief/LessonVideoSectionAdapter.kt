/*
 * Shows a lesson's video sections as rows with each section's note and its start-end time. The row
 * at mPlayingPosition is drawn in the theme colour, with a pause icon while mIsPlaying is true and
 * a play icon otherwise. Every other row is grey with a play icon. When clicks are off through
 * updateMediaCanBeDrag(false), tapping a row only posts the exam-dialog event. Otherwise the tap
 * posts the new position to the header and highlights that row. updatePlayPauseStatus and
 * notifyVideoSectionChanged change this shared state and redraw the whole list.
 */
package com.garrenex.zcloud.lessondetail.brief

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonIntervalBean
import com.garrenex.zcloud.databinding.ItemLessonBriefVideoSectionBinding

/**
 *  课程详情简介章节目录子项适配器
 */
class LessonVideoSectionAdapter(context: Context):
        CommonRvAdapter<LessonIntervalBean, LessonVideoSectionAdapter.Holder>(context){

    /**
     * -1 matches no adapter position, so no row is highlighted until a section is chosen.
     */
    private var mPlayingPosition = -1
    private var mIsPlaying = false
    /**
     * Lazy, so the colour is read from resources on first bind rather than when the adapter is
     * built.
     */
    private val mThemeColor: Int by lazy { ResourceUtil.getColor(context.resources, R.color.common_theme) }
    private val mGreyColor: Int by lazy { ResourceUtil.getColor(context.resources, R.color.color_2B354A) }
    private var mIsClickable = true  // 为false时，点击章节不切换，改为提示考试

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemLessonBriefVideoSectionBinding.inflate(mInflater, parent, false)
        return Holder(binding)
    }

    override fun bindHolder(holder: Holder, position: Int, data: LessonIntervalBean) {
        holder.binding.run {
            if(mPlayingPosition == position){
                tvSectionName.setTextColor(mThemeColor)
                // Only the current row reflects play state; every other row keeps the play icon.
                if(mIsPlaying){
                    ivPlayStatus.setImageResource(R.drawable.icon_video_section_status_pause)
                }else{
                    ivPlayStatus.setImageResource(R.drawable.icon_video_section_status_play)
                }
            }else{
                tvSectionName.setTextColor(mGreyColor)
                ivPlayStatus.setImageResource(R.drawable.icon_video_section_status_play)
            }
            // A null note is shown as empty text.
            tvSectionName.text = data.note ?: ""
            // For example, a startTime of 00:10 and an endTime of 02:30 show as "00:10-02:30".
            tvSectionTime.text = "${data.startTime}-${data.endTime}"

            // The listener is set again on every bind, so the captured position matches the row's
            // data at its latest bind.
            root.setOnClickListener { view ->
                if(!mIsClickable){
                    // 不可点击时，提示需要完成考试
                    LiveEventBus.get().with("show_lesson_media_in_exam_dialog", Any::class.java).post(Any())
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    // Returning here leaves both the header and the highlight unchanged.
                    return@setOnClickListener
                }
                // 通知header处章节已切换到[position]
                LiveEventBus.get().with("notify_header_lesson_video_section_changed", Int::class.java)
                        .post(position)
                // Highlights the tapped row locally after the header has been told; tapping the
                // row that is already current redraws nothing.
                notifyVideoSectionChanged(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    // false：不允许点击章节切换进度
    fun updateMediaCanBeDrag(draggable: Boolean){
        mIsClickable = draggable
    }

    // 播放/暂停状态发生改变
    fun updatePlayPauseStatus(isPlaying: Boolean){
        this.mIsPlaying = isPlaying
        // Redraws every row, because the icon of the current row depends on this flag.
        notifyDataSetChanged()
    }

    // 章节发生改变
    fun notifyVideoSectionChanged(position: Int) {
        // The guard skips a full redraw when the same section is reported again.
        if(mPlayingPosition != position){
            mPlayingPosition = position
            notifyDataSetChanged()
        }
    }

    class Holder(val binding: ItemLessonBriefVideoSectionBinding):
            RecyclerView.ViewHolder(binding.root)
}
