/*
 * Shows a numbered list of growth courses in a RecyclerView, one row per GrowthCourseInfo. Colors
 * and the five type icons are prepared once, when the adapter is built, and shared by all rows.
 * onCreateViewHolder inflates the row layout, and bindHolder fills in the title, icon, status,
 * date and viewer count. Rows are recycled, so every branch sets each property it touches.
 */
package com.garrenex.zcloud.adapter.growth

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.RoundCornerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo

class GrowthListAdapter(context: Context) : CommonRvAdapter<GrowthCourseInfo, GrowthListAdapter.ViewHolder>(context) {

    /**
     * Parsed once here rather than on every bind.
     */
    private val mPassBackColor = Color.parseColor("#D2FEF0")
    private val mUnPassBackColor = Color.parseColor("#F0F9FD")
    private val mThemeColor = Color.parseColor("#E60026")

    /**
     * Each icon belongs to one lessonType value, from "1" to "5".
     */
    private var mTypeVidio: Drawable? = null
    private var mTypeAudio: Drawable? = null
    private var mTypePPT: Drawable? = null
    private var mTypePic: Drawable? = null
    private var mTypeLinek: Drawable? = null

    init {
        mTypeVidio = context.resources.getDrawable(R.mipmap.icon_clist_video_color)
        mTypeAudio = context.resources.getDrawable(R.mipmap.icon_clist_audio_color)
        mTypePPT = context.resources.getDrawable(R.mipmap.icon_pdf_color)
        mTypePic = context.resources.getDrawable(R.mipmap.icon_clist_book_color)
        mTypeLinek = context.resources.getDrawable(R.mipmap.icon_clist_link_color)
        // setCompoundDrawables draws a drawable only within its bounds, so each icon gets its
        // intrinsic size here, before any row uses it.
        mTypeVidio?.setBounds(0, 0, mTypeVidio!!.minimumWidth, mTypeVidio!!.minimumHeight)
        mTypeAudio?.setBounds(0, 0, mTypeAudio!!.minimumWidth, mTypeAudio!!.minimumHeight)
        mTypePPT?.setBounds(0, 0, mTypePPT!!.minimumWidth, mTypePPT!!.minimumHeight)
        mTypePic?.setBounds(0, 0, mTypePic!!.minimumWidth, mTypePic!!.minimumHeight)
        mTypeLinek?.setBounds(0, 0, mTypeLinek!!.minimumWidth, mTypeLinek!!.minimumHeight)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrowthListAdapter.ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_growth_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * The title is the 1-based position plus the lesson title. For example, position 0 with title
     * "Intro" gives "1.Intro", and a null title gives "1.". Child views are looked up on every
     * bind.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthCourseInfo) {
        //课程名称
        holder.itemView.findViewById<TextView>(R.id.title).text = "${position + 1}." + (data.lessonTitle ?: "")
        //根据课程类型显示不同的图标
        when (data.lessonType) {
            "1" -> {
                holder.itemView.findViewById<TextView>(R.id.title).setCompoundDrawables(null, null, mTypeVidio, null)
            }
            "2" -> {
                holder.itemView.findViewById<TextView>(R.id.title).setCompoundDrawables(null, null, mTypeAudio, null)
            }
            "3" -> {
                holder.itemView.findViewById<TextView>(R.id.title).setCompoundDrawables(null, null, mTypePPT, null)
            }
            "4" -> {
                holder.itemView.findViewById<TextView>(R.id.title).setCompoundDrawables(null, null, mTypePic, null)
            }
            "5" -> {
                holder.itemView.findViewById<TextView>(R.id.title).setCompoundDrawables(null, null, mTypeLinek, null)
            }
            else -> {
                // Any other lessonType, including null, clears the icon so a recycled row does not
                // keep the previous item's icon.
                holder.itemView.findViewById<TextView>(R.id.title).setCompoundDrawables(null, null, null, null)
            }
        }
        //isPass 为1时已完成
        if (data.isPass == "1") {
            // barrierType "2" shows a fixed passed label. Any other value puts passScore before
            // the label, and a null score leaves only the label.
            if (data.barrierType == "2") {
                //无分数，完成显示已通过
                holder.itemView.findViewById<TextView>(R.id.studyStatus).text="已通过"
            } else {
                //有分数，完成显示分数
                holder.itemView.findViewById<TextView>(R.id.studyStatus).text = (data.passScore ?: "") + "分已通过"
            }
            // Text color and background are set in both branches, so a recycled row always shows
            // its current pass state.
            holder.itemView.findViewById<TextView>(R.id.studyStatus).setTextColor(mThemeColor)
            holder.itemView.findViewById<RoundCornerView>(R.id.rcv_growth_list).setBgColor(mPassBackColor)
        } else {
            holder.itemView.findViewById<TextView>(R.id.studyStatus).text = "待完成"
            holder.itemView.findViewById<TextView>(R.id.studyStatus).setTextColor(Color.BLACK)
            holder.itemView.findViewById<RoundCornerView>(R.id.rcv_growth_list).setBgColor(mUnPassBackColor)
        }
        //完成日期
        holder.itemView.findViewById<TextView>(R.id.studyDate).text = data.createTime
        //学习人数
        holder.itemView.findViewById<TextView>(R.id.studyPersonCount).text = NumberUtil.formatNumber(data.lessonTr) + "人观看"
    }

    /**
     * Holds only the row view and keeps no child references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
