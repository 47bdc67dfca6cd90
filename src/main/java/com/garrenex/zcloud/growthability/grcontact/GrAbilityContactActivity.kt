/*
 * Lets the user pick a contact by browsing departments and their users, drilling into
 * sub-departments while a horizontal breadcrumb list records the path taken. Every load goes
 * through the presenter's searchUsers with the current search text, department code and start
 * number from mRefreshManager. The presenter answers through initData and refreshComplete. Callers
 * call refresh() before a first-page query and loadMore() before paging, and initData reads
 * isRefresh to decide whether to rebuild or append. Tapping the search box switches into a search
 * mode that hides the breadcrumb and the "all" button until cancel is pressed.
 */
package com.garrenex.zcloud.growthability.grcontact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.list.content.PermissCheckDialog
import com.garrenex.zcloud.bean.ability.AbilityArea
import com.garrenex.zcloud.bean.growthpass.GrAbilityContactBean
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers

import kotlinx.android.synthetic.main.activity_gr_ability_contact.*

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 成长通行证-选择联系人
 */
class GrAbilityContactActivity : MvpActvity<GrAbilityContactPresenter>(),
        GrAbilityContactContract.View, GrAbilityContactBinder.ContactCallback,
        GrAbilityContactUserBinder.UserBinderCallback, GrAbilityContactRecordAdapter.RecordCallback,
        View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Holds mixed rows: AbilityArea items go to the department binder and GrAbilityUsers items to
     * the user binder, both registered in onCreate.
     */
    private var mAdapter = MultiTypeAdapter()
    private val mItems = mutableListOf<Any>()
    private val mRefreshManager = RefreshManager()

    private var permissCheckDialog: PermissCheckDialog? = null

    /**
     * Null means no department is selected; the "all" button resets it to null.
     */
    private var mDeptCode: String? = null
    private var mSearchTxt: String? = null
    private var mQueryType: String? = null
    private var mIsDs: String? = null
    /**
     * Breadcrumb path kept in step with mRecordAdapter's data; created lazily on the first
     * drill-down.
     */
    private var mRecordData: MutableList<AbilityArea>? = null
    private var mRecordAdapter: GrAbilityContactRecordAdapter? = null
    /**
     * Kept as a field so searchUser can hand it the current search text.
     */
    private var userBinder: GrAbilityContactUserBinder? = null

    companion object {
        const val IS_DS = "isDs"
        const val QUERY_TYPE = "queryType"
        /**
         * Either extra may be null; onCreate reads both back with getStringExtra.
         */
        fun startThisActivity(context: Context, isDs: String?, queryType: String?) {
            val intent = Intent(context, GrAbilityContactActivity::class.java)
            intent.putExtra(IS_DS, isDs)
            intent.putExtra(QUERY_TYPE, queryType)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): GrAbilityContactPresenter {
        return GrAbilityContactPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gr_ability_contact)
        mIsDs = intent.getStringExtra(IS_DS)
        mQueryType = intent.getStringExtra(QUERY_TYPE)
        val context = this
        rv_ab_con.layoutManager = LinearLayoutManager(context)
        // Only load-more is used; the refresh gesture in handler just ends itself.
        pull_ab_con.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        pull_ab_con.setPtrHandler(handler)
        mAdapter.items = mItems
        val binder = GrAbilityContactBinder(context)
        userBinder = GrAbilityContactUserBinder(context, null, mQueryType)
        userBinder?.setTag(1)
        binder.setContactListener(this)
        userBinder?.setUserBinderListener(this)
        mAdapter.register(AbilityArea::class.java, binder)
        // The non-null assertion relies on userBinder being assigned a few lines above.
        mAdapter.register(GrAbilityUsers::class.java, userBinder!!)
        rv_ab_con.adapter = mAdapter
        mRecordAdapter = GrAbilityContactRecordAdapter(context)
        mRecordAdapter?.setRecordListener(this)
        tv_ab_con_dao.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        tv_ab_con_dao.adapter = mRecordAdapter
        tv_ab_con_all.setOnClickListener(this)
        et_search.setOnClickListener(this)
        tv_con_search.setOnClickListener(this)
        iv_con_delete.setOnClickListener(this)
        tv_con_cancel.setOnClickListener(this)
        // Emoji characters are filtered out of the search input.
        et_search.filters = arrayOf<InputFilter>(EmojiFilter())
        et_search.setOnEditorActionListener(this)
        // Each text change, including setText(""), runs searchUser, so every keystroke reloads
        // from the first page.
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchUser()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // First load with no search text and no department filter.
        getPresenter()?.searchUsers(mSearchTxt, mDeptCode, mRefreshManager.getStartNum())
        // Bound to this activity's lifecycle; when the event fires, the list reloads from the
        // first page with the current filters.
        LiveEventBus.get().with("ability_sub_suc", Any::class.java).observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                mRefreshManager.refresh()
                getPresenter()?.searchUsers(mSearchTxt, mDeptCode, mRefreshManager.getStartNum())
            }
        })
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            // Pull-down does not reload anything; it only dismisses the indicator.
            frame?.refreshComplete()
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            getPresenter()?.searchUsers(mSearchTxt, mDeptCode, mRefreshManager.getStartNum())
        }
    }

    /**
     * On a refresh the list is rebuilt as departments followed by users; on load-more only users
     * are appended. For example, a refresh with 2 departments and 3 users gives 5 rows, and a
     * following page of 3 users makes 8. If the list ends up empty, the empty placeholder is
     * shown.
     */
    override fun initData(data: GrAbilityContactBean?) {
        if (mRefreshManager.isRefresh) {
            mItems.clear()
            if (!data?.abilityDeptList.isNullOrEmpty()) {
                // The non-null assertion relies on the isNullOrEmpty check above.
                mItems.addAll(data?.abilityDeptList!!)
            }
        }
        if (!data?.deptUserList.isNullOrEmpty()) {
            mItems.addAll(data?.deptUserList!!)
        }
        if (mItems.isEmpty()) {
            showEmptyStatus(pl_ab_con, R.mipmap.icon_empty_bee, "暂时没有信息")
        } else {
            pl_ab_con.showContent()
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 进入下级部门，并追加到导航记录
     */
    override fun contactCallback(item: AbilityArea) {
        // Drilling into a department always reloads its first page, even when it is already on the
        // path.
        mDeptCode = item.deptCode
        mRefreshManager.refresh()
        if (mRecordData == null) {
            mRecordData = mutableListOf()
        }
        // contains uses AbilityArea equality, so an item already on the path is not added twice.
        // The breadcrumb scrolls to its last entry.
        if (mRecordData?.contains(item) == false) {
            mRecordData?.add(item)
            mRecordAdapter?.addFooterData(item)
            mRecordAdapter?.notifyDataSetChanged()
            tv_ab_con_dao.smoothScrollToPosition(mRecordData!!.size - 1)
        }
        getPresenter()?.searchUsers(mSearchTxt, mDeptCode, mRefreshManager.getStartNum())
    }

    /**
     * Handles a tap on a breadcrumb entry. It finds the last entry whose deptCode matches, and
     * cuts the path just after it. For example, with path [A, B, C], tapping B gives index 1 and
     * path [A, B], then loads B. Tapping the last entry sends no query.
     */
    override fun chooseThisContact(data: AbilityArea) {
        if (mRecordData == null) {
            return
        }
        mDeptCode = data.deptCode
        mRefreshManager.refresh()
        var index = -1
        mRecordData?.forEachIndexed { destIndex, originData ->
            if (originData.deptCode == data.deptCode) {
                index = destIndex
            }
        }
        if (index != -1 && index < mRecordData!!.size - 1) {
            // Keeps entries 0..index, i.e. index + 1 items.
            mRecordData = mRecordData!!.subList(0, index + 1)
            mRecordAdapter?.refreshData(mRecordData)
            getPresenter()?.searchUsers(mSearchTxt, mDeptCode, mRefreshManager.getStartNum())
        }
    }

    override fun refreshComplete() {
        pull_ab_con.refreshComplete()
    }

    /**
     * The delete icon is shown only while there is text. The text is passed to the user binder,
     * and the query restarts at the first page.
     */
    private fun searchUser() {
        mSearchTxt = et_search.text.toString()
        if (mSearchTxt.isNullOrEmpty()) {
            iv_con_delete.visibility = View.GONE
        } else {
            iv_con_delete.visibility = View.VISIBLE
        }
        mRefreshManager.refresh()
        userBinder?.setSearchText(mSearchTxt)
        getPresenter()?.searchUsers(mSearchTxt, mDeptCode, mRefreshManager.getStartNum())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ab_con_all -> {
                // Returns to the top level by clearing the department, the breadcrumb and the
                // stored search text.
                mDeptCode = null
                mRefreshManager.refresh()
                mRecordData?.clear()
                mSearchTxt = null
                mRecordAdapter?.refreshData(null)
                getPresenter()?.searchUsers(mSearchTxt, mDeptCode, mRefreshManager.getStartNum())
            }
            // Clearing the text triggers the TextWatcher, which runs the query again.
            R.id.iv_con_delete -> et_search.setText("")
            // Leaves search mode. setText("") already runs searchUser through the watcher, so the
            // search text is empty by the time of the query below.
            R.id.tv_con_cancel -> {
                et_search.clearFocus()
                et_search.setText("")
                tv_con_cancel.visibility = View.GONE
                et_search.visibility = View.GONE
                tv_ab_con_dao.visibility = View.VISIBLE
                iv_con_delete.visibility = View.INVISIBLE
                tv_con_search.visibility = View.VISIBLE
                tv_ab_con_all.visibility = View.VISIBLE
                getPresenter()?.searchUsers(mSearchTxt, mDeptCode, mRefreshManager.getStartNum())
            }
            // Only enters search mode; unlike tv_con_search it does not query.
            R.id.et_search -> {
                et_search.requestFocus()
                tv_con_cancel.visibility = View.VISIBLE
                et_search.visibility = View.VISIBLE
                tv_ab_con_dao.visibility = View.GONE
                tv_con_search.visibility = View.GONE
                tv_ab_con_all.visibility = View.GONE
            }
            R.id.tv_con_search -> {
                et_search.requestFocus()
                tv_con_cancel.visibility = View.VISIBLE
                et_search.visibility = View.VISIBLE
                tv_con_search.visibility = View.GONE
                tv_ab_con_dao.visibility = View.GONE
                tv_ab_con_all.visibility = View.GONE
                mRefreshManager.refresh()
                getPresenter()?.searchUsers(mSearchTxt, mDeptCode, mRefreshManager.getStartNum())
            }
        }
        // Runs for every click, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Consumes only the keyboard's search action; other actions return false so the default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchUser()
            return true
        }
        return false
    }

    /**
     * 无权限查看该用户时弹出提示
     */
    override fun noPermission(item: GrAbilityUsers) {
        showNotifyDialog()
    }

    /**
     * The dialog is created once and reused. The confirm listener, which does nothing, is set
     * again on each call. The dialog is shown and setInfo(true) is applied only when it is not
     * already showing.
     */
    private fun showNotifyDialog() {
        if (permissCheckDialog == null) {
            permissCheckDialog = PermissCheckDialog(this)
        }
        permissCheckDialog?.setConfirmListener(object : PermissCheckDialog.ConfirmCallback {
            override fun confirm() {}
        })
        if (!permissCheckDialog!!.isShowing) {
            permissCheckDialog?.show()
            permissCheckDialog?.setInfo(true)
        }
    }
}
