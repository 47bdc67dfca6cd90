/*
 * Runs a person search screen in which text typed into the search box queries for matching users,
 * shows them in a list, and opens LSListActivity for the user picked, forwarding the launch extra
 * `type`. Queries start from `searche` (on every text change and on the IME search key) or from
 * `hisCallback` (a history entry), go through the presenter's `queryUserContact`, and come back
 * through `initUserContact`, `showErrorPage` and `refreshComplete`. `mRefreshManager` is shared
 * paging state: `refresh()` is called before each new query and `loadMore()` before paging, and
 * `initUserContact` clears the list only when `isRefresh` is true. The history popup shows while
 * the box is empty and is hidden once a query starts.
 */
package com.garrenex.zcloud.learnshare.search

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishUsersBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.dialog.HistoryPopwindow
import com.garrenex.zcloud.learnshare.list.LSListActivity
import kotlinx.android.synthetic.main.activity_person_search.*
import me.drakeet.multitype.MultiTypeAdapter

class SearchPersonActivity : MvpActvity<SearchPersonPresenter>(), SearchPersonContract.View,
    View.OnClickListener, TextView.OnEditorActionListener, HistoryPopwindow.HisCallback,
    SearchContactUserBinder.UserBinderCallback {
    private val mAdapter = MultiTypeAdapter()
    /**
     * This is the same list given to `mAdapter.items` in `onCreate`, so rows change by mutating it
     * and then calling `notifyDataSetChanged`.
     */
    private val mItems = mutableListOf<AbilityUsers>()//数据源
    /**
     * Its `startNum` is the offset for the first page of a new query, and its `isRefresh` flag
     * decides whether a reply replaces or extends `mItems`.
     */
    private val mRefreshManager = RefreshManager()

    /**
     * Last text sent or chosen; retry, load more and history recording all reuse it rather than
     * reading the edit text again.
     */
    private var mSearchTxt: String? = null//本地记录搜索内容
    private var mHisPop: HistoryPopwindow? = null
    private var mBinder: SearchContactUserBinder? = null
    /**
     * Lets the history popup open automatically once, on the first window focus gain, rather than
     * in `onCreate`.
     */
    private var mIsFirstShowPop = true

    /**
     * Launch extra, possibly null, passed unchanged to LSListActivity when a user is chosen.
     */
    private var type: String? = null

    companion object {
        /**
         * `type` is stored under the "type" key, which `onCreate` reads back.
         */
        fun startThisActivity(context: Context, type: String?) {
            val intent = Intent(context, SearchPersonActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): SearchPersonPresenter {
        return SearchPersonPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_search)

        type = intent.getStringExtra("type")
        // This activity is passed as the `HisCallback`, so tapping an entry in the popup reaches
        // `hisCallback`.
        mHisPop = HistoryPopwindow(this@SearchPersonActivity, 8, this@SearchPersonActivity)
        //添加列表视图
        mBinder = SearchContactUserBinder(this@SearchPersonActivity)
        // The same binder later receives the current search text through `setSearchText`, and
        // reports row selection through `chooseThisUser`.
        mAdapter.register(AbilityUsers::class.java, mBinder!!)
        mAdapter.items = mItems
        mBinder?.setUserBinderListener(this@SearchPersonActivity)
        //初始化列表界面
        rv_dy_search.layoutManager = LinearLayoutManager(this@SearchPersonActivity)
        rv_dy_search.adapter = mAdapter
        //输入框限制输入的内容
        edt_dy_search.filters = arrayOf<InputFilter>(EmojiFilter())
        //初始化点击事件
        iv_dy_search.setOnClickListener(this@SearchPersonActivity)
        rtv_dy_search.setOnClickListener(this@SearchPersonActivity)
        edt_dy_search.requestFocus()
        //搜索结果回调
        edt_dy_search.setOnEditorActionListener(this@SearchPersonActivity)
        //历史搜索展示
        edt_dy_search.setOnClickListener {
            val txt = edt_dy_search.text
            if (null == txt || txt.isEmpty()) {
                this@SearchPersonActivity.showPop()
            }
        }
        //监听输入框变化
        edt_dy_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit runs a query, including `setText` in `hisCallback`; deleting all text
                // instead shows the empty state and the history popup.
                this@SearchPersonActivity.searche()
            }
        })
        //刷新和加载事件
        pull_dy_search.mode = PtrFrameLayout.Mode.LOAD_MORE
        pull_dy_search.ptrHandler = handler

        mHisPop?.refreshData()//加载历史数据
        // The list starts on the empty state until the first reply arrives.
        this@SearchPersonActivity.showEmptyStatus()//设置空状态
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (mIsFirstShowPop) {
            mIsFirstShowPop = false
            // Focus can be gained many times, but the flag is cleared first, so this runs only for
            // the first gain.
            this@SearchPersonActivity.showPop()//展示历史搜索内容
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dy_search,
            R.id.rtv_dy_search -> {
                this@SearchPersonActivity.finish()
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other editor actions return false so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this@SearchPersonActivity.searche()//点击搜索
            // Only the search key records history here; plain typing queries without adding an
            // entry.
            mHisPop?.refreshData(mSearchTxt)//刷新历史搜索
            return true
        }
        return false
    }

    //按输入框内容执行搜索
    fun searche() {
        // Stored before the emptiness check, so an empty box leaves `mSearchTxt` empty for later
        // retries and history calls.
        mSearchTxt = edt_dy_search.text.toString()
        if (TextUtils.isEmpty(mSearchTxt)) {
            this@SearchPersonActivity.showEmptyStatus()
            this@SearchPersonActivity.showPop()
            return
        }
        this@SearchPersonActivity.dismissWindow()//隐藏历史搜索弹框
        mRefreshManager.refresh()//刷新状态重置
        //更新列表项使用的搜索内容
        mBinder?.setSearchText(mSearchTxt)
        //获取列表数据
        presenter?.queryUserContact(mSearchTxt, mRefreshManager.startNum, false)
    }

    //隐藏历史搜索弹框
    private fun dismissWindow() {
        // `mHisPop` is created in `onCreate`, before any caller of this method can run.
        if (mHisPop!!.isShowing) {
            mHisPop?.dismiss()
        }
    }

    override fun initUserContact(users: PublishUsersBean?) {
        users?.let {
            // After `refresh()` the reply replaces the rows; after `loadMore()` it is appended to
            // them.
            if (mRefreshManager.isRefresh) {
                mItems.clear()
            }
            val newList = users.deptUserList
            if (newList != null && newList.isNotEmpty()) {
                //添加数据到这个列表
                mItems.addAll(newList)
            }
            mAdapter.notifyDataSetChanged()
            // Counted after the merge, so an empty load-more page keeps existing rows visible,
            // while an empty first page shows the no-results image and text.
            if (mAdapter.itemCount == 0) {
                //显示空状态
                this.showEmptyStatus(
                    pl_dy_search, R.mipmap.ic_no_search,
                    "没有查到内容，换个词试试"
                )
            } else {
                //显示列表内容
                pl_dy_search.showContent()
            }
        }
    }

    //加载动画
    override fun showLoadingPage() {
        pl_dy_search.showLoading()
    }

    //错误页面
    override fun showErrorPage(errorMsg: String?) {
        // With rows already shown, a failure only toasts so the list stays; with none, the error
        // page offers a retry.
        if (mAdapter.items.isEmpty()) {
            this.showErrorStatus(
                pl_dy_search, R.mipmap.common_bad_net,
                errorMsg ?: "网络错误!",
                "点击重试"
            ) {
                //重新加载数据
                presenter?.queryUserContact(mSearchTxt, mRefreshManager.startNum, true)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    //人员选择结果返回
    override fun chooseThisUser(item: AbilityUsers) {
        // Picking a user also records the current text in history.
        mHisPop?.refreshData(mSearchTxt)//记录搜索历史
        LSListActivity.startThisActivity(
            this@SearchPersonActivity,
            null,
            null,
            item.userId,
            type
        )
    }

    override fun refreshComplete() {
        pull_dy_search.refreshComplete()
    }

    //单个历史搜索回调
    override fun hisCallback(hisContent: String) {
        this@SearchPersonActivity.also {
            it.dismissWindow()//隐藏历史搜索弹框
            it.mSearchTxt = hisContent//设置搜索选中内容
            // Hiding the keyboard ends typing once a history entry has been chosen.
            SoftInputUtil.hideInput(this)//隐藏键盘
            // This also fires `afterTextChanged`, so `searche` runs for the same text before the
            // query below.
            edt_dy_search.setText(hisContent)//设置记录选中的内容到输入框
            edt_dy_search.setSelection(hisContent.length)//设置输入框光标到结尾
            //更新列表项使用的搜索内容
            mBinder?.setSearchText(hisContent)
            it.mRefreshManager.refresh()//刷新状态重置
            it.presenter?.queryUserContact(mSearchTxt, mRefreshManager.startNum, false)
        }
    }

    //处理加载更多
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            // Starts at the rows already listed, so a page whose request failed is asked for again;
            // the result is appended because isRefresh is now false.
            mRefreshManager.loadMore()
            presenter?.queryUserContact(mSearchTxt, mItems.size, false)
        }

        // Left empty because `pull_dy_search` is set to LOAD_MORE mode in `onCreate`.
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
        }
    }

    //显示弹框
    private fun showPop() {
        // Failures from showing the popup are printed rather than allowed to end the activity.
        try {
            if (!mHisPop!!.isShowing) {
                mHisPop?.showAsDropDown(edt_dy_search)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both are filled on the first call to `showEmptyStatus` and then reused.
     */
    private var mEmptyDrawable: Drawable? = null
    private var mEmptyString: String? = null

    //显示空文本提示(图标、文字)
    private fun showEmptyStatus() {
        if (null == mEmptyDrawable) {
            mEmptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_no_search, null)
        }
        if (null == mEmptyString) {
            mEmptyString = "没有查到内容，换个词试试"
        }
        pl_dy_search.showEmpty(mEmptyDrawable, mEmptyString)
    }

    override fun onDestroy() {
        try {
            // The popup is dismissed before `super.onDestroy()`; any exception is printed so
            // teardown continues.
            if (mHisPop!!.isShowing) {
                mHisPop?.dismiss()//隐藏历史搜索弹框
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
