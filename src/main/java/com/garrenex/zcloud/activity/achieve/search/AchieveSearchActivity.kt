/*
 * Search screen that sends keyword queries to AchieveSearchPresenter and shows the results in one
 * RecyclerView. The "typeCode" extra is read once in onCreate, and it fixes which adapter and
 * history popup are used. A text change, the keyboard search key or a picked history entry each
 * set the adapter's search string and call refresh() on RefreshManager. Each then requests offset
 * 0, while load-more requests from the current list size after loadMore(). Results come back
 * through initAchievement or initExamData, which use isRefresh() to choose between replacing and
 * appending. An empty query skips the request and shows an empty state and the history popup.
 */
package com.garrenex.zcloud.activity.achieve.search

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
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.achieve.myexam.MyExamAdapter
import com.garrenex.zcloud.adapter.AchievementAdapter
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.dialog.HistoryPopwindow
import kotlinx.android.synthetic.main.activity_search.*

//搜索界面
class AchieveSearchActivity : MvpActvity<AchieveSearchPresenter>(), AchieveSearchContract.View,
    View.OnClickListener, TextView.OnEditorActionListener, OnLoadMoreListener,
    HistoryPopwindow.HisCallback {

    private var mAdapter: AchievementAdapter? = null//日常考试适配器
    private var mTypeCode: String? = null//类型编码
    private var mExamAdapter: MyExamAdapter? = null//我的考试适配器
    private val mRefreshManager: RefreshManager = RefreshManager()
    private var mSearchTxt: String? = null//搜索内容
    private var mHisPop: HistoryPopwindow? = null//历史记录弹窗
    // Makes onWindowFocusChanged open the history popup automatically only the first time the
    // window gains focus.
    private var mIsFirstShowPop: Boolean = true
    // Cached on first use by showEmptyStatus, so repeated empty queries reuse one drawable and one
    // string.
    private var mEmptyDrawable: Drawable? = null
    private var mEmptyString: String? = null

    override fun createPresenter(): AchieveSearchPresenter? {
        return AchieveSearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_search, null)
        drawable?.let {
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // here or the search icon takes no space.
            it.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        etSearch.setCompoundDrawables(drawable, null, null, null)
        // A missing extra gives null, which falls into the non-"ZSK" branch.
        mTypeCode = intent.getStringExtra("typeCode")
        rvSearch.layoutManager = LinearLayoutManager(this)
        rvSearch.addOnScrollListener(RecyclerScorller())
        // Only mAdapter is created for "ZSK" and only mExamAdapter otherwise, so the other one
        // stays null for the life of the screen.
        if (mTypeCode == "ZSK") {
            mHisPop = HistoryPopwindow(this, 4, this)
            mAdapter = AchievementAdapter(this)
            rvSearch.adapter = mAdapter
        } else {
            mHisPop = HistoryPopwindow(this, 5, this)
            mExamAdapter = MyExamAdapter(this)
            rvSearch.adapter = mExamAdapter
        }
        // Assigning a new array replaces any filters the layout set.
        etSearch.filters = arrayOf(EmojiFilter())
        tvCancel.setOnClickListener(this)
        etSearch.requestFocus()
        etSearch.setOnEditorActionListener(this)
        etSearch.setOnClickListener {
            val content = etSearch.text
            // Tapping a non-empty field does nothing here, so the history list only reappears
            // while the query is blank.
            if (content == null || content.isEmpty() == true) {
                showPop()
            }
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so each keystroke issues a fresh offset-0 request, or shows
                // the empty state when the field is cleared.
                searche()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Pull-to-refresh is turned off, so only the load-more gesture reaches this layout's
        // listener.
        srl_search.setEnableRefresh(false)
        srl_search.setOnLoadMoreListener(this)
        iv_search_top.setOnClickListener {
            rvSearch.scrollToPosition(0)
        }

        mHisPop?.refreshData()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (mIsFirstShowPop) {
            mIsFirstShowPop = false
            showPop()
        }
    }

    // tvCancel is the only view given this listener, so any call closes the screen.
    override fun onClick(search: View) {
        finish()
    }

    //软键盘搜索按钮响应
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searche()
            // The query is saved to history only when the keyboard search key is used, not on
            // ordinary typing.
            mHisPop?.refreshData(mSearchTxt)
            return true
        }
        return false
    }

    //搜索
    fun searche() {
        // toString never returns null, so a cleared field reaches the isEmpty branch as "".
        mSearchTxt = etSearch.text.toString()
        if (TextUtils.isEmpty(mSearchTxt)) {
            showEmptyStatus()
            showPop()
            return
        }
        dismissWindow()
        if (isZsk()) {//日常考试
            mAdapter?.setSearchString(mSearchTxt)
        } else {//我的考试
            mExamAdapter?.setSearchString(mSearchTxt)
        }
        mRefreshManager.refresh()
        // Offset 0 without the loading page, because the empty-state or result view replaces the
        // list when the answer arrives.
        presenter?.getAchievement(mSearchTxt, mTypeCode, 0, false)
    }

    private fun isZsk(): Boolean {
        return mTypeCode == "ZSK"
    }

    override fun showLoadingPage() {
        progressLayout.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With no items loaded, a full-page error is shown, and its retry repeats the first-page
        // request with the loading page. Otherwise a toast leaves the current results on screen. A
        // null message falls back to the default text.
        if (mAdapter?.itemCount == 0) {
            showErrorStatus(progressLayout, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") {
                presenter?.getAchievement(mSearchTxt, mTypeCode, 0, true)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        presenter?.getAchievement(mSearchTxt, mTypeCode, getLoadMoreStartNum(), false)
    }

    private fun getLoadMoreStartNum(): Int {
        if (isZsk()) {
            // The offset equals the number of items already loaded. For example, with 20 items
            // shown the next request starts at 20; with no adapter or list it starts at 0.
            return mAdapter?.datas?.size ?: 0
        } else {
            return mExamAdapter?.datas?.size ?: 0
        }
    }

    private fun dismissWindow() {
        // mHisPop is assigned in both onCreate branches, so the !! holds once onCreate has run.
        if (mHisPop?.isShowing!!) {
            mHisPop?.dismiss()
        }
    }

    override fun initAchievement(data: List<Achievement>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // The check uses the merged list. A load-more that returns nothing still shows content if
        // earlier pages exist.
        if (mAdapter?.datas == null || mAdapter?.datas?.isEmpty() == true) {
            val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_no_search, null)
            progressLayout.showEmpty(drawable, "暂时没有搜索到结果")
        } else {
            progressLayout.showContent()
        }
    }

    override fun initExamData(data: List<TryExam>?) {
        if (mRefreshManager.isRefresh()) {
            mExamAdapter?.refreshData(data)
        } else {
            mExamAdapter?.loadMoreData(data)
        }
        if (mExamAdapter?.datas == null || mExamAdapter?.datas?.isEmpty() == true) {
            val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_no_search, null)
            progressLayout.showEmpty(drawable, "暂时没有搜索到结果")
        } else {
            progressLayout.showContent()
        }
    }

    override fun refreshComplete() {
        if (mRefreshManager.isRefresh()) {
            // Refresh is disabled, so this branch only clears the layout state after first-page
            // queries.
            srl_search.finishRefresh()
        } else {
            srl_search.finishLoadMore()
        }
    }

    override fun hisCallback(hisContent: String) {
        dismissWindow()
        mSearchTxt = hisContent
        // setText also fires the TextWatcher, which runs searche with the same text before the
        // request below.
        etSearch.setText(hisContent)
        // Moves the cursor to the end of the filled-in text.
        etSearch.setSelection(hisContent.length)
        if (isZsk()) {//日常考试
            mAdapter?.setSearchString(hisContent)
        } else {//我的考试
            mExamAdapter?.setSearchString(hisContent)
        }
        mRefreshManager.refresh()
        presenter?.getAchievement(hisContent, mTypeCode, 0, false)
    }

    private fun showPop() {
        try {
            if (!mHisPop?.isShowing!!) {
                mHisPop?.showAsDropDown(etSearch)
            }
        } catch (e: Exception) {
            // Any exception from the null assertion or from showing the popup is printed and
            // ignored, so the screen stays open.
            e.printStackTrace()
        }
    }

    private fun showEmptyStatus() {//搜索关键字为空时的状态显示
        if (mEmptyDrawable == null) {
            mEmptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_no_search, null)
        }
        if (mEmptyString == null) {
            mEmptyString = resources.getString(R.string.empty_search)
        }
        progressLayout.showEmpty(mEmptyDrawable, mEmptyString)
    }

    override fun onDestroy() {
        try {
            // Closes the popup before the activity is destroyed, so the window it is anchored to
            // does not go away under it.
            if (mHisPop?.isShowing!!) {
                mHisPop?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    // Shows the back-to-top button after the user scrolls down past the touch slop, and hides it
    // again after an upward scroll past the slop.
    inner class RecyclerScorller : RecyclerView.OnScrollListener() {
        private var distance = 0
        /**
         * True while the button is hidden, despite the name.
         */
        private var visible = true
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The check runs before this event's dy is added, so a flip happens on the event after
            // the threshold is crossed. With a slop of 8, down moves of 5 and 5 give 10, and the
            // following event shows the button.
            if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                iv_search_top.visibility = View.GONE
                distance = 0
                visible = true
            } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                iv_search_top.visibility = View.VISIBLE
                distance = 0
                visible = false
            }
            //只有累计滑动距离超过touchSlop才开始显示隐藏操作
            if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                distance += dy
            }
        }
    }
}
