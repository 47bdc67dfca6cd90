/*
 * Shows a paged list of learning-share posts, driven by LSListPresenter, which calls back into
 * this view with rows, completion signals and errors. Every request carries the current sort
 * order, the optional date range, the course id and the user id, plus a row offset and the page
 * size "6". A shared RefreshManager records whether the pending request is a refresh or a
 * load-more, and initLearShareData and refreshComplete read that flag to replace or append rows
 * and to stop the matching spinner. Event-bus messages for a new post, a delete on the detail page
 * and a calendar choice keep the list in step with other screens.
 */
package com.garrenex.zcloud.learnshare.list

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.Constants
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dialog.ShareDialog
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.fragment_ls_list.*
import java.util.Calendar

/**
 * Acts as the presenter's view, the adapter's row callback and the refresh layout's listener, so
 * all list actions come back through this one object.
 */
class LSListFragment : MvpFragment<LSListPresenter>(), LSListContract.View, View.OnClickListener,
    LearnShareListAdapter.LearnShareCallback, OnRefreshListener, OnLoadMoreListener {

    private var mAdapter: LearnShareListAdapter? = null
    private var mDeleteDialog: AsMasterApplyDialog? = null
    private var mShareDialog: ShareDialog? = null
    private var mLearnShareDialog: LSCalendarDialog? = null
    private var mCalendar: Calendar? = null
    /**
     * Text colour of the sort tab that is not selected; the selected tab uses white.
     */
    private var mGrayColor = Color.parseColor("#757575")
    /**
     * Sort order sent to the presenter: "1" for the tab at index 0 and "2" for the other tab.
     */
    private var mOrderType = "1"
    /**
     * The start and end dates stay null, meaning no date filter, until the calendar dialog or the
     * calendar event sets them.
     */
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    private var mCourseId: String? = null
    private var userId: String? = null
    /**
     * Each request must be preceded by refresh() or loadMore() so that the callbacks can tell,
     * through isRefresh, whether to replace or append rows.
     */
    private val mRefreshManager = RefreshManager()
    private var mLearnShareString: String? = null

    override fun createPresenter(): LSListPresenter = LSListPresenter()

    companion object {
        // Ids are stored in the arguments so they survive fragment recreation; either id may be
        // null.
        fun getInstance(courseId: String?, userId: String?): LSListFragment {
            val bundle = Bundle()
            bundle.putString("courseId", courseId)
            bundle.putString("userId", userId)
            val fragment = LSListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCourseId = arguments?.getString("courseId")
        userId = arguments?.getString("userId")
        // The sort tabs are shown only when no userId was passed.
        if (userId.isNullOrEmpty()) {
            gp_ls_select.visibility = View.VISIBLE
        } else {
            gp_ls_select.visibility = View.GONE
        }
        // The first tab starts selected to match the initial order "1".
        tv_dynamic_type_good.isSelected = true
        tv_dynamic_type_good.setTextColor(Color.WHITE)
        tv_dynamic_type_good.setOnClickListener(this)
        tv_dynamic_type_hot.setOnClickListener(this)
        tv_ls_list_calendar.setOnClickListener(this)
        mAdapter = LearnShareListAdapter(requireContext())
        mAdapter!!.setLearnShareListener(this)
        rv_ls.layoutManager = LinearLayoutManager(requireContext())
        rv_ls.addItemDecoration(CommonItemDivider(requireContext(), false))
        rv_ls.adapter = mAdapter
        srl_ls.setOnRefreshListener(this)
        srl_ls.setOnLoadMoreListener(this)
        // First page at offset 0. The last argument is true here and on the error retry, true in
        // chooseThisType only when the list is empty, and false on pull refresh and load-more.
        presenter?.getLearnShareList(
            mOrderType,
            mStartDate,
            mEndDate,
            mCourseId,
            userId,
            0,
            "6",
            true
        )
        // reload the list after a new share has been published
        LiveEventBus.get()
            .with("learn_share_publish_suc", String::class.java)
            .observe(this, Observer {
                // Switches to refresh mode so the new first page replaces the rows already shown.
                mRefreshManager.refresh()
                presenter?.getLearnShareList(
                    mOrderType,
                    mStartDate,
                    mEndDate,
                    mCourseId,
                    userId,
                    0,
                    "6",
                    false
                )
            })

        // a dynamic was deleted on the detail page
        LiveEventBus.get().with("dynamic_detail_delete", String::class.java)
            .observe(this, Observer {
                // The presenter receives the deleted id together with the adapter's current rows.
                presenter?.deleteDynamic(it, mAdapter?.datas)
            })

        // a date range was chosen in the calendar
        LiveEventBus.get().with("calendar_learn_share_choose", TimeChooseBean::class.java)
            .observe(this, Observer {
                // A null event clears both dates, so the reload runs without a date filter.
                mStartDate = it?.startDate
                mEndDate = it?.endDate
                mRefreshManager.refresh()
                presenter?.getLearnShareList(
                    mOrderType,
                    mStartDate,
                    mEndDate,
                    mCourseId,
                    userId,
                    0,
                    "6",
                    false
                )
            })
    }

    /**
     * In refresh mode the adapter's rows are replaced; otherwise the page is appended. The empty
     * or content state is then updated.
     */
    override fun initLearShareData(data: List<Dynamic>?) {
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data as MutableList<Dynamic>)
        } else {
            mAdapter?.loadMoreData(data as MutableList<Dynamic>)
        }
        checkHasData()
    }

    /**
     * The empty page is shown when the adapter has no rows or its list is null; otherwise the
     * content is shown.
     */
    private fun checkHasData() {
        if (mAdapter?.datas.isNullOrEmpty()) {
            showEmptyStatus(
                progress_ls,
                R.mipmap.icon_empty_bee, "\u6682\u65e0\u6570\u636e"
            )
        } else {
            progress_ls?.showContent()
        }
    }

    /**
     * Stops only the spinner that matches the current mode, either pull refresh or load-more.
     */
    override fun refreshComplete() {
        if (mRefreshManager.isRefresh) {
            srl_ls?.finishRefresh()
        } else {
            srl_ls?.finishLoadMore()
        }
    }

    override fun showLoadingPage() {
        progress_ls?.showLoading()
    }

    /**
     * The full error page with a retry action is shown only when no rows are visible. If rows are
     * already shown, a toast is used so they stay on screen.
     */
    override fun showErrorPage(errorMsg: String?) {
        if (mAdapter?.datas.isNullOrEmpty()) {
            showErrorStatus(
                progress_ls, R.mipmap.common_bad_net,
                errorMsg ?: "\u7f51\u7edc\u9519\u8bef", "\u70b9\u51fb\u91cd\u8bd5"
            ) {
                // The retry asks again for the first page with the current filters.
                presenter?.getLearnShareList(
                    mOrderType,
                    mStartDate,
                    mEndDate,
                    mCourseId,
                    userId,
                    0,
                    "6",
                    true
                )
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }

    }

    /**
     * Pull to refresh restarts from offset 0 and keeps the current sort order and date range.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getLearnShareList(
            mOrderType,
            mStartDate,
            mEndDate,
            mCourseId,
            userId,
            0,
            "6",
            false
        )
    }

    /**
     * The offset is the number of rows already loaded. For example, with 12 rows shown the request
     * starts at 12 for the next 6. With no adapter the offset is 0.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        presenter?.getLearnShareList(
            mOrderType,
            mStartDate,
            mEndDate,
            mCourseId,
            userId,
            mAdapter?.datas?.size ?: 0,
            "6",
            false
        )
    }

    /**
     * The dialog is built once and reused. Its listener is replaced on every call so that
     * confirming acts on the row just chosen.
     */
    override fun onDelete(data: Dynamic) {
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(requireContext())
        }
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                // The row is removed and the empty state is checked before the delete request is
                // sent, so the list updates without waiting for the server.
                mAdapter?.datas?.remove(data)
                checkHasData()
                presenter?.deleteDynamic(data)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setRightBtnText("\u7acb\u5373\u5220\u9664")
        mDeleteDialog?.setMessageNote("\u662f\u5426\u5220\u9664\u8be5\u6761531\u5206\u4eab\u5185\u5bb9")
    }

    override fun onShare(data: Dynamic) {
        if (mShareDialog == null) {
            mShareDialog = ShareDialog(requireContext())
        }
        val user = UserContext.getUser()
        // The share link is built by replacing a path segment of BASE_URL and then appending the
        // post's societyId, the unitId and the current user's id as query values.
        var shareUrl: String =
            Constants.BASE_URL.replace("hyzxapi/", "bonusMall/SquareShare.html?societyId=")
        shareUrl += data.societyId + "&unitId=" + AppSetting.getInst().unitId + "&userId=" + user?.userId
        // One of two description templates is used, depending on whether the post has a course
        // title.
        var shareDes =
            if (data.courseTitle.isNullOrEmpty()) data.userName + " \u63d0\u4ea4\u4e86\u5b66\u4e60\u5206\u4eab\uff0c\u5feb\u6765\u770b\u770b\u5427~" else "${data.userName}" +
                    " \u63d0\u4ea4\u4e86\u300a${data.courseTitle}\u300b\u8bfe\u7a0b\u7684\u5206\u4eab\uff0c\u5feb\u6765\u770b\u770b\u5427~"
        mShareDialog?.setWxShareTitle(shareDes)
        mShareDialog?.setCircleShowDesc(true)
        mShareDialog?.setWxShareDesc("\u96c6\u667a  \u5f00\u653e  \u5171\u4eab")
        mShareDialog?.setWxShareUrl(shareUrl)
        // Three of the share channels report the share to the presenter; the other two do nothing.
        mShareDialog?.setShareListener(object : ShareDialog.ShareCallback {
            override fun shareToSesion() {
                presenter?.dynamicShare(data)
            }

            override fun shareToTimeLine() {
                presenter?.dynamicShare(data)
            }

            override fun shareToZy() {

            }

            override fun shareToWxWork() {
                presenter?.dynamicShare(data)
            }

            override fun shareToLittleClass() {

            }

        })
        // The dialog is shown only if it is not already on screen, so repeated taps do not stack
        // it.
        mShareDialog?.run {
            if (!isShowing) {
                show()
            }
        }
    }

    override fun onGoodUp(data: Dynamic, position: Int) {
        presenter?.goodDynamic(data, position)
    }

    /**
     * Only the liked row at the given position is redrawn.
     */
    override fun goodSuccess(dynamic: Dynamic, position: Int) {
        mAdapter?.notifyItemChanged(position)
    }

    override fun notifyDynamicData() {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Switches the sort order (0 -> "1", otherwise "2") and reloads the list.
     */
    private fun chooseThisType(index: Int) {
        // Any index other than 0 selects order "2". The list reloads from the first page even if
        // the order did not change.
        if (index == 0) {
            if (mOrderType != "1") {
                mOrderType = "1"
            }
        } else {
            if (mOrderType != "2") {
                mOrderType = "2"
            }
        }
        mRefreshManager.refresh()
        presenter?.getLearnShareList(
            mOrderType,
            mStartDate,
            mEndDate,
            mCourseId,
            userId,
            0,
            "6",
            mAdapter?.datas?.size == 0
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dynamic_type_good -> {
                // The other tab is cleared first. chooseThisType runs only when the tapped tab was
                // not already selected, so tapping the active tab does not reload.
                if (tv_dynamic_type_hot.isSelected) {
                    tv_dynamic_type_hot.isSelected = false
                    tv_dynamic_type_hot.setTextColor(mGrayColor)
                }
                if (!tv_dynamic_type_good.isSelected) {
                    tv_dynamic_type_good.isSelected = true
                    tv_dynamic_type_good.setTextColor(Color.WHITE)
                    chooseThisType(0)
                }
            }

            R.id.tv_dynamic_type_hot -> {
                if (tv_dynamic_type_good.isSelected) {
                    tv_dynamic_type_good.isSelected = false
                    tv_dynamic_type_good.setTextColor(mGrayColor)
                }
                if (!tv_dynamic_type_hot.isSelected) {
                    tv_dynamic_type_hot.isSelected = true
                    tv_dynamic_type_hot.setTextColor(Color.WHITE)
                    chooseThisType(1)
                }
            }

            R.id.tv_ls_list_calendar -> {
                showLearnShareDialog()
            }
        }
    }

    private fun showLearnShareDialog() {
        if (mLearnShareDialog == null) {
            // The dialog needs the hosting activity. If the fragment is detached, the dialog stays
            // null and nothing is shown.
            mLearnShareDialog = if (activity != null) LSCalendarDialog(activity!!) else null
        }
        mLearnShareDialog?.setCalendarListener(object : LSCalendarDialog.LSCalendarCallback {
            override fun createDataByYear(year: Int, startDate: String?, endDate: String?) {
                // Month data for the year is built by the presenter and comes back through
                // setMonthsData.
                presenter?.createDataByYear(year, startDate, endDate, 1)
            }

            override fun chooseThisDate(startDate: String?, endDate: String?) {
                // A range with a missing end is ignored, leaving the filter and the button text
                // unchanged.
                if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
                    return
                }
                showDaysByCalendars(startDate, endDate)
                val cache = TimeChooseBean()
                cache.startDate = startDate
                cache.endDate = endDate

                // The chosen dates become the active filter for this request and for later refresh
                // and load-more calls.
                mStartDate = startDate
                mEndDate = endDate
                mRefreshManager.refresh()
                presenter?.getLearnShareList(
                    mOrderType,
                    mStartDate,
                    mEndDate,
                    mCourseId,
                    userId,
                    0,
                    "6",
                    mAdapter?.datas?.size == 0
                )
            }
        })
        mLearnShareDialog?.run {
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Shows the number of days in the chosen range on the calendar button.
     */
    private fun showDaysByCalendars(startDate: String, endDate: String) {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance()
        }
        mCalendar?.run {
            // Both dates are parsed with the presenter's mTargetFormat. The count is inclusive:
            // start day-of-year 10 and end day-of-year 16 give 16 - 10 + 1 = 7.
            time = presenter?.mTargetFormat?.parse(startDate)
            val s = get(Calendar.DAY_OF_YEAR)
            time = presenter?.mTargetFormat?.parse(endDate)
            val e = get(Calendar.DAY_OF_YEAR)
            val dateCount: Int = e - s + 1
            // The day count is stored in mLearnShareString and also shown on the calendar button.
            mLearnShareString = "\u5171${dateCount}\u5929"
            tv_ls_list_calendar.text = "\u5171${dateCount}\u5929"
        }
    }

    override fun setMonthsData(days: List<LSMonths>?) {
        // Month data is applied only while the calendar dialog is showing; otherwise it is
        // dropped.
        mLearnShareDialog?.takeIf { it.isShowing }?.setYearData(days)
    }

    override fun getLayoutId(): Int = R.layout.fragment_ls_list
}
