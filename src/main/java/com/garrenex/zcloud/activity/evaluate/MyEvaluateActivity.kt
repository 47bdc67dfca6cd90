/*
 * Score query screen that asks its presenter for first-level course types and builds one
 * EvaluateFragment tab per type. initAchieveType puts an all-types tab with a null id first, then
 * appends each type's name and id in order, so tab titles and fragments stay aligned by index. The
 * ViewPager and indicator are then bound so swipes and tab taps stay in sync.
 */
package com.garrenex.zcloud.activity.evaluate

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.adapter.IndicaterAdapter

import kotlinx.android.synthetic.main.activity_evalueate_my.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 成绩查询页
 */
class MyEvaluateActivity : MvpActvity<MyEvaluatePresenter>(), MyEvaluateContract.View {
    override fun createPresenter(): MyEvaluatePresenter = MyEvaluatePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evalueate_my)
        presenter?.getAchieveType()
    }

    override fun initAchieveType(types: List<com.garrenex.zcloud.bean.recommend.CourseType>?) {
        val mTabs = mutableListOf("全部")
        var fragments = mutableListOf<Fragment>()
        // The all-types tab passes a null id, which the fragment's type popup ignores.
        fragments.add(EvaluateFragment.startThisFragment(null))
        types?.forEach {
            mTabs.add(it.typeName)
            fragments.add(EvaluateFragment.startThisFragment(it.id))
        }
        val myAdapter = CreditFragmentAdapter(supportFragmentManager, fragments)
        vp_evaluate.adapter = myAdapter
        val commonNavigator = CommonNavigator(this)
        val indicaterAdapter = IndicaterAdapter()
        indicaterAdapter.setNeedBold(false)
        indicaterAdapter.addData(mTabs)
        indicaterAdapter.setViewpager(vp_evaluate)
        commonNavigator.adapter = indicaterAdapter
        // With adjust mode off, tabs are not stretched to share the bar's width.
        commonNavigator.setAdjustMode(false)
        mic_evaluate.navigator = commonNavigator
        ViewPagerHelper.bind(mic_evaluate, vp_evaluate)
    }
}
