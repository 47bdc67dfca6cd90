/*
 * Fills Course rows with a cover, title, synopsis, a learner-count line with a flame icon and an
 * optional tag image. The two icons are prepared once in init and reused for all rows. A tap sends
 * either the course's id or its courseId to a single CheckCourseUtil, which the adapter creates on
 * the first click and keeps; which id is sent depends only on whether type was supplied.
 */
package com.garrenex.zcloud.adapter.recommend

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.databinding.ItemRvHomeLeaderBinding

class PowerUpAdapter(private val context: Context, private val type: Int? = null) :
    CommonRvAdapter<Course, PowerUpAdapter.ViewHolder>(context) {
    private var mCourseUtil: CheckCourseUtil? = null//检验课程
    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null

    init {
        mBlackHot = ResourceUtil.getDrawable(context.resources, R.mipmap.cour_play_hot)
        // Bounds must be set before setCompoundDrawables, which draws each drawable at its
        // existing bounds.
        mBlackHot?.setBounds(0, 0, mBlackHot!!.minimumWidth, mBlackHot!!.minimumHeight)

        mReadHot = ResourceUtil.getDrawable(context.resources, R.mipmap.cour_play_hot_red)
        mReadHot?.setBounds(0, 0, mReadHot!!.minimumWidth, mReadHot!!.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRvHomeLeaderBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        val cover = data.gifCover ?: data.cover
        GlideUtil.loadImageWithPlaceHolder(context, cover, holder.binding.ivLeaderCover)
        holder.binding.tvLeaderCourseTitle.text = data.title
        holder.binding.tvLeaderCourseSyns.text = data.synopsis
        holder.binding.tvLeaderCourseHot.text = "已有${NumberUtil.formatNumber(data.tr)}人学习"
        // The comparison is strictly greater than, so exactly 10000 learners still shows the dark
        // icon and 10001 shows red.
        if (data.tr > 10000) {
            holder.binding.tvLeaderCourseHot.setCompoundDrawables(mReadHot, null, null, null)
        } else {
            holder.binding.tvLeaderCourseHot.setCompoundDrawables(mBlackHot, null, null, null)
        }
        val courseIcon = data.courseIcon
        if (courseIcon.isNullOrEmpty()) {
            holder.binding.ivTag.visibility = View.INVISIBLE//防止布局塌陷
        } else {
            holder.binding.ivTag.visibility = View.VISIBLE
            GlideUtil.loadImage(context, courseIcon, holder.binding.ivTag)
        }
        holder.itemView.setOnClickListener {
            // It is created lazily on the first tap and stored in the field, so every later row
            // click reuses the same instance.
            if (mCourseUtil == null) {
                mCourseUtil = CheckCourseUtil()
            }
            // Any non-null type, including 0, selects courseId; only the default null uses id.
            mCourseUtil?.startCheckCourse(context, if (type == null) data.id else data.courseId)
        }
    }

    inner class ViewHolder(val binding: ItemRvHomeLeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
