/*
 * Shows the current user's own gold ideas in a paged, pull-to-refresh list, with a header that
 * shows summary data and lets the user pick a sort order. Each request sends the presenter
 * mTimeOrderType and the start number held by mRefreshManager. The presenter answers through
 * showGoldIdeaList, showErrorView, showTopData or the delete callbacks. Tapping a row or its more
 * button stores that row in mTempGoldIdeaDetailBean, and every later dialog, the delete result and
 * the praise event act on that stored row. LiveEventBus events close the screen, reload the list
 * or update the stored row's praise count.
 */
package com.garrenex.zcloud.goldidea.my

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.goldidea.MyGoldIdeaTopBean
import com.garrenex.zcloud.bean.goldidea.isAdopt
import com.garrenex.zcloud.databinding.ActivityMyGoldIdeaBinding
import com.garrenex.zcloud.dialog.common.bottom.BottomDialogItem
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.goldidea.detail.GoldIdeaDetailActivity
import com.garrenex.zcloud.goldidea.idealist.GoldIdeaListAdapter
import com.garrenex.zcloud.goldidea.publish.PublishGoldIdeaActivity

class MyGoldIdeaListActivity :
    MvpBindingActivity<MyGoldIdeaListPresenter, ActivityMyGoldIdeaBinding>(),
    MyGoldIdeaListContract.View {

    companion object {
        //dialog 点击事件
        const val DIALOG_ITEM_EDIT = 1
        /**
         * These values are matched against BottomDialogItem.type in onClickBottomDialogItem. The
         * when there has no branch for cancel, so choosing cancel runs no code of its own.
         */
        const val DIALOG_ITEM_DELETE = 2
        const val DIALOG_ITEM_CANCEL = 3

        fun startThisActivity(context: Context) {
            val intent = Intent(context, MyGoldIdeaListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The retry action re-sends the current order and start number without changing them, so after
     * a failed load-more the same page is asked for again.
     */
    private val mAdapter: GoldIdeaListAdapter by lazy {
        GoldIdeaListAdapter(
            context = this,
            isAutoAddCommonFooter = false,
            emptyText = "没有提交任何点子哦~",
            isFromMy = true,
            onRetryAction = {
                presenter?.getMyGoldIdeaList(orderType = mTimeOrderType, startNum = mRefreshManager.getStartNum())
            }
        )
    }
    /**
     * Picking an order saves it before calling refreshList, so the first-page request and every
     * later load-more use the new order.
     */
    private val mHeader: MyGoldIdeaListHeader by lazy {
        MyGoldIdeaListHeader(this).apply {
            setOnSelectOrderCallback { orderType ->
                mTimeOrderType = orderType
                refreshList()
            }
        }
    }
    /**
     * Holds the paging state. refresh() or loadMore() is always called before getStartNum() is
     * read, so each request carries the start number for the page it asks for. isRefresh() later
     * tells the result callbacks which kind of request they are answering.
     */
    private val mRefreshManager: RefreshManager by lazy {
        RefreshManager()
    }

    /**
     * The sheet offers only delete and cancel. The chosen item is passed on to
     * onClickBottomDialogItem.
     */
    private val mBottomDialog by lazy {
        ZYDialogFactory.createCommonBottomDialog(
            MyGoldIdeaListActivity@ this,
            listOf(
                BottomDialogItem("删除", DIALOG_ITEM_DELETE),
                BottomDialogItem("取消", DIALOG_ITEM_CANCEL, true)
            )
        ) {
            onClickBottomDialogItem(it)
        }
    }

    //采纳时 不能删除的dialog
    private val mCanNotDeleteDialog: BaseDialog by lazy {
        ZYDialogFactory.createCommonOneBtnDialog(
            context = this,
            title = "删除失败",
            subTitle = "该点子已被系统采纳，如想删除请联系项目组！",
            oneBtnText = "我知道了",
            oneBtnClick = { it.dismiss() }
        )
    }

    /**
     * Only reached for rows that are not adopted. The dialog is dismissed first, then the stored
     * row's offerId is deleted. If no row is stored, no request is sent.
     */
    private val mCanDeleteDialog: BaseDialog by lazy {
        ZYDialogFactory.createCommonDialog(
            context = this,
            title = "请确认是否删除",
            subTitle = "删除后该数据不可追回，请确认是否执行删除操作？",
            rightText = "确认",
            rightAction = {
                it.dismiss()

                mTempGoldIdeaDetailBean?.let {
                    presenter?.deleteGoldIdea(it.offerId)
                }
            }
        )
    }


    //采纳时，不能编辑的dialog
    private val mCanNotEditDialog: BaseDialog by lazy {
        ZYDialogFactory.createCommonOneBtnDialog(
            context = this,
            title = "编辑失败",
            subTitle = "该点子已被系统采纳，无法进行编辑！",
            oneBtnText = "我知道了",
            oneBtnClick = { it.dismiss() }
        )
    }


    /**
     * The last row the user tapped, through either the row itself or its more button. It stays set
     * after the dialogs close and is overwritten by the next tap.
     */
    private var mTempGoldIdeaDetailBean: GoldIdeaDetailBean? = null

    //当前是按时间排序还是按点赞排序
    internal var mTimeOrderType = 1

    override fun createPresenter(): MyGoldIdeaListPresenter {
        return MyGoldIdeaListPresenter()
    }

    override fun createViewBinding(): ActivityMyGoldIdeaBinding {
        return ActivityMyGoldIdeaBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewScope {
            //刷新
            smartRefreshLayout.setEnableLoadMore(true)
            smartRefreshLayout.setEnableRefresh(true)
            // Does the same three steps as refreshList: reset paging to the first page, show the
            // loading state, then request.
            smartRefreshLayout.setOnRefreshListener {
                //1 请求第一页
                mRefreshManager.refresh()
                //2 显示加载视图
                mAdapter.setLoading()
                //3 发起请求
                presenter?.getMyGoldIdeaList(orderType = mTimeOrderType, startNum = mRefreshManager.getStartNum())
            }
            // Advances the paging state before reading the start number, so the request asks for
            // the next page and not the current one.
            smartRefreshLayout.setOnLoadMoreListener {
                mRefreshManager.loadMore()
                presenter?.getMyGoldIdeaList(orderType = mTimeOrderType, startNum = mRefreshManager.getStartNum())
            }

            //列表
            rvGoldIdea.layoutManager = LinearLayoutManager(this@MyGoldIdeaListActivity)
            rvGoldIdea.adapter = mAdapter
            // The header is added to the adapter only once, when the view is set up.
            mAdapter.addHeaderView(mHeader)
            mAdapter.setCallback(object : GoldIdeaListAdapter.Callback {
                override fun onClickItem(bean: GoldIdeaDetailBean) {
                    mTempGoldIdeaDetailBean = bean
                    GoldIdeaDetailActivity.startThisActivity(this@MyGoldIdeaListActivity, bean.offerId)
                }

                override fun onClickMore(bean: GoldIdeaDetailBean) {
                    // 保存点击数据
                    mTempGoldIdeaDetailBean = bean
                    //show dialog
                    if (!mBottomDialog.isShowing) {
                        mBottomDialog.show()
                    }
                }

            })
        }

        //发布成功
        LiveEventBus.get().with("publish_gold_idea_back_home", Any::class.java)
            .observe(this, Observer {
                finish()
            })

        //刷新列表
        LiveEventBus.get().with("gold_idea_edit_refresh", Any::class.java)
            .observe(this, Observer {
                refreshList()
            })

        // Writes the received count into the stored row and redraws all rows. If no row has been
        // tapped yet, the event is ignored.
        LiveEventBus.get().with("gold_idea_refresh_admire", Int::class.java)
            .observe(this, Observer { count ->
                mTempGoldIdeaDetailBean?.let { temp ->
                    temp.praiseCount = count
                    mAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * The first load uses RefreshManager's starting page and the default order 1. It also fetches
     * the header data, which the refresh paths never request again.
     */
    override fun loadData() {
        //加载点子列表
        presenter?.let {
            it.getMyGoldIdeaList(orderType = mTimeOrderType, startNum = mRefreshManager.getStartNum())
            it.getTopData()
        }
    }

    /**
     * For a first-page answer the list is replaced and load-more is switched back on, because an
     * earlier short page may have switched it off. For a later page the rows are appended.
     */
    override fun showGoldIdeaList(dataList: List<GoldIdeaDetailBean>?) {
        viewScope {
            if (mRefreshManager.isRefresh()) {
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.setEnableLoadMore(true)
                mAdapter.refreshList(dataList)
            } else {
                smartRefreshLayout.finishLoadMore()
                mAdapter.loadMoreList(dataList)
            }

            //避免某一页一条数据不返回也不显示加载更多
            if (dataList.isNullOrEmpty() || dataList.size < 15) {
                // A page that is null, empty or shorter than 15 rows is taken as the last one. For
                // example, a page of 14 rows ends paging, while a page of exactly 15 keeps
                // load-more on.
                smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Stops whichever animation matches the failed request, then puts the adapter into its error
     * state, from which the retry action can re-request.
     */
    override fun showErrorView(errorMsg: String?) {
        //加载失败
        viewScope {
            if (mRefreshManager.isRefresh()) {
                smartRefreshLayout.finishRefresh()
            } else {
                smartRefreshLayout.finishLoadMore()
            }
        }
        mAdapter.setErrorStatus()
    }

    //设置header 数据
    override fun showTopData(topBean: MyGoldIdeaTopBean) {
        mHeader.setTopData(topBean)
    }

    //展示删除点子信息
    override fun showDeleteGoldIdeaSuccess() {
        // Removes the first row whose offerId equals the stored row's offerId, then redraws the
        // whole list.
        val iterator = mAdapter.getData().iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.offerId == mTempGoldIdeaDetailBean?.offerId) {
                iterator.remove()
                break
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    //展示删除点子信息失败
    override fun showDeleteGoldIdeaFail(errorMsg: String?) {
        // The presenter's message is shown as it is.
        ToastUtil.showToast(errorMsg)
    }

    /**
     * Called when the header's order changes and on the edit-refresh event. It always restarts
     * from the first page.
     */
    internal fun refreshList() {
        //1 请求第一页
        mRefreshManager.refresh()
        //2 显示加载视图
        mAdapter.setLoading()
        //3 发起请求
        presenter?.getMyGoldIdeaList(orderType = mTimeOrderType, startNum = mRefreshManager.getStartNum())
    }

    /**
     * Adopted rows cannot be edited or deleted, so either action opens an explanation dialog
     * instead. An editable row opens PublishGoldIdeaActivity with its offerId.
     */
    private fun onClickBottomDialogItem(item: BottomDialogItem) {
        //编辑数据  ，  如果被采纳 --- 则不能编辑
        //删除数据 --- 如果被采纳 --- 则不能删除
        when (item.type) {
            DIALOG_ITEM_EDIT -> {
                mTempGoldIdeaDetailBean?.let {
                    if (it.isAdopt()) {
                        showCanNotEditDialog()
                    } else {
                        //跳转编辑activity
                        PublishGoldIdeaActivity.startThisActivity(this, it.offerId)
                    }
                }

            }
            DIALOG_ITEM_DELETE -> {
                mTempGoldIdeaDetailBean?.let {
                    if (it.isAdopt()) {
                        showCanNotDeleteDialog()
                    } else {
                        showCanDeleteDialog()
                    }
                }
            }
        }
    }


    /**
     * The isShowing check keeps repeated taps from showing the same dialog again while it is open.
     * The two helpers below do the same.
     */
    private fun showCanDeleteDialog() {
        if (!mCanDeleteDialog.isShowing) {
            mCanDeleteDialog.show()
        }
    }

    private fun showCanNotDeleteDialog() {
        if (!mCanNotDeleteDialog.isShowing) {
            mCanNotDeleteDialog.show()
        }
    }

    private fun showCanNotEditDialog() {
        if (!mCanNotEditDialog.isShowing) {
            mCanNotEditDialog.show()
        }
    }
}
