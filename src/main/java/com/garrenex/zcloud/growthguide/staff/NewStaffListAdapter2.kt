/*
 * Shows the lessons of one course as a vertical timeline: each row has a status icon with
 * connector lines above and below it, a title and an icon for the lesson's type. The lock state is
 * checked first and completion second, and together they pick the status icon, the title color and
 * the color of both connector lines. The first row hides its upper line and the last row hides its
 * lower line, so the lines link only neighbouring lessons. NewStaffListAdapter1 fills this adapter
 * through refreshData.
 */
package com.garrenex.zcloud.growthguide.staff

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonLockStatus
import com.garrenex.zcloud.bean.study.LessonStudyStatus

class NewStaffListAdapter2(private val context: Context) :
    CommonRvAdapter<LessonInfo, NewStaffListAdapter2.ViewHolder>(context) {

    //选择课程状态
    private val mFinishDrawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_cour_chose_playing, null)
    /**
     * These drawables are loaded once per adapter and shared by every row.
     */
    private val mUnFinishDrawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_cour_chose_play, null)
    private val mLockDrawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_cour_chose_lock, null)

    private val mThemeColor = ResourcesCompat.getColor(context.resources, R.color.common_theme, null)
    private val mGrayColor = Color.parseColor("#DDDDDD")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =  mInflater.inflate(R.layout.item_rv_ngrowth_list_lesson, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonInfo) {

        // With 3 lessons, position 0 hides the upper line, position 2 hides the lower line and
        // position 1 shows both; a single lesson hides both lines.
        if (position == 0) {
            holder.line1View.visibility = View.GONE
        } else {
            holder.line1View.visibility = View.VISIBLE
        }

        // itemCount is read at bind time to find the last row.
        if (position == itemCount - 1) {
            holder.line2View.visibility = View.GONE
        } else {
            holder.line2View.visibility = View.VISIBLE
        }

        holder.lessonTitle.text = data.title //课程标题

        // Because the lock is checked first, a locked lesson gets the lock styling even if its
        // study status counts as completed.
        if (LessonLockStatus.isLock(data.isUnlock)) {
            holder.statusView.setImageDrawable(mLockDrawable) //课程锁
            // Every branch sets the icon, the title color and both line colors, since recycled
            // holders would otherwise keep the previous lesson's look.
            holder.lessonTitle.setTextColor(Color.BLACK) //标题颜色
            holder.line1View.setBackgroundColor(mGrayColor) //分割线颜色
            holder.line2View.setBackgroundColor(mGrayColor)
        } else if (LessonStudyStatus.isCompleted(data.lessonStudyStatus)) {
            holder.statusView.setImageDrawable(mFinishDrawable)
            holder.lessonTitle.setTextColor(mThemeColor)
            holder.line1View.setBackgroundColor(mThemeColor)
            holder.line2View.setBackgroundColor(mThemeColor)
        } else {
            holder.statusView.setImageDrawable(mUnFinishDrawable)
            holder.lessonTitle.setTextColor(Color.BLACK)
            holder.line1View.setBackgroundColor(mGrayColor)
            holder.line2View.setBackgroundColor(mGrayColor)
        }

        // The type icon is reloaded on every bind, so a recycled holder's old icon is replaced.
        setCourseType(data.lessonType, holder.typeView)

    }

    /**
     * 设置课程类型
     */
    private fun setCourseType(lessonType: Int, imageView: ImageView) {
        // Types 4 and 6 share the book icon. Any other value passes resource id 0 to
        // ImageLoaderUtil.
        when(lessonType) {
            1 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_video_color, imageView) //视频
            2 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_audio_color, imageView) //音频
            3 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_pdf_color, imageView) //PDF
            4 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_book_color, imageView)
            5 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_link_color, imageView) //链接
            6 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_clist_book_color, imageView)
            else -> ImageLoaderUtil.loadImage(context, 0, imageView)
        }
    }

    /**
     * The views are looked up once when the holder is built and reused on each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val line1View: View = itemView.findViewById(R.id.v_ngrowth_course_line1) //最上面课程分割线
        /**
         * The lower connector below the status icon, paired with line1View above it.
         */
        val line2View: View = itemView.findViewById(R.id.v_ngrowth_course_line2)

        val statusView: ImageView = itemView.findViewById(R.id.iv_ngrowth_lesson_status) //完成状态
        val typeView: ImageView = itemView.findViewById(R.id.iv_ngrowth_lesson_type) //课程形式
        val lessonTitle: TextView = itemView.findViewById(R.id.tv_ngrowth_title) //课程标题

    }

}
