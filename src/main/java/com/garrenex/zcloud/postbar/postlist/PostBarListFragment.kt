/*
 * Shows a pull-to-refresh, paged list of questions, with a row of circles above it that filters
 * the list. Views and pull gestures ask PostBarListPresenter for data, and the presenter calls
 * back into the View methods here, such as initPostBar, initCircleData and showErrorPage.
 * LiveEventBus events from other screens can change the order type, the study code or the list
 * contents, and then trigger a reload or an in-place edit. mRefreshManager and mLoadedCount hold
 * the paging state that these callbacks share. Shielded questions are kept in mShieldMap and
 * removed from every page that arrives later.
 */
package com.garrenex.zcloud.postbar.postlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garrenex.zcloud.bean.ability.AbilityUsers
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishContactActivity
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.dynamic.home.CircleChoosePop
import com.garrenex.zcloud.dynamic.home.DynamicHoCircleAdapter
import com.garrenex.zcloud.dynamic.list.DynamicListHeaderView
import com.garrenex.zcloud.postbar.answerdetail.PostBarDeleteEvent
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo

class PostBarListFragment : MvpFragment<PostBarListPresenter>(), PostBarListContract.View, PostBarListAdapter.PostBarCallback, CircleChoosePop.CircleChooseCallback, DynamicHoCircleAdapter.DynamicHoCircleCallback {

    /**
     * initPostBar reads isRefresh() here to choose between replacing and appending rows, and the
     * retry on the error page reads startNum from it.
     */
    private val mRefreshManager = RefreshManager()
    /**
     * Sent as the order argument of every list request; the postbar_type_choose event replaces it
     * before it triggers a refresh.
     */
    var mOrderType: Int? = 0
    /**
     * Id of the chosen circle, passed to every list request; showThisCircleList(null) sets it back
     * to null.
     */
    private var mSocietyId: String? = null
    // Ask ids the user has shielded; filtered out of every loaded page
    private val mShieldMap = mutableListOf<String>()
    // Number of items the server has returned so far, counted before shield filtering
    private var mLoadedCount = 0
    private var mAdapter: PostBarListAdapter? = null
    /**
     * Question whose invite picker is open; the picked users come back later in onActivityResult,
     * so the id must be kept until then.
     */
    private var mAskId: String? = null
    private var mCommentDialog: CommentDialog? = null
    private var mCircleAdapter: DynamicHoCircleAdapter? = null
    private var mCirclePop: CircleChoosePop? = null
    /**
     * Shared cache filled by both initCircleData and initCircleList; showCirclePop sends no
     * request while it holds items.
     */
    private var mCircleList: MutableList<Circle>? = null
    private var mHeaderView: DynamicListHeaderView? = null
    private var mPage: String? = null
    private var studyCode: String? = null

    override fun createPresenter(): PostBarListPresenter {
        return PostBarListPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are optional; if they are absent, mPage and studyCode stay null.
        arguments?.getString("page")?.let {
            mPage = it
        }
        arguments?.getString("studyCode")?.let {
            studyCode = it
        }
        // Pull and load-more gestures on this layout run the handler declared at the end of the
        // class.
        requireView().findViewById<PullLayout>(R.id.pull_pb_list).setPtrHandler(handler)

        requireView().findViewById<RecyclerView>(R.id.rv_pb_list).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_pb_list).addItemDecoration(PostBarItemDivider(context))
        // context!! throws if the fragment is not attached, so this setup must stay inside
        // onViewCreated.
        mAdapter = PostBarListAdapter(context!!).apply {
            setIsXB(mPage)
        }
        mAdapter?.setPostBarListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_pb_list).adapter = mAdapter
        mCircleAdapter = DynamicHoCircleAdapter(context!!).apply {
            setDynamicListener(this@PostBarListFragment)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_circle_list).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_circle_list).adapter = mCircleAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_circle_list).addOnScrollListener(lisenter)
        requireView().findViewById<RoundBgTextView>(R.id.rtv_dynamic_all).setOnClickListener {
            showCirclePop()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        requireView().findViewById<ImageView>(R.id.iv_pb_go_top).setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.rv_pb_list)?.scrollToPosition(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // String?.equals is null-safe, so a missing "page" argument takes the else branch and the
        // circle bar stays visible.
        if (mPage.equals("XBDyna")) {
            requireView().findViewById<AppBarLayout>(R.id.appbar_post_circle).visibility = View.GONE
            LiveEventBus.get()
                    .with("firstTypeId", String::class.java)
                    .observe(this, object : Observer<String> {
                        override fun onChanged(t: String?) {
                            studyCode = t
                            // Circles and the list are reloaded together, because the new study
                            // code is passed to the list request.
                            getPresenter()?.getCircleData()
                            mRefreshManager.refresh()
                            getPresenter()?.getPostBarList(mSocietyId, mOrderType, 0, true, studyCode)
                        }

                    })
        } else {
            requireView().findViewById<AppBarLayout>(R.id.appbar_post_circle).visibility = View.VISIBLE
        }
        getPresenter()?.getCircleData()
        getPresenter()?.getPostBarList(mSocietyId, mOrderType, 0, true, studyCode)

        LiveEventBus.get()
                .with("postbar_publish_suc", Any::class.java)
                .observe(this, object : Observer<Any> {
                    override fun onChanged(t: Any?) {
                        requireView().findViewById<PullLayout>(R.id.pull_pb_list)?.autoRefresh()
                    }

                })
        LiveEventBus.get()
                .with("postbar_type_choose", Int::class.java)
                .observe(this, object : Observer<Int> {
                    override fun onChanged(type: Int?) {
                        // The new type is stored before autoRefresh so that the request the
                        // refresh starts already uses it.
                        mOrderType = type
                        requireView().findViewById<PullLayout>(R.id.pull_pb_list)?.autoRefresh()
                    }
                })
        LiveEventBus.get()
                .with("postbar_detail_answer", PostBarAnswerInfo::class.java)
                .observe(this, object : Observer<PostBarAnswerInfo> {
                    override fun onChanged(t: PostBarAnswerInfo?) {
                        // The presenter gets the adapter's own list, so it edits the rows in place
                        // rather than fetching them again.
                        getPresenter()?.addNewAnswer(t, mAdapter?.data)
                    }
                })
        LiveEventBus.get()
                .with("postbar_delete_question", String::class.java)
                .observe(this, object : Observer<String> {
                    override fun onChanged(askId: String?) {
                        // Only a question this list has loaded shifts the server's later items.
                        if (mAdapter?.data?.any { it.askId == askId } == true) {
                            // For example, with 40 items loaded, deleting one of them makes the
                            // next load-more ask from offset 39, because the server list has
                            // shrunk by one; coerceAtLeast stops the count from going below zero.
                            mLoadedCount = (mLoadedCount - 1).coerceAtLeast(0)
                        }
                        getPresenter()?.deleteQuestion(mAdapter?.data, askId)
                    }
                })
        LiveEventBus.get()
                .with("postbar_delete_answer", PostBarDeleteEvent::class.java)
                .observe(this, object : Observer<PostBarDeleteEvent> {
                    override fun onChanged(event: PostBarDeleteEvent?) {
                        getPresenter()?.deleteAnswer(mAdapter?.data, event)
                    }
                })
        LiveEventBus.get()
                .with("unit_change_success", Any::class.java)
                .observe(this, object : Observer<Any> {
                    override fun onChanged(t: Any?) {
                        getPresenter()?.getCircleData()
                        mRefreshManager.refresh()
                        // Unlike the first load, this reload passes false as the fourth argument,
                        // and it calls refresh() first so that initPostBar replaces the rows.
                        getPresenter()?.getPostBarList(mSocietyId, mOrderType, 0, false, studyCode)
                    }
                })
    }

    /**
     * Counts the server's items before filtering, so mLoadedCount matches the server's offsets and
     * not what is on screen. For example, a refresh returning 20 items with 2 shielded gives
     * mLoadedCount = 20 and 18 rows; a following page of 20 makes it 40.
     */
    override fun initPostBar(data: MutableList<PostBar>?) {
        if (mRefreshManager.isRefresh()) {
            mLoadedCount = data?.size ?: 0
        } else {
            mLoadedCount += data?.size ?: 0
        }
        // Removes shielded ids from the passed list itself, so the adapter gets the filtered list.
        if (mShieldMap.isNotEmpty() && data != null) {
            val iterator = data.iterator()
            iterator?.let {
                while (it.hasNext()) {
                    val postBar = iterator.next()
                    if (mShieldMap.contains(postBar.askId)) {
                        iterator.remove()
                    }
                }
            }
        }
        // A refresh replaces the data and jumps back to the top; otherwise the filtered page is
        // appended.
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
            requireView().findViewById<RecyclerView>(R.id.rv_pb_list).scrollToPosition(0)
        } else {
            mAdapter?.loadMoreData(data)
        }
        checkHasEmpty()
    }

    private fun checkHasEmpty() {
        // Checks the adapter's data after every change, so a list emptied by a delete or a shield
        // also shows the empty page.
        if (mAdapter?.data.isNullOrEmpty()) {
            showEmptyStatus(requireView().findViewById(R.id.pl_pb_list), R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            requireView().findViewById<ProgressLayout>(R.id.pl_pb_list)?.showContent()
        }
    }

    /**
     * The presenter has already removed the row from the adapter's list, so only a redraw and an
     * empty check remain.
     */
    override fun deleteQuestionSuccess() {
        mAdapter?.notifyDataSetChanged()
        checkHasEmpty()
    }

    /**
     * Adds the id only once, so shielding the same question twice leaves one entry. mLoadedCount
     * is left as it is, because the server still counts the item when it computes offsets.
     */
    override fun onShieldMsg(item: PostBar) {
        if (!mShieldMap.contains(item.askId)) {
            mShieldMap.add(item.askId)
        }
        mAdapter?.data?.remove(item)
        mAdapter?.notifyDataSetChanged()
        checkHasEmpty()
    }

    /**
     * Request code 1002 links this launch to the check in onActivityResult.
     */
    override fun onInvateToAnswer(item: PostBar) {
        mAskId = item.askId
        val intent = Intent(context, PublishContactActivity::class.java)
        intent.putExtra("title", "邀请回答")
        startActivityForResult(intent, 1002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // If the result has no extra, userArray is null and is passed on to the presenter as
            // it is.
            val userArray = data?.getParcelableArrayListExtra<AbilityUsers>("data")
            getPresenter()?.invateToAnswer(mAskId, userArray)
        }
    }

    /**
     * One dialog is reused, but its listener is replaced on every call, so the submitted text
     * always goes to the item tapped last.
     */
    override fun onToAnswer(item: PostBar) {
        if (mCommentDialog == null) {
            mCommentDialog = CommentDialog(context!!)
        }
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                getPresenter()?.answerProblem(item, text, mCommentDialog?.getAnonymous())
            }
        })
        // A dialog that is already showing is left alone, so text being typed is not cleared.
        if (!mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
            mCommentDialog?.resetCommentText()
            mCommentDialog?.showAnonymousView()
        }
    }

    override fun notifyAdapter() {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Toggles the popup: a second tap while it is showing closes it.
     */
    private fun showCirclePop() {
        if (mCirclePop == null) {
            mCirclePop = CircleChoosePop(context!!)
            mCirclePop?.setCircleListener(this)
        }
        if (!mCirclePop!!.isShowing) {
            // The negative y offset, equal to the button's height, places the popup over the
            // button rather than below it.
            mCirclePop?.showAsDropDown(requireView().findViewById<RoundBgTextView>(R.id.rtv_dynamic_all), 0, -requireView().findViewById<RoundBgTextView>(R.id.rtv_dynamic_all).height)
            // With no cached circles, the popup shows a loader and initCircleList fills it when
            // the data arrives.
            if (mCircleList.isNullOrEmpty()) {
                mCirclePop?.showLoading()
                getPresenter()?.getCircleList()
            } else {
                mCirclePop?.setCircleData(mCircleList)
            }
        } else {
            mCirclePop?.dismiss()
        }
    }

    /**
     * Only the circle popup shows this error; errors from loading the list go through
     * showErrorPage.
     */
    override fun showError(errorMsg: String?) {
        mCirclePop?.showError(errorMsg)
    }

    override fun initCircleData(circles: MutableList<Circle>?) {
        mCircleList = circles
        mCircleAdapter?.refreshData(circles)
    }

    /**
     * Only a popup that is showing is updated; a closed popup reads mCircleList the next time it
     * opens.
     */
    override fun initCircleList(circles: MutableList<Circle>?) {
        mCircleList = circles
        mCirclePop?.let {
            if (mCirclePop!!.isShowing) {
                mCirclePop?.setCircleData(circles)
            }
        }
    }

    /**
     * A null circle clears every selected flag in the circle row and removes the list header.
     */
    override fun showThisCircleList(circle: Circle?) {
        mCirclePop?.dismiss()
        // Picking the circle that is already chosen only closes the popup and does not reload the
        // list.
        if (mSocietyId != circle?.circleId) {
            mSocietyId = circle?.circleId
            if (circle == null) {
                mCircleAdapter?.datas?.forEach {
                    if (it.selected) {
                        it.selected = false
                    }
                }
            }
            mCircleAdapter?.notifyDataSetChanged()
            addHeaderView(circle)
            requireView().findViewById<PullLayout>(R.id.pull_pb_list)?.autoRefresh()
        }
    }

    /**
     * Same id check as showThisCircleList, but the circle here cannot be null, so the header is
     * always shown.
     */
    override fun chooseThisCircle(circle: Circle) {
        if (mSocietyId != circle.circleId) {
            mSocietyId = circle.circleId
            addHeaderView(circle)
            requireView().findViewById<PullLayout>(R.id.pull_pb_list)?.autoRefresh()
        }
    }

    /**
     * At most one header is added. A later circle only rebinds the same DynamicListHeaderView, and
     * a null circle removes it.
     */
    private fun addHeaderView(circle: Circle?) {
        mAdapter?.let {
            if (circle == null) {
                if (it.hasHeaderView()) {
                    it.removeHeaderView()
                }
            } else {
                if (mHeaderView == null) {
                    mHeaderView = DynamicListHeaderView(context!!)
                }
                mHeaderView?.initCircleDesc(circle, 1)
                if (!it.hasHeaderView()) {
                    it.addDynamicListCircleHeaderView(mHeaderView)
                }
                it.notifyDataSetChanged()
            }
        }
    }

    override fun reloadCircleData() {
        getPresenter()?.getCircleList()
    }

    override fun refreshComplete() {
        requireView().findViewById<PullLayout>(R.id.pull_pb_list)?.refreshComplete()
    }

    override fun showLoadingPage() {
        requireView().findViewById<ProgressLayout>(R.id.pl_pb_list)?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // If rows are already loaded, a failed request only shows a toast and keeps the list; the
        // full error page appears only when the list is empty.
        if (!mAdapter?.data.isNullOrEmpty()) {
            ToastUtil.showCustomToast(errorMsg)
            return
        }
        showErrorStatus(requireView().findViewById(R.id.pl_pb_list), R.mipmap.common_bad_net, errorMsg
                ?: "网络错误!", "点击重试!") {
            // The retry asks again from mRefreshManager.startNum, so it repeats the request that
            // failed and does not go back to page one.
            getPresenter()?.getPostBarList(mSocietyId, mOrderType, mRefreshManager.startNum, true, studyCode)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_postbar_list
    }

    // Shows the go-top button once the circle list is scrolled past its first item
    private val lisenter = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast holds because rv_dynamic_circle_list gets a LinearLayoutManager in
            // onViewCreated.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition()
            // Any first position other than 0 counts as scrolled, including -1 when no item is
            // visible.
            if (position != 0) {
                if (requireView().findViewById<ImageView>(R.id.iv_pb_go_top)?.visibility == View.GONE) {
                    requireView().findViewById<ImageView>(R.id.iv_pb_go_top)?.visibility = View.VISIBLE
                }
            } else {
                if (requireView().findViewById<ImageView>(R.id.iv_pb_go_top)?.visibility == View.VISIBLE) {
                    requireView().findViewById<ImageView>(R.id.iv_pb_go_top)?.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Both callbacks set the mode on mRefreshManager before the request, because initPostBar reads
     * that mode when the response arrives.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            mRefreshManager.refresh()
            getPresenter()?.getPostBarList(mSocietyId, mOrderType, mRefreshManager.startNum, false, studyCode)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mRefreshManager.loadMore()
            // The load-more offset is the number of items the server has returned, so shielded
            // items and the header view do not shift the next request.
            getPresenter()?.getPostBarList(mSocietyId, mOrderType, mLoadedCount, false, studyCode)
        }
    }
}
