/*
 * Shows the user's check ("检核") record: two summary counts at the top and a paged, pull-to-refresh
 * list filtered by a status tab. loadData reads queryType and the check-type flag from the intent,
 * then asks the presenter for the summary and the first list page. It also listens for
 * "ability_sub_suc" to refresh. Tab clicks, pull-to-refresh, load-more and error retry all call
 * getMyAbilityRecord with mStatus, queryType and mRefreshManager.startNum. The
 * GrAbilityRecordContract.View methods below take the results: initRecordData, initRecordList,
 * refreshComplete and the loading and error pages.
 */
package com.garrenex.zcloud.growthability.record

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.growthpass.GrAbilityData
import com.garrenex.zcloud.databinding.ActivityGrAbilityRecordBinding
import com.garrenex.zcloud.growthability.grsearch.GrAbilitySearchActivity
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class GrAbilityRecordActivity : MvpBindingActivity<GrAbilityRecordPresenter, ActivityGrAbilityRecordBinding>(), GrAbilityRecordContract.View {
    /**
     * 筛选方式
     */
    private var queryType: String? = null

    /**
     * 是否需要全局切换类型
     */
    private var mIsAllCheckType = false

    private val mRefreshManager = RefreshManager()
    /**
     * This status code goes with every list request. It stays "-1", the first tab, until the user
     * picks another tab.
     */
    private var mStatus = "-1"
    private var mAdapter: GrAbilityRecordAdapter? = null

    companion object {
        const val QUERY_TYPE = "queryType"
        const val IS_ALL_CHECK_TYPE = "isAllCheckType"

        fun startThisActivity(context: Context, queryType: String?=null,isAllCheckType: Boolean=false) {
            val intent = Intent(context, GrAbilityRecordActivity::class.java)
            intent.putExtra(IS_ALL_CHECK_TYPE,isAllCheckType)
            intent.putExtra(QUERY_TYPE,queryType)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        mBinding.tbvAbRecord.setRightIv(R.mipmap.icon_search_record) {
            GrAbilitySearchActivity.startThisActivity(this)
        }
        // handler is a property initializer, so it already exists by the time initView hands it to
        // the pull layout.
        mBinding.pullRecord.setPtrHandler(handler)
        mBinding.rvRecord.layoutManager = LinearLayoutManager(this)

        mAdapter = GrAbilityRecordAdapter(this)
        mBinding.rvRecord.adapter = mAdapter
        initTabView()
    }

    override fun createPresenter(): GrAbilityRecordPresenter {
        return GrAbilityRecordPresenter()
    }

    override fun createViewBinding(): ActivityGrAbilityRecordBinding {
        return ActivityGrAbilityRecordBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        // The intent values are read here, before the two requests below, because both requests
        // send queryType.
        intent?.let {
            queryType = intent.getStringExtra(QUERY_TYPE)
            mIsAllCheckType = intent.getBooleanExtra(IS_ALL_CHECK_TYPE,false)
        }
        presenter?.getAbilityRecordData(queryType,mIsAllCheckType)
        // The last argument is true on first load, tab switch and error retry, and false from the
        // pull handler.
        presenter?.getMyAbilityRecord(null, mStatus, queryType, mRefreshManager.startNum,true)

        // Observed with this activity as lifecycle owner. autoRefresh starts the pull layout's
        // refresh, which reaches handler.onRefreshBegin and reloads the first page.
        LiveEventBus.get().with("ability_sub_suc", Any::class.java).observe(this, {
            mBinding.pullRecord.autoRefresh()
        })
    }

    private fun initTabView() {
        val list = mutableListOf("全部", "检核中", "检核完成")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        val adapter = LessonIndicatorAdapter()
        adapter.setTextPadding(UIUtil.dip2px(this, 20.0))
        adapter.addData(list)
        commonNavigator.adapter = adapter
        adapter.setIndicatorListener {
            // Maps the tab index to a status: 0 gives "-1", 1 gives "1", and any other index gives
            // "2".
            mStatus = if (it == 0) "-1" else if (it == 1) "1" else "2"
            mBinding.micRecord.onPageSelected(it)
            adapter.notifyDataSetChanged()
            // Resetting before reading startNum makes a tab switch request the first page.
            // isRefresh then makes initRecordList replace the rows rather than append to them.
            mRefreshManager.refresh()
            presenter?.getMyAbilityRecord(null, mStatus, queryType, mRefreshManager.startNum,true)
        }
        mBinding.micRecord.navigator = commonNavigator
    }

    override fun initRecordData(data: GrAbilityData) {
        var span = SpannableString("你参与并完成检核(人次)\n${data.checkPassCount ?: 0}")
        // The label "你参与并完成检核(人次)" is 12 characters, so index 12 is the newline. The 26dp size
        // therefore covers the newline and the count, e.g. "\n5".
        span.setSpan(AbsoluteSizeSpan(26, true), 12, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvRecordNum.text = span

        span = SpannableString("你参与检核(人次)\n${data.checkTotalCount ?: 0}")
        // The same scheme applies with a 9-character label, so the span starts at the newline at
        // index 9.
        span.setSpan(AbsoluteSizeSpan(26, true), 9, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvRecordTotal.text = span
    }

    override fun initRecordList(data: List<AbilityUsers>?, totalCount: Int?) {
        // Refresh replaces the rows and load-more appends. The empty page shows only when the
        // adapter holds no rows afterwards, so an empty load-more page keeps the existing list.
        if (mRefreshManager.isRefresh) mAdapter?.refreshData(data) else mAdapter?.loadMoreData(data)
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(mBinding.plRecord, R.mipmap.icon_empty_bee, "暂无记录")
        } else {
            mBinding.plRecord.showContent()
        }
    }

    override fun refreshComplete() {
        mBinding.pullRecord.refreshComplete()
    }

    override fun showLoadingPage() {
        mBinding.plRecord.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // The full error page with retry appears only when no rows are shown. Otherwise a toast
        // keeps the current rows visible. Retry sends the current startNum again, repeating that
        // page's request.
        if (mAdapter?.itemCount == 0) {
            showErrorStatus(mBinding.plRecord, R.mipmap.common_bad_net, errorMsg
                    ?: "网络错误!", "点击重试!") {
                presenter?.getMyAbilityRecord(null, mStatus, queryType, mRefreshManager.startNum,true)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            // refresh() resets startNum to the first page. onLoadMoreBegin instead advances it
            // with loadMore() before sending the same request.
            mRefreshManager.refresh()
            presenter?.getMyAbilityRecord(null, mStatus, queryType, mRefreshManager.startNum, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getMyAbilityRecord(null, mStatus, queryType, mRefreshManager.startNum, false)
        }
    }
}
