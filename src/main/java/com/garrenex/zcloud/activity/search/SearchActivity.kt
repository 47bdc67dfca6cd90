/*
 * Runs a paged keyword search whose results show either as a flat list of shared courses or as
 * lecturer and course sections, chosen once in onCreate from the "isLearnShare" extra. Text edits,
 * the keyboard search key and taps on history entries all reset the RefreshManager and ask the
 * presenter for the first page, while load-more asks for the next page with the same type and
 * text. The presenter answers through initData, which replaces or appends rows depending on the
 * manager's state, and then through refreshComplete or loadMoreComplete. A history popup under the
 * input is shown while the input is empty and hidden once a search starts.
 */
package com.garrenex.zcloud.activity.search

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.SearchBean
import com.garrenex.zcloud.bean.search.SearchCourseBean
import com.garrenex.zcloud.bean.search.SearchLectureBean
import com.garrenex.zcloud.dialog.HistoryPopwindow
import com.garrenex.zcloud.holder.search.SearchCourseBinder
import com.garrenex.zcloud.holder.search.SearchLectureBinder

import kotlinx.android.synthetic.main.activity_search.*

import me.drakeet.multitype.MultiTypeAdapter

class SearchActivity : MvpActvity<SearchPresenter>(), View.OnClickListener, SearchContract.View, TextView.OnEditorActionListener,
        OnLoadMoreListener, HistoryPopwindow.HisCallback, LSRelativeAdapter.RelativeCallback,
        SearchCourseBinder.SearchCallback, SearchLectureBinder.SearchCallback{

    /**
     * Text of the latest search; initData checks it, so a response that arrives after the box was
     * cleared shows the empty state instead of results.
     */
    private var mSearchTxt: String? = null

    private val mRefreshManager = RefreshManager()// 刷新管理类
    private var mIsFirstShowPop = true // 界面初始化显示，记录存历史的提示弹窗
    private var mHisPop: HistoryPopwindow? = null // 历史记录弹窗
    /**
     * Type string sent with every request: "0" for the sectioned search, or "3" once onCreate
     * detects a shared-course search.
     */
    private var mType = "0" // 查找类型
    private var mIsLearShare: Boolean? = null // 是否是共享课
    private var mAdapter: MultiTypeAdapter? = null // 共享课外的搜索结果列表适配器
    /**
     * Holds at most two rows, the lecturer section before the course section; each is added only
     * when its list has items.
     */
    private val mItems: MutableList<Any> = mutableListOf() // multiAdapter数据集
    /**
     * The same object is reused as the lecturer row; its list is replaced on refresh and appended
     * to on load-more.
     */
    private val mLectureData: SearchLectureBean = SearchLectureBean() // 讲师数据集
    private val mCourseData: SearchCourseBean = SearchCourseBean() // 课程数据集
    private val mLectureBinder = SearchLectureBinder() // 搜索结果--讲师分类
    private val mCourseBinder = SearchCourseBinder() // 搜索结果--课程分类
    private var mLearnShareAdapter: LSRelativeAdapter? = null // 共享课搜索结果列表适配器
    private var mEmptyDrawable: Drawable? = null
    private var mEmptyString: String? = null

    override fun createPresenter(): SearchPresenter? {
        return SearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        mIsLearShare = intent.getBooleanExtra("isLearnShare", false)
        mHisPop = HistoryPopwindow(this, if (isLearnShare()) 6 else 0, this) // 历史记录弹窗
        rvSearch.layoutManager = LinearLayoutManager(this)
        if (isLearnShare()) {
            mType = "3"
            mLearnShareAdapter = LSRelativeAdapter(this).apply { setRelativeListener(this@SearchActivity) }
            rvSearch.adapter = mLearnShareAdapter
        } else {
            mAdapter = MultiTypeAdapter()
            registeAdapter()
            rvSearch.adapter = mAdapter
            rvSearch.addItemDecoration(RecycleViewDivider(this, 0, R.drawable.common_divider_rv10))
        }
        rvSearch.addOnScrollListener(RecyclerScorller())
        etSearch.filters = arrayOf(EmojiFilter())
        tvCancel.setOnClickListener(this) // 点击搜索关闭
        etSearch.requestFocus()
        etSearch.setOnEditorActionListener(this)
        etSearch.setOnClickListener {
            if (etSearch.text.isNullOrEmpty()) showPop()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Every edit, including clearing the box, runs a new first-page search through searche.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searche()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        srl_search.setEnableRefresh(false)
        srl_search.setOnLoadMoreListener(this)
        iv_search_top.setOnClickListener {
            rvSearch.scrollToPosition(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mHisPop?.refreshData()
    }

    private fun isLearnShare(): Boolean = mIsLearShare ?: false

    private fun registeAdapter() {
        mAdapter?.register(SearchLectureBean::class.java, mLectureBinder)
        mAdapter?.register(SearchCourseBean::class.java, mCourseBinder)
        mCourseBinder.setSearchListener(this)
    }

    override fun pushSuccess() {
    }

    /**
     * The popup is first shown here rather than in onCreate, because showAsDropDown needs the
     * anchor to be attached to a window. Later focus changes do nothing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (mIsFirstShowPop) {
            mIsFirstShowPop = false
            showPop()
        }
    }

    override fun onClick(v: View?) {
        finish() // 取消按钮关闭页面
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 搜索
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed; other actions return false, so the default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searche()
            mHisPop?.refreshData(mSearchTxt)
            return true
        }
        return false
    }

    /**
     * Empty text shows the empty state and reopens history. Otherwise it hides history, passes the
     * text to the binders or adapter, resets the manager to the first page and requests that page.
     */
    fun searche() {
        mSearchTxt = etSearch.text.toString()
        if (TextUtils.isEmpty(mSearchTxt)) {
            showEmptyStatus()
            showPop()
            return
        }
        dismissWindow()
        if (isLearnShare()) {
            mLearnShareAdapter?.setSearchString(mSearchTxt)
        } else {
            mLectureBinder.setSeartchText(mSearchTxt)
            mCourseBinder.setSeartchText(mSearchTxt)
        }
        mRefreshManager.refresh()
        // Load-more is turned back on here because loadMoreComplete switches it off.
        srl_search.setEnableLoadMore(true)
        presenter?.startSearch(mType, mSearchTxt, mRefreshManager.getStartNum())
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Reuses mType and mSearchTxt, so the next page belongs to the last search that was
        // started.
        mRefreshManager.loadMore()
        presenter?.startSearch(mType, mSearchTxt, mRefreshManager.getStartNum())
    }

    /**
     * 关闭历史记录窗口
     */
    private fun dismissWindow() {
        if (mHisPop?.isShowing!!) mHisPop?.dismiss()
    }

    override fun initData(data: SearchBean?) {
        if (TextUtils.isEmpty(mSearchTxt)) {
            showEmptyStatus()
            return
        }
        if (isLearnShare()) {
            // Refresh replaces the adapter's list and load-more appends to it. The empty state is
            // judged on the accumulated data, so an empty later page keeps earlier results
            // visible.
            if (mRefreshManager.isRefresh()) mLearnShareAdapter?.refreshData(data?.courseList?.list)
            else mLearnShareAdapter?.loadMoreData(data?.courseList?.list)
            val datas = mLearnShareAdapter?.getDatas()
            if (datas.isNullOrEmpty()) showEmptyStatus()
            else progressLayout.showContent()
        }else {
            // On refresh both sections are cleared and rebuilt from the response; a null response
            // leaves mItems empty, which leads to the empty state below.
            if (mRefreshManager.isRefresh()) {
                mItems.clear()
                mLectureData.lecturers?.clear()
                mCourseData.courses?.clear()
                if (data != null) {
                    if (data.lecturerList?.list.isNullOrEmpty().not()) {
                        mLectureData.lecturers = data.lecturerList?.list
                        mItems.add(mLectureData)
                    }
                    if (data.courseList?.list.isNullOrEmpty().not()) {
                        mCourseData.courses = data.courseList?.list
                        mItems.add(mCourseData)
                    }
                    // 刷新列表数据
                    mAdapter?.items = mItems
                }
                mAdapter?.notifyDataSetChanged()
            } else {
                // Load-more appends to the kept lists and rebuilds mItems from them, keeping
                // lecturers before courses whatever the new page held.
                mItems.clear()
                data?.lecturerList?.list?.let { if (!it.isNullOrEmpty()) mLectureData.lecturers?.addAll(it) }
                data?.courseList?.list?.let { if (!it.isNullOrEmpty()) mCourseData.courses?.addAll(it) }
                if (mLectureData.lecturers.isNullOrEmpty().not()) mItems.add(mLectureData)
                if (mCourseData.courses.isNullOrEmpty().not()) mItems.add(mCourseData)
                mAdapter?.items = mItems
                mAdapter?.notifyDataSetChanged()
            }
            // Decided after either branch, from the rebuilt rows.
            if (mItems.isEmpty()) showEmptyStatus()
            else progressLayout.showContent()
        }
    }

    /**
     * The drawable and text are loaded on first use and cached for later empty states.
     */
    private fun showEmptyStatus() {
        if (mEmptyDrawable == null)
            mEmptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_no_search, null)
        if (mEmptyString == null)
            mEmptyString = resources.getString(R.string.empty_search)
        progressLayout.showEmpty(mEmptyDrawable, mEmptyString)
    }

    /**
     * Uses the manager's current state, so only the indicator that was started (refresh or
     * load-more) is stopped.
     */
    override fun refreshComplete() {
        if (mRefreshManager.isRefresh()) srl_search.finishRefresh()
        else srl_search.finishLoadMore()
    }

    /**
     * Turns load-more off half a second later; the next searche or hisCallback turns it back on.
     */
    override fun loadMoreComplete() {
        srl_search.postDelayed({
            srl_search.setEnableLoadMore(false)
        }, 500)
    }

    /**
     * 点击历史或检索推荐记录
     */
    override fun hisCallback(hisContent: String) {
        dismissWindow()
        mSearchTxt = hisContent
        // setText fires the TextWatcher, so searche runs on this text before the steps below.
        etSearch.setText(hisContent)
        etSearch.setSelection(hisContent.length)
        if (isLearnShare()) {
            mLearnShareAdapter?.setSearchString(hisContent)
        } else {
            mLectureBinder.setSeartchText(hisContent)
            mCourseBinder.setSeartchText(hisContent)
        }
        mRefreshManager.refresh()
        srl_search.setEnableLoadMore(true)
        presenter?.startSearch(mType, hisContent, mRefreshManager.getStartNum())
    }

    /**
     * 点击相关课
     */
    override fun onLsRelativeCallback(data: Course) {
        val intent = Intent().apply {
            putExtra("courseId", data.id)
            putExtra("courseName", data.title)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Choosing a course or a lecturer passes the current search text to the history popup.
     */
    override fun onSearchThisCourse(course: Course) {
        mHisPop?.refreshData(mSearchTxt)
    }

    override fun onSearchThisLecture(lecturer: Lecturer) {
        mHisPop?.refreshData(mSearchTxt)
    }

    /**
     * 显示历史记录窗口（可能显示失败）
     */
    private fun showPop() {
        // Any failure of showAsDropDown is printed and ignored, so the screen stays usable without
        // the popup.
        try {
            if (!mHisPop?.isShowing!!) mHisPop?.showAsDropDown(etSearch)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭掉历史记录窗口
     */
    override fun onDestroy() {
        // The popup is dismissed before super.onDestroy so that it does not outlive the activity's
        // window.
        try {
            if (mHisPop?.isShowing!!) mHisPop?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Shows the back-to-top button after a downward scroll larger than the touch slop, and hides
     * it after an upward scroll of the same size. Only dy values that point toward the next toggle
     * are added to distance. Each toggle resets distance to zero. For example, with a slop of 8,
     * downward steps of 5 and 5 bring distance to 10, and the following callback shows the button.
     */
    inner class RecyclerScorller : RecyclerView.OnScrollListener() {

        private var distance = 0

        /**
         * True while the button is hidden, so the flag reads the opposite way to the button's
         * state.
         */
        private var visible = true

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The threshold is checked before the current dy is added, so a toggle happens one
            // callback after the slop is passed.
            if (distance > ViewConfiguration.getTouchSlop() && visible) {
                iv_search_top.setVisibility(View.VISIBLE)
                distance = 0
                visible = false
            } else if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                iv_search_top.setVisibility(View.GONE)
                distance = 0
                visible = true
            }

            if (dy > 0 && visible || dy < 0 && !visible) {
                distance += dy
            }
        }
    }
}
