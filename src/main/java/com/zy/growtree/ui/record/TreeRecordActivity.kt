/*
 * Shows the signed-in user's avatar and name, the total grow value from the launching intent, and
 * a paged list of grow-value records fetched through the presenter. The first page is requested in
 * onCreate behind the loading view. Pull-to-refresh and load-more set the shared RefreshManager's
 * mode before each request. initData and refreshComplete then read that mode to choose between
 * replacing or appending rows, and to pick which indicator to stop.
 */
package com.zy.growtree.ui.record

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.zy.growtree.R
import com.zy.growtree.adapter.TreeRecoredAdapter
import com.zy.growtree.bean.TreeDynamic
import kotlinx.android.synthetic.main.tree_activity_record.*

/**
 * 植树记录
 */
class TreeRecordActivity : MvpActvity<TreeRecordPresenter>(), TreeRecordContract.View, OnRefreshListener, OnLoadMoreListener {

    private var mAdapter: TreeRecoredAdapter? = null

    private val mRefreshManager : RefreshManager = RefreshManager()

    override fun createPresenter() = TreeRecordPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tree_activity_record)

        Glide.with(this).load(R.mipmap.tree_ic_record_bg).into(iv_tree_record)

        srl_tree_record.setOnRefreshListener(this)
        srl_tree_record.setOnLoadMoreListener(this)

        rv_tree_record.layoutManager = LinearLayoutManager(this)
        mAdapter = TreeRecoredAdapter(this)
        rv_tree_record.adapter = mAdapter

        // A missing extra gives 0, so the header reads 累计成长值:0g, while a value of 120 gives
        // 累计成长值:120g.
        val growValue = intent.getIntExtra("growValue", 0)

        //加载个人信息
        val user : UserBaseInfo? = UserContext.getUser()

        //加载图片
        Glide.with(this)
            .load(user?.headUrl)
            .error(R.mipmap.img_def_head)
            .placeholder(R.mipmap.img_def_head)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(civ_tree_avatar)

        //填充文本
        tv_tree_name.text = user?.userName
        tv_tree_total_get.text = "累计成长值:" + growValue +"g"

        // Only this first request passes true, so only it shows the full-page loading view; later
        // requests rely on the swipe layout's own indicators.
        getPresenter()?.getTreeObtainRecord(mRefreshManager.getStartNum(), true)
    }

    override fun showLoading(msg: String?) {
        pl_tree_record.showLoading()
    }

    override fun hideLoading() {
        refreshComplete()
        pl_tree_record.showContent()
    }

    private fun refreshComplete() {
        // Stopping the indicator that does not match the current request would leave the other one
        // spinning.
        if (mRefreshManager.isRefresh()) {
            srl_tree_record.finishRefresh()
        } else {
            srl_tree_record.finishLoadMore()
        }
    }

    override fun initData(data: List<TreeDynamic>?) {
        refreshComplete()
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // The count is checked after merging, so an empty refresh reply shows the empty state
        // instead of a blank list.
        if (mAdapter?.getItemCount() == 0) {
            showEmptyStatus(pl_tree_record, R.mipmap.icon_empty_credit, "暂无成长值记录")
        } else {
            pl_tree_record.showContent()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        // Passes false so the full-page loading view is not stacked over the refresh header.
        getPresenter()?.getTreeObtainRecord(mRefreshManager.getStartNum(), false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Starts at the rows already shown, so a page whose request failed is asked for again.
        mRefreshManager.loadMore()
        getPresenter()?.getTreeObtainRecord(mAdapter?.datas?.size ?: 0, false)
    }
}
