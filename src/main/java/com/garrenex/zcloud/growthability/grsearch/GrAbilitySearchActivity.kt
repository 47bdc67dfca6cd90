/*
 * Searches the user's ability records as they type and pages through the results with load-more.
 * Each text change or search key press resets RefreshManager and asks the presenter for the first
 * page; pulling up advances it and asks for the next. The presenter answers through
 * initRecordList, which replaces or appends rows depending on isRefresh, and through
 * refreshComplete, which stops the pull indicator. An empty query shows the empty-search state
 * instead of querying.
 */
package com.garrenex.zcloud.growthability.grsearch

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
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
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.contact.AbilityUnLearnDialog
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.dialog.HistoryPopwindow
import com.garrenex.zcloud.growthability.record.GrAbilityRecordAdapter
import kotlinx.android.synthetic.main.activity_gr_lb_search.*

class GrAbilitySearchActivity :
    MvpActvity<GrAbilitySearchPresenter>(),
    GrAbilitySearchContract.View,
    View.OnClickListener,
    TextView.OnEditorActionListener,
    HistoryPopwindow.HisCallback {

    companion object {
        /**
         * Starts the screen with no extras; the search text comes only from typing or a history
         * entry.
         */
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, GrAbilitySearchActivity::class.java))
        }
    }

    private var mAdapter: GrAbilityRecordAdapter? = null
    private val mRefreshManager = RefreshManager()

    private var mEmptyDrawable: Drawable? = null

    private var mEmptyString: String? = null

    private var mSearchTxt: String? = null
    // Status filter sent with every request; nothing here changes it from "-1".
    private var mStatus = "-1"

    private var mUnLearnDialog: AbilityUnLearnDialog? = null
    override fun createPresenter(): GrAbilitySearchPresenter {
        return GrAbilitySearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gr_lb_search)
        etSearch.filters = arrayOf(EmojiFilter())
        mAdapter = GrAbilityRecordAdapter(this)
        rv_lb_search.layoutManager = LinearLayoutManager(this)
        rv_lb_search.adapter = mAdapter
        etSearch.filters = arrayOf(EmojiFilter())
        tvCancel.setOnClickListener(this)
        iv_delete.setOnClickListener(this)
        etSearch.requestFocus()
        etSearch.setOnEditorActionListener(this)
        // Only pull-up load-more is enabled; first pages come from searche.
        pull_lb_search.mode = PtrFrameLayout.Mode.LOAD_MORE
        pull_lb_search.setPtrHandler(handler)
        // Searches on every edit, so each keystroke starts a new first-page request.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searche(false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_delete -> {
                // Clearing the text fires the watcher, which shows the empty state and hides this
                // icon.
                etSearch.setText("")
            }
            R.id.tvCancel -> {
                finish()
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Consumes only the search key; other IME actions fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searche(true)
            return true
        }
        return false
    }

    fun searche(addToLocal: Boolean) {
        mSearchTxt = etSearch.text.toString()
        // Empty text never reaches the presenter: it shows the no-search drawable and hides the
        // clear icon.
        if (TextUtils.isEmpty(mSearchTxt)) {
            showEmptyStatus()
            iv_delete.visibility = View.GONE
            return
        } else {
            iv_delete.visibility = View.VISIBLE
        }
        // refresh is called before startNum is read, and initRecordList later checks isRefresh to
        // choose between replacing and appending.
        mRefreshManager.refresh()
        presenter?.getMyAbilityRecord(mSearchTxt, mStatus, mRefreshManager.startNum, true)
    }

    //加载更多
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        // Load-more reuses the last mSearchTxt and mStatus; the handler is a property initialiser,
        // so it exists by the time onCreate passes it to the layout.
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getMyAbilityRecord(mSearchTxt, mStatus, mRefreshManager.startNum, true)
        }

        override fun onRefreshBegin(frame: PtrFrameLayout?) {
        }
    }


    override fun refreshComplete() {
        pull_lb_search.refreshComplete()
    }

    // A picked history entry fills the box, hides the keyboard and puts the cursor at the end
    // before the first page is requested.
    override fun hisCallback(hisContent: String) {
        mSearchTxt = hisContent
        SoftInputUtil.hideInput(this)
        etSearch.setText(hisContent)
        etSearch.setSelection(hisContent.length)
        mRefreshManager.refresh()
        presenter?.getMyAbilityRecord(mSearchTxt, mStatus, mRefreshManager.startNum, true)
    }

    private fun showEmptyStatus() {
        // The drawable and string are loaded once and reused on later empty queries.
        if (mEmptyDrawable == null) {
            mEmptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_no_search, null)
        }
        if (mEmptyString == null) {
            mEmptyString = resources.getString(R.string.empty_search)
        }
        pl_lb_search.showEmpty(mEmptyDrawable, mEmptyString)
    }

    // totalCount is not used here; an empty adapter after either replace or append shows the
    // "暂无记录" state, not the empty-search one.
    override fun initRecordList(data: List<AbilityUsers>?, totalCount: Int?) {
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        if (mAdapter != null && mAdapter!!.itemCount == 0) {
            showEmptyStatus(pl_lb_search, R.mipmap.icon_empty_bee, "暂无记录")
        } else {
            pl_lb_search.showContent()
        }
    }
}
