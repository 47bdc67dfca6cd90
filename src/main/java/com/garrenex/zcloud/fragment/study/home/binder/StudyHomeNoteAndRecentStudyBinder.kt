/*
 * Fills one study-home card with two independent halves: the most recent watched lesson and the
 * user's note totals. onCreateViewHolder inflates the view-binding layout. onBindViewHolder
 * switches between empty and filled groups based on the item, fills in text and the cover image,
 * and sets click listeners. Those listeners open the course page, study history or note list and
 * report each click to Sensors analytics. The lazy use case and the course-check helper belong to
 * the binder, so every holder it creates shares them.
 */
package com.garrenex.zcloud.fragment.study.home.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.databinding.ItemRvStudyHomeNoteAndRecentStudyBinding
import com.garrenex.zcloud.fragment.study.StudyHistoryActivity
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeNoteAndRecent
import com.garrenex.zcloud.note.NoteListActivity
import com.garrenex.zcloud.usecase.GetWatchLengthTextUseCase
import com.yh.base.ext.invisible
import com.yh.base.ext.visible
import me.drakeet.multitype.ItemViewBinder

class StudyHomeNoteAndRecentStudyBinder(
    val context: Context
) : ItemViewBinder<StudyHomeNoteAndRecent, StudyHomeNoteAndRecentStudyBinder.ViewHolder>() {

    /**
     * Created on the first bind and reused for every later bind; it turns the raw watch length
     * into display text.
     */
    private val getWatchLengthTextUseCase by lazy { GetWatchLengthTextUseCase() }

    private val mCheckCourseUtil by lazy { CheckCourseUtil() }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: StudyHomeNoteAndRecent
    ) {
        holder.binding.apply {
            // A null or empty history shows the empty state. Both groups are set either way, so a
            // recycled holder does not keep the previous item's state.
            if (item.lessonWatchHisList.isNullOrEmpty()) {
                groupHasRecentStudy.invisible()
                groupEmptyRecentStudy.visible()
            } else {
                groupEmptyRecentStudy.invisible()
                groupHasRecentStudy.visible()
                //表示有最近学习的
                val course = item.lessonWatchHisList!![0]
                GlideUtil.loadImage(context, course.courseCover, ivCoverRecent)
                tvCourseTitleRecent.text = course.courseTitle
                tvStudyTime.text = getWatchLengthTextUseCase.getWatchLengthText(course.watchLength)
                // Listeners are set on each bind so they capture this item's course id rather than
                // one from the holder's earlier item.
                ivCoverRecent.setOnClickListener {
                    toCoursePageById(course.courseId)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                tvCourseTitleRecent.setOnClickListener {
                    toCoursePageById(course.courseId)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            // Both "more" views are wired on every bind, whether or not there is any history, so
            // history can be opened from the empty state too.
            tvRecentMore.setOnClickListener {
                StudyHistoryActivity.nav(context)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            ivRecentMore.setOnClickListener {
                StudyHistoryActivity.nav(context)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Zero notes shows the empty group. Any other count, e.g. 5 notes on 2 courses, shows
            // 5 and a line reading "left on 2 courses".
            if (item.noteCount == 0) {
                groupHasNote.invisible()
                groupEmptyNote.visible()
            } else {
                groupEmptyNote.invisible()
                groupHasNote.visible()
                tvNoteNum.text = item.noteCount.toString()
                tvCourseCountWithNote.text = "留在了${item.courseWithNoteCount}门课程上"
            }

            // Set whatever the note count is, so the note list can be opened from the empty state
            // as well.
            ivNote.setOnClickListener {
                NoteListActivity.startThisActivity(context)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Course opening goes through the shared lazily created CheckCourseUtil, given only the
     * context and the course id.
     */
    private fun toCoursePageById(courseId: String) {
        mCheckCourseUtil.startCheckCourse(context, courseId)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemRvStudyHomeNoteAndRecentStudyBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemRvStudyHomeNoteAndRecentStudyBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
