/*
 * Binds topic courses to view-binding rows. Each row shows a rounded cover, title, formatted click
 * count, synopsis, an optional date and an optional tag icon. Tapping a row opens the course
 * through CheckCourseUtil. Rows are created in createHolder and filled in bindHolder, the hooks
 * that CommonHeaderRvAdapter calls. The constructor loads two hot-indicator drawables once and
 * sizes them to their minimum dimensions.
 */
package com.garrenex.zcloud.adapter.course

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.databinding.ItemRvCourseSpecialBinding
import com.garrenex.zcloud.util.RoundTransform

/**
 * 专题
 */
class CourseSpecialAdapter(val context: Context) : CommonHeaderRvAdapter<Course, CourseSpecialAdapter.ViewHolder>(context) {

    /**
     * Filled once in init; it stays null if ResourcesCompat cannot load the resource.
     */
    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null


    init {
        mBlackHot = ResourcesCompat.getDrawable(context.resources, R.mipmap.cour_play_hot, null)
        // Gives the drawable a rectangle of its own minimum size. The ?: 0 fallback only covers
        // the null case, in which the safe call skips setBounds anyway.
        mBlackHot?.setBounds(0, 0, mBlackHot?.minimumWidth ?: 0, mBlackHot?.minimumHeight ?: 0)
        mReadHot = ResourcesCompat.getDrawable(context.resources, R.mipmap.cour_play_hot_red, null)
        mReadHot?.setBounds(0, 0, mReadHot?.minimumWidth ?: 0, mReadHot?.minimumHeight ?: 0)
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRvCourseSpecialBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        // RoundTransform(5) reshapes the cover, and common_place_holder_course stands in both
        // while loading and on error.
        Glide.with(context)
                .load(data.cover)
                .transform(RoundTransform(5))
                .placeholder(R.drawable.common_place_holder_course)
                .error(R.drawable.common_place_holder_course)
                .into(holder.binding.ivSpecialCourseCover)
        holder.binding.tvSpecialCourseTitle.text = data.title
        holder.binding.tvSpecialCourseHot.text = "点击量：" + NumberUtil.formatNumber(data.tr)

        holder.binding.tvSpecialCourseDesc.text = data.synopsis

        // The date text and its colour are written only when the course has a creation time.
        if (data.createTime != null) {
            holder.binding.tvSpecialCourseDate.text = data.createTime
            holder.binding.tvSpecialCourseDate.setTextColor(Color.parseColor("#757575"))
        }

        holder.binding.root.setOnClickListener {
            CheckCourseUtil().startCheckCourse(context, data.id)
        }

        var image = data.courseIcon
        // Uses INVISIBLE rather than GONE, so the tag keeps its space in the layout. Both branches
        // set visibility, so a reused row does not show an old icon.
        if (image.isNullOrEmpty()) {
            holder.binding.ivTag.visibility = View.INVISIBLE
        } else {
            holder.binding.ivTag.visibility = View.VISIBLE
            GlideUtil.loadImage(context, data.courseIcon, holder.binding.ivTag)
        }
    }

    inner class ViewHolder(val binding: ItemRvCourseSpecialBinding) : RecyclerView.ViewHolder(binding.root)
}
