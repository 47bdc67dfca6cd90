/*
 * Lists SpecialityBean items with one selected index and passes each row a Boolean flag that is
 * true only at that index. updateSelectionPosition moves the selection and rebinds just the old
 * and new rows where possible. For next and previous navigation the index steps with wrap-around.
 */
package com.garrenex.zcloud.new_.adapter

import android.content.Context

import com.garrenex.zcloud.databinding.ItemCourseLeftBinding
import com.garrenex.zcloud.new_.bean.SpecialityBean
import com.garrenex.zcloud.new_.viewholder.CourseLeftViewHolder
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter

class CourseLeftAdapter constructor(context: Context) :
    SingleTypeAdapter<SpecialityBean, ItemCourseLeftBinding, Boolean>(context) {

    var selectPosition = 0

    override fun getItemViewDelegate(): ItemViewDelegate<SpecialityBean, ItemCourseLeftBinding, Boolean> {
        return CourseLeftViewHolder()
    }

    override fun getPositionFlag(position: Int): Boolean {
        return selectPosition == position
    }

    fun updateSelectionPosition(position: Int) {
        if (position == selectPosition) return
        val oldPosition: Int = selectPosition
        selectPosition = position
        notifyItemChanged(position)
        notifyItemChanged(oldPosition)
    }

    /**
     * If the target lies in the visible range, only the two rows are rebound. For example, with
     * first 2 and last 8, position 10 refreshes the whole list.
     */
    fun updateSelectionPosition(position: Int, firstPosition: Int, lastPosition: Int) {
        if (position == selectPosition) return
        val oldPosition: Int = selectPosition
        selectPosition = position
        // 目标item已显示
        if (firstPosition <= position && lastPosition >= position) {
            notifyItemChanged(position)
            notifyItemChanged(oldPosition)
        } else {
            notifyDataSetChanged()
        }
    }

    fun getNextPosition(): Int {
        // With 5 items, index 4 wraps to 0, and getLastPosition likewise turns 0 into 4.
        return if (selectPosition >= itemCount - 1) 0 else selectPosition + 1
    }

    fun getLastPosition(): Int {
        return if (selectPosition <= 0) itemCount - 1 else selectPosition - 1
    }

    fun getSelectCategoryId(): String {
        var speciality = ""
        // Only an index from 0 to itemCount-1 reads the item's specialityId; any other index
        // returns the empty default.
        if (selectPosition >= 0 && (itemCount - 1) >= selectPosition) {
            speciality = data[selectPosition].specialityId!!
        }
        return speciality
    }

    fun hasNextCategory(): Boolean {
        return true
    }

    fun hasPreCategory(): Boolean {
        return true
    }

}
