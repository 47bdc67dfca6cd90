/*
 * Shows MenuBean items as tool tiles in a RecyclerView, each with an icon loaded from menuUrl and
 * a name from menuName. Views are inflated in onCreateViewHolder and filled in bindHolder. A tap
 * on a tile goes to the ToolsCallback set through setToolsListener and is then recorded by the
 * SensorsData click tracker.
 */
package com.garrenex.zcloud.fragment.recommend

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.MenuBean
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R

class RecomToolsAdapter(private val context: Context) : CommonRvAdapter<MenuBean, RecomToolsAdapter.ViewHolder>(context) {

    /**
     * Stays null until setToolsListener is called; while it is null, taps are still tracked but
     * reach no listener.
     */
    private var mCallback: ToolsCallback? = null

    interface ToolsCallback {
        fun onChooseThisTools(data: MenuBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_home_tools, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MenuBean) {

        ImageLoaderUtil.loadImage(context, data.menuUrl, holder.logoView)

        holder.toolsName.text = data.menuName

        // Each bind sets a new listener that holds this position's data, so a recycled holder
        // reports its current item rather than an older one.
        holder.itemView.setOnClickListener {
            mCallback?.onChooseThisTools(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoView: ImageView = itemView.findViewById(R.id.iv_tools)
        val toolsName: TextView = itemView.findViewById(R.id.tv_tools)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setToolsListener(listener: ToolsCallback) {
        mCallback = listener
    }
}
