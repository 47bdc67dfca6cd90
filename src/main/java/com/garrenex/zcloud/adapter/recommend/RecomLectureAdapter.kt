/*
 * Binds Lecturer items into a list of recommended teachers, with an avatar, name, note and learner
 * count per row. The two count icons are loaded and sized once in init and reused on every bind. A
 * tap opens TeacherDetailActivity for the lecturer, throttled through the imported lastClickTime
 * so that taps within 500 ms of the last accepted tap are dropped.
 */
package com.garrenex.zcloud.adapter.recommend

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.bean.Lecturer

class RecomLectureAdapter(val context: Context): CommonRvAdapter<Lecturer, RecomLectureAdapter.ViewHolder>(context) {
    /**
     * Icon used for counts of 10000 or fewer, and also when the count cannot be converted.
     */
    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null
    init {
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        // Bounds must be set here because bindHolder calls setCompoundDrawables, which draws each
        // drawable at its own bounds; without them the icon would have zero size.
        mBlackHot?.setBounds(0, 0, mBlackHot!!.minimumWidth, mBlackHot!!.minimumHeight);
        mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.setBounds(0, 0, mReadHot!!.minimumWidth, mReadHot!!.minimumHeight);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = mInflater.inflate(R.layout.layout_teacher_small,parent,false)
        return ViewHolder(inflater)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Lecturer) {
        GlideUtil.loadImageWithPlaceHolder(
            context,
            data.lecturerHead,
            holder.itemView.findViewById<ShapeableImageView>(R.id.iv_lecture_avatar),
            R.drawable.sp_place_holder_course7,
            R.drawable.sp_place_holder_course7
        )
        holder.itemView.findViewById<TextView>(R.id.tv_lecture_name).text = data.lecturerName
        holder.itemView.findViewById<TextView>(R.id.tv_lecture_desc).text = data.note
        try {
            // A null studyNum counts as 0. If toLong throws on the value, the catch branch resets
            // both the text and the icon.
            val learnSum = data.studyNum?.toLong() ?: 0L
            holder.itemView.findViewById<TextView>(R.id.tv_lecture_learn_sum).text = "已有${NumberUtil.formatNumber(learnSum)}人学习"
            // The test is strictly greater, so 10000 keeps the black icon and 10001 gets the red
            // one.
            if (learnSum > 10000) {
                holder.itemView.findViewById<TextView>(R.id.tv_lecture_learn_sum).setCompoundDrawables(mReadHot, null, null, null)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_lecture_learn_sum).setCompoundDrawables(mBlackHot, null, null, null)
            }
        } catch (e: Exception) {
            holder.itemView.findViewById<TextView>(R.id.tv_lecture_learn_sum).setCompoundDrawables(mBlackHot, null, null, null)
            holder.itemView.findViewById<TextView>(R.id.tv_lecture_learn_sum).text = "已有0人学习"
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // 500ms 内的重复点击不响应
                if (System.currentTimeMillis() - lastClickTime > 500){
                    // Example: if the last accepted tap was at t=0, a tap at t=300 is ignored, and
                    // one at t=600 opens the page and sets lastClickTime to 600.
                    TeacherDetailActivity.start(context, data.id)
                    lastClickTime = System.currentTimeMillis()
                }
                // This runs on every tap, including taps the 500 ms check ignored.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        })
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
