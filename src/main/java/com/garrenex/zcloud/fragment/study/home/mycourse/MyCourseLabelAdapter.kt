/*
 * Binds LabelBean items to text chips and highlights a chip only when its isCheck is "1":
 * theme-colored text, gray fill and bold type, while every other chip gets black text, a
 * transparent fill and normal type. Tapping a chip makes it the only checked label, tells the
 * listener, and redraws the list so the highlight moves.
 */
package com.garrenex.zcloud.fragment.study.home.mycourse

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.login.LabelBean

import kotlinx.android.synthetic.main.item_rv_my_course_label.view.*

class MyCourseLabelAdapter(val context: Context) : CommonRvAdapter<LabelBean, MyCourseLabelAdapter.ViewHolder>(context){

    // Set through setLabelListener; taps before that still change the check flags and redraw, but
    // nobody is notified.
    private var mCallback: NormalLabelCallback? = null

    private val mThemeColor = Color.parseColor("#e60026")
    private val mGrayColor = Color.parseColor("#F7F7F7")
    //正常
    private val mNormalFace = Typeface.defaultFromStyle(Typeface.NORMAL)
    //加粗
    private val mBoldFace = Typeface.defaultFromStyle(Typeface.BOLD)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewContainer = mInflater.inflate(R.layout.item_rv_my_course_label, parent, false)
        return ViewHolder(viewContainer)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LabelBean) {
        if (data.isCheck == "1") {
            holder.itemView.rtv_dynamic_circle.setTextColor(mThemeColor)
            holder.itemView.rtv_dynamic_circle.setFullStatus(mGrayColor)
            holder.itemView.rtv_dynamic_circle.setTypeface(mBoldFace)
        } else {
            holder.itemView.rtv_dynamic_circle.setTextColor(Color.BLACK)
            holder.itemView.rtv_dynamic_circle.setFullStatus(Color.TRANSPARENT)
            holder.itemView.rtv_dynamic_circle.setTypeface(mNormalFace)
        }
        holder.itemView.rtv_dynamic_circle.text = data.labelName
        holder.itemView.rtv_dynamic_circle.setOnClickListener {
            // Every checked item is reset to "2" first, so only one label stays checked even if
            // the data arrived with several "1" flags. The listener then sees the new flag already
            // set, and notifyDataSetChanged redraws every row because the previously checked
            // position is not tracked.
            for (b in datas) {
                if (b.isCheck == "1") b.isCheck = "2"
            }
            data.isCheck = "1"
            mCallback?.normalLabelChoose(data)
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setLabelListener(listener: NormalLabelCallback) {
        this.mCallback = listener
    }

    interface NormalLabelCallback {
        fun normalLabelChoose(data: LabelBean)
    }
}
