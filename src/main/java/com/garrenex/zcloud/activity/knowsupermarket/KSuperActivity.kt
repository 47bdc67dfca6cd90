/*
 * Shows the knowledge supermarket screen. On creation it sets the title bar and a search icon that
 * opens SearchActivity, then asks KSuperPresenter for the course types. When they arrive, initData
 * shows an empty state for a null or empty list. Otherwise it builds one "all courses" page plus
 * one KSuperFragment page per type, linked to a ViewPager through the tab strip.
 */
package com.garrenex.zcloud.activity.knowsupermarket

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.FragmentAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.knowsupermarket.supermarket.KSuperFragment
import com.garrenex.zcloud.activity.search.SearchActivity
import com.garrenex.zcloud.bean.recommend.CourseType
import androidx.viewpager.widget.ViewPager

class KSuperActivity()

 : MvpActvity<KSuperPresenter>(),KSuperContract.View {
    override fun createPresenter(): KSuperPresenter? {
        return KSuperPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools)
        findViewById<TitleBarView>(R.id.nv_status_bar).setTitleName("知识超市")
        findViewById<TitleBarView>(R.id.nv_status_bar).setRightIv(R.mipmap.icon_search) { v ->
            startActivity(SearchActivity::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The result comes back asynchronously through initData, and the tabs are only built at
        // that point.
        presenter?.getKnowlegeType()
    }

    override fun initData(data: List<CourseType>?) {
        if(data.isNullOrEmpty()){
            val courseEmpty=resources.getDrawable(R.mipmap.icon_empty_dynamic)
            findViewById<ProgressLayout>(R.id.progressLayout).showEmpty(courseEmpty,"暂无数据!")
        }else{
            findViewById<ProgressLayout>(R.id.progressLayout).showContent()
            initView(data)

        }
    }

    fun initView(data: List<CourseType>) {

        // Up to four types gives at most five tabs, counting the all-courses one, and these use
        // fixed width. More types make the tab strip scrollable.
        if(data.size<=4){
            findViewById<TabLayout>(R.id.indicator).tabMode=TabLayout.MODE_FIXED
        }else{
            findViewById<TabLayout>(R.id.indicator).tabMode=TabLayout.MODE_SCROLLABLE
        }
        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()
        //全部课程
        fragments.add(KSuperFragment.getInstance(null))
        // The first page gets a null type id, which KSuperFragment passes unchanged into its
        // course request.
        titles.add("全部课程")
        findViewById<TabLayout>(R.id.indicator).addTab(findViewById<TabLayout>(R.id.indicator).newTab())
        for (course in data){
            fragments.add(KSuperFragment.getInstance(course.id))
            titles.add(course.typeName)
            findViewById<TabLayout>(R.id.indicator).addTab(findViewById<TabLayout>(R.id.indicator).newTab())//每个分类添加一个tab
        }
        // Fragments and titles are added in pairs, so index n of each list describes the same
        // page.
        val adapter = FragmentAdapter(supportFragmentManager,fragments,titles)
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<TabLayout>(R.id.indicator).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))//与ViewPager联动
    }
}
