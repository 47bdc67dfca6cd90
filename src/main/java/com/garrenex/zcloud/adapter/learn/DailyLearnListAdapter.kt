/*
 * Lists SpCourse entries with a cover, a title and a formatted play count, and opens the course
 * detail screen when a row is tapped. Counts of 10000 or more get the mReadHot icon, and lower
 * counts get mBlackHot. Both icons are loaded once in init and reused for every row.
 */
package com.garrenex.zcloud.adapter.learn

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.learn.detail.DailyCourseDetailActivity
import com.garrenex.zcloud.bean.SpCourse

class DailyLearnListAdapter(val context: Context): CommonRvAdapter<SpCourse, DailyLearnListAdapter.ViewHolder>(context) {

    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null

    init {
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        // setCompoundDrawables draws a drawable with the bounds it already has, so without these
        // bounds the icon would have zero size.
        mBlackHot?.setBounds(0, 0, mBlackHot!!.minimumWidth, mBlackHot!!.minimumHeight)
        mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.setBounds(0, 0, mReadHot!!.minimumWidth, mReadHot!!.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_exercise_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: SpCourse) {
        ImageLoaderUtil.loadImageWithPlaceHolder(context, data.cover, holder.itemView.findViewById(R.id.iv_exe_cover))
        holder.itemView.findViewById<TextView>(R.id.tv_exe_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_exe_tr).text = NumberUtil.formatNumber(data.tr)
        // The threshold is inclusive: 9999 shows mBlackHot, and 10000 shows mReadHot.
        if (data.tr >= 10000){
            holder.itemView.findViewById<TextView>(R.id.tv_exe_tr).setCompoundDrawables(mReadHot, null, null, null)
        }else {
            holder.itemView.findViewById<TextView>(R.id.tv_exe_tr).setCompoundDrawables(mBlackHot, null, null, null)
        }
        // Only courseId is passed on, so the detail screen gets nothing else from this row.
        holder.itemView.setOnClickListener {
            DailyCourseDetailActivity.startThisActivity(context, data.courseId)
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
