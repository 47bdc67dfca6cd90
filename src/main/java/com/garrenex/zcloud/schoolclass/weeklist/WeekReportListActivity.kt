/*
 * Shows a class's weekly reports as four tabs, 共享, 我提交的, 我收到的 and 统计, each one a
 * WeekReportListFragment in a ViewPager. A MagicIndicator CommonNavigator fed by
 * ReportIndicatorAdapter draws the titles and is bound to the pager, so swipes and title taps stay
 * in step. The toolbar's right icon opens WeekReportActivity to write a new report. Another
 * component can register a RefreshCallback through setSearchListener. indicatorCallback invokes it
 * when the indicator reports index 1.
 */
package com.garrenex.zcloud.schoolclass.weeklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.FragmentAdapter
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.schoolclass.weekreport.WeekReportActivity

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_week_report_list.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class WeekReportListActivity : BaseMvpActivity(), ReportIndicatorAdapter.IndicatorCallback {

    private var mClassId: String? = null
    private var mRole: String? = null
    /**
     * Holds at most one listener; each call to setSearchListener replaces the previous one.
     */
    private var mCallback: RefreshCallback? = null

    companion object {
        fun startThisActivity(context: Context, classId: String?, role: String?) {
            val intent = Intent(context, WeekReportListActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("role", role)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_week_report_list)
        mClassId = intent.getStringExtra("classId")
        mRole = intent.getStringExtra("role")
        // Passes null as the first argument and the current class id to the editor screen.
        tbv_week_list.setRightIv(R.mipmap.icon_week_create, View.OnClickListener { view ->
            WeekReportActivity.startThisActivity(this, null, mClassId)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
        val titles = mutableListOf("共享", "我提交的", "我收到的", "统计")
        val fragments = ArrayList<Fragment>()
        // The query type is the tab position plus one, so 共享→1, 我提交的→2, 我收到的→3 and 统计→4, matching
        // the contract. No user id is given, so the lists are not narrowed to one person.
        for ((index, _) in titles.withIndex()) {
            // classId and role are force-unwrapped, so both extras must be present when this
            // screen is started.
            fragments.add(WeekReportListFragment.getInstance(mClassId!!, mRole!!, index + 1, null))
        }
        val supportFragmentManager = supportFragmentManager
        vp_week_list.adapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        // With four pages and a limit of 4, every page stays within the limit, so no tab's
        // fragment view is torn down while switching.
        vp_week_list.offscreenPageLimit = fragments.size
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        val indiAdapter = ReportIndicatorAdapter()
        indiAdapter.addData(titles)
        indiAdapter.setIndicatorListener(this)
        commonNavigator.adapter = indiAdapter
        // A title tap moves the pager to the page with the same index. Both lists use the same
        // order, so they line up.
        indiAdapter.setIndicatorListener { index -> vp_week_list.currentItem = index }
        mic_week_list.navigator = commonNavigator
        // Links the pager's scroll and selection events to the indicator so the highlight follows
        // swipes.
        ViewPagerHelper.bind(mic_week_list, vp_week_list)
    }


    /**
     * Lets a page be told to reload when its tab is re-selected.
     */
    interface RefreshCallback {
        fun refreshPage()
    }

    fun setSearchListener(listener: RefreshCallback) {
        mCallback = listener
    }

    /**
     * Index 1 is the second title, 我提交的, whose fragment uses query type 2. The call is skipped
     * when no callback has been registered.
     */
    override fun indicatorCallback(index: Int) {
        if (index == 1 && mCallback != null) {
            mCallback!!.refreshPage()
        }
    }
}
