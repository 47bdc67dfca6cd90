/*
 * Shows a course zone's type hierarchy as stacked rows and reports the deepest selected type and
 * the chosen sort key through callbacks. initZoneCourseTypeList fills mCourseZoneLevelList with
 * one row per depth, following the first child of each level down to a leaf. Clicking an item in a
 * row drops the rows below it and rebuilds them from the new selection. The inner adapter reads
 * mCourseZoneLevelList directly, so every change to the list is followed by a notify call. The
 * adapter's rows also set mIsFull, which getIsFullType returns.
 */
package com.garrenex.zcloud.coursezone

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.util.ScreenUtils
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.util.DisplayUtil
import com.garrenex.zcloud.bean.course.CourseZoneTypeBean
import com.garrenex.zcloud.databinding.HeaderCourseZoneListBinding
import com.garrenex.zcloud.databinding.ItemCourseZoneLevelBinding
import com.garrenex.zcloud.util.TextViewUtil
import com.yh.base.ext.gone
import com.yh.base.ext.visible

class CourseZoneListHeaderView @JvmOverloads constructor(context: Context) : FrameLayout(context, null) {

    /**
     * Receives the selected leaf id as a string, or null when initZoneCourseTypeList gets an empty
     * list.
     */
    private var onSelectLevelTypeCallback: ((typeId: String?) -> Unit)? = null
    private var onSelectSortTypeCallback: ((key: String, name: String) -> Unit)? = null
    private val binding: HeaderCourseZoneListBinding =
            HeaderCourseZoneListBinding.inflate(LayoutInflater.from(context), this, true)

    private val mCourseZoneLevelAdapter by lazy { CourseZoneListAdapter() }
    /**
     * Index equals depth: row 0 is the top level, and each later row holds the children of the
     * item selected in the row above.
     */
    private val mCourseZoneLevelList = mutableListOf<CourseZoneLevelBean>()
    /**
     * Holds isFull of the last selected item; a click sets it, and reaching a leaf overwrites it
     * with the leaf's value.
     */
    internal var mIsFull = false


    init {
        // The clicked key and name are passed to the sort callback unchanged.
        binding.sortView.setupKey(listOf("1", "2", "3", "4"))
        binding.sortView.setOnClickTag { key, name ->
            onSelectSortTypeCallback?.invoke(key, name)
        }

        binding.rvLevel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mCourseZoneLevelAdapter
        }
    }

    /**
     * 设置类型点击监听回调方法
     */
    fun setOnSelectLevelTypeCallback(callback: (typeId: String?) -> Unit) {
        this.onSelectLevelTypeCallback = callback
    }

    /**
     * 设置排序点击监听回调方法
     */
    fun setOnSelectSortTypeCallback(callback: (key: String, name: String) -> Unit) {
        this.onSelectSortTypeCallback = callback
    }

    fun showEmptyView() {
        binding.groupEmpty.visible()
    }

    fun hideEmptyView() {
        binding.groupEmpty.gone()
    }

    /**
     * Rebuilds all rows from scratch; topTypeId must parse as a Long or toLong throws
     * NumberFormatException. An empty list leaves existing rows untouched and reports null.
     */
    fun initZoneCourseTypeList(topTypeId: String, typeList: List<CourseZoneTypeBean>) {
        if (typeList.isNotEmpty()) {
            mCourseZoneLevelList.clear()
            if (isOnlyOneLevel(typeList)) {
                val list = typeList.toMutableList()
                // When no entry has children, a "全部" entry with id topTypeId is put first and
                // preselected, so the single row defaults to it.
                val firstTypeBean = CourseZoneTypeBean(topTypeId.toLong(), "全部", "", null, true)
                list.add(0, firstTypeBean)
                mCourseZoneLevelList.add(CourseZoneLevelBean(list, list[0].id))
                configCourseZoneLevelList(list[0])
            } else {
                mCourseZoneLevelList.add(CourseZoneLevelBean(typeList, typeList[0].id))
                configCourseZoneLevelList(typeList[0])
            }
            // Full refresh, because the whole list was replaced.
            mCourseZoneLevelAdapter.notifyDataSetChanged()
        } else {
            onSelectLevelTypeCallback?.invoke(null)
        }
    }

    /**
     * Only the given level's entries are checked; returns true unless some entry has a non-empty
     * child list.
     */
    private fun isOnlyOneLevel(typeList: List<CourseZoneTypeBean>): Boolean {
        var isOneLevel = true
        typeList.forEach { type ->
            if (!type.childTypeList.isNullOrEmpty()) {
                isOneLevel = false
            }
        }
        return isOneLevel
    }

    /**
     * 逐级展开第一个子类型，直到最后一级后回调选中的类型
     */
    private fun configCourseZoneLevelList(courseZoneTypeBean: CourseZoneTypeBean) {
        if (courseZoneTypeBean.childTypeList.isNullOrEmpty()) {
            // At a leaf the last row's selected id is the one reported. For example, A with child
            // B, which has child C, gives rows starting with A, B and C, and reports C's id.
            val selectTypeId = mCourseZoneLevelList.last().selectTypeId
            mCourseZoneLevelList.last().typeList.forEach {
                if (it.id == selectTypeId)
                    mIsFull = it.isFull
            }
            onSelectLevelTypeCallback?.invoke(selectTypeId.toString())
        } else {
            // Each new row preselects its first child before recursing into it.
            mCourseZoneLevelList.add(
                    CourseZoneLevelBean(courseZoneTypeBean.childTypeList!!, courseZoneTypeBean.childTypeList!![0].id)
            )
            configCourseZoneLevelList(courseZoneTypeBean.childTypeList!![0])
        }
    }

    /**
     * Runs after an item in row `level` is picked. For example, with 4 rows and level 1,
     * removeCount is 2 and rows 2 and 3 are removed. Then, if the new pick has a child X that
     * itself has a child, two rows are inserted at 2.
     */
    private fun onSelectTypeChange(level: Int) {
        if (level < mCourseZoneLevelList.size - 1) {
            val removeCount = mCourseZoneLevelList.size - 1 - level
            val removeList = mCourseZoneLevelList.subList(level + 1, mCourseZoneLevelList.size)
            mCourseZoneLevelList.removeAll(removeList)
            mCourseZoneLevelAdapter.notifyItemRangeRemoved(level + 1, removeCount)
        }
        val data = mCourseZoneLevelList[level]
        mCourseZoneLevelList[level].typeList.forEach {
            if (data.selectTypeId == it.id) {
                configCourseZoneLevelList(it)
            }
        }
        // Counts the rows the recursion appended, which is zero when the new selection is a leaf.
        mCourseZoneLevelAdapter.notifyItemRangeInserted(level + 1, mCourseZoneLevelList.size - level - 1)
    }

    /**
     * Joins the selected titles of the first and last rows with "·", skipping middle rows.
     * Selections "Math", "Grade 7" and "Algebra" give "Math·Algebra", one row gives its title
     * alone, and no rows give "".
     */
    fun getLevelTypeName(): String {
        var name = ""
        if (mCourseZoneLevelList.size > 0 && mCourseZoneLevelList[0].typeList.isNotEmpty()) {
            mCourseZoneLevelList[0].typeList.forEach {
                if (it.id == mCourseZoneLevelList[0].selectTypeId) {
                    name += it.title
                }
            }
        }
        if (mCourseZoneLevelList.size > 1 && mCourseZoneLevelList.last().typeList.isNotEmpty()) {
            mCourseZoneLevelList.last().typeList.forEach {
                if (it.id == mCourseZoneLevelList.last().selectTypeId){
                    // Avoids a leading separator when the first row matched nothing.
                    name += if (name.isEmpty()) it.title else "·${it.title}"
                }
            }
        }
        return name
    }

    fun getIsFullType(): Boolean {
        return mIsFull
    }

    fun getLevelCount(): Int {
        return mCourseZoneLevelList.size
    }

    inner class CourseZoneListAdapter : RecyclerView.Adapter<CourseZoneListAdapter.ViewHolder>() {

        /**
         * Read once when the adapter is created.
         */
        private val mScreenWidth = ScreenUtils.getScreenWidth(context)


        inner class ViewHolder(private val binding: ItemCourseZoneLevelBinding) : RecyclerView.ViewHolder(binding.root) {
            private val typeAdapter by lazy { CourseZoneTypeAdapter(context) }

            fun bind(position: Int, data: CourseZoneLevelBean) {
                // 类型超过3个或有文字放不下时改为横向滚动
                var isFullRow = data.typeList.size > 3
                if (!isFullRow) {
                    // For example, with a 1080px screen and 3 types, each slot is 360px. At row 2
                    // with 30dp at density 3 (90px per side), a title must be narrower than 180px
                    // to stay in the grid.
                    val typeWidth = mScreenWidth / data.typeList.size
                    data.typeList.forEach {
                        if (!hasSpaceToShowText(
                                typeWidth.toFloat(),
                                TextViewUtil.getTextWidth(context, it.title, getTextSize(position)),
                                getPaddingValue(position))) {
                            isFullRow = true
                        }
                    }
                }
                // The click handler stores the pick in the row data so a rebind shows it.
                typeAdapter.configParams(getViewType(position), data.selectTypeId, isFullRow) {
                    data.selectTypeId = it.id
                    mIsFull = it.isFull
                    // This fires the level callback once the rebuilt chain reaches a leaf.
                    onSelectTypeChange(position)
                }
                binding.rvType.apply {
                    layoutManager = if (isFullRow) LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }
                    else GridLayoutManager(context, data.typeList.size)
                    adapter = typeAdapter
                }
                // tvBigLine is shown only above the top row.
                binding.tvBigLine.isVisibleOrGone(position == 0)
                typeAdapter.submitList(data.typeList)
            }

            private fun getPaddingValue(position: Int): Float {
                // Rows from index 2 on reserve 30dp on each side, and the first two reserve none.
                return DisplayUtil.dp2px(context, if (position > 1) 30f else 0f)
            }

            private fun getTextSize(position: Int): Int {
                return if (position == 0) 16 else 14
            }

            private fun getViewType(position: Int): Int{
                return when (position) {
                    0 -> CourseZoneTypeAdapter.TYPE_FIRST
                    1 -> CourseZoneTypeAdapter.TYPE_SECOND
                    else -> CourseZoneTypeAdapter.TYPE_THIRD
                }
            }

            private fun hasSpaceToShowText(maxWith: Float, textWidth: Float, paddingValue: Float): Boolean {
                // The check is strict, so text plus padding on both sides equal to the slot width
                // counts as not fitting.
                return textWidth + 2 * paddingValue < maxWith
            }
        }

        /**
         * The count comes straight from the shared level list.
         */
        override fun getItemCount() = mCourseZoneLevelList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemCourseZoneLevelBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(position, mCourseZoneLevelList[position])
        }
    }

}
