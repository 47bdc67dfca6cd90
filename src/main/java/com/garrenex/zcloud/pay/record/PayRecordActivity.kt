/*
 * Shows pay records under four tabs, with one PayRecordFragment per title held in a view pager and
 * a MagicIndicator tab strip bound to the same pager. The fragments and the tab strip are both
 * built from mTabTitles, so their count and order match.
 */
package com.garrenex.zcloud.pay.record

import android.os.Bundle

import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.adapter.IndicaterAdapter

import kotlinx.android.synthetic.main.activity_pay_record.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 支付记录
 */
class PayRecordActivity : BaseMvpActivity() {

    private val mTabTitles: List<String> = mutableListOf("全部订单", "待支付", "已支付", "已失效")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_record)

        val fragments = ArrayList<PayRecordFragment>()
        for ((index, _) in mTabTitles.withIndex()) {
            // The first tab gets ORDER_TYPE_NULL and every later tab gets its index minus one, so
            // "待支付" at index 1 queries type 0 and "已失效" at index 3 queries type 2.
            fragments.add(PayRecordFragment.getInstance(if (index == 0) PayRecordFragment.ORDER_TYPE_NULL else index - 1))
        }
        val mAdapter = CreditFragmentAdapter(supportFragmentManager, fragments)
        vp_pay_record.adapter = mAdapter

        // 配置标题指示器
        val navigator = CommonNavigator(this)
        val indicatorAdapter = IndicaterAdapter().apply {
            addData(mTabTitles)
            setViewpager(vp_pay_record)
        }
        navigator.adapter = indicatorAdapter

        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        navigator.isAdjustMode = true
        mi_pay_record.navigator = navigator
        // Binding keeps the indicator's selection and scroll in step with page swipes on the
        // pager.
        ViewPagerHelper.bind(mi_pay_record, vp_pay_record)
    }
}
