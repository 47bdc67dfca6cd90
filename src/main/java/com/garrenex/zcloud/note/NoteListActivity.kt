/*
 * Shows the user's notes in a paged pull-to-refresh list and switches to a separate paged list of
 * search results while the search bar is active. mIsInSearch decides which list, which
 * RefreshManager and which presenter request every refresh or load-more gesture uses. Each list
 * keeps its own RefreshManager, so paging one list never moves the other. Typed text goes through
 * SearchHandler, which waits one second and queries only if the text has not changed. The
 * presenter answers through showNoteList or showNoteListBySearch, and a short page turns off
 * load-more.
 */
package com.garrenex.zcloud.note

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.zcloud.base.footer.CommonNoMoreFooter
import com.garrenex.zcloud.bean.note.CourseNoteBean
import com.garrenex.zcloud.bean.note.NoteListBean
import com.garrenex.zcloud.databinding.ActivityNoteListBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import java.lang.ref.WeakReference

/**
 *描述 整体笔记列表
 */
class NoteListActivity : MvpBindingActivity<NoteListPresenter, ActivityNoteListBinding>(),
    NoteListContract.View {

    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, NoteListActivity::class.java))
        }
    }

    //是否处于搜索状态
    private var mIsInSearch = false

    //记录搜索的文本内容
    private var mSearchText: String? = null

    //分页优化管理工具
    private val mRefreshManager = RefreshManager()
    /**
     * Kept apart from mRefreshManager so that paging through search results leaves the position in
     * the main note list alone.
     */
    private val mSearchRefreshManager = RefreshManager()
    private val mNoteAdapter by lazy { NoteAdapter(this) }
    private val mSearchResultAdapter by lazy { SearchNoteResultAdapter(this) }

    //搜索防抖Handler
    private val mSearchHandler by lazy { SearchHandler(this) }

    override fun createPresenter(): NoteListPresenter = NoteListPresenter()

    override fun createViewBinding(): ActivityNoteListBinding =
        ActivityNoteListBinding.inflate(layoutInflater)

    override fun initView() {
        viewScope {
            smartRefreshLayout.run {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                // Both refresh layouts call the same two handlers, and mIsInSearch decides which
                // list is served, not the layout that fired.
                setOnRefreshListener { onRefreshList() }
                setOnLoadMoreListener { onLoadMore() }
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                //配置adapter
                adapter = mNoteAdapter
            }
            searchBar.run {
                setOnSearchStateListener { isInSearch -> onSearchStateChange(isInSearch) }
                setOnTextChangedListener { text -> onSearchTextChange(text) }
            }
            srlSearch.run {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener { onRefreshList() }
                setOnLoadMoreListener { onLoadMore() }
            }
            rvSearch.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mSearchResultAdapter
                addItemDecoration(CommonItemDivider(this@NoteListActivity, false))
            }
            btnBackHome.setOnClickListener { finishAndGoBackHome() }
        }
    }

    //回到首页
    private fun finishAndGoBackHome() {
        // Posts 0 on the "go_back_home_and_switch" channel before finish(), so the event goes out
        // while this screen still exists.
        LiveEventBus.get().with("go_back_home_and_switch", Int::class.java).post(0)
        finish()
    }

    /**
     * 上拉加载更多
     */
    private fun onLoadMore() {
        if (mIsInSearch) {
            // The manager moves forward before getStartNum() is read, so the request asks for the
            // next page and not the one already shown.
            mSearchRefreshManager.loadMore()
            presenter?.getNoteListBySearch(mSearchText, mSearchRefreshManager.getStartNum())
        } else {
            mRefreshManager.loadMore()
            presenter?.getNoteList(mRefreshManager.getStartNum(), false)
        }
    }

    /**
     * 下拉刷新数据
     */
    private fun onRefreshList() {
        if (mIsInSearch) {
            // Load-more is switched back on here because a short page may have turned it off.
            // Without this, a refreshed list could never page again.
            mBinding.srlSearch.setEnableLoadMore(true)
            mSearchRefreshManager.refresh()
            presenter?.getNoteListBySearch(mSearchText, mSearchRefreshManager.getStartNum())
        } else {
            mBinding.smartRefreshLayout.setEnableLoadMore(true)
            mRefreshManager.refresh()
            presenter?.getNoteList(mRefreshManager.getStartNum(), false)
        }
    }

    override fun loadData() {
        // The first load is the only call that passes true as the second argument, while refresh
        // and load-more pass false.
        presenter?.getNoteList(mRefreshManager.getStartNum(), true)
    }

    override fun showLoading(msg: String?) {
        mBinding.progressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.progressLayout.showContent()
    }

    /**
     * 搜索状态发生变化
     * @param isInSearch 是否处于搜索状态
     */
    private fun onSearchStateChange(isInSearch: Boolean) {
        mIsInSearch = isInSearch
        viewScope {
            if (isInSearch) {
                srlSearch.visible()
                progressLayout.gone()
                tvAddNoteNow.gone()
                tvNoNote.text = "没有查到内容，换个词试试~"
                btnBackHome.gone()
            } else {
                tvNoNote.text = "还没有添加笔记哦~"
                //隐藏搜索结果列表
                srlSearch.gone()
                // On leaving search, the main list shows again, or the empty view shows if it
                // holds no notes.
                if (mNoteAdapter.isEmpty) {
                    showEmptyNoteView()
                } else {
                    progressLayout.visible()
                    ivEmpty.gone()
                    tvNoNote.gone()
                }
            }
        }
    }

    /**
     * 搜索文本发生改变 防抖展开搜索
     */
    private fun onSearchTextChange(text: Editable?) {
        // Clearing the text hides the search widgets at once and queues nothing. Messages already
        // queued are ignored later because their text no longer matches the bar.
        if (text == null || text.isEmpty()) {
            viewScope {
                ivEmpty.gone()
                tvNoNote.gone()
                srlSearch.gone()
            }
        } else {
            val message = Message.obtain()
            // 100 is the only what value SearchHandler acts on.
            message.what = 100
            message.obj = text.toString()
            //发起延迟请求
            mSearchHandler.sendMessageDelayed(message, 1000)
        }
    }

    /**
     * 查询搜索结果
     */
    private fun querySearch(text: String) {
        mSearchText = text
        mSearchResultAdapter.setSearchText(text)
        // Resets the search manager, so a new query issued after paging starts from the first page.
        mSearchRefreshManager.refresh()
        // The reply reaches showNoteListBySearch. Because the manager was just refreshed, that
        // method replaces the result list instead of appending to it.
        presenter?.getNoteListBySearch(text, mSearchRefreshManager.getStartNum())
    }

    /**
     * 获取笔记列表成功
     */
    override fun showNoteList(noteList: List<NoteListBean>?, isRefresh: Boolean) {
        // Replace or append is chosen from mRefreshManager's state, which onRefreshList and
        // onLoadMore set just before their requests.
        if (mRefreshManager.isRefresh()) {
            viewScope {
                ivEmpty.gone()
                tvNoNote.gone()
                smartRefreshLayout.finishRefresh()
            }
            mNoteAdapter.refreshData(noteList)
        } else {
            mBinding.smartRefreshLayout.finishLoadMore()
            mNoteAdapter.loadMoreData(noteList)
        }
        // 不足一页（15条）时视为没有更多
        if (noteList.isNullOrEmpty() || noteList.size < 15) {
            mNoteAdapter.addFooterView(mNoMoreFooter)
            mBinding.smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    override fun showEmptyNoteView() {
        viewScope {
            progressLayout.gone()
            ivEmpty.visible()
            tvNoNote.visible()
        }
    }

    //没有更多
    private val mNoMoreFooter by lazy {
        CommonNoMoreFooter(this)
    }

    /**
     * 通过搜索获取笔记列表成功
     */
    override fun showNoteListBySearch(searchNoteList: List<CourseNoteBean>?) {
        // Results that arrive after the user has left search are dropped, so they cannot bring the
        // hidden search list back.
        if (!mIsInSearch) {
            return
        }
        viewScope {
            if (mSearchRefreshManager.isRefresh()) {
                ivEmpty.gone()
                tvNoNote.gone()
                srlSearch.visible()
                mSearchResultAdapter.refreshData(searchNoteList)
                srlSearch.run {
                    finishRefresh()
                }
            } else {
                srlSearch.finishLoadMore()
                mSearchResultAdapter.loadMoreData(searchNoteList)
            }
            // The same 15-item rule applies here, but the search list only stops loading more and
            // gets no footer.
            if (searchNoteList.isNullOrEmpty() || searchNoteList.size < 15) {
                srlSearch.setEnableLoadMore(false)
            }
        }
    }

    override fun showEmptyNoteBySearchView() {
        viewScope {
            srlSearch.gone()
            ivEmpty.visible()
            tvNoNote.visible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued debounce messages are cleared so that none fire after the screen is destroyed.
        mSearchHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 防抖 handler
     */
    class SearchHandler(activity: NoteListActivity) : Handler(Looper.getMainLooper()) {
        /**
         * Messages can wait in the queue for up to a second, so the handler holds the activity
         * weakly and does not keep a destroyed screen alive.
         */
        private val mReference = WeakReference<NoteListActivity>(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                // A message runs a query only if the activity still exists, search is still
                // active, and the bar still shows exactly the message's text.
                mReference.get()?.also { noteListActivity ->
                    if (noteListActivity.mIsInSearch) {
                        //监测一下搜索框文字和消息体文字是否一致
                        if (msg.obj.toString() == noteListActivity.mBinding.searchBar.getSearchText()) {
                            noteListActivity.querySearch(msg.obj.toString())
                        }
                    }
                }
            }
        }

    }
}
