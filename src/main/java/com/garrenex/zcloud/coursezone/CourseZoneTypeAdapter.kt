/*
 * Displays course zone type tabs in one of three layouts and tracks which tab is selected. The
 * host should call configParams before items bind, because binding reads the layout type, selected
 * id, scroll mode and callback that it sets. submitList then replaces the data and redraws. Every
 * position returns the single configured view type, so all rows use the same holder class. Tapping
 * an unselected item stores its id, rebinds every row so the highlight moves, and reports the item
 * through the callback.
 */
package com.garrenex.zcloud.coursezone

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.os.isBoldOrNot
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.course.CourseZoneTypeBean
import com.garrenex.zcloud.databinding.ItemCourseZoneTypeFirstBinding
import com.garrenex.zcloud.databinding.ItemCourseZoneTypeSecondBinding
import com.garrenex.zcloud.databinding.ItemCourseZoneTypeThirdBinding

class CourseZoneTypeAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_FIRST = 1 // 第一种类型
        const val TYPE_SECOND = 2 // 第二种类型
        const val TYPE_THIRD = 3 // 第三种类型
    }

    private val typeList = mutableListOf<CourseZoneTypeBean>()

    /**
     * Starts at -1, which matches no constant, so onCreateViewHolder falls through to ThirdHolder
     * until configParams sets it.
     */
    private var viewType: Int = -1
    /**
     * Compared with each item's id during binding; an item is highlighted only when its id equals
     * this value.
     */
    private var selectTypeId: Long = -1
    private var isScrollable: Boolean = false // 是否可滑动
    private var onSelectCallback: ((CourseZoneTypeBean) -> Unit)? = null

    /**
     * These pixel values are computed from the context on first use and then reused for every
     * bind.
     */
    private val leftMargin by lazy { DisplayUtil.dp2px(context, 16f) }
    private val horizontalPadding by lazy { DisplayUtil.dp2px(context, 15f) }
    private val verticalPadding by lazy { DisplayUtil.dp2px(context, 4f) }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FIRST -> FirstHolder(ItemCourseZoneTypeFirstBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_SECOND -> SecondHolder(ItemCourseZoneTypeSecondBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ThirdHolder(ItemCourseZoneTypeThirdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun submitList(dataList: List<CourseZoneTypeBean>) {
        typeList.clear()
        typeList.addAll(dataList)
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = typeList.size

    // 获取类型
    override fun getItemViewType(position: Int) = viewType

    // 配置参数
    fun configParams(
        viewType: Int,
        selectTypeId: Long,
        isScrollable: Boolean,
        onSelectCallback: (CourseZoneTypeBean) -> Unit
    ) {
        this.viewType = viewType
        this.selectTypeId = selectTypeId
        this.isScrollable = isScrollable
        this.onSelectCallback = onSelectCallback
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = typeList[position]
        val isSelected = item.id == selectTypeId
        when (holder) {
            is FirstHolder -> {
                holder.binding.apply {
                    configRootView(root, isScrollable, item, position)
                    configTypeTextView(tvType, isSelected, isScrollable, item)
                    tvIndicator.isVisibleOrGone(isSelected)
                }
            }
            is SecondHolder -> {
                holder.binding.apply {
                    configRootView(root, isScrollable, item, position)
                    configTypeTextView(tvType, isSelected, isScrollable, item)
                }
            }
            is ThirdHolder -> {
                holder.binding.apply {
                    configRootView(root, isScrollable, item, position)
                    configTypeTextView(tvType, isSelected, isScrollable, item)
                    // Only the third layout marks selection with a bordered background. The first
                    // layout marks it by showing tvIndicator, and the second only by text weight
                    // and colour.
                    tvType.background = ResourceUtil.getDrawable(
                        root.resources,
                        if (isSelected) R.drawable.shape_theme_border_radius_18_white_bg else R.drawable.shape_white_bg
                    )
                }
            }
        }
    }

    private fun configRootView(
        root: View,
        isScrollable: Boolean,
        courseZoneTypeBean: CourseZoneTypeBean,
        position: Int
    ) {
        // The cast requires the item root to have been inflated with margin-capable layout params.
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.apply {
            width = if (isScrollable) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            // In scroll mode each item wraps its content, and only the first item gets the 16dp
            // left inset: position 0 gets the margin, position 1 gets 0. Otherwise items fill the
            // width with no margin. Setting 0 explicitly matters because recycled views keep their
            // earlier params.
            leftMargin = if (position == 0 && isScrollable) this@CourseZoneTypeAdapter.leftMargin.toInt() else 0
        }
        root.layoutParams = layoutParams
        // The listener captures this bind's item, so when a recycled view is rebound its listener
        // is replaced with one for the current item.
        root.setOnClickListener {
            // 如果选中项没变，直接返回，不刷新列表
            if (selectTypeId == courseZoneTypeBean.id) return@setOnClickListener
            selectTypeId = courseZoneTypeBean.id
            // A full refresh rebinds both the previously selected row and the newly selected one.
            // The callback runs after the redraw has been requested.
            this.notifyDataSetChanged()
            onSelectCallback?.invoke(courseZoneTypeBean)
        }
    }

    private fun configTypeTextView(
        tvType: TextView,
        isSelected: Boolean,
        isScrollable: Boolean,
        courseZoneTypeBean: CourseZoneTypeBean
    ) {
        tvType.isBoldOrNot(isSelected)
        tvType.text = courseZoneTypeBean.title
        tvType.setTextColor(
            ResourceUtil.getColor(
                tvType.context.resources,
                if (isSelected) R.color.common_theme else R.color.text_525865
            )
        )
        val verticalPadding = verticalPadding.toInt()
        val horizontalPadding =
            if (isScrollable || viewType == TYPE_THIRD) horizontalPadding.toInt() else 0
        tvType.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    class FirstHolder(val binding: ItemCourseZoneTypeFirstBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SecondHolder(val binding: ItemCourseZoneTypeSecondBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ThirdHolder(val binding: ItemCourseZoneTypeThirdBinding) :
        RecyclerView.ViewHolder(binding.root)

}
