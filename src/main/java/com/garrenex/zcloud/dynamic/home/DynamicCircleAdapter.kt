/*
 * Binds each Circle in the adapter's datas list to a grid cell with a rounded cover and its name,
 * styling the name red and bold when the circle is selected. Tapping a cell makes it the only
 * selected circle and hands it to the CircleChooseCallback, which CircleChoosePop implements.
 */
package com.garrenex.zcloud.dynamic.home

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Circle

class DynamicCircleAdapter(val context: Context) : CommonRvAdapter<Circle, DynamicCircleAdapter.ViewHolder>(context) {
    private var mCallback: CircleChooseCallback? = null

    /**
     * Shared by every bind so colours and typefaces are not rebuilt per row.
     */
    private val mThemeColor = Color.parseColor("#E60026")
    private val mBoldFace = Typeface.defaultFromStyle(Typeface.BOLD)
    private val mNormalFace = Typeface.defaultFromStyle(Typeface.NORMAL)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_dynamic_circle, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.iv_circle_cover)
        val name: TextView = itemView.findViewById(R.id.tv_circle_name)
    }

    /**
     * A selected circle gets red bold text and any other gets black normal text; both are set on
     * every bind because a recycled holder keeps the previous row's style.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: Circle) {
        //加载图片
        ImageLoaderUtil.loadRoundCourseCover(context, data.circleCover, holder.cover)
        //设置文本
        holder.name.text = data.circleName
        //设置是否选中的样式
        holder.name.setTextColor(if (data.selected) mThemeColor else Color.BLACK)
        holder.name.typeface = if (data.selected) mBoldFace else mNormalFace
        //添加选中监听，每个只可以选中一个
        holder.itemView.setOnClickListener { v ->
            for (circle in datas) {
                // Clears the flag on every circle, including a previous pick, before data is
                // marked, so the callback sees a single selection.
                if (circle.selected) {
                    circle.selected = false
                }
            }
            data.selected = true
            mCallback?.circleChoose(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    interface CircleChooseCallback {
        fun circleChoose(data: Circle)
    }

    fun setCircleListener(listener: CircleChooseCallback) {
        mCallback = listener
    }
}
