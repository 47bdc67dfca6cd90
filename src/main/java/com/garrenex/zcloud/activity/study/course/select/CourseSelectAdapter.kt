/*
 * Fills each row of a course-picking list with a cover, title, popularity count, synopsis and
 * price label, and lets the user toggle a selection on each course. bindHolder writes a Course
 * into the views cached by ViewHolder and restores the selected look from the Course itself.
 * Tapping the select view or the whole row flips Course.isSelect and the view together. It then
 * reports the row position to the CourseSelectCallback set through setCourseSelectListener;
 * without one, the tap only changes local state.
 */
package com.garrenex.zcloud.activity.study.course.select

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.util.RoundTransform

class CourseSelectAdapter(private val context: Context): CommonRvAdapter<Course, CourseSelectAdapter.ViewHolder>(context) {

    private var mCallback: CourseSelectCallback? = null

    /**
     * Icons shown left of the popularity count: the red one marks courses above 10000 and the
     * black one the rest. Both are built once here and shared by every row.
     */
    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null
    private var mIsSelect = false

    init {
        // setCompoundDrawables draws with the drawable's current bounds, so each icon gets bounds
        // of its minimum size here; an unbounded drawable would be drawn at zero size. A null
        // drawable falls back to 0.
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        mBlackHot?.setBounds(0, 0, mBlackHot?.minimumWidth ?: 0, mBlackHot?.minimumHeight ?: 0)
        mReadHot =   context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.setBounds(0, 0, mReadHot?.minimumWidth ?: 0, mReadHot?.minimumHeight ?: 0)
    }

    fun getContext(): Context {
        return context
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        Glide.with(context)
            .load(data.cover)
            .transform(RoundTransform(5))
            .placeholder(R.drawable.common_place_holder_course)
            .error(R.drawable.common_place_holder_course)
            .into(holder.courseCover)

        holder.tvCourseSelect.visibility = View.VISIBLE
        holder.courseTitle.text = data.title
        holder.trView.text = NumberUtil.formatNumber(data.tr)
        holder.descView.text = data.synopsis
        // The test is strictly greater, so tr 10000 keeps the black icon and 10001 gets the red
        // one.
        if(data.tr > 10000) {
            holder.trView.setCompoundDrawables(mReadHot, null, null, null)
        } else {
            holder.trView.setCompoundDrawables(mBlackHot, null, null, null)
        }

        // A null payFlag counts as 1, so only an explicit 0 skips the price fields and shows the
        // free label.
        when(data.payFlag ?: 1) {
            0 -> {
                holder.flagView.text = "免费"
            }
            else -> {
                // Only the exact string "1" selects the discount price. Prices are compared as
                // text, so "0.00" gives the free label, "0" prints as ￥0, and a null price also
                // prints ￥0.
                if (data.isDiscountPrice == "1") {
                    if (data.discountPrice == "0.00") {
                        holder.flagView.text = "免费"
                    } else {
                        holder.flagView.text = "￥${data.discountPrice ?: "0"}"
                    }
                } else {
                    if (data.price == "0.00") {
                        holder.flagView.text = "免费"
                    } else {
                        holder.flagView.text = "￥${data.price ?: "0"}"
                    }
                }
            }
        }
        // Rows are recycled, so the selected look is always reset from the Course and never kept
        // from an earlier item.
        holder.tvCourseSelect.isSelected = data.isSelect

        // Flips the model and the view together, so a later rebind shows the same state.
        holder.tvCourseSelect.setOnClickListener {
            if (data.isSelect == true) {
                holder.tvCourseSelect.isSelected = false
                data.isSelect = false
            } else {
                holder.tvCourseSelect.isSelected = true
                data.isSelect = true
            }
            // position is the one captured at bind time, and it reaches the callback after the
            // flag has already changed.
            mCallback?.chooseCourse(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Tapping anywhere on the row behaves exactly like tapping the select view.
        holder.itemView.setOnClickListener {
            if (data.isSelect == true) {
                holder.tvCourseSelect.isSelected = false
                data.isSelect = false
            } else {
                holder.tvCourseSelect.isSelected = true
                data.isSelect = true
            }
            mCallback?.chooseCourse(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; passing parent still
     * gives the layout its parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = mInflater.inflate(R.layout.item_rv_course_special, parent, false)
        return ViewHolder(inflate)
    }

    /**
     * Looks up every child view once per holder, so binding avoids repeated findViewById calls.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val courseCover: ImageView = itemView.findViewById(R.id.iv_special_course_cover)
        val tvCourseSelect: View = itemView.findViewById(R.id.tv_course_select)
        val courseTitle: TextView = itemView.findViewById(R.id.tv_special_course_title)
        val trView: TextView = itemView.findViewById(R.id.tv_special_course_hot)
        val flagView: TextView = itemView.findViewById(R.id.tv_special_course_date)
        val descView: TextView = itemView.findViewById(R.id.tv_special_course_desc)
    }

    /**
     * Replaces any earlier listener, because only one callback is held.
     */
    fun setCourseSelectListener(listener: CourseSelectCallback) {
        mCallback = listener
    }

    interface CourseSelectCallback {
        fun chooseCourse(position: Int)
    }
}
