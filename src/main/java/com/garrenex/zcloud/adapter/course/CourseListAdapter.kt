/*
 * Binds Course items into rows inflated from item_rv_course, filling text, a rounded cover image
 * and a click handler that opens CourseDetailActivity with the course id. How the price shows
 * depends on discountPrice: when it is non-empty the strction price is struck through, and a
 * discount of "0.00" is shown as 免费.
 */
package com.garrenex.zcloud.adapter.course

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.util.RoundTransform

/**
 * 课程列表适配器
 */
class CourseListAdapter(val context: Context) : CommonRvAdapter<Course, CourseListAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val view = mInflater.inflate(R.layout.item_rv_course, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        holder.title?.text = data.title
        holder.subTitle?.text = data.synopsis
        holder.strction?.text = data.price + "云币"
        // Set on every bind so that a recycled row never keeps an earlier 免费 label; the check
        // below may then overwrite it.
        holder.chanrge?.text = data.discountPrice
        holder.playSum?.text = "播放量 " + NumberUtil.formatNumber(data.tr.toLong())
        holder.image?.let { Glide.with(context).load(data.cover).transform(RoundTransform(3)).into(it) }
        var discount = data.discountPrice
        if (!TextUtils.isEmpty(discount)) {
            // This assignment replaces all paint flags with strike-through rather than adding it
            // to the existing ones.
            holder.strction?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            if ("0.00" == discount) {
                holder.chanrge?.text = "免费"
            }
        } else {
            // Clearing is needed because view holders are recycled; without it, a row with no
            // discount could keep an earlier row's strike-through.
            holder.strction?.paint?.flags = 0
        }
        holder.itemView.setOnClickListener {
            CourseDetailActivity.startThisActivity(context, data.id)
        }
    }

    /**
     * Looks up the views once per holder; strction is bound to tvCharge and chanrge to
     * tvStruction.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView? = itemView.findViewById(R.id.ivCourse)
        var title: TextView? = itemView.findViewById(R.id.ivCourseTitle)
        var subTitle: TextView? = itemView.findViewById(R.id.tvSubTitle)
        var strction: TextView? = itemView.findViewById(R.id.tvCharge)
        var chanrge: TextView? = itemView.findViewById(R.id.tvStruction)
        var playSum: TextView? = itemView.findViewById(R.id.tvPlaySum)
    }

}
