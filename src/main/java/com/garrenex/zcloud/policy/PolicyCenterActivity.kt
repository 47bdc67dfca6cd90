/*
 * Shows the policy categories as tabs over a ViewPager. onCreate wires the toolbar's right icon to
 * DownloadedListActivity and asks the presenter for the groups. The presenter answers
 * asynchronously through initData, which builds one PolicyListFragment per group id and one title
 * per tab. It then attaches the fragment adapter and a CommonNavigator indicator, and binds the
 * indicator to the pager. A null or empty result only shows a toast.
 */
package com.garrenex.zcloud.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.adapter.NormalIndicaterAdapter
import com.garrenex.zcloud.bean.policy.PolicyGroup
import com.garrenex.zcloud.policy.policylist.PolicyListFragment

import kotlinx.android.synthetic.main.activity_policy_center.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class PolicyCenterActivity : MvpActvity<PolicyCenterPresenter>(), PolicyCenterContract.View {

    override fun createPresenter() = PolicyCenterPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy_center)

        //下载列表
        tbv_policy_center.setRightIv(R.mipmap.icon_pdf_color) {
            startActivity(DownloadedListActivity::class.java)
        }

        //获取数据
        presenter?.getPolicyGroup()
    }

    override fun initData(data: List<PolicyGroup>?) {
        if (data != null && data.isNotEmpty()) {
            // Both lists are filled in the same loop, so tab i always labels page i.
            val fragmentList = arrayListOf<PolicyListFragment>() //fragment列表
            val titles = arrayListOf<String>() //标题列表
            data.forEach {
                fragmentList.add(PolicyListFragment.getInstance(it.id))
                var name = it.name
                // Names longer than four characters are cut: "ABCDEF" becomes "ABCD...". A name of
                // four characters or fewer is kept as it is.
                if (name.length > 4) { //limit the length of category name
                    name = name.substring(0, 4) + "..."
                }
                titles.add(name)
            }
            //set fragment
            val adapter = CreditFragmentAdapter(supportFragmentManager, fragmentList)
            vp_policy.adapter = adapter

            //set tab circle
            val commonNavigator = CommonNavigator(this)
            // With four groups or fewer, the tabs share the full width. With more groups, the tab
            // strip scrolls.
            commonNavigator.isAdjustMode = data.size <= 4 //all or need sroll tab categories
            val indicaterAdapter = NormalIndicaterAdapter()
            indicaterAdapter.addData(titles)
            indicaterAdapter.setViewpager(vp_policy)
            commonNavigator.adapter = indicaterAdapter
            mi_policy.navigator = commonNavigator
            // Keeps the indicator's selection in step with the pager's scrolling.
            ViewPagerHelper.bind(mi_policy, vp_policy)
        } else {
            ToastUtil.showToast("暂无数据")
        }
    }

    companion object {
        /**
         * Starts the policy center from any Context without any extras.
         */
        fun startThisActivity(context: Context) {
            val intent = Intent(context, PolicyCenterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
