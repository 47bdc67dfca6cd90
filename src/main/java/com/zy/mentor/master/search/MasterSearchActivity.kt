/*
 * Searches masters and lets the user apply to become a prentice of one. Every non-empty trimmed
 * change to the search field resets paging and requests the first page. Pull-to-refresh and
 * load-more repeat the query with the same stored condition and RefreshManager's startNum. The
 * presenter's initData replaces or appends rows depending on RefreshManager.isRefresh. Applying
 * goes through a confirmation dialog and the presenter, and a "pren_ask_suc" bus event marks the
 * adapter as having a master.
 */
package com.zy.mentor.master.search

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.zy.mentor.R
import com.zy.mentor.adapter.MasterListAdapter
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.men_activity_master_search.*

class MasterSearchActivity : MvpActvity<MasterSearchPresenter>(),MasterSearchContract.View,
    MasterListAdapter.AsMasterCallback,AsMasterApplyDialog.AsMasterApplyCallback {

    private var mRefreshManager = RefreshManager()
    // This holds the last trimmed field text and is reused by pull-to-refresh and load-more, so
    // paging always queries the same condition as the current list.
    private var mSearchCondition: String?=null
    private var mAdapter: MasterListAdapter? = null
    // This is set in asMaster before the dialog opens, which is why applyCallback can assert that
    // it is non-null.
    private var mMasterUserId: String?=null
    private var mToMasterDilaog: AsMasterApplyDialog?=null

    override fun createPresenter(): MasterSearchPresenter {
        return MasterSearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_master_search)
        rv_ms_search.layoutManager = LinearLayoutManager(this)
        mAdapter = MasterListAdapter(this)
        mAdapter?.setMasterListener(this)
        rv_ms_search.adapter = mAdapter
        // handler is a property initialized during construction, so it already exists here even
        // though it is declared further down.
        pull_ms_search.ptrHandler = handler
        tv_ms_cancel.setOnClickListener { finish() }
        edt_ms_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mSearchCondition = s.toString().trim()
                // If the field is cleared, no request is sent and the old rows stay, but
                // mSearchCondition is now empty for later refreshes.
                if(!TextUtils.isEmpty(mSearchCondition)) {
                    mRefreshManager.refresh()
                    presenter?.getMasterList(mSearchCondition, mRefreshManager.startNum)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The presenter posts this event after a successful application, and the adapter then
        // redraws every row in its has-master state.
        LiveEventBus.get().with("pren_ask_suc", Any::class.java).observe(this, Observer {
            mAdapter?.setHasMaster(true)
            mAdapter?.notifyDataSetChanged()
        })
    }

    override fun initData(data: List<MasterInfo>?) {
        // The adapter gets the current condition before the rows are replaced or appended.
        mAdapter?.setSearchString(mSearchCondition)
        if(mRefreshManager.isRefresh){
            mAdapter?.refreshData(data)
        }else{
            mAdapter?.loadMoreData(data)
        }
        // If mAdapter were null, itemCount would be null rather than 0, and the content view would
        // show.
        if(mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_search,R.mipmap.icon_empty_bee,"暂未搜索到师傅")
        }else{
            pl_search.showContent()
        }
    }

    override fun asMaster(masterUserId: String, userName: String,status: String?) {
        // The dialog is created once and reused, while the target id and message are updated on
        // each call.
        if(mToMasterDilaog == null){
            mToMasterDilaog = AsMasterApplyDialog(this)
        }
        mToMasterDilaog?.setAsMasterApplyListener(this)
        mMasterUserId = masterUserId
        mToMasterDilaog?.showDialog()
        // The prefix before the name is 6 characters, so for a name "ab" the colour span covers
        // indices 6 to 8.
        val string = SpannableString("请确认你将拜${userName}为师")
        // highlight the user name that follows the 6-character prefix
        string.setSpan(
            ForegroundColorSpan(Color.parseColor("#30B871")),
            6,
            userName.length+6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mToMasterDilaog?.setMessageNote(string)
    }

    override fun applyCallback() {
        // The status "0" is sent together with the id stored by the latest asMaster call.
        presenter?.asMaster(mMasterUserId!!,"0")
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {

        override fun onRefreshBegin(frame: PtrFrameLayout) {
            // refresh() resets RefreshManager so startNum points at the first page and initData
            // later replaces the rows.
            mRefreshManager.refresh()
            presenter?.getMasterList(mSearchCondition, mRefreshManager.startNum)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            // loadMore() advances startNum, and because isRefresh is then false, initData appends
            // the rows instead.
            mRefreshManager.loadMore()
            presenter?.getMasterList(mSearchCondition, mRefreshManager.startNum)
        }
    }

    override fun refreshComplete() {
        pull_ms_search.refreshComplete()
    }

}
