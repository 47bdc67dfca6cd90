/*
 * Shows a paged, pull-to-refresh list of requests chosen by the mark extra. The presenter fetches
 * the pages, and this view decides whether each page replaces or extends the adapter.
 * RefreshManager holds the paging state: refresh and loadMore move it before each request, and
 * initData asks it which kind of load just finished. A bus event from the brief screen calls
 * autoRefresh on the pull layout.
 */
package com.zy.mentor.master.answer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.MasterAnswerAdapter
import com.zy.mentor.bean.Prentice
import kotlinx.android.synthetic.main.men_activity_master_answer.*

/**
 * 描述：拜师申请列表；a row opens the applicant's brief, where the master agrees or refuses.
 */
class MasterAnswerActivity : MvpActvity<MasterAnswerPresenter>(), MasterAnswerContract.View {
    private var mAdapter: MasterAnswerAdapter? = null
    private val mRefreshManager = RefreshManager()
    // Replaced in onCreate by the extra and sent with every request.
    private var mMark = "1"

    companion object {
        /**
         * mark "1" lists every request, "5" the ones still waiting.
         */
        fun startThisActivity(context: Context, mark: String) {
            (Intent(context, MasterAnswerActivity::class.java)).run {
                putExtra("mark", mark)
                context.startActivity(this)
            }
        }
    }

    override fun createPresenter(): MasterAnswerPresenter {
        return MasterAnswerPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_master_answer)

        // A missing extra keeps "1".
        mMark = intent.getStringExtra("mark") ?: "1"
        iv_grade_back.setOnClickListener { finish() }
        tv_ms_answer_list.text = "拜师申请列表"
        tv_grade_commit.visibility = View.GONE

        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg1, iv_bg1)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg2, iv_bg2)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg3, iv_bg3)

        rv_ms_answer.layoutManager = LinearLayoutManager(this)
        mAdapter = MasterAnswerAdapter(this)
        rv_ms_answer.adapter = mAdapter

        pull_master_answer.setPtrHandler(handler)
        // The first load passes true so the empty screen shows the loading page. Pull loads later
        // pass false and rely on the pull header instead.
        presenter?.getAnswerList(mMark, null, mRefreshManager.startNum, true)

        // The brief screen posts the applicant after the master agreed or refused; the list is
        // reloaded so the row shows its new status.
        LiveEventBus.get()
            .with("master_answer_prentice", Prentice::class.java)
            .observe(this, Observer {
                pull_master_answer.autoRefresh()
            })
    }

    override fun initData(data: List<Prentice>?) {
        // The branch follows the last call made on mRefreshManager. After refresh the page
        // replaces the rows; after loadMore it is appended.
        when (mRefreshManager.isRefresh()) {
            true -> mAdapter?.refreshData(data)
            false -> mAdapter?.loadMoreData(data)
        }
        // Emptiness is judged on the adapter's total, not on the page. An empty next page keeps
        // existing rows visible, and 暂无申请 shows only when there are no rows at all.
        if (mAdapter != null && mAdapter!!.itemCount == 0) {
            showEmptyStatus(pl_ms_answer, R.mipmap.icon_empty_bee, "暂无申请")
        } else {
            pl_ms_answer.showContent()
        }
    }

    /**
     * This list has no class filter.
     */
    override fun initClassData(data: List<String>) {
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            // refresh and loadMore update startNum before the request reads it, so these two lines
            // must stay in this order.
            mRefreshManager.refresh()
            presenter?.getAnswerList(mMark, null, mRefreshManager.startNum, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getAnswerList(mMark, null, mRefreshManager.startNum, false)
        }
    }

    override fun showLoadingPage() {
        pl_ms_answer.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With rows on screen, an error only shows a toast and keeps the rows. With no rows, it
        // shows an error page whose retry resends the current startNum with the loading page.
        if (mAdapter != null && mAdapter!!.itemCount == 0) {
            showErrorStatus(pl_ms_answer, R.mipmap.common_bad_net, errorMsg ?: "网络错误!", "点击重试!", View.OnClickListener {
                presenter?.getAnswerList(mMark, null, mRefreshManager.startNum, true)
            })
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        pull_master_answer.refreshComplete()
    }
}
