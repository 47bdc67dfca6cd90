/*
 * Binds the course checklist rows. Each row shows a numbered title, a learner count, a type tag
 * coloured by courseType, an optional pass date, and a status whose text, colour and row tint
 * depend on isPass. Two date patterns and two tint colours are created once per adapter and reused
 * across binds.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList
import kotlinx.android.synthetic.main.item_rv_learn_checklist.view.*

import java.text.SimpleDateFormat

class LearnChecklistAdapter(val context: Context) : CommonRvAdapter<GrPassCourseList, LearnChecklistAdapter.ViewHolder>(context) {

    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy.MM.dd")
    private var mWhiteColor:Int?=Color.parseColor("#FFFFFF")
    private var mBlueColor:Int?=Color.parseColor("#F1FDF4")

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrPassCourseList) {
        // Numbering is one-based from the adapter position: position 0 with the title "Math" gives
        // "1.Math".
        holder.itemView.tv_course_name.text=(position+1).toString()+"."+data.courseTitle
        holder.itemView.tv_person_num.text="${data.passCount} 人已学"
        // When courseTypeName is null the text is left as it is, so a recycled holder keeps the
        // previous row's type name.
        if (null!=data.courseTypeName) {
            holder.itemView.tv_course_type.text = data.courseTypeName
        }
        data.courseType?.let {
            // Only "1", "2" and "3" set colours; a null or any other value leaves the tag with
            // whatever colours the holder last had.
            when(it){
                "1"->{
                    holder.itemView.tv_course_type.setTextColor(Color.parseColor("#7C8290"))
                    holder.itemView.tv_course_type.setFullStatus(Color.parseColor("#F5F6F7"))
                }
                "2"->{
                    holder.itemView.tv_course_type.setTextColor(Color.parseColor("#00B155"))
                    holder.itemView.tv_course_type.setFullStatus(Color.parseColor("#E8FFEC"))
                }
                "3"->{
                    holder.itemView.tv_course_type.setTextColor(Color.parseColor("#3C7AF7"))
                    holder.itemView.tv_course_type.setFullStatus(Color.parseColor("#F0F7FF"))
                }
            }
        }
        // The pass date appears only when passTime is non-null; otherwise GONE removes the view
        // from the layout instead of leaving a blank gap.
        if(null!=data.passTime) {
            holder.itemView.tv_passed_time.text =
                "通关时间 " + DateUtil.formatDate(data.passTime, mRegionFormat, mTargetFormat) + " "
            holder.itemView.tv_passed_time.visibility=View.VISIBLE
        }else   holder.itemView.tv_passed_time.visibility=View.GONE
        if (data.isPass) {
            // Passed rows get the #F1FDF4 tint and unfinished rows get #FFFFFF; the ?:0 fallback
            // would give colour 0, which is fully transparent.
            holder.itemView.cl_root_view.setBackgroundColor(mBlueColor?:0)
            if(null!=data.passScore) holder.itemView.tv_course_score.text="${data.passScore} 分"
            holder.itemView.tv_course_score.text="已完成"
            holder.itemView.tv_course_score.setTextColor(Color.parseColor("#E60026"))
        } else{
            holder.itemView.cl_root_view.setBackgroundColor(mWhiteColor?:0)
            holder.itemView.tv_course_score.text="待完成"
            holder.itemView.tv_course_score.setTextColor(Color.parseColor("#EF9F2C"))
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_learn_checklist, parent, false)
        return ViewHolder(view)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private var mCallback: LearnGrowthChooseCallback? = null
    /**
     * Keeps a single listener; setting another one replaces it.
     */
    fun setChooseTypeListener(listener: LearnGrowthChooseCallback) {
        mCallback = listener
    }
    interface LearnGrowthChooseCallback {
        fun chooseGrowth(grPassCourseList: GrPassCourseList, position: Int)
    }
}
