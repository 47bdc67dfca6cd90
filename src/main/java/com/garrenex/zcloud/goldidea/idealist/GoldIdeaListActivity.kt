/*
 * Shows gold idea groups in a left list and the ideas of the selected group in a paged right list.
 * loadData asks the presenter for groups, showGoldIdeaGroups selects the first group and requests
 * its first page, and showGoldIdeaList either replaces or appends depending on mRefreshManager.
 * Pulling past the footer or header can move the left selection to the next or previous group
 * instead of paging. mCurrentGroupId, mRefreshManager and the footer's will-next flag are shared
 * state across these steps. Event bus messages close the screen or update the praise count of the
 * last opened idea.
 */
package com.garrenex.zcloud.goldidea.idealist

import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaGroupBean
import com.garrenex.zcloud.databinding.ActivityGoldIdeaListBinding
import com.garrenex.zcloud.goldidea.detail.GoldIdeaDetailActivity
import com.garrenex.zcloud.goldidea.publish.PublishGoldIdeaActivity
import com.garrenex.zcloud.goldidea.rule.GoldIdeaRuleActivity
import com.garrenex.zcloud.util.ext.getDp
import com.yh.base.ext.scrollToPositionCenter
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.yh.zclound.baseui.view.refresh.CustomClassicsFooter
import com.yh.zclound.baseui.view.refresh.CustomClassicsHeader

class GoldIdeaListActivity : MvpBindingActivity<GoldIdeaListPresenter, ActivityGoldIdeaListBinding>(), GoldIdeaListContract.View {

    private val mLeftAdapter by lazy {
        // The left adapter hands the chosen group id to onLeftListSelected.
        GoldIdeaListLeftAdapter(this) {
            onLeftListSelected(it)
        }
    }

    private val mRightAdapter by lazy {
        // A retry from the right adapter's error or empty state calls onClickRightRetry.
        GoldIdeaListAdapter(this, false, "暂无数据", false) {
            onClickRightRetry()
        }
    }

    private val mClassicsFooter by lazy {
        CustomClassicsFooter(this).apply {
            setLoadMoreSrlTextPulling(getText(R.string.loadMore_srlTextPulling))
            setLoadMoreSrlTextRelease(getText(R.string.loadMore_srlTextRelease))
            setFinishDuration(0)
        }
    }

    private val mClassicsHeader by lazy {
        CustomClassicsHeader(this).apply {
            setRefreshSrlTextPulling(getText(R.string.refresh_srlTextPulling))
            setRefreshSrlTextRelease(getText(R.string.refresh_srlTextRelease))
            setFinishDuration(0)
        }
    }
    /**
     * Stays -1 until showGoldIdeaGroups stores the first group's id.
     */
    private var mCurrentGroupId = -1L //当前选择组id
    private val mRefreshManager = RefreshManager()
    /**
     * Holds the idea last opened in detail, so the admire event can write its new praise count
     * back.
     */
    private var mTempGoldIdeaBean: GoldIdeaDetailBean? = null

    override fun createPresenter() = GoldIdeaListPresenter()

    override fun createViewBinding() = ActivityGoldIdeaListBinding.inflate(layoutInflater)

    override fun initView() {
        viewScope {
            titleBar.setTitleName("金点子")
            //规则
            tvRule.setOnClickListener {
                toGoldIdeaRule()
            }
            //我要发布
            btnOffer.setOnClickListener {
                toPublishGoldIdea()
            }
            rvLeft.layoutManager = LinearLayoutManager(this@GoldIdeaListActivity)
            rvLeft.adapter = mLeftAdapter
            // With auto load-more off, onLoadMore runs only on an explicit pull, which then
            // decides between paging and switching group.
            smartRefreshLayout.setEnableAutoLoadMore(false)
            smartRefreshLayout.setRefreshFooter(mClassicsFooter, RelativeLayout.LayoutParams.MATCH_PARENT, 60f.getDp())
            smartRefreshLayout.setRefreshHeader(mClassicsHeader, RelativeLayout.LayoutParams.MATCH_PARENT, 60f.getDp())
            mClassicsHeader.setWillPreType(true)//如果设置此项为true，下拉到达自定义距离，会执行上一组操作
            smartRefreshLayout.setOnRefreshMoreListener(object : YHSmartRefreshLayout.OnRefreshMoreListener {
                override fun onLoadMore(refreshLayout: YHSmartRefreshLayout) {
                    // The flag is set once a page comes back short or empty. After that, a pull-up
                    // moves to the next group instead of requesting another page.
                    if (mClassicsFooter.isWillNextType) {
                        mLeftAdapter.next()
                        rvLeft.scrollToPositionCenter(mLeftAdapter.getCurrentPosition())
                    } else {
                        // loadMore advances startNum before the request, so the presenter gets the
                        // next page's start.
                        mRefreshManager.loadMore()
                        presenter?.getGoldIdeaList(mCurrentGroupId, mRefreshManager.startNum)
                    }
                }

                override fun onRefresh(refreshLayout: YHSmartRefreshLayout?) {
                    // The header's pre-type flag is set to true in initView. A pull-down therefore
                    // steps to the previous group.
                    if (mClassicsHeader.isWillPreType) {
                        mLeftAdapter.previous()
                        rvLeft.scrollToPositionCenter(mLeftAdapter.getCurrentPosition())
                    }
                }
            })
            rvRight.layoutManager = LinearLayoutManager(this@GoldIdeaListActivity)
            rvRight.adapter = mRightAdapter
            mRightAdapter.setCallback(object : GoldIdeaListAdapter.Callback {
                override fun onClickItem(bean: GoldIdeaDetailBean) {
                    //详情
                    toGoldIdeaDetail(bean)
                }

                override fun onClickMore(bean: GoldIdeaDetailBean) {
                }
            })
        }
        // A publish screen can send this event to close the list as well.
        LiveEventBus.get().with("publish_gold_idea_back_home", Any::class.java).observe(this) {
            finish()
        }
        // The list keeps no position for the opened idea, so the whole adapter is redrawn after
        // the count is replaced.
        LiveEventBus.get().with("gold_idea_refresh_admire", Int::class.java).observe(this) { count ->
            mTempGoldIdeaBean?.let {
                it.praiseCount = count
                mRightAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun loadData() {
        presenter?.getGoldIdeaGroups()
    }

    override fun showLoading(msg: String?) {
        mBinding.progressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.progressLayout.showContent()
    }

    override fun showGoldIdeaGroups(groups: List<GoldIdeaGroupBean>) {
        // The group beans are changed in place. Names longer than 4 characters are cut to their
        // first 4 plus "...", so "ABCDEF" becomes "ABCD...", while "ABCD" stays as it is.
        mLeftAdapter.refreshData(groups.map {
            val groupName = if (it.groupName.length > 4) {
                "${it.groupName.substring(0, 4)}..."
            } else {
                it.groupName
            }
            it.apply {
                this.groupName = groupName
            }
        })
        // An empty group list selects nothing and requests no ideas.
        if (groups.isNotEmpty()) {
            mCurrentGroupId = groups[0].groupId
            mRefreshManager.refresh()
            presenter?.getGoldIdeaList(mCurrentGroupId, mRefreshManager.startNum)
        }
    }

    override fun showEmptyGroupsView() {
        showEmptyStatus(mBinding.progressLayout, R.drawable.icon_common_empty, "暂无数据")
    }

    override fun showRequestGroupsErrorView(errorMsg: String?) {
        showBadNetByProgressLayout(mBinding.progressLayout, R.mipmap.common_bad_net, errorMsg) {
            presenter?.getGoldIdeaGroups()
        }
    }

    override fun showGoldIdeaList(dataList: List<GoldIdeaDetailBean>) {
        viewScope {
            // After refresh() the page replaces the list and scrolls to the top. After loadMore()
            // it is appended.
            if (mRefreshManager.isRefresh) {
                rvRight.scrollToPosition(0)
                mRightAdapter.refreshList(dataList)
            } else {
                mRightAdapter.loadMoreList(dataList)
            }
            // A page of fewer than 15 items counts as the last one. For example, 15 items keep
            // paging, while 9 items make the next pull-up switch group. The flag is only cleared
            // again in onLeftListSelected.
            if (dataList.size < 15) {
                mClassicsFooter.setWillNextType(true)
            }
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Refresh and load-more are finished here, so the layout leaves its loading state after
     * a failed page.
     */
    override fun showRequestGoldIdeaListErrorView(errorMsg: String?) {
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
        // The error state offers a retry through onClickRightRetry.
        mRightAdapter.setErrorStatus()
    }

    override fun showRequestGoldIdeaListEmptyView() {
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
        // An empty page is treated like a short one, so the next pull-up moves to the next group.
        mClassicsFooter.setWillNextType(true)
        mRightAdapter.setEmptyStatus()
    }

    private fun onLeftListSelected(groupId: Long) {
        // Re-selecting the current group does not reload the list; a pending pull is only finished.
        if (mCurrentGroupId == groupId) {
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
            return
        }
        // The new group starts in paging mode again, and refresh() resets the start so the first
        // page is requested and later replaces the list.
        mClassicsFooter.setWillNextType(false)
        mCurrentGroupId = groupId
        mRefreshManager.refresh()
        presenter?.getGoldIdeaList(mCurrentGroupId, mRefreshManager.startNum)
    }

    private fun toGoldIdeaDetail(detailBean: GoldIdeaDetailBean) {
        // The bean is remembered so that a praise change made in the detail screen can be applied
        // to it on return.
        mTempGoldIdeaBean = detailBean
        GoldIdeaDetailActivity.startThisActivity(this, detailBean.offerId)
    }

    private fun onClickRightRetry() {
        // The request reuses the current startNum, so the same page that failed or came back empty
        // is asked for again.
        presenter?.getGoldIdeaList(mCurrentGroupId, mRefreshManager.startNum)
    }

    private fun toGoldIdeaRule() {
        GoldIdeaRuleActivity.startThisActivity(this)
    }

    private fun toPublishGoldIdea() {
        PublishGoldIdeaActivity.startThisActivity(this)
    }

    companion object {
        const val EXTRA_TITLE = "title"

        /**
         * The title is passed under EXTRA_TITLE, and the activity is started from the given
         * context.
         */
        fun startThisActivity(context: Context, title: String) {
            Intent(context, GoldIdeaListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                context.startActivity(this)
            }
        }
    }
}
