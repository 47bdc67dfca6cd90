/*
 * Shows a two-column staggered list of learn-bar course items under a header view, with
 * pull-to-refresh and load-more. Requests go out through presenter calls getLearnBarHeadData and
 * getStudyBar, and the results come back through initHeaderData and initStudyBar. Those two
 * callbacks pick the content, empty or error state of the ProgressLayout. The fields firstTypeId,
 * mProvince and mCityName are shared between the initial request, the refresh handler, the
 * event-bus observer and the empty-state button. mRefreshManager must be set with refresh() or
 * loadMore() before each list request, so that initStudyBar knows whether to replace or append.
 */
package com.garrenex.zcloud.learnbar.lbhome

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBHomeAdapter
import com.garrenex.zcloud.bean.Banner
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBHomeHeaderBean
import com.garrenex.zcloud.bean.learnbar.LBZones
import com.garrenex.zcloud.view.LBHomeHeaderView

/**
 * Implements the contract's View so the presenter can push results back, and the header callback
 * so banner clicks reach recodeClickTr.
 */
class LBHomeFragment : MvpFragment<LBHomeCoursePresenter>(), LBHomeCourseContract.View, LBHomeHeaderView.LBHeaderCallback {

    /**
     * Tracks whether the current list load is a refresh or a load-more, and supplies the start
     * offset passed to getStudyBar.
     */
    private val mRefreshManager = RefreshManager()
    private var firstTypeId: String? = null
    //header数据
    private var mHeaderData: LBHomeHeaderBean? = null
    private var mHeaderView: LBHomeHeaderView? = null
    private var mAdapter: LBHomeAdapter? = null
    private var mProvince: String? = null
    private var mCityName: String? = null
    private var mZones: List<LBZones>? = null
    /**
     * Set once positionInfo has been used to fill mCityName, so that derivation and its header
     * reload happen at most once per fragment instance.
     */
    private var mIsFistLoadType = false

    companion object {
        /**
         * Stores firstTypeId, which may be null, in the arguments bundle; initView reads it back
         * under the same key.
         */
        fun getInstance(firstTypeId: String?): Fragment {
            return LBHomeFragment().apply {
                val bundle = Bundle()
                bundle.putString("firstTypeId", firstTypeId)
                arguments = bundle
            }
        }
    }

    /**
     * Makes onViewCreated run initView and requestData only the first time for this fragment
     * instance.
     */
    private var mIsFirstIn = true

    override fun createPresenter(): LBHomeCoursePresenter {
        return LBHomeCoursePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lb_home_course_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!mIsFirstIn){
            return
        }
        mIsFirstIn = false
        initView()
        requestData()
    }

    private fun initView() {
        firstTypeId = arguments?.getString("firstTypeId")
        // The pull layout's refresh and load-more gestures are routed to the handler defined at
        // the end of the class.
        requireView().findViewById<PullLayout>(R.id.pull_lb_home_course).setPtrHandler(handler)
        requireView().findViewById<PullLayout>(R.id.pull_lb_home_course).disableWhenHorizontalMove(true)
        // 两列瀑布流
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no gap handling, the two columns are not re-laid out to fill gaps when item heights
        // differ.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        requireView().findViewById<RecyclerView>(R.id.rv_lb_home_course).setLayoutManager(manager)
        requireView().findViewById<RecyclerView>(R.id.rv_lb_home_course).setItemAnimator(null)

        mHeaderView = LBHomeHeaderView(requireContext())
        mHeaderView!!.setHeaderListener(this)
        mAdapter = LBHomeAdapter(requireContext())
        //设置头部
        mAdapter!!.addHeaderView(mHeaderView)
        requireView().findViewById<RecyclerView>(R.id.rv_lb_home_course).setAdapter(mAdapter)
        // For the literal "1933", province and city are both set to that same value and no
        // event-bus subscription is made. Otherwise each "firstTypeId" event, observed for the
        // fragment's lifecycle, replaces the type id. It then resets paging and reloads the header
        // and the first page with no region and a start of 0.
        if(firstTypeId == "1933"){
            mProvince = "1933"
            mCityName = "1933"
        }else{
            LiveEventBus.get().with("firstTypeId", String::class.java).observe(this, Observer {
                firstTypeId = it
                mRefreshManager.refresh()
                presenter?.getLearnBarHeadData(null, firstTypeId)
                presenter?.getStudyBar(true, null, firstTypeId, 0)
            })
        }
    }

    /**
     * With a type id, the header is requested by province; without one, by city name. The list is
     * always requested by city name from offset 0.
     */
    private fun requestData(){
        if (firstTypeId != null) {
            presenter?.getLearnBarHeadData(mProvince, firstTypeId)
        } else {
            presenter?.getLearnBarHeadData(mCityName, null)
        }
        presenter?.getStudyBar(false, mCityName, firstTypeId, 0)
    }

    override fun initHeaderData(data: LBHomeHeaderBean?) {
        mHeaderData = data
        mHeaderView?.initHeaderData(data)
        // The empty view appears only when the header has neither banners nor types and the
        // adapter holds nothing but the header.
        if (bannerNotData() && mAdapter?.itemCount != null && mAdapter!!.itemCount <= 1){
            showEmptyStatus(requireView().findViewById(R.id.pl_lb_home_course), R.mipmap.icon_empty_bee, "暂无数据")
            requireView().findViewById<ProgressLayout>(R.id.pl_lb_home_course).emptyStateBtn?.visibility = View.GONE
        }else{
            requireView().findViewById<ProgressLayout>(R.id.pl_lb_home_course)?.showContent()
        }
    }

    private fun bannerNotData(): Boolean {
        if (mHeaderData == null) {
            return true
        }
        val bannerList: MutableList<Banner>? = mHeaderData!!.bannerList
        val modelData = mHeaderData!!.typeList
        //banner和栏目都不存在则显示空状态
        return bannerList.isNullOrEmpty() && modelData.isNullOrEmpty()
    }

    /**
     * The list is first written into the adapter, replacing it on refresh and appending on
     * load-more. The state is then chosen. With errorCode 0 and no results, a positive count shows
     * a prompt to switch to the province with the most courses. Without that count, the page shows
     * empty or content depending on the header data.
     */
    override fun initStudyBar(data: LBDatas?, errorCode: Int) {
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data?.results?.list)
        } else {
            mAdapter?.loadMoreData(data?.results?.list)
        }
        if (errorCode == 0 && data?.results == null) {
            if (data?.count != null && data?.count!!  > 0) {
                // A null province becomes an empty string in both the message and the button
                // label.
                val mostCourseProvince = if (data?.mostCourseProvince == null) "" else data?.mostCourseProvince
                val str = "该地区尚无课程，已为您推荐“$mostCourseProvince”的课程"
                showEmptyStatus(requireView().findViewById(R.id.pl_lb_home_course), R.mipmap.icon_empty_bee, str)
                requireView().findViewById<ProgressLayout>(R.id.pl_lb_home_course).emptyStateBtn?.visibility = View.VISIBLE
                requireView().findViewById<ProgressLayout>(R.id.pl_lb_home_course).emptyStateBtn?.text = mostCourseProvince
                requireView().findViewById<ProgressLayout>(R.id.pl_lb_home_course).emptyStateBtn?.setTypeface(Typeface.DEFAULT_BOLD)
                // Adopts the type id returned by the server, so the button's reload uses it.
                firstTypeId = data?.firstTypeId
                requireView().findViewById<ProgressLayout>(R.id.pl_lb_home_course).emptyStateBtn?.setOnClickListener {
                    // The click switches to the recommended province, resets paging and reloads
                    // the header and the list with it.
                    mProvince = mostCourseProvince
                    //设置cityName为空方便初始化顶部省
                    mCityName = null
                    mRefreshManager.refresh()
                    presenter?.getLearnBarHeadData(mProvince, firstTypeId)
                    presenter?.getStudyBar(true, mCityName, firstTypeId, mRefreshManager.startNum)
                }
            } else if (bannerNotData()){ //banner和栏目都不存在显示空状态
                showEmptyStatus(requireView().findViewById(R.id.pl_lb_home_course), R.mipmap.icon_empty_bee, "暂无数据")
                requireView().findViewById<ProgressLayout>(R.id.pl_lb_home_course).emptyStateBtn?.visibility = View.GONE
            } else {
                requireView().findViewById<ProgressLayout>(R.id.pl_lb_home_course)?.showContent()
            }
        } else {
            requireView().findViewById<ProgressLayout>(R.id.pl_lb_home_course)?.showContent()
            //尚无城市时，首次取到定位信息后用其中的城市名加载一次
            if(mCityName.isNullOrEmpty() && !data?.positionInfo.isNullOrEmpty() && !mIsFistLoadType){
                mIsFistLoadType = true
                mCityName = data?.positionInfo?.substring(data?.positionInfo?.indexOf("-")!!+1)
                //初始化顶部数据
                presenter?.getLearnBarHeadData(mCityName, null)
            }
        }
        // The header re-evaluates its own empty state against the adapter's current items after
        // every list result.
        mHeaderView?.checkEmptyStatus(mAdapter?.datas)
        setAreareName()
    }

    private fun setAreareName(){
        // Finds the first zone whose twoArea list has an entry named exactly mCityName and copies
        // that zone's oneAreaName into mProvince. The labelled break leaves both loops at the
        // first match.
        if(mZones == null)return
        label@ for (zones in mZones!!){
            if(!zones.twoArea.isNullOrEmpty()){
                for (area in zones.twoArea!!){
                    if(area.twoAreaName == mCityName){
                        mProvince = zones.oneAreaName
                        break@label
                    }
                }
            }
        }
    }

    override fun showLoadingPage() {
        requireView().findViewById<ProgressLayout>(R.id.pl_lb_home_course)?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // If course items are already shown, a toast keeps them visible instead of replacing them
        // with the error page.
        if (mAdapter != null && mAdapter!!.itemCount > 1) {
            ToastUtil.showToast(errorMsg)
        } else {
            val errorImage = resources.getDrawable(R.mipmap.img_bad_net)
            requireView().findViewById<ProgressLayout>(R.id.pl_lb_home_course)?.showError(errorImage, errorMsg
                    ?: "加载失败", "点击重试!") {
                mRefreshManager.refresh()
                presenter?.getStudyBar(true, mCityName, firstTypeId, mRefreshManager.startNum)
            }
        }
    }

    override fun refreshComplete() {
        requireView().findViewById<PullLayout>(R.id.pull_lb_home_course)?.refreshComplete()
    }

    override fun openGPS() {
    }

    override fun recodeClickTr(data: Banner) {
        // Records the banner click before opening its detail page.
        presenter?.recodeClickTr(data?.id)
        presenter?.showDetail(requireContext(), data)
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        // A refresh resets paging and reloads the header with the same province-or-city rule as
        // requestData, then reloads the list.
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            if (firstTypeId != null) {
                presenter?.getLearnBarHeadData(mProvince, firstTypeId)
            } else {
                presenter?.getLearnBarHeadData(mCityName, null)
            }
            presenter?.getStudyBar(false, mCityName, firstTypeId, mRefreshManager.startNum)
        }
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            // loadMore advances startNum before the request, so the next page's offset is sent and
            // initStudyBar appends rather than replaces.
            mRefreshManager.loadMore()
            presenter?.getStudyBar(false, mCityName, firstTypeId, mRefreshManager.startNum)
        }
    }
}
