/*
 * Shows Course items in a list that can take a header: createHolder inflates an item binding and
 * bindHolder passes the item to the ViewHolder. The ViewHolder fills in the title, synopsis,
 * cover, tag icon and hot count, and opens the course on click.
 */
package com.garrenex.zcloud.coursezone

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.databinding.ItemCourseZoneListBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 课程分区
 */
class CourseZoneCourseListAdapter(context: Context) : CommonHeaderRvAdapter<Course, CourseZoneCourseListAdapter.ViewHolder>(context) {

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCourseZoneListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course?) {
        holder.bind(data)
    }

    class ViewHolder(private val binding: ItemCourseZoneListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both hot-icon drawables are loaded once per holder, so bind only swaps between them.
         */
        private val mBlackHot = ResourceUtil.getDrawable(binding.root.context.resources, R.mipmap.cour_play_hot)
        private val mRedHot = ResourceUtil.getDrawable(binding.root.context.resources, R.mipmap.cour_play_hot_red)

        fun bind(data: Course?) {
            // A null item skips binding, so a recycled row keeps its earlier content.
            data?.run {
                with(binding) {
                    tvTitle.text =title
                    tvDesc.text = synopsis
                    // A missing cover gets a placeholder shape rather than keeping the previous
                    // row's image.
                    if (cover.isNullOrEmpty()) {
                        ivCover.setImageResource(R.drawable.shape_radius4_grey_bg)
                    } else {
                        GlideUtil.loadImage(root.context, cover, ivCover)
                    }
                    // Recycled holders may have hidden the tag, so it is shown again whenever an
                    // icon exists.
                    if (courseIcon.isNullOrEmpty()) {
                        ivTag.gone()
                    } else {
                        GlideUtil.loadImage(root.context, courseIcon, ivTag)
                        ivTag.visible()
                    }
                    // Only counts above 10000 turn red: 10000 stays black, 10001 is red.
                    if (tr > 10000) {
                        ivHot.setImageDrawable(mRedHot)
                    } else {
                        ivHot.setImageDrawable(mBlackHot)
                    }
                    tvHotNum.text = NumberUtil.formatNumber(tr)
                    // The listener is replaced on each bind so it carries this course's id.
                    root.setOnClickListener {
                        CheckCourseUtil().startCheckCourse(root.context, this@run.id)
                    }
                }

            }
        }
    }
}
