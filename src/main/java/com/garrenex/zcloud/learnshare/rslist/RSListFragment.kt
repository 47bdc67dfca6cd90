/*
 * Shows a pull-to-refresh, paged list of Dynamic read-share entries for one course, and optionally
 * one user, using LSListPresenter. Each fetch calls presenter.getLearnShareList with the current
 * order type, date range, course id and user id. Before a refresh or load-more fetch, the fragment
 * puts RefreshManager in the matching mode. The presenter's callbacks read that mode to decide
 * whether to replace or append rows and which indicator to stop. Sort tabs, a calendar dialog and
 * LiveEventBus events change the order or date filter and restart from offset 0. Row callbacks
 * open the delete and share dialogs or send a like.
 */
package com.garrenex.zcloud.learnshare.rslist

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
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
import com.garrenex.zcloud.learnshare.list.LSCalendarDialog
import com.garrenex.zcloud.learnshare.list.LSListContract
import com.garrenex.zcloud.learnshare.list.LSListPresenter
import com.garrenex.zcloud.learnshare.list.TimeChooseBean
import com.garrenex.zcloud.view.DynamicTypeView
import com.zy.mentor.dialog.AsMasterApplyDialog
import java.util.Calendar

/**
 * Serves as its own click, refresh, load-more and row-callback listener, so onViewCreated wires
 * each handler by passing this.
 */
class RSListFragment: MvpFragment<LSListPresenter>(), LSListContract.View, View.OnClickListener,
    OnRefreshListener, OnLoadMoreListener, RSListAdapter.ReadShareCallback{
    private var mCourseId: String? = null
    /**
     * Records whether the pending request is a refresh or a load-more. initLearShareData and
     * refreshComplete read it when the answer arrives, so it must be set before each request.
     */
    private val mRefreshManager = RefreshManager()
    private var mAdapter: RSListAdapter? = null
    private var userId: String? = null //社员ID
    /**
     * Text color for the unselected sort tab; the selected tab uses white.
     */
    private var mGrayColor = Color.parseColor("#757575")
    /**
     * Sort order sent with every request: "1" for the good tab and "2" for the hot tab. Only
     * chooseThisType changes it.
     */
    private var mOrderType: String = "1"
    private var mDeleteDialog: AsMasterApplyDialog? = null
    private var mShareDialog: ShareDialog? = null
    private var mReadShareDialog: LSCalendarDialog? = null //日历日期选择弹框
    /**
     * Date filter bounds. They stay null until the calendar dialog or the calendar event supplies
     * them, then apply to every later fetch, including load-more.
     */
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    private var mCalendar: Calendar? = null
    private var mReadShareString: String? = null
    companion object{
        /**
         * Packs both ids into the arguments bundle under the keys onViewCreated reads back; either
         * may be null.
         */
        fun getInstance(courseId: String?, userId: String?): RSListFragment {
            val fragment = RSListFragment()
            val bundle = Bundle()
            bundle.putString("courseId", courseId)
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): LSListPresenter = LSListPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_rs_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCourseId = arguments?.getString("courseId")
        userId = arguments?.getString("userId")
        // The sort tab group is shown only when no user id was given.
        if(userId.isNullOrEmpty()){
            requireView().findViewById<Group>(R.id.gp_select).visibility = View.VISIBLE
        }else{
            requireView().findViewById<Group>(R.id.gp_select).visibility = View.GONE
        }
        // Starts with the good tab selected, which matches the initial mOrderType of "1".
        requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_good).isSelected = true
        requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_good).setTextColor(Color.WHITE)
        requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_good).setOnClickListener(this)
        requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_hot).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_ls_list_calendar).setOnClickListener(this)
        mAdapter = RSListAdapter(requireContext())
        mAdapter?.setReadShareListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_rs).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_rs).addItemDecoration(CommonItemDivider(context, false))
        requireView().findViewById<RecyclerView>(R.id.rv_rs).adapter = mAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_rs).setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_rs).setOnLoadMoreListener(this)
        // First fetch from offset 0, with true as the last argument, the same flag the retry in
        // showErrorPage passes.
        presenter?.getLearnShareList(mOrderType, mStartDate, mEndDate, mCourseId, userId, 0, "7", true)

        //获取发布读书分享的刷新
        LiveEventBus.get().with("read_share_publish_suc", Any::class.java).observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                // Each observer is bound to this fragment's lifecycle. A publish switches to
                // refresh mode, so the new list replaces the rows and scrolls to the top.
                mRefreshManager.refresh()
                presenter?.getLearnShareList(mOrderType, mStartDate, mEndDate, mCourseId, userId, 0, "7", false)
            }
        })
        //删除动态的通知
        LiveEventBus.get().with("dynamic_detail_delete", String::class.java).observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                presenter?.deleteDynamic(t, mAdapter?.datas)
            }
        })
        //点赞、评论、分享的通知
        LiveEventBus.get().with("dynamic_detail_change", Dynamic::class.java).observe(this, object : Observer<Dynamic> {
            override fun onChanged(t: Dynamic?) {
                presenter?.dynamicDataChange(t, mAdapter?.datas)
            }
        })

        //读书分享按照日历选择的结果接收
        LiveEventBus.get().with("calendar_read_share_choose", TimeChooseBean::class.java).observe(this, object : Observer<TimeChooseBean> {
            override fun onChanged(t: TimeChooseBean?) {
                // A null event clears both bounds, so the next fetch has no date filter.
                mStartDate = t?.startDate
                mEndDate = t?.endDate
                mRefreshManager.refresh()
                presenter?.getLearnShareList(mOrderType, mStartDate, mEndDate, mCourseId, userId, 0, "7", false)
            }
        })
    }

    /**LSListContract.View start*/
    override fun initLearShareData(data: List<Dynamic>?) {
        // Refresh mode replaces the rows and jumps to the top; load-more mode appends.
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
            requireView().findViewById<RecyclerView>(R.id.rv_rs)?.scrollToPosition(0)
        } else {
            mAdapter?.loadMoreData(data)
        }
        checkHasData()
    }

    private fun checkHasData(){
        // A null list and an empty list both show the empty state; any rows show the content
        // layer.
        if (mAdapter?.datas == null || mAdapter?.datas!!.isEmpty()) {
            showEmptyStatus(requireView().findViewById(R.id.progress_rs), R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            requireView().findViewById<ProgressLayout>(R.id.progress_rs)?.showContent()
        }
    }

    override fun refreshComplete() {
        // Stops only the indicator that matches the mode set before the request.
        if (mRefreshManager.isRefresh) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_rs)?.finishRefresh()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_rs)?.finishLoadMore()
        }
    }

    override fun showLoadingPage() {
        requireView().findViewById<ProgressLayout>(R.id.progress_rs)?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With no rows, the whole page becomes an error view whose retry repeats the first-load
        // request. With rows on screen, only a toast appears and the list stays visible.
        if (mAdapter?.datas == null || mAdapter?.datas!!.isEmpty()) {
            showErrorStatus(requireView().findViewById(R.id.progress_rs), R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") {
                presenter?.getLearnShareList(mOrderType, mStartDate, mEndDate, mCourseId, userId, 0, "7", true)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    /**LSListContract.View end*/

    /**OnRefreshListener/OnLoadMoreListener start*/
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-down restarts at offset 0 and keeps the current order and dates.
        mRefreshManager.refresh()
        presenter?.getLearnShareList(mOrderType, mStartDate, mEndDate, mCourseId, userId, 0, "7", false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // Load-more passes the number of rows already held where refresh passes 0. With 14 rows it
        // sends 14; with no list it sends 0.
        presenter?.getLearnShareList(mOrderType, mStartDate, mEndDate, mCourseId, userId, mAdapter?.datas?.size ?: 0, "7", false)
    }
    /**OnRefreshListener/OnLoadMoreListener end*/

    /**ReadShareCallback start*/
    override fun onDynamicDelete(data: Dynamic) {
        // The dialog is built once and reused. The listener is replaced on every call, so
        // confirming deletes the row that opened it this time.
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(requireContext())
        }
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                // The row is removed locally and the empty state rechecked before the presenter is
                // asked to delete it.
                mAdapter?.datas?.remove(data)
                mAdapter?.notifyDataSetChanged()
                checkHasData()
                presenter?.deleteDynamic(data)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setRightBtnText("立即删除")
        mDeleteDialog?.setMessageNote("是否删除该条分享内容")
    }

    override fun onDynamicShare(data: Dynamic, bookName: String?) {
        if(mShareDialog == null){
            mShareDialog = ShareDialog(requireContext())
        }
        // Builds the share link by replacing a path segment of Constants.BASE_URL with a page
        // path, then appending the society id, unit id and current user id as query parameters.
        var user=UserContext.getUser()
        var url=Constants.BASE_URL.replace("hyzxapi/","bonusMall/ReadingSharing.html?societyId=")+ data.societyId+"&unitId="+AppSetting.getInst().getUnitId()+"&userId="+user?.userId
        mShareDialog?.setWxShareTitle("${data.userName} 提交了《${bookName?:""}》的读书分享,快来看看吧~")
        mShareDialog?.setCircleShowDesc(true)
        mShareDialog?.setWxShareDesc("集智  开放  共享")
        mShareDialog?.setWxShareUrl(url)
        // The session, WxWork and timeline targets each report the share to the presenter; the
        // other two targets do nothing.
        mShareDialog?.setShareListener(object : ShareDialog.ShareCallback{
            override fun shareToSesion() {
                presenter?.dynamicShare(data)
            }
            override fun shareToWxWork() {
                presenter?.dynamicShare(data)
            }
            override fun shareToTimeLine() {
                presenter?.dynamicShare(data)
            }
            override fun shareToLittleClass() {}
            override fun shareToZy() {}
        })
        // Calls show only when the dialog is not already open.
        if(mShareDialog?.isShowing == false ){
            mShareDialog?.show()
        }
    }
    override fun onDynamicGoodup(data: Dynamic, position: Int) {
        presenter?.goodDynamic(data, position)
    }
    /**ReadShareCallback end*/

    override fun goodSuccess(dynamic: Dynamic, position: Int) {
        // Redraws only the liked row, at the position that was passed through goodDynamic.
        mAdapter?.notifyItemChanged(position)
    }

    override fun notifyDynamicData() {
        mAdapter?.notifyDataSetChanged()
    }

    //type:0点赞，1最热
    private fun chooseThisType(type: Int){
        // Maps 0 to order "1" and any other value to "2"; for example, type 1 sets "2".
        if(type == 0){
            if(mOrderType != "1"){
                mOrderType = "1"
            }
        }else{
            if(mOrderType != "2"){
                mOrderType = "2"
            }
        }
        // Always refetches from offset 0. The last argument is true only when the adapter holds a
        // list with zero rows; it is false when the adapter holds no list at all.
        mRefreshManager.refresh()
        presenter?.getLearnShareList(mOrderType, mStartDate, mEndDate, mCourseId, userId, 0, "7", mAdapter?.datas?.size == 0)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_ls_list_calendar -> {//点击弹出日历进行选择
                showReadShareDialog()
            }
            R.id.tv_rs_type_good ->{
                // A fetch happens only when the tapped tab was not already selected; tapping the
                // selected tab just makes sure the other tab is cleared.
                if(requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_hot).isSelected){
                    requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_hot).isSelected = false
                    requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_hot).setTextColor(mGrayColor)
                }
                if(!requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_good).isSelected){
                    requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_good).isSelected = true
                    requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_good).setTextColor(Color.WHITE)
                    chooseThisType(0)
                }
            }
            R.id.tv_rs_type_hot -> {
                if(requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_good).isSelected){
                    requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_good).isSelected = false
                    requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_good).setTextColor(mGrayColor)
                }
                if(!requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_hot).isSelected){
                    requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_hot).isSelected = true
                    requireView().findViewById<DynamicTypeView>(R.id.tv_rs_type_hot).setTextColor(Color.WHITE)
                    chooseThisType(1)
                }
            }
        }
    }

    //弹出日历
    private fun showReadShareDialog(){
        if(mReadShareDialog == null){
            // Without an attached activity the dialog stays null and nothing is shown; the next
            // call tries again.
            mReadShareDialog = if(activity != null){ LSCalendarDialog(activity!!) }else{ null }
        }
        // The listener is replaced each time the dialog opens, so it always uses the current
        // fields.
        mReadShareDialog?.setCalendarListener(object : LSCalendarDialog.LSCalendarCallback{
            override fun createDataByYear(year: Int, startDate: String?, endDate: String?) {
                // Forwards year changes to the presenter with 0 as the last argument; the months
                // come back through setMonthsData.
                presenter?.createDataByYear(year, startDate, endDate, 0)
            }

            override fun chooseThisDate(startDate: String?, endDate: String?) {
                // Ignores a choice that lacks either bound, leaving the current filter and label
                // unchanged.
                if(startDate.isNullOrEmpty() || endDate.isNullOrEmpty()){
                    return
                }
                // Updates the label before the new bounds are stored and the list refetched from
                // offset 0.
                showDaysByCalendars(startDate, endDate)
                mStartDate = startDate
                mEndDate = endDate
                mRefreshManager.refresh()
                presenter?.getLearnShareList(mOrderType, mStartDate, mEndDate, mCourseId, userId, 0, "7", mAdapter?.datas?.size == 0)
            }
        })
        if(mReadShareDialog?.isShowing == false){
            mReadShareDialog?.show()
        }
    }

    //显示所选日期范围的天数
    private fun showDaysByCalendars(startDate: String, endDate: String){
        // One lazily created Calendar is reused for both parses.
        if(mCalendar == null){
            mCalendar = Calendar.getInstance()
        }
        val calendar: Calendar = this.mCalendar ?: return
        // Both dates are parsed with the presenter's mTargetFormat, so the dialog must supply them
        // in that format.
        calendar.time = this.presenter?.mTargetFormat?.parse(startDate)
        var startDay = calendar.get(Calendar.DAY_OF_YEAR)

        calendar.time = this.presenter?.mTargetFormat?.parse(endDate)
        var endDay = calendar.get(Calendar.DAY_OF_YEAR)

        // Counts both ends. For example, start day 60 and end day 66 of the same year give 66 - 60
        // + 1 = 7, which becomes the label.
        val allDays = endDay - startDay +1
        this.mReadShareString = "共" + allDays + "天"
        requireView().findViewById<TextView>(R.id.tv_ls_list_calendar).setText(this.mReadShareString)
    }

    /**LSCalendarDialog 回调start*/
    override fun setMonthsData(days: List<LSMonths>?) {
        // Month data that arrives while the dialog is closed is dropped.
        if(mReadShareDialog?.isShowing == true){
            mReadShareDialog?.setYearData(days)
        }
    }
    /**LSCalendarDialog 回调end*/
}
