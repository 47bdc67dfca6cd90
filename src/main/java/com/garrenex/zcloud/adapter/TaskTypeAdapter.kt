/*
 * Shows CourseType entries as a single-choice row of tags, drawing the selected one with a light
 * theme fill and red text and the rest in gray. Selection lives in each item's isSelected flag: a
 * tap clears every flag in the adapter's list, sets the tapped item's flag, reports its id and
 * name through OnClickCallback and then redraws all rows so the old and new selection repaint
 * together.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.recommend.CourseType

class TaskTypeAdapter(val context: Context) :
    CommonHeaderRvAdapter<CourseType, TaskTypeAdapter.ViewHolder>(context) {
    
    /**
     * Selected and unselected text and fill colors are resolved once per adapter rather than on
     * every bind.
     */
    private val mChooseText = Color.parseColor("#E60026")
    private val mChoosebg = ContextCompat.getColor(context, R.color.light_theme)
    private val mGaryText = Color.parseColor("#181818")
    private val mGraybg = Color.parseColor("#F7F7F7")
    private var mCallback:OnClickCallback? = null
    
    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_rv_task_type, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: CourseType) {
        holder.courseType.text = data.typeName
        if (data.isSelected) {
            holder.courseType.setFullStatus(mChoosebg)
            holder.courseType.setTextColor(mChooseText)
        } else {
            holder.courseType.setFullStatus(mGraybg)
            holder.courseType.setTextColor(mGaryText)
        }
        holder.courseType.setOnClickListener { view ->
            for(type in datas){
                if(type.isSelected){
                    type.isSelected = false
                }
            }
            data.isSelected = true
            // The callback fires before the redraw, and fires again when an already selected tag
            // is tapped.
            mCallback?.onClickType(data.id,data.typeName)
            // A full refresh is used because the previously selected row may be anywhere in the
            // list.
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val courseType: RoundBgTextView = itemView.findViewById(R.id.rgtv_type)
    }
    
    fun setOnClickCallback(listener: OnClickCallback){
        mCallback = listener
    }
    
    interface OnClickCallback{
        fun onClickType(type:String?,typeName: String?)
    }

}
