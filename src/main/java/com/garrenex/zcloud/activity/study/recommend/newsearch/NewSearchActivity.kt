/*
 * Drives a news keyword search screen. Text changes, the keyboard search action and a picked
 * history entry each set the shared RefreshManager to refresh mode and ask the presenter for
 * results from offset 0. Load-more asks for the next page, using the current item count as the
 * offset. The presenter answers through initNewsList, showErrorPage and refreshComplete, and the
 * RefreshManager mode decides whether results replace or extend the list and which indicator to
 * finish. A history popup drops below the field when it is empty or on first focus, and a scroll
 * listener toggles a back-to-top button.
 */
package com.garrenex.zcloud.activity.study.recommend.newsearch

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
import com.garrenex.zcloud.activity.study.recommend.newslist.NewsListAdapter
import com.garrenex.zcloud.bean.NewsttBean
import com.garrenex.zcloud.dialog.HistoryPopwindow
import kotlinx.android.synthetic.main.activity_search.*

class NewSearchActivity : MvpActvity<NewSearchPresenter>(), NewSearchContract.View,
    View.OnClickListener, TextView.OnEditorActionListener, OnLoadMoreListener, HistoryPopwindow.HisCallback {

    // Holds the last query sent, which load-more and retry reuse and which goes to the history
    // popup when an item is opened.
    private var mSearchTxt: String? = null
    // The mode must be set with refresh() or loadMore() before each startSearch, because
    // initNewsList and refreshComplete read it when the answer arrives.
    private val mRefreshManager: RefreshManager = RefreshManager()

    private var mAdapter: NewsListAdapter? = null
    private var mHisPop: HistoryPopwindow? = null

    // Ensures the popup is auto-shown only the first time the window gains focus.
    private var mIsFirstShowPop = true

    // Loaded lazily and cached by showEmptyStatus.
    private var mEmptyDrawable: Drawable? = null
    private var mEmptyString: String? = null

    override fun createPresenter(): NewSearchPresenter? {
        return NewSearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        mHisPop = HistoryPopwindow(this, 7, this)
        etSearch.hint = "请输入关键词"
        rvSearch.layoutManager = LinearLayoutManager(this)
        mAdapter = NewsListAdapter(this).apply {
            setNewsListener(object : NewsListAdapter.NewsListCallback {
                override fun goTop() {
                    rvSearch.smoothScrollToPosition(0)
                }

                override fun seeLinkDetail(item: NewsttBean) {
                    presenter?.goDetail(this@NewSearchActivity, item)
                    mHisPop?.refreshData(mSearchTxt)
                }
            })
        }
        rvSearch.adapter = mAdapter
        rvSearch.addOnScrollListener(RecyclerScorller())
        etSearch.filters = arrayOf(EmojiFilter())
        tvCancel.setOnClickListener(this)
        etSearch.requestFocus()
        etSearch.setOnEditorActionListener(this)
        etSearch.setOnClickListener {
            if (etSearch.text == null || etSearch.text.length == 0) {
                showPop()
            }
        }

        // Every edit runs searche, so typing sends a request per change, and clearing the field
        // brings back the empty state and history.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                searche();
            }

        })

        // Pull-to-refresh is off, so paging happens only through load-more.
        srl_search.isEnableRefresh = false;
        srl_search.setOnLoadMoreListener(this);
        iv_search_top.setOnClickListener { rvSearch.scrollToPosition(0); }
        mHisPop?.refreshData()
        showEmptyStatus()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (mIsFirstShowPop) {
            mIsFirstShowPop = false
            showPop()
        }
    }

    override fun onClick(search: View?) {
        finish()
    }

    // Only the IME search action is consumed; returning false leaves other actions to default
    // handling.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searche()
            return true
        }
        return false
    }

    // Example: with "abc" typed, the popup is dismissed, the adapter gets "abc" for its
    // searchString, the mode becomes refresh and startSearch("abc", 0) is sent. With an empty
    // field, no request is made.
    fun searche() {
        mSearchTxt = etSearch.text.toString()
        if (TextUtils.isEmpty(mSearchTxt)) {
            showEmptyStatus()
            showPop()
            return
        }
        dismissWindow();
        mAdapter?.searchString = mSearchTxt
        mRefreshManager.refresh()
        presenter?.startSearch(mSearchTxt, 0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // The offset is the count of items already loaded, so with 20 shown the next page starts
        // at 20; with no adapter data it is 0.
        presenter?.startSearch(mSearchTxt, mAdapter?.getDatas()?.size ?: 0)
    }


    private fun dismissWindow() {
        if (mHisPop?.isShowing!!) {
            mHisPop?.dismiss();
        }
    }

    // The mode set before the request decides whether this page replaces the list or is appended
    // to it.
    override fun initNewsList(data: MutableList<NewsttBean>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }

        // This checks the adapter's whole list, not this page, so an empty load-more page keeps
        // existing results on screen.
        if (mAdapter?.getDatas().isNullOrEmpty()) {
            showEmptyStatus()
        } else {
            progressLayout.showContent()
        }
    }

    private fun showEmptyStatus() {
        if (mEmptyDrawable == null) {
            mEmptyDrawable = ResourcesCompat.getDrawable(
                resources,
                R.mipmap.ic_no_search, null
            )
        }
        if (mEmptyString == null) {

            mEmptyString = resources.getString(
                R.string.empty_search
            )
        }
        progressLayout.showEmpty(mEmptyDrawable, mEmptyString)
    }

    override fun showErrorPage(errorMsg: String?) {
        // The full error page with retry appears only when nothing is shown; otherwise a toast
        // keeps the current results visible.
        if (mAdapter?.getDatas().isNullOrEmpty()) {
            showErrorStatus(
                progressLayout,
                R.mipmap.common_bad_net,
                errorMsg ?: "网络错误",
                "点击重试"
            ) {
                // Retry reuses the current item count as the offset and leaves the refresh mode as
                // it was last set.
                presenter?.startSearch(mSearchTxt, mAdapter?.getDatas()?.size ?: 0)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        if (mRefreshManager.isRefresh()) {
            srl_search.finishRefresh()
        } else {
            srl_search.finishLoadMore()
        }
    }

    // Runs the picked history entry as a fresh search from offset 0 and puts the cursor at the end
    // of the text.
    override fun hisCallback(hisContent: String) {
        dismissWindow()
        mSearchTxt = hisContent
        etSearch.setText(hisContent)
        etSearch.setSelection(hisContent.length)
        mAdapter?.searchString = hisContent
        mRefreshManager.refresh()
        presenter?.startSearch(mSearchTxt, 0)
    }

    private fun showPop() {
        // Any exception from showing the popup is printed and ignored.
        try {
            if (!mHisPop?.isShowing!!) {
                mHisPop?.showAsDropDown(etSearch)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        // Dismisses a showing popup before the activity is torn down; errors are printed and
        // ignored.
        try {
            if (mHisPop?.isShowing!!) {
                mHisPop?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    // Toggles the back-to-top button once the scroll in one direction exceeds the touch slop
    inner class RecyclerScorller : RecyclerView.OnScrollListener() {
        /**
         * Holds dy summed only in the direction that would flip the button. visible is true while
         * the button is hidden.
         */
        private var distance = 0
        private var visible = true

        /**
         * Trace with a touch slop of 8: the button is hidden, and each downward scroll adds dy=5.
         * After 10 the next call exceeds 8, shows the button and resets. Then upward dy is summed
         * until it falls below -8, which hides the button again.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                iv_search_top.visibility = View.GONE;
                distance = 0;
                visible = true;
            } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                iv_search_top.visibility = View.VISIBLE;
                distance = 0;
                visible = false;
            }
            if ((dy > 0 && visible) || dy < 0 && !visible) {
                distance += dy;
            }
        }
    }

}
