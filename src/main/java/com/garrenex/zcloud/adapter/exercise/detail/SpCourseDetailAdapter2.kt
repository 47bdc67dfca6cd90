/*
 * Lists the course groups of one category, each with a title that toggles an expandable nested
 * list of its courseList rendered by SpCourseDetailAdapter3. The expanded state lives on the
 * SpCourse item itself, so it survives view recycling. Purchase flags set through setBuyAll are
 * passed into each nested adapter on bind.
 */
package com.garrenex.zcloud.adapter.exercise.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.SpCourse

class SpCourseDetailAdapter2(val context: Context) :
    CommonRvAdapter<SpCourse, SpCourseDetailAdapter2.ViewHolder>(context) {
    private var mIsBuyAll: String? = null
    private var mPackageId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_cousre_sp_detail2, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: SpCourse) {
        holder.mAdapter?.setIsBuy(mIsBuyAll, mPackageId)
        holder.typeTitle.text = data.title
        // Expanded rows show courseList with the up arrow; collapsed rows pass null to the nested
        // adapter and show the down arrow.
        if (data.isExpand) {
            holder.mAdapter?.refreshData(data.courseList)
            ImageLoaderUtil.loadImage(context, R.drawable.icon_sp_course_up, holder.expandView)
        } else {
            holder.mAdapter?.refreshData(null)
            ImageLoaderUtil.loadImage(context, R.drawable.icon_sp_course_down, holder.expandView)
        }

        // Tapping flips the item's flag and rebinds the whole list, which runs the branch above
        // with the new state.
        holder.typeTitle.setOnClickListener {
            data.isExpand = !data.isExpand
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeTitle = itemView.findViewById<TextView>(R.id.tv_sp_course_type)
        private val courseContainers = itemView.findViewById<RecyclerView>(R.id.rv_sp_courses)
        val expandView = itemView.findViewById<ImageView>(R.id.iv_course_expand)

        var mAdapter: SpCourseDetailAdapter3? = null

        /**
         * Each holder creates its own nested adapter once, and bindHolder reuses it for whatever
         * item the holder is bound to.
         */
        init {
            courseContainers.run {
                layoutManager = LinearLayoutManager(this@SpCourseDetailAdapter2.context)
                isFocusableInTouchMode = false
                isNestedScrollingEnabled = false
                addItemDecoration(
                    RecycleViewDivider(
                        this@SpCourseDetailAdapter2.context,
                        LinearLayoutManager.HORIZONTAL,
                        R.drawable.sp_divider_course_sp
                    )
                )
                mAdapter = SpCourseDetailAdapter3(this@SpCourseDetailAdapter2.context)
                adapter = mAdapter
            }
        }
    }

    /**
     * Stores the flags for later binds only; rows already shown keep the old values until they are
     * rebound.
     */
    fun setBuyAll(isBuy: String?, packageId: String?) {
        this.mIsBuyAll = isBuy
        mPackageId = packageId
    }
}
