/*
 * Searches TryExam items by keyword within the type, status and time passed in the starting
 * intent, and lists the results in a pull-to-refresh RecyclerView through TaskListAdapter. Every
 * text change and the IME search action run searche, which stores the trimmed keywords, marks the
 * RefreshManager as refreshing and asks ExerciseSearchPresenter for results from offset 0.
 * Pull-down repeats that request, while load-more uses the adapter's current item count as the
 * offset. Results come back through initSearchData, which replaces or appends according to the
 * RefreshManager state set before the request. Tapping an item's exam status hands it to
 * startCheckExam.
 */
package com.garrenex.zcloud.spexercise.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.TaskListAdapter
import com.garrenex.zcloud.bean.TryExam
import kotlinx.android.synthetic.main.activity_exercise_search.*

class ExerciseSearchActivity : MvpActvity<ExerciseSearchPresenter>(), ExerciseSearchContract.View,
    TextView.OnEditorActionListener, TaskListAdapter.OnClickListenerCallback {

    // These three come from intent extras and stay null when an extra is missing; they go to
    // startSearch as courseTypeId, examType and qrMonth, in that order.
    private var type: String? = null
    private var status: String? = null
    private var time: String? = null

    private val mRefreshManager = RefreshManager()
    private var mAdapter: TaskListAdapter? = null
    private var mKeywords: String? = null

    override fun createPresenter(): ExerciseSearchPresenter = ExerciseSearchPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exercise_search)
        status = intent.getStringExtra("status")
        time = intent.getStringExtra("time")
        type = intent.getStringExtra("type")
        tv_exe_search_cancel.setOnClickListener { finish() }
        // Assigning a new array replaces any filters the layout set, so EmojiFilter is the only
        // one left.
        edt_exercise_search.filters = arrayOf(EmojiFilter())  //setFilters
        edt_exercise_search.setOnEditorActionListener(this)
        edt_exercise_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs a search after every edit, so typing "abc" sends three requests, with the
                // keywords "a", "ab" and "abc".
                searche()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        pull_exercise_search.setPtrHandler(handler)
        rv_exercise_search.layoutManager = LinearLayoutManager(this)
        mAdapter = TaskListAdapter(this)
        rv_exercise_search.adapter = mAdapter
    }

    // Returning true consumes only the search action; other actions return false and keep their
    // default handling.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searche()
            return true
        }
        return false
    }

    private fun searche() {
        mKeywords = edt_exercise_search.text.toString().trim()
        mRefreshManager.refresh()
        mAdapter?.setOnClickListenerCallback(this)
        mAdapter?.setKeywords(mKeywords)
        presenter?.startSearch(mKeywords, type, status, time, 0, false)
    }

    private val handler = object: PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            presenter?.startSearch(mKeywords, type, status, time, 0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            // The offset is the number of items the adapter already holds, or 0 when datas is
            // null; for example, with 15 loaded, the next request starts at 15.
            presenter?.startSearch(mKeywords, type, status, time, mAdapter?.datas?.size ?: 0, false)
        }
    }

    override fun initSearchData(data: List<TryExam>?) {
        if(mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        if(mAdapter?.datas == null || mAdapter?.datas!!.isEmpty()){
            showEmptyStatus(pl_exer_search, R.mipmap.icon_empty_bee, "没有查到内容，换个词试试")
        } else {
            pl_exer_search.showContent()
        }
    }

    override fun refreshComplete() {
        pull_exercise_search.refreshComplete()
    }

    override fun showLoadingPage() {
        pl_exer_search.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        val itemCount = mAdapter?.itemCount
        if(itemCount == 0) {
            showErrorStatus(pl_exer_search, R.mipmap.img_bad_net, errorMsg, "点击重试!", View.OnClickListener { presenter?.startSearch(mKeywords, type, status, time, mAdapter?.datas?.size ?: 0, true) })
        } else ToastUtil.showCustomToast(errorMsg)
    }

    override fun onExamStatusClick(data: TryExam) {
        presenter?.startCheckExam(this, data?.courseId, data?.paperName)
    }

}
