/*
 * Shows applet groups as pages in a ViewPager, one page per inner list, with each applet drawn as
 * a logo plus name inside a ToolsLayout. updateData replaces the list and asks the pager to
 * refresh. Because getItemPosition returns POSITION_NONE, the pager then destroys and rebuilds
 * every page. instantiateItem reuses a cached ToolsLayout for each position and refills it.
 * Tapping a logo passes that applet to the listener registered through setAppLinkListener.
 */
package com.garrenex.zcloud.fragment.study.home.binder

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeApplet
import com.garrenex.zcloud.view.ToolsLayout

/**
 * 功能组件适配器
 */
class StudyHomeFunAdapter(val context: Context) : PagerAdapter() {
    /**
     * Stays null until setAppLinkListener is called, so logo taps before that do nothing beyond
     * tracking.
     */
    private var mCallback: AppLinkCallback? = null
    private val mInflater = LayoutInflater.from(context)
    private val mData = arrayListOf<List<StudyHomeApplet>>()
    /**
     * Keyed by page position and never cleared, so a page's ToolsLayout is the same object every
     * time that position is rebuilt.
     */
    private val mToolsLayouts = SparseArray<ToolsLayout>()

    /**
     * A null or empty argument leaves zero pages.
     */
    fun updateData(applets: List<List<StudyHomeApplet>>?){
        mData!!.clear()
        if(!applets.isNullOrEmpty()){
            mData!!.addAll(applets)
        }
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == obj
    }

    override fun getCount(): Int = mData.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val data = mData[position]

        var toolsLayout: ToolsLayout? = mToolsLayouts.get(position)
        if (toolsLayout == null) {
            toolsLayout = ToolsLayout(context)
            mToolsLayouts.put(position, toolsLayout)
        } else {
            // Clears views left from an earlier fill; without this, rebuilding a cached page would
            // duplicate its icons.
            if (toolsLayout.childCount > 0) {
                toolsLayout.removeAllViews()
            }
        }
        for (item in data) {
            // attachToRoot is false because the view is added by hand with addView after it is
            // filled.
            val convertView = mInflater.inflate(R.layout.item_pager_study_fun, toolsLayout, false)
            ImageLoaderUtil.loadImage(context, item.appletUrl, convertView.findViewById(R.id.iv_fun_logo))
            convertView.findViewById<TextView>(R.id.tv_fun_app_name).text = item.appletName
            toolsLayout.addView(convertView)
            // Only the logo image responds to taps, not the name text.
            convertView.findViewById<ImageView>(R.id.iv_fun_logo).setOnClickListener { v ->
                mCallback?.toAppLink(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.addView(toolsLayout, layoutParams)

        return toolsLayout!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The view leaves the pager but stays in mToolsLayouts for reuse.
        container.removeView(obj as View)
    }

    fun setAppLinkListener(listener: AppLinkCallback){
        mCallback = listener
    }

    interface AppLinkCallback {
        fun toAppLink(item: StudyHomeApplet)
    }

    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE//刷新数据时重新创建所有页面
    }
}
