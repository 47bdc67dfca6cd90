/*
 * Fills grid cells with a menu icon and name. Tapping a cell reports its MenuBean to the listener
 * given to setMenuListener, then records the click for analytics. MenuGroupAdapter uses this
 * adapter as the inner grid of each group row.
 */
package com.garrenex.zcloud.adapter.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.MenuBean
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.item_rv_home_tools.view.*

class MenusAdapter(val context: Context) :
    CommonRvAdapter<MenuBean, MenusAdapter.ViewHolder>(context) {

    // Stays null until setMenuListener is called; taps before then reach only the analytics call.
    private var mCallback: MenuCallback? = null

    interface MenuCallback {
        fun menuCallback(data: MenuBean)
    }

    fun setMenuListener(listener: MenuCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun bindHolder(holder: ViewHolder, position: Int, data: MenuBean) {
        ImageLoaderUtil.loadImage(context, data.menuUrl, holder.itemView.iv_tools)
        holder.itemView.tv_tools.text = data.menuName
        /**
         * The listener is set again on every bind, so a recycled cell reports the item it
         * currently shows. The callback runs before the click is tracked.
         */
        holder.itemView.setOnClickListener {
            mCallback?.menuCallback(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_home_tools, parent, false)
        return ViewHolder(view)
    }

}
