/*
 * Lists the courses of one special section in a pull-to-refresh RecyclerView, with filter buttons
 * for all, time-sorted and free courses and a drop-down for course subtypes. Each filter or
 * subtype change calls autoRefresh, which leads to onRefresh asking the presenter for a page;
 * onLoadMore asks for the following one. The presenter answers through the contract callbacks.
 * initData and refreshComplete both read RefreshManager.isRefresh to tell a refresh from a
 * load-more, so that flag must not change between a request and its response.
 */
package com.garrenex.zcloud.fragment.home.special

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpBindingLazyFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.course.CourseSpecialAdapter
import com.garrenex.zcloud.base.footer.CommonNoMoreFooter
import com.garrenex.zcloud.bean.Banner
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.databinding.FragmentCourseSpecialBinding
import com.garrenex.zcloud.popwindow.CourseTypesPop

class CourseSpecialFragment :
    MvpBindingLazyFragment<CourseSpecialPresenter, FragmentCourseSpecialBinding>(),
    CourseSpecialContract.View, OnRefreshListener, OnLoadMoreListener,
    CourseTypesPop.RequestTypesCallback {
    /**
     * Section id read from the arguments in initView and passed to every presenter call.
     */
    private var mId: String? = null
    /**
     * Chosen subtype id; null until a subtype is picked in the pop, and sent with each course
     * request.
     */
    private var mTwoTypeId: String? = null
    /**
     * Starts at 6 so the first load shows all courses.
     */
    private var mType = "6"//1、2：按时间排序；3：免费课程；6：全部课程
    /**
     * Cached subtypes; while this is null or empty, each tap on the type button requests them
     * again.
     */
    private var mCourseTypes: List<CourseType>? = null
    private var mIsFirstIn = true
    /**
     * Created on the first tap of the type button and reused after that.
     */
    private var mTypePop: CourseTypesPop? = null
    private val mRefreshManager = RefreshManager()
    private var mAdapter: CourseSpecialAdapter? = null
    /**
     * Added under the list once a page returns fewer than 15 courses; requireContext means it must
     * first be read while the fragment is attached.
     */
    private val footerView: CommonNoMoreFooter by lazy {
        CommonNoMoreFooter(requireContext())
    }
    /**
     * Built on the first non-null banner and then reused for later banners.
     */
    private val mHeaderView: CourseSpecialBannerView by lazy { CourseSpecialBannerView(requireContext()) }

    override fun createPresenter(): CourseSpecialPresenter = CourseSpecialPresenter()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCourseSpecialBinding {
        return FragmentCourseSpecialBinding.inflate(inflater, container, false)
    }

    /**
     * Wires the listeners and the adapter but loads no data; the first request is made in
     * onFragmentFirstVisible.
     */
    override fun initView() {
        mId = arguments?.getString("id")

        mBinding.srlSpecial.setOnRefreshListener(this)
        mBinding.srlSpecial.setOnLoadMoreListener(this)
        mBinding.rvSpecial.layoutManager = LinearLayoutManager(context)
        mAdapter = CourseSpecialAdapter(requireContext())
        mBinding.rvSpecial.adapter = mAdapter

        initCheckBtn()

        mBinding.tvTeaLecGroup.setOnClickListener { view ->
            if (mTypePop == null) {
                mTypePop = CourseTypesPop(requireContext()).apply {
                    setRequestListener(this@CourseSpecialFragment)
                }
            }
            // Skips showAsDropDown when the pop is already open.
            if (!mTypePop!!.isShowing) {
                mTypePop?.showAsDropDown(mBinding.llCourseSpecialTypes)
            }
            // Types are fetched only when none are cached, so after an empty or failed result the
            // next tap tries again.
            if (mCourseTypes.isNullOrEmpty()) {
                presenter?.getCourseSubTitle(mId)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * First page, requested with the defaults: type 6 and no subtype.
     */
    override fun onFragmentFirstVisible() {
        presenter?.getSpecialCourse(mId, mTwoTypeId, mType, mRefreshManager.startNum)
    }

    /**
     * Makes the three filter buttons a single-choice group by hand through isSelected. The time
     * button's tag holds its direction, "1" or "2", and keeps it while another filter is chosen.
     */
    private fun initCheckBtn() {
        mBinding.rbTeaLecType1.tag = "1"
        mBinding.rbTeaLecTypeAll.isSelected = true
        val drawableDef: Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.icon_time_black_up_down, null)
        val drawableTimeUp: Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.icon_time_white_up, null)
        val drawableTimeDown: Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.icon_time_white_down, null)
        // setCompoundDrawables draws with each drawable's existing bounds, so every icon is sized
        // to its minimum size here, before use.
        drawableDef?.setBounds(0, 0, drawableDef.minimumWidth, drawableDef.minimumHeight)//设置边界
        drawableTimeUp?.setBounds(0, 0, drawableTimeUp.minimumWidth, drawableTimeUp.minimumHeight)//设置边界
        drawableTimeDown?.setBounds(0, 0, drawableTimeDown.minimumWidth, drawableTimeDown.minimumHeight)//设置边界
        mBinding.rbTeaLecType1.setCompoundDrawables(null, null, drawableDef, null)
        //点击全部课程
        mBinding.rbTeaLecTypeAll.setOnClickListener { view ->
            if (view.isSelected) {
                // Tapping the filter that is already chosen only records the click and does not
                // reload.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            mBinding.rbTeaLecTypeAll.isSelected = true
            mBinding.rbTeaLecType1.isSelected = false
            mBinding.rbTeaLecType2.isSelected = false

            // Resets the time icon to the neutral one but leaves the tag, so the last time
            // direction is kept.
            mType = "6"
            mBinding.rbTeaLecType1.setCompoundDrawables(null, null, drawableDef, null)
            //请求数据
            mBinding.srlSpecial.autoRefresh()
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        //时间顺序
        mBinding.rbTeaLecType1.setOnClickListener { view ->
            mBinding.rbTeaLecTypeAll.isSelected = false
            mBinding.rbTeaLecType1.isSelected = true
            mBinding.rbTeaLecType2.isSelected = false
            // Coming from all (6) or free (3), the first tap reuses the stored direction; later
            // taps flip it. Starting at tag "1" and type "6": tap gives type 1, tag "1"; tap again
            // gives type 2, tag "2"; choose free, then tap time, gives type 2 with the up icon.
            if (mType == "3" || mType == "6") {
                if (mBinding.rbTeaLecType1.tag == "1") {
                    mBinding.rbTeaLecType1.setCompoundDrawables(null, null, drawableTimeDown, null)
                    mType = "1"
                } else if (mBinding.rbTeaLecType1.tag == "2") {
                    mBinding.rbTeaLecType1.setCompoundDrawables(null, null, drawableTimeUp, null)
                    mType = "2"
                }
            } else {
                if (mBinding.rbTeaLecType1.tag == "1") {
                    mBinding.rbTeaLecType1.setCompoundDrawables(null, null, drawableTimeUp, null)
                    mType = "2"
                    mBinding.rbTeaLecType1.tag = "2"
                } else if (mBinding.rbTeaLecType1.tag == "2") {
                    mBinding.rbTeaLecType1.setCompoundDrawables(null, null, drawableTimeDown, null)
                    mType = "1"
                    mBinding.rbTeaLecType1.tag = "1"
                }
            }
            //请求数据
            mBinding.srlSpecial.autoRefresh()
            // This button has no already-selected guard, so every tap reloads.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        //免费课程
        mBinding.rbTeaLecType2.setOnClickListener { view ->
            if (view.isSelected) {
                // Same guard as the all button.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return@setOnClickListener
            }
            mBinding.rbTeaLecTypeAll.isSelected = false
            mBinding.rbTeaLecType1.isSelected = false
            mBinding.rbTeaLecType2.isSelected = true
            mType = "3"

            mBinding.rbTeaLecType1.setCompoundDrawables(null, null, drawableDef, null)
            //请求数据
            mBinding.srlSpecial.autoRefresh()
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Replaces the list on refresh and appends on load-more.
     */
    override fun initData(data: List<Course>?) {
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // Checked after the data is applied, so the empty page shows only when the adapter holds
        // no items at all.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(mBinding.plSpecial, R.mipmap.icon_empty_bee,"暂无课程")
        } else {
            mBinding.plSpecial.showContent()
            // A page shorter than 15 ends paging: 9 courses turns load-more off and adds the
            // footer, while 15 leaves it on. A null list changes neither.
            if (data != null && data.size < 15) {
                mBinding.srlSpecial.setEnableLoadMore(false)
                mAdapter?.addFooterView(footerView)
            }
        }
    }

    /**
     * Keeps the types for the cache check and hands them to the pop if it exists.
     */
    override fun types(data: List<CourseType>?) {
        mCourseTypes = data
        mTypePop?.initTypesData(data)
    }

    /**
     * The error goes to the pop rather than the page.
     */
    override fun showTypesError(errorMsg: String?) {
        mTypePop?.showErrorStatus(errorMsg)
    }

    /**
     * The retry button shows the loading state and reruns the refresh.
     */
    override fun showErrorPage(errorMsg: String?) {
        val errorIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.img_bad_net, null)
        mBinding.plSpecial.showError(errorIcon, "网络出错!", "点击重试!", OnClickListener { v ->
            mBinding.plSpecial.showLoading()
            mBinding.srlSpecial.autoRefresh()
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        })
    }

    /**
     * A null banner removes the header, so a later call without a banner clears one shown before.
     */
    override fun showGoldIdeaEntryView(banner: Banner?) {
        if (banner != null) {
            mHeaderView.setEntryData(banner)
            mAdapter?.addHeaderView(mHeaderView)
        } else {
            mAdapter?.removeHeaderView()
        }
    }

    /**
     * Ends whichever indicator matches the current request kind.
     */
    override fun refreshComplete() {
        if (mRefreshManager.isRefresh) {
            mBinding.srlSpecial.finishRefresh()
        } else {
            mBinding.srlSpecial.finishLoadMore()
        }
    }

    /**
     * Runs on pull-down and on every autoRefresh. It turns load-more back on, because initData may
     * have turned it off after a short page. refresh() runs before startNum is read, so the
     * request uses the value it sets.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        mBinding.srlSpecial.setEnableLoadMore(true)
        presenter?.getSpecialCourse(mId, mTwoTypeId, mType, mRefreshManager.startNum)
    }

    /**
     * loadMore() runs before startNum is read, so the request uses the value it sets.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        presenter?.getSpecialCourse(mId, mTwoTypeId, mType, mRefreshManager.startNum)
    }

    /**
     * Called by the pop. Stores the subtype id for later requests. At position 0 the button shows
     * the generic label instead of the type name. Then the list is refreshed.
     */
    override fun chooseTypes(group: CourseType, position: Int) {
        mTwoTypeId = group.id
        mBinding.tvTeaLecGroup.text = if (position == 0) "分类" else group.typeName
        mBinding.srlSpecial.autoRefresh()
    }

    /**
     * Called by the pop to retry after a failed type load.
     */
    override fun reloadTypes() {
        presenter?.getCourseSubTitle(mId)
    }

    companion object {
        /**
         * Puts the section id under the "id" key that initView reads.
         */
        fun getInstance(id: String?): Fragment {
            return CourseSpecialFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }

}
