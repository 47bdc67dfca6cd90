/*
 * Renders course type titles with one item highlighted as selected, and moves the highlight when a
 * row is tapped. Selection lives in each CourseType's isSelect flag inside the shared data list. A
 * tap clears the old flag and sets the tapped one. It then reports the position to the
 * CourseTitleCallback and redraws every row. If setCourseListener was never called, the highlight
 * still moves but nothing is reported.
 */
package com.garrenex.zcloud.adapter.course

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.CourseType
import kotlinx.android.synthetic.main.item_rv_course_learn_title.view.*

class CourseLearnTitleAdapter(context: Context ) : CommonRvAdapter<CourseType, CourseLearnTitleAdapter.ViewHolder>(context) {

    private val mTextSelectColor = Color.parseColor("#30B871") // 选中字体颜色
    private val mTextUnSelectColor = Color.parseColor("#181818") // 非选中字体颜色
    private val mBgSelect = Color.parseColor("#F9F9F9") // 选中背景颜色

    private var mCallback: CourseTitleCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_course_learn_title, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: CourseType) {
        holder.itemView.tv_course_title.text = data.typeName
        // Both branches set the indicator, background, colour and weight, so a recycled row never
        // keeps the previous item's selected look.
        if (data.isSelect) {// 选中
            holder.itemView.v_course_title_idr.visibility = View.VISIBLE
            holder.itemView.setBackgroundColor(mBgSelect)
            holder.itemView.tv_course_title.setTextColor(mTextSelectColor)
            holder.itemView.tv_course_title.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        } else {
            holder.itemView.v_course_title_idr.visibility = View.INVISIBLE
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            holder.itemView.tv_course_title.setTextColor(mTextUnSelectColor)
            holder.itemView.tv_course_title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        holder.itemView.setOnClickListener {
            // Stops at the first selected item it finds, so exactly one highlight remains only if
            // the list started with at most one selected item.
            for (value in getDatas()) {
                if (value.isSelect) {
                    value.isSelect = false
                    break
                }
            }
            data.isSelect = true
            // The position is the one captured when this row was bound, and the callback runs
            // before the redraw.
            mCallback?.courseTitle(position)
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface CourseTitleCallback {
        fun courseTitle(position: Int)
    }

    /**
     * 设置选中课程类型回调
     */
    fun setCourseListener(listener: CourseTitleCallback) {
        mCallback = listener
    }
}
