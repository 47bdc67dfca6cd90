/*
 * Builds a two-tab page in which each tab is an OTListFragment and a clickable title strip drives
 * a ViewPager. Fragments and titles are matched by position, so index 0 pairs getInstance("1")
 * with 项目 and index 1 pairs getInstance("2") with 课程. Clicking a title selects the pager page
 * directly, while ViewPagerHelper.bind keeps the indicator in step when the user swipes.
 */
package com.garrenex.zcloud.offlinetrain

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CollectIndicatorAdapter
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.offlinetrain.otlist.OTListFragment
import kotlinx.android.synthetic.main.activity_offline_home.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 线下培训页
 */
class OTHomeActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_home)
        findViewById<ImageView>(R.id.iv_ot_back).setOnClickListener {
            finish()
        }
        val commonNavigator = CommonNavigator(this)
        // With adjustMode off, the navigator does not stretch the titles to share the full width.
        commonNavigator.adjustMode = false
        val lstFragments = ArrayList<Fragment>()
        lstFragments.add(OTListFragment.getInstance("1"))
        lstFragments.add(OTListFragment.getInstance("2"))
        val listsTitle = mutableListOf("项目", "课程")

        vp_ot_pager.adapter = CreditFragmentAdapter(supportFragmentManager, lstFragments)

        val collectIndicatorAdapter = CollectIndicatorAdapter()
        collectIndicatorAdapter.setTitleSelectColor(Color.parseColor("#2A2A2A"))
        collectIndicatorAdapter.addData(listsTitle)
        // A click first updates the indicator, then redraws the titles for the new selection, then
        // moves the pager.
        collectIndicatorAdapter.setOnCollectListener { index ->
            mi_ot.onPageSelected(index)
            collectIndicatorAdapter.notifyDataSetChanged()
            vp_ot_pager.currentItem = index
        }
        commonNavigator.adapter = collectIndicatorAdapter
        mi_ot.navigator = commonNavigator
        ViewPagerHelper.bind(mi_ot, vp_ot_pager)
    }
}
