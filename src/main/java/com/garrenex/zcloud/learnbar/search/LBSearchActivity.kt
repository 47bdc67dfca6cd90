/*
 * Runs a course search screen that fetches results as the user types and shows them in a
 * two-column staggered grid with load-more paging, plus a popup of past searches. A text edit, the
 * keyboard search action or a history pick resets mRefreshManager to the first page and asks the
 * presenter for results, while a load-more gesture advances it instead. The presenter answers
 * through refreshComplete and initStudyBar, which replace or append rows depending on whether the
 * last request was a refresh. The history popup opens on first window focus or whenever the field
 * is empty, and the current text is saved to it when a course is chosen or the search key is
 * pressed.
 */
package com.garrenex.zcloud.learnbar.search

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBHomeAdapter
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.dialog.HistoryPopwindow
import kotlinx.android.synthetic.main.activity_lb_search.*

class LBSearchActivity: MvpActvity<LBSearchPresenter>(),LBSearchContract.View, TextView.OnEditorActionListener, HistoryPopwindow.HisCallback {

    private var mAdapter: LBHomeAdapter? = null
    // Shared paging state: refresh() runs before a new query and loadMore() before the next page,
    // and initStudyBar reads isRefresh to decide between replacing and appending.
    private val mRefreshManager: RefreshManager = RefreshManager()
    //搜索的文本
    private var mSearchTxt: String ?= null
    //一级分类Id
    private var mFirstTypeId: String ?= null

    // Window focus can change many times, so this flag limits the automatic popup to the first
    // focus gain.
    private var mIsFirstShowPop = true

    //历史搜索Pop
    private var mHisPop: HistoryPopwindow?= null

    override fun createPresenter(): LBSearchPresenter = LBSearchPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lb_search)
        // If the extra is absent this stays null and is passed to the presenter unchanged.
        mFirstTypeId = intent.getStringExtra("typeId")

        tvCancel.setOnClickListener{
            this.finish()
        }
        mHisPop = HistoryPopwindow(this, 1,this)
        etSearch.filters = arrayOf<InputFilter>(EmojiFilter())
        etSearch.requestFocus()
        etSearch.setOnEditorActionListener(this)
        etSearch.setOnClickListener {
            // Tapping the field reopens the history only while nothing has been typed.
            if(etSearch.text == null || etSearch.text.isEmpty()){
                showPop()
            }
        }
        etSearch.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(text: Editable?) {
                // Every edit searches, including the setText call in hisCallback.
                searche()
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //初始化列表
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the layout manager does not move items between columns to fill
        // gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        rv_lb_search.layoutManager = layoutManager
        rv_lb_search.itemAnimator = null

        //刷新
        pull_lb_search.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        // handler is declared further down, but as a property initializer it is already set when
        // onCreate runs.
        pull_lb_search.ptrHandler = handler
        mAdapter = LBHomeAdapter(this)
        mAdapter?.setCourseListener(object : LBHomeAdapter.CourseCallback{
            override fun chooseThisCourse() {
                // Choosing a course records the current search text in the history.
                mHisPop?.refreshData(mSearchTxt)
            }
        })
        rv_lb_search.adapter = mAdapter
        // Loads the stored history without adding an entry.
        mHisPop?.refreshData()
    }

    override fun initStudyBar(data: List<Course>?) {
        // A new search calls refresh() first, so its page replaces the list; after loadMore() the
        // page is appended below the existing rows.
        if(mRefreshManager.isRefresh){
            mAdapter?.refreshData(data)
        }else{
            mAdapter?.loadMoreData(data)
        }
        // Checked after merging, so an empty load-more page still shows the existing rows, and
        // only an empty list shows the empty state.
        if(mAdapter?.itemCount == 0){
            showEmptyStatus(pl_lb_search,R.mipmap.icon_empty_bee,"暂无数据")
        }else{
            pl_lb_search?.showContent()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if(mIsFirstShowPop){
            mIsFirstShowPop = false
            showPop()
        }
    }

    override fun refreshComplete() {
        pull_lb_search?.refreshComplete()
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore(){
        // Left empty because the frame is set to LOAD_MORE mode only.
        override fun onRefreshBegin(frame: PtrFrameLayout?) {

        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            // Reuses the current text and type, so the next page matches the query already on
            // screen.
            presenter?.getStudyBar(mSearchTxt,mFirstTypeId,mRefreshManager.startNum)
        }
    }

    // Empty text makes no request and shows the empty-search state with the history popup; any
    // other text restarts from the first page.
    fun searche(){
        mSearchTxt = etSearch.text.toString()
        if(TextUtils.isEmpty(mSearchTxt)){
            showEmptyStatus()
            showPop()
            return
        }
        mRefreshManager.refresh()
        presenter?.getStudyBar(mSearchTxt,mFirstTypeId,mRefreshManager.startNum)

    }

    /**
     * 隐藏POP
     */
    private fun dismissWindow(){
        if(mHisPop?.isShowing!!){
            mHisPop?.dismiss()
        }
    }

    // Sets the chosen entry into the field with the cursor at its end, then reruns the search from
    // the first page.
    override fun hisCallback(hisContent: String) {
        dismissWindow()
        mSearchTxt = hisContent
        etSearch.setText(hisContent)
        etSearch.setSelection(hisContent.length)
        mRefreshManager.refresh()
        presenter?.getStudyBar(mSearchTxt,mFirstTypeId,mRefreshManager.startNum)
    }

    private fun showPop(){
        try {
            // Skipped if the popup is already open; any exception is printed and the popup stays
            // hidden.
            if(!mHisPop!!.isShowing){
                mHisPop?.showAsDropDown(etSearch)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    // Created on first use in showEmptyStatus and reused on later calls.
    private var mEmptyDrawable: Drawable ?= null
    private var mEmptyString: String ?= null

    private fun showEmptyStatus(){
        if(mEmptyDrawable == null){
            mEmptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_no_search, null)
        }
        if(mEmptyString == null){
            mEmptyString = resources.getString(R.string.empty_search)
        }
        pl_lb_search.showEmpty(mEmptyDrawable,mEmptyString)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed and recorded in the history; returning false for
        // other actions leaves them to default handling.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            searche()
            mHisPop?.refreshData(mSearchTxt)
            return true
        }
        return false
    }

    override fun onDestroy() {
        try {
            // Dismissing before super.onDestroy keeps the popup window from outliving the
            // activity.
            if(mHisPop?.isShowing!!){
                mHisPop?.dismiss()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
