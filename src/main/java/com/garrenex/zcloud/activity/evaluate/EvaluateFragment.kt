/*
 * Shows one tab's paged score list with pull-to-refresh, load-more, a time-sort toggle and a popup
 * for picking a second-level type. Reloads go through presenter.getMyAchievement with the current
 * mType1, mType2 and mOrderType. Refresh, sort and type reloads first call
 * mRefreshManager.refresh(), while load-more calls loadMore(). When results arrive,
 * refreshComplete and initCourseList read that mode back through isRefresh() to decide which
 * indicator to finish and whether to replace or append adapter data. Second-level types are
 * fetched lazily when the popup opens and are cached in mSubTitleMap.
 */
package com.garrenex.zcloud.activity.evaluate

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.bean.score.ScoreMyListData
import com.garrenex.zcloud.popwindow.CourseTypesPop

import kotlinx.android.synthetic.main.fragment_evaluate_my.*

/**
 * 成绩查询子页面
 */
class EvaluateFragment : MvpFragment<EvaluatePresenter>(), EvaluateContract.View, View.OnClickListener, OnRefreshListener, OnLoadMoreListener, CourseTypesPop.RequestTypesCallback {
    private var mAdapter: MyEvaluateAdapter? = null
    // Guards the one-time setup, so list wiring and the first request run only on the first
    // onViewCreated for this instance.
    private var mIsFirstIn: Boolean = false
    // First-level type id from the arguments. It is null for the all-types tab, which disables the
    // type popup.
    private var mType1: String? = null
    // Second-level type id, null until the user picks one in the popup.
    private var mType2: String? = null
    private var mTypePop: CourseTypesPop? = null
    private val mRefreshManager = RefreshManager()
    // Cached second-level types. When non-empty, reopening the popup reuses them instead of
    // requesting again.
    private var mSubTitleMap: List<CourseType>? = null
    // "1" and "2" toggle the time sort order
    private var mOrderType = "1"
    // Highlight colour, parsed on the first sort click and then reused.
    private var mThemeColor: Int? = null
    private var mWhiteUp: Drawable? = null
    private var mWhitedown: Drawable? = null

    companion object {
        /**
         * Packs typeId under the "id" key that onViewCreated reads back as mType1.
         */
        fun startThisFragment(typeId: String?): Fragment {
            val bundle = Bundle()
            bundle.putString("id", typeId)
            val fragment = EvaluateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun createPresenter(): EvaluatePresenter = EvaluatePresenter()
    override fun getLayoutId(): Int = R.layout.fragment_evaluate_my

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!mIsFirstIn) {
            mIsFirstIn = true
            mType1 = arguments?.getString("id")
            rv_achieve_course_type.layoutManager = LinearLayoutManager(context)
            mAdapter = MyEvaluateAdapter(context!!)
            rv_achieve_course_type.adapter = mAdapter
            pull_achieve_type.setOnRefreshListener(this)
            pull_achieve_type.setOnLoadMoreListener(this)
            rtv_achieve_sub.setOnClickListener(this)
            rtv_achieve_desc.setOnClickListener(this)
            // The first load starts at offset 0 and passes true, so a loading page is shown and a
            // failure yields a retry page rather than a toast.
            presenter?.getMyAchievement(mType1, mType2, mOrderType, 0, true)
        }
    }

    override fun initCourseList(data: List<ScoreMyListData>?) {
        // A refresh replaces the adapter contents and load-more appends. The empty check below
        // runs on the merged result, so an empty extra page after earlier items still shows
        // content.
        if(mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        val mDatas = mAdapter?.getDatas()
        if(mDatas == null || mDatas.isEmpty()) {
            showEmptyStatus(pl_achieve_type, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_achieve_type?.showContent()
        }
    }

    override fun initSubTitle(type1: String?, types: List<CourseType>?) {
        mTypePop?.initTypesData(types)
        mSubTitleMap = types
    }

    override fun onClick(v: android.view.View?) {
        when(v?.id) {
            R.id.rtv_achieve_sub -> showTypePop()
            R.id.rtv_achieve_desc -> {
                val bg = rtv_achieve_desc.statusBgColor
                if(mThemeColor == null) {
                    mThemeColor = Color.parseColor("#e60026")
                }
                // The background is repainted only when it differs from the theme colour.
                if(mThemeColor != null && bg != mThemeColor) {
                    rtv_achieve_desc.setFullStatus(mThemeColor!!)
                }
                rtv_achieve_desc.setTextColor(Color.WHITE)
                // From "1" the order switches to "2" with an up arrow; otherwise it goes back to
                // "1" with a down arrow. Each drawable is loaded only once.
                if(mOrderType == "1") {
                    mOrderType = "2"
                    if(mWhiteUp == null) {
                        mWhiteUp = ResourcesCompat.getDrawable(resources, R.mipmap.icon_time_white_up,null)
                        // setCompoundDrawables draws with the drawable's bounds, so they are set
                        // to its minimum size before first use.
                        mWhiteUp?.setBounds(0, 0, mWhiteUp!!.minimumWidth, mWhiteUp!!.minimumHeight)
                    }
                    rtv_achieve_desc.setCompoundDrawables(null, null, mWhiteUp, null)
                } else {
                    mOrderType = "1"
                    if(mWhitedown == null) {
                        mWhitedown = ResourcesCompat.getDrawable(resources, R.mipmap.icon_time_white_down,null)
                        mWhitedown?.setBounds(0, 0, mWhitedown!!.minimumWidth, mWhitedown!!.minimumHeight)
                    }
                    rtv_achieve_desc.setCompoundDrawables(null, null, mWhitedown, null)
                }
                // A new sort order restarts the list at offset 0 as a refresh, without the full
                // loading page.
                mRefreshManager.refresh()
                presenter?.getMyAchievement(mType1, mType2, mOrderType, 0, false)
            }
        }
    }

    override fun showTypesError(errorMsg: String?) {
        mTypePop?.showErrorStatus(errorMsg)
    }

    private fun showTypePop() {
        // Does nothing for the all-types tab, whose mType1 is null.
        if(mType1 != null) {
            if(mTypePop == null) {
                mTypePop = CourseTypesPop(context!!)
                mTypePop?.setRequestListener(this)
            }
            if(mTypePop?.isShowing == false) {
                mTypePop?.showAsDropDown(rtv_achieve_sub)
            }
            // Types are requested only when nothing is cached. The popup is already visible and is
            // filled by initSubTitle or showTypesError when the request returns.
            if(mSubTitleMap == null || mSubTitleMap!!.isEmpty()) {
                presenter?.getCourseSubTitle(mType1)
            } else {
                mTypePop?.initTypesData(mSubTitleMap)
            }
        }
    }

    override fun chooseTypes(group: CourseType, position: Int) {
        // Picking a type reloads from offset 0 as a refresh with the new second-level id.
        mType2 = group.id
        mRefreshManager.refresh()
        presenter?.getMyAchievement(mType1, mType2, mOrderType, 0, false)
    }

    override fun reloadTypes() {
        presenter?.getCourseSubTitle(mType1)
    }

    override fun showLoadingPage() {
        pl_achieve_type?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?, showErrorPage: Boolean) {
        if(showErrorPage) {
            // Retry reloads from offset 0 with the loading page, so another failure shows this
            // page again.
            showErrorStatus(pl_achieve_type, R.mipmap.img_bad_net, errorMsg, "点击重试!", View.OnClickListener {
                presenter?.getMyAchievement(mType1, mType2, mOrderType, 0, true)
            })
        } else {
            // Failures of refresh, load-more, sort or type reloads only show a toast and leave the
            // current list visible.
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        // Stops whichever indicator matches the mode recorded by the last refresh() or loadMore()
        // call.
        if(mRefreshManager.isRefresh()) pull_achieve_type?.finishRefresh()
        else pull_achieve_type?.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getMyAchievement(mType1, mType2, mOrderType, 0, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // The offset is the number of items already loaded. With 20 items shown, the next page is
        // requested from 20.
        val startNum = mAdapter?.getDatas()?.size ?: 0
        presenter?.getMyAchievement(mType1, mType2, mOrderType, startNum, false)
    }
}
