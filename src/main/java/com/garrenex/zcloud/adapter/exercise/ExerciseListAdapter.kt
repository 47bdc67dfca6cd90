/*
 * Binds each SpCourse to a course-list row showing its cover, title, formatted tr count with a hot
 * icon, and an optional completion count. Tapping the row opens SpCourseDetailActivity with the
 * course id. The two hot icons are loaded once in init and shared by every row, and bindHolder
 * picks one per item from its tr value.
 */
package com.garrenex.zcloud.adapter.exercise

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity

class ExerciseListAdapter(val context: Context) :
    CommonRvAdapter<SpCourse, ExerciseListAdapter.ViewHolder>(context) {
    private var mBlackHot : Drawable? = null
    private var mReadHot : Drawable? = null

    init {
       // setCompoundDrawables draws a drawable only within its own bounds, so each icon gets
       // bounds of its minimum size here; without them the icons would have empty bounds and not
       // appear.
       mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        mBlackHot?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }

        mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_exercise_list, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: SpCourse) {
        ImageLoaderUtil.loadImageWithPlaceHolder(context, data.cover, holder.itemView.findViewById<ImageView>(R.id.iv_exe_cover))
        holder.itemView.findViewById<TextView>(R.id.tv_exe_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_exe_tr).text = NumberUtil.formatNumber(data.tr)
        // A zero count hides the label instead of showing 0; the else branch sets VISIBLE again
        // because a recycled row may have been hidden by an earlier item.
        if (data.courseCompletePerson == 0){
            holder.itemView.findViewById<TextView>(R.id.tv_exe_sum).visibility = View.GONE
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_exe_sum).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_exe_sum).text = NumberUtil.formatNumber(data.courseCompletePerson) + "人完成学习"
        }
        // For example, tr 12000 gets the red icon and 9999 the black one. Both branches set a
        // drawable, so a recycled row never keeps the previous item's icon.
        if (data.tr >= 10000){
            holder.itemView.findViewById<TextView>(R.id.tv_exe_tr).setCompoundDrawables(mReadHot, null, null, null)
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_exe_tr).setCompoundDrawables(mBlackHot, null, null, null)
        }

        holder.itemView.setOnClickListener {
            SpCourseDetailActivity.startThisActivity(context, data.id)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
