/*
 * Runs a friend search screen with two independent paged lists: recommended friends, loaded at
 * once, and search results for the typed text. Each list owns an adapter, a RefreshManager and a
 * load-more-only pull layout, and the presenter answers through initData or initSearchData, which
 * merge according to that list's manager mode. Typing non-empty text shows the result list and
 * starts a fresh query, while clearing the text hides and empties it. Follow taps pass tag 1 from
 * recommendations and 2 from results, and focusSuccess uses the tag to redraw the right list.
 */
package com.zy.growtree.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.widget.EmojiFilter
import com.zy.growtree.R
import com.zy.growtree.adapter.TreeFriendSearchAdapter
import com.zy.growtree.bean.TreeFriendRecommend
import kotlinx.android.synthetic.main.tree_activity_friend_search.*

/**
 * 搜索好友
 */
class TreeFriendSearchActivity : MvpActvity<TreeFriendSearchPresenter>(), TreeFriendSearchContract.View {

    private var mAdapter: TreeFriendSearchAdapter? = null
    private var mSearchAdapter: TreeFriendSearchAdapter? = null
    private val mRefreshManager : RefreshManager = RefreshManager()
    private val mSearchRefreshManager : RefreshManager = RefreshManager()
    // Holds the last text typed; load-more reuses it so later result pages ask for the same query.
    private var mWriteString: String? = null

    override fun createPresenter() = TreeFriendSearchPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tree_activity_friend_search)

        registListener()

        // Only load-more is enabled on both pull layouts, and both handlers leave onRefreshBegin
        // empty.
        pull_search.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        pull_search.setPtrHandler(handler)

        pull_search_content.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        pull_search_content.setPtrHandler(searchHandler)

        rv_search.layoutManager = LinearLayoutManager(this)
        mAdapter = TreeFriendSearchAdapter(this)
        mAdapter?.setFocusListener(object : TreeFriendSearchAdapter.TreeFocusCallback{
            override fun focusCallback(item: TreeFriendRecommend) {
                getPresenter()?.focusOrcancel(item, 1)
            }

        })
        rv_search.adapter = mAdapter

        rv_search_content.layoutManager = LinearLayoutManager(this)
        mSearchAdapter = TreeFriendSearchAdapter(this)
        rv_search_content.adapter = mSearchAdapter
        mSearchAdapter?.setFocusListener(object : TreeFriendSearchAdapter.TreeFocusCallback{
            override fun focusCallback(item: TreeFriendRecommend) {
                getPresenter()?.focusOrcancel(item, 2)
            }
        })

        // The recommendation list loads its first page at once; the search list waits for input.
        getPresenter()?.getRecommendFriend(mRefreshManager.getStartNum())

        edt_search.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                mWriteString = s?.toString()
                if (!TextUtils.isEmpty(mWriteString)) {
                    if (pull_search_content.visibility == View.GONE) {
                        pull_search_content.visibility = View.VISIBLE
                    }
                    if (rv_search_content.visibility == View.GONE) {
                        rv_search_content.visibility = View.VISIBLE
                    }
                    // Each change, even one more character, resets result paging to the first
                    // page, so the reply replaces the list instead of appending to it.
                    mSearchRefreshManager.refresh()
                    mSearchAdapter?.setSearchString(mWriteString)
                    getPresenter()?.queryUserByEmp(mWriteString, mSearchRefreshManager.getStartNum())
                } else {
                    if (pull_search_content.visibility == View.VISIBLE) {
                        pull_search_content.visibility = View.GONE
                    }
                    if (rv_search_content.visibility == View.VISIBLE) {
                        rv_search_content.visibility = View.GONE
                    }
                    // Clearing the text empties the adapter's backing list directly and then
                    // redraws it, without sending a query.
                    mSearchAdapter?.datas?.clear()
                    mSearchAdapter?.setSearchString(null)
                    mSearchAdapter?.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun showOrHideMybeRecognise(show: Boolean) {
        if (show) {
            findViewById<View>(R.id.v_friend_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_friend_maybe).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.v_friend_line).visibility = View.GONE
            findViewById<TextView>(R.id.tv_friend_maybe).visibility = View.GONE
        }
    }

    private fun registListener(){
        edt_search.filters = arrayOf(EmojiFilter())
        iv_search_back.setOnClickListener {

            // The back icon first closes a visible result list, leaving the typed text as it is;
            // only a press with the results already hidden closes the screen.
            if (pull_search_content.visibility == View.VISIBLE || rv_search_content.visibility == View.VISIBLE) {
                pull_search_content.visibility = View.GONE
                rv_search_content.visibility = View.GONE
            } else {
                finish()
            }
        }

        tv_search_cancel.setOnClickListener {
            finish()
        }

        tv_search_go_square.setOnClickListener {
            LiveEventBus.get().with("score_learn_after_day").post(3)
            finish()
        }
    }

    // Created when the activity is constructed, so it already exists when onCreate installs it;
    // each load-more advances the recommendation manager before asking for the next page.
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mRefreshManager.loadMore()
            getPresenter()?.getRecommendFriend(mRefreshManager.getStartNum())
        }
    }

    private val searchHandler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mSearchRefreshManager.loadMore()
            getPresenter()?.queryUserByEmp(mWriteString, mSearchRefreshManager.getStartNum())
        }
    }

    override fun initData(data: List<TreeFriendRecommend>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // The divider and the heading above the recommendations show only while that list has
        // rows.
        if (mAdapter?.getItemCount() == 0) {
            showOrHideMybeRecognise(false)
        } else {
            showOrHideMybeRecognise(true)
        }
    }

    override fun initSearchData(data: List<TreeFriendRecommend>?) {
        // Unlike initData, no empty state is shown here when no user matches.
        if (mSearchRefreshManager.isRefresh()) {
            mSearchAdapter?.refreshData(data)
        } else {
            mSearchAdapter?.loadMoreData(data)
        }
    }

    override fun focusSuccess(tag: Int) {
        // Any tag other than 1 redraws the search result list.
        if (tag == 1) {
            mAdapter?.notifyDataSetChanged()
        } else {
            mSearchAdapter?.notifyDataSetChanged()
        }
    }

    // Lets the presenter stop the result layout's load-more footer; the safe call skips this when
    // the view is null.
    override fun searchRefreshComplete() {
        pull_search_content?.refreshComplete()
    }

    override fun recomRefreshComplete() {
        pull_search?.refreshComplete()
    }
}
