/*
 * Binds lesson rows that show a numbered title, a learner count, a completed or pending status
 * badge, and either a video duration or a "PPT" label. A click reports the lesson through
 * CourseChooseCallback unless it is the lesson set by setCurrentPlayLessonId. That setter only
 * stores the id and does not rebind.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatus
import com.garrenex.zcloud.util.MediaTimeUtil
import kotlinx.android.synthetic.main.item_rv_lesson_study_list.view.*
import java.util.Formatter
import java.util.Locale

class GrLessonStudyListAdapter(val context: Context) : CommonRvAdapter<LessonInfo, GrLessonStudyListAdapter.ViewHolder>(context) {

  /**
   * 播放时间的格式化
   */
  private val formatBuilder = StringBuilder()
  /**
   * One builder and formatter pair is shared by every bind and handed to MediaTimeUtil.
   */
  private val formatter = Formatter(formatBuilder, Locale.getDefault())

  private var mCallback: CourseChooseCallback? = null

  private var mLessonId: String? = null

  interface CourseChooseCallback {
    fun courseChoose(data: LessonInfo)
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = mInflater.inflate(R.layout.item_rv_lesson_study_list, parent, false)
    return ViewHolder(view)
  }

  override fun bindHolder(holder: ViewHolder, position: Int, data: LessonInfo) {
    // Numbering comes from the adapter position, so position 0 shows "1." before the title.
    holder.itemView.tv_lesson_name.text = (position + 1).toString() + "." + data.title
    holder.itemView.tv_person_num.text = data.lessonCompletedPerson.toString() + " 人已学"
    // Both branches set the text, text colors and fill, so a recycled row never keeps the other
    // state's look.
    if (LessonStudyStatus.isCompleted(data.lessonStudyStatus)) {
      holder.itemView.rgv_status.setTextColor(Color.parseColor("#838B98"))
      holder.itemView.rgv_status.setFullStatus(Color.parseColor("#F3F5F7"))
      holder.itemView.tv_lesson_name.setTextColor(Color.parseColor("#838B98"))
      holder.itemView.rgv_status.text = "已学习"
    } else {
      holder.itemView.rgv_status.text = "待学习"
      holder.itemView.rgv_status.setTextColor(Color.parseColor("#EF9F2C"))
      holder.itemView.rgv_status.setFullStatus(Color.parseColor("#FEF7ED"))
      holder.itemView.tv_lesson_name.setTextColor(Color.parseColor("#2B354A"))
    }
    when (data.lessonType) {
      1, 2 -> {
        // videoTime is multiplied by 1000L, so it is read as seconds and passed on as
        // milliseconds; 90 becomes 90000. A null time shows "00:00".
        if (data.videoTime == null) {
          holder.itemView.tv_lesson_time.text = "00:00"
        } else {
          holder.itemView.tv_lesson_time.text = MediaTimeUtil.getStringForTime(formatBuilder, formatter, data.videoTime!! * 1000L)
        }
      }
      3, 4 -> {
        holder.itemView.tv_lesson_time.text = "PPT"
      }
    }
    holder.itemView.setOnClickListener {
      // Tapping the lesson already marked as playing sends no callback. With no id set, every
      // lesson with a non-null id is reported. Tracking runs on every tap.
      if (data.id != mLessonId) {
        mCallback?.courseChoose(data)
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  fun setCurrentPlayLessonId(lessonId: String?) {
    mLessonId = lessonId
  }

  fun setCourseChooseListener(listener: CourseChooseCallback) {
    mCallback = listener
  }
}
