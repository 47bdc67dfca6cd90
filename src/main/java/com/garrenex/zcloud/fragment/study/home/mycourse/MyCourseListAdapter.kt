/*
 * Fills course rows through view binding in a header-capable adapter. Each row shows the cover,
 * title, synopsis and date, then either a popularity figure with a hot icon or a study count, and
 * an optional tag image. Tapping a row passes the courseId to a CheckCourseUtil that is created on
 * first use and shared by all rows.
 */
package com.garrenex.zcloud.fragment.study.home.mycourse

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.databinding.ItemRvMyCourseBinding

class MyCourseListAdapter(val context: Context) : CommonHeaderRvAdapter<Course, MyCourseListAdapter.ViewHolder>(context) {

    /**
     * Created on the first row tap and reused by every later tap in this adapter.
     */
    private var mCourseUtil : CheckCourseUtil? = null

    //免费
    private val mFree = "免费"
    //灰色
    private val mGrayColor = Color.parseColor("#757575")
    private val mThemeColor = Color.parseColor("#e60026")
    //热度
    private var mBlackHot: Drawable? = ResourceUtil.getDrawable(context.resources, R.mipmap.cour_play_hot)
    private var mReadHot: Drawable? = ResourceUtil.getDrawable(context.resources, R.mipmap.cour_play_hot_red)

    init {
        mBlackHot?.setBounds(0,0,mBlackHot?.minimumWidth?:0,mBlackHot?.minimumHeight?:0)
        mReadHot?.setBounds(0,0,mReadHot?.minimumWidth?:0,mReadHot?.minimumHeight?:0)
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRvMyCourseBinding.inflate(inflater, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        ImageLoaderUtil.loadRoundCourseCover(context, data.cover, holder.binding.ivMyCourseCover)
        holder.binding.tvMyCourseTitle.text = data.title
        holder.binding.tvMyCourseSysno.text = data.synopsis
        if (!data.createTime.isNullOrEmpty()) {
            // Keeps at most the first 10 characters, e.g. a 19-character timestamp shows only its
            // first 10, while shorter strings stay whole.
            holder.binding.tvDate.text = if (data.createTime.length > 10) data.createTime.substring(0, 10) else data.createTime
        }

        // A null or zero studyCount shows the formatted tr in gray with a hot icon that is red
        // only when tr exceeds 10000 (10001 gets red, 10000 black); otherwise the study count
        // shows in the theme color.
        if (data.studyCount == null || data.studyCount == 0) {
            holder.binding.tvMyCourseTr.text = NumberUtil.formatNumber(data.tr)
            holder.binding.tvMyCourseTr.setTextColor(mGrayColor)
            if (data.tr > 10000)
                holder.binding.tvMyCourseTr.setCompoundDrawables(mReadHot, null, null, null)
            else
                holder.binding.tvMyCourseTr.setCompoundDrawables(mBlackHot, null, null, null)
        } else {
            holder.binding.tvMyCourseTr.text = "已学习${data.studyCount}次"
            holder.binding.tvMyCourseTr.setTextColor(mThemeColor)
            // Clearing the icon matters because rows are recycled and may still hold one from a
            // popularity binding.
            holder.binding.tvMyCourseTr.setCompoundDrawables(null, null, null, null)
        }

        if (data.courseIcon.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the tag's space so the row layout does not shift.
            holder.binding.ivTag.visibility = View.INVISIBLE
        } else {
            holder.binding.ivTag.visibility = View.VISIBLE
            GlideUtil.loadImage(context, data.courseIcon, holder.binding.ivTag)
        }

        holder.binding.root.setOnClickListener {
            if (mCourseUtil == null) {
                mCourseUtil = CheckCourseUtil()
            }
            // The listener captures this row's data, so the courseId passed is the one bound at
            // that time.
            mCourseUtil!!.startCheckCourse(context, data.courseId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    inner class ViewHolder(val binding: ItemRvMyCourseBinding) : RecyclerView.ViewHolder(binding.root)
}
