/*
 * Shows a two-column list of study-bar entries filtered by a province name and a second-level type
 * id, plus a horizontal type strip and a dropdown type popup. On view creation it wires
 * pull-to-refresh, the adapters and click handlers, then checks location permission; a located
 * province feeds the presenter, whose results come back through initStudyBar, initTypeInfoData and
 * the error callbacks. mCityName, mSecondTypeId and mRefreshManager are the shared request state.
 * Every list request first calls refresh() or loadMore() on mRefreshManager before reading
 * getStartNum(), and initStudyBar later reads isRefresh to choose between replacing and appending
 * items.
 */
package com.garrenex.zcloud.learnbar.area

import android.Manifest
import android.graphics.Typeface
import android.location.Address
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBHomeAdapter
import com.garrenex.zcloud.adapter.learnbar.LBTypeHorAdapter
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBProvince
import com.garrenex.zcloud.bean.learnbar.LBTypeInfo
import com.garrenex.zcloud.learnbar.search.LBSearchActivity
import com.garrenex.zcloud.popwindow.LBTypeChoosePop
import com.garrenex.zcloud.util.LocationUtil

import io.reactivex.functions.Consumer

class LBAreaFragment:MvpFragment<LBAreaPresenter>(),LBAreaContract.View,LocationUtil.LocationCallback,LBTypeHorAdapter.TypeChooseCallback,LBTypeChoosePop.RequestTypesCallback {

    private var mLocationUtil:LocationUtil? = null
    /**
     * Province name sent as the list and type filter; set from the located address, the
     * province-change event or the recommended province, and possibly still null when a request is
     * made.
     */
    private var mCityName:String? = null
    /**
     * Null means no type filter; initStudyBar uses that null to choose between the plain empty
     * page and the province recommendation.
     */
    private var mSecondTypeId:String? = null
    private var mPermissionUtil:PermissionUtil? = null
    private var mAdapter:LBHomeAdapter? = null
    private var mTypeChoosePop: LBTypeChoosePop? = null
    /**
     * Last type list from the presenter, kept so a popup opened later can be filled on each click.
     */
    private var mTypeList:List<LBTypeInfo>? = null
    private var mHorizontalAdapter:LBTypeHorAdapter? = null

    override fun createPresenter(): LBAreaPresenter? {
        return LBAreaPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lb_area
    }

    private val mRefreshManager = RefreshManager()

    /**
     * Both branches step the paging state before reading the start number, so the requested page
     * and the isRefresh flag later read in initStudyBar agree.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            presenter?.getStudyBar(mCityName,mSecondTypeId,mRefreshManager.getStartNum())
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getStudyBar(mCityName,mSecondTypeId,mRefreshManager.getStartNum())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<PullLayout>(R.id.pull_lb_area)
                .setPtrHandler(handler)

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Without gap handling, items are not moved between the two columns after scrolling, and
        // with the animator removed, refreshes do not animate item changes.
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        view.findViewById<RecyclerView>(R.id.rv_lb_area_content)
                .layoutManager = staggeredGridLayoutManager
        view.findViewById<RecyclerView>(R.id.rv_lb_area_content)
                .itemAnimator = null
        mAdapter = LBHomeAdapter(context!!)
        view.findViewById<RecyclerView>(R.id.rv_lb_area_content)
                .adapter = mAdapter

        mHorizontalAdapter = LBTypeHorAdapter(context!!)
        mHorizontalAdapter?.setTypeChooseListener(this)
        view.findViewById<RecyclerView>(R.id.rv_lb_area_type).layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL,false)
        view.findViewById<RecyclerView>(R.id.rv_lb_area_type).adapter = mHorizontalAdapter

        view.findViewById<ImageView>(R.id.iv_lb_home_search).setOnClickListener {
            startActivity(LBSearchActivity::class.java)
        }
        view.findViewById<TextView>(R.id.tv_lb_area_all).setOnClickListener {
            // The popup is created once and reused; each click passes the cached mTypeList, which
            // is null until types have loaded, and reloadTypes lets the popup ask for them again.
            if(mTypeChoosePop == null) {
                mTypeChoosePop = LBTypeChoosePop(context!!)
                mTypeChoosePop?.setRequestListener(this)
            }
            if(!mTypeChoosePop!!.isShowing) {
                mTypeChoosePop?.showAsDropDown(view.findViewById<TextView>(R.id.tv_lb_area_all))
            }
            mTypeChoosePop?.initTypesData(mTypeList)
        }
        checkPermission()

        //观察省份改变的状态
        LiveEventBus.get().with("lb_province_change", LBProvince::class.java)
                .observe(this, Observer {
                    it?.let { obj ->
                        mCityName = obj.typeName
                        // The province event resets paging like horizontalType, reloads from the
                        // first page and keeps the type filter.
                        mRefreshManager.refresh()
                        presenter?.getStudyBar(mCityName,mSecondTypeId,mRefreshManager.getStartNum())
                        presenter?.getTypeInfo(mCityName)
                    }
                })
    }

    /**
     * Either fine or coarse location is enough for the granted branch in checkPermission.
     */
    private val mPerString = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
    //检查权限
    private fun checkPermission() {
        if(mPermissionUtil == null) mPermissionUtil = PermissionUtil()
        if (mPermissionUtil!!.checkPermission(context,mPerString)) getCurrentCity()
        else {
            // When permission is denied, the location note is shown and the list is loaded with
            // whatever mCityName currently holds, without starting location.
            mPermissionUtil!!.requestPermission(activity, Consumer {
                if (it != null && it) getCurrentCity()
                else {
                    view!!.findViewById<FrameLayout>(R.id.fl_lb_loc_note).visibility = View.VISIBLE
                    //权限没有的情况下，直接请求某个地区的接口
                    presenter?.getStudyBar(mCityName, mSecondTypeId, mRefreshManager.getStartNum())
                }
            },mPerString)
        }
    }

    private fun getCurrentCity() {
        if(mLocationUtil == null) mLocationUtil = LocationUtil(context)
        // The loading state remains until initStudyBar shows content or an empty page, or
        // showErrorPage replaces it with the error page.
        view!!.findViewById<ProgressLayout>(R.id.pl_lb_area)?.showLoading()
        mLocationUtil?.startLocation()
    }

    /**
     * A non-null address sets mCityName to its admin area. A null address keeps the previous value
     * and shows the note. In both cases the list and the types are requested, without resetting
     * paging first.
     */
    override fun onLocationChanged(address: Address?) {
        address?.let {
            mCityName = address.adminArea
        }?: run{
            ToastUtil.showToast("定位失败，请重新获取定位!")
            view!!.findViewById<FrameLayout>(R.id.fl_lb_loc_note).visibility = View.VISIBLE
        }
        presenter?.getStudyBar(mCityName,mSecondTypeId,mRefreshManager.getStartNum())
        
        presenter?.getTypeInfo(mCityName)
    }

    override fun initStudyBar(data: LBDatas?) {
        // A null list or null results are passed through as null to the adapter methods.
        if (mRefreshManager.isRefresh) mAdapter?.refreshData(data?.results?.list)
        else mAdapter?.loadMoreData(data?.results?.list)

        // The check runs after the data is applied, so an empty load-more page leaves a non-empty
        // list showing its content.
        if(mAdapter?.itemCount == 0){
            if(mSecondTypeId != null) {
                showEmptyStatus(view!!.findViewById<ProgressLayout>(R.id.pl_lb_area), R.mipmap.icon_empty_bee, "暂无数据")
                view!!.findViewById<ProgressLayout>(R.id.pl_lb_area).emptyStateBtn?.visibility = View.GONE
            }
            else{
                // Example: empty list, no type filter, mostCourseProvince "A". The button reads
                // "A"; tapping it posts the province event, whose observer sets mCityName to "A",
                // resets paging and reloads both the list and the types.
                val mostCourseProvince = data?.mostCourseProvince ?: ""
                view!!.findViewById<ProgressLayout>(R.id.pl_lb_area).showEmpty(null, "该地区尚无课程，已为您推荐“$mostCourseProvince”地区的课程")
                view!!.findViewById<ProgressLayout>(R.id.pl_lb_area).emptyStateBtn?.run {
                    visibility = View.VISIBLE
                    text = mostCourseProvince
                    typeface = Typeface.DEFAULT_BOLD
                    setOnClickListener{
                        LiveEventBus.get().with("lb_province_change").post(LBProvince().apply {
                            typeName = mostCourseProvince
                        })
                    }
                }
                // Switching state here makes a later pull-to-refresh fetch the recommended
                // province without a type filter, even before the button is tapped.
                mCityName = mostCourseProvince
                mSecondTypeId = null
            }
        }
        else view!!.findViewById<ProgressLayout>(R.id.pl_lb_area)?.showContent()
    }

    override fun initTypeInfoData(data: List<LBTypeInfo>?) {
        //刷新横向的类型选择
        mHorizontalAdapter?.refreshData(data)
        mTypeList = data
        // Only a popup that is already open is refreshed; a closed one receives mTypeList on its
        // next click.
        if(mTypeChoosePop != null) {
            if(mTypeChoosePop!!.isShowing) mTypeChoosePop?.initTypesData(mTypeList)
        }
    }

    /**
     * Paging is reset and the list requested directly; unlike chooseTypes, the label of
     * tv_lb_area_all is not changed here.
     */
    override fun horizontalType(data: LBTypeInfo) {
        mSecondTypeId = data.secondTypeId
        mRefreshManager.refresh()
        presenter?.getStudyBar(mCityName,mSecondTypeId,mRefreshManager.getStartNum())
    }
    //pop的选择方法
    override fun chooseTypes(group: LBTypeInfo) {
        // The request is left to the pull layout's autoRefresh instead of calling the presenter
        // here.
        mSecondTypeId = group.secondTypeId
        view!!.findViewById<TextView>(R.id.tv_lb_area_all).text = group.typeName
        mHorizontalAdapter?.notifyDataSetChanged()
        view!!.findViewById<PullLayout>(R.id.pull_lb_area).autoRefresh()
    }

    /**
     * Retries the type request for the current mCityName; the answer arrives via initTypeInfoData
     * or getTypeError.
     */
    override fun reloadTypes() {
        presenter?.getTypeInfo(mCityName)
    }

    /**
     * Type errors are shown only inside an open popup; otherwise they are dropped.
     */
    override fun getTypeError(errorMsg: String?) {
        if(mTypeChoosePop != null){
            if(mTypeChoosePop!!.isShowing) mTypeChoosePop?.showErrorStatus(errorMsg)
        }
    }

    /**
     * Ends the pull layout's refresh or load-more indicator after a request finishes.
     */
    override fun refreshComplete() {
        view!!.findViewById<PullLayout>(R.id.pull_lb_area)?.refreshComplete()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A full error page with retry replaces the list only when it is empty; otherwise the
        // loaded items stay and the message is toasted.
        if(mAdapter?.itemCount == 0){
            val drawable = resources.getDrawable(R.mipmap.img_bad_net)
            view!!.findViewById<ProgressLayout>(R.id.pl_lb_area)?.showError(drawable, errorMsg ?: "加载失败", "点击重试!") {
                view!!.findViewById<PullLayout>(R.id.pull_lb_area)?.autoRefresh()
            }
        }
        else ToastUtil.showToast(errorMsg)
    }

    override fun onDestroyView() {
        // onViewCreated starts location again when the view is recreated.
        mLocationUtil?.stopLocation()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates already stop in onDestroyView; this covers a fragment destroyed
        // without a view.
        mLocationUtil?.stopLocation()
    }

}
