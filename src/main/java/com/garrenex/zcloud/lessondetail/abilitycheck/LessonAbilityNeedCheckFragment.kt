/*
 * Shows a paged list of users awaiting a check for one ability id, and a search mode that fills
 * the same adapter with search results instead. onViewCreated reads the arguments set in
 * startThisFragment, wires the views and asks the presenter for the first page. The presenter
 * answers through initAbilityUserList or initSearchUsers and ends the pull gesture through
 * refreshComplete. A shared RefreshManager holds the page start and whether the next result
 * replaces or appends, so each request is preceded by refresh() or loadMore(). Whether tv_cancel
 * is visible is the only search-mode flag, and the pull handler reads it to choose which request
 * to page.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.list.content.PermissCheckDialog
import com.garrenex.zcloud.bean.growthpass.GrAbilityContactBean
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers
import com.garrenex.zcloud.dialog.HistoryPopwindow
import com.garrenex.zcloud.fragment.me.MeFooterView
import com.garrenex.zcloud.growthability.record.GrAbilityRecordActivity
import kotlinx.android.synthetic.main.fragment_lesson_ability_need_check.*

class LessonAbilityNeedCheckFragment : MvpFragment<LessonAbilityNeedCheckPresenter>(), LessonAbilityNeedCheckContract.View,
    View.OnClickListener, TextView.OnEditorActionListener, HistoryPopwindow.HisCallback, LessonAbilityNeedCheckAdapter.SearchCallback {

    // Every request path shares this manager. refresh() comes before first-page requests and
    // loadMore() before next-page ones, and both result callbacks read isRefresh to choose between
    // replacing and appending rows.
    private val mRefreshManager = RefreshManager()
    private var mAdapter: LessonAbilityNeedCheckAdapter? = null
    private var abilityId : String? = null
    private var mIsFirstShowPop: Boolean = true
    private var mHisPop: HistoryPopwindow? = null
    // Last search text. Load-more in search mode reuses it instead of rereading the field, so the
    // next page matches the query already shown.
    private var mSearchTxt: String? = null
    private var mIsDs: String? = null
    companion object{
        /**
         * Both values travel in the arguments bundle, so they are still there when the fragment is
         * recreated. onViewCreated falls back to an empty id and an isDs of "1" when either value
         * is null.
         */
        fun startThisFragment(abilityId: String?, isDs: String?): Fragment {
            val fragment =
                LessonAbilityNeedCheckFragment()
            val bundle = Bundle()
            bundle.putString("abilityId", abilityId)
            bundle.putString("isDs", isDs)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun createPresenter(): LessonAbilityNeedCheckPresenter? {
        return LessonAbilityNeedCheckPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lesson_ability_need_check
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        abilityId = arguments?.getString("abilityId") ?: ""
        mIsDs = arguments?.getString("isDs") ?: "1"
        tv_brief_contact.setOnClickListener(this)
        iv_delete.setOnClickListener(this)
        tv_cancel.setOnClickListener(this)
        et_search.setOnClickListener(this)
        tv_search.setOnClickListener(this)
        tv_check_record.setOnClickListener(this)
        // setFilters replaces the whole filter array, so any filter set in the layout is dropped
        // and only the emoji filter applies.
        et_search.setFilters(arrayOf<InputFilter>(EmojiFilter()))
        et_search.setOnEditorActionListener(this)
        mHisPop = HistoryPopwindow(getMActivity(), 2, this)
        // Runs searchUser after every edit, including programmatic setText calls. Clearing the
        // field therefore shows the empty state and hides the delete icon.
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchUser()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        rv_ab_brief.layoutManager = LinearLayoutManager(getMActivity())
        // Tag 0 marks the rows as the plain list; initSearchUsers switches it to 1 for search
        // results and initAbilityUserList switches it back.
        mAdapter = LessonAbilityNeedCheckAdapter(getMActivity(), abilityId).apply {
            this.setTag(0)
        }
        mAdapter?.setIsDs(mIsDs)
        mAdapter?.setSearchListener(this)
        rv_ab_brief.adapter = mAdapter
        // Only pull-up loading is enabled, and the handler below decides which request each
        // gesture sends.
        pull_ab_brief.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        pull_ab_brief.setPtrHandler(handler)
        presenter?.getPassAbilityUserList(mRefreshManager.startNum)
        // Observed with this fragment as lifecycle owner. Each event reloads the first page of the
        // plain list, whether or not search mode is on.
        LiveEventBus.get().with("ability_sub_suc", Any::class.java)
            .observe(this, Observer {
                mRefreshManager.refresh()
                //刷新当前能力下的审批认证列表
                presenter?.getPassAbilityUserList(mRefreshManager.startNum)
            })

    }

    // On a refresh, picks the empty or content state, sets tag 0 and replaces the rows; otherwise
    // it appends them. The footer is removed first so that re-adding it below never leaves two.
    override fun initAbilityUserList(data: List<GrAbilityUsers>?) {
        mAdapter?.removeFooterView()
        if (mRefreshManager.isRefresh) {
            if (data == null || data.isEmpty()) {
                // 无数据状态
                showEmptyStatus(
                    pl_lb_search,
                    R.mipmap.icon_empty_bee,
                    "暂无推荐检核"
                )
            } else {
                // 有数据状态
                pl_lb_search.showContent()
            }
            mAdapter?.setTag(0)
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // Elvis binds tighter than <=, so a null adapter counts as 0. For example, 3 rows gives 3
        // <= 4 and a MeFooterView is appended, while 5 rows adds none.
        if (mAdapter?.itemCount ?: 0 <= 4) {
            val view = MeFooterView(getMActivity())
            mAdapter?.addFooterView(view)
        }
    }

    // Follows the same flow as initAbilityUserList, using deptUserList and tag 1. The empty state
    // appears only when the bean and its list are both non-null and the list is empty. A null bean
    // or null list shows content and passes null to refreshData.
    override fun initSearchUsers(data: GrAbilityContactBean?) {
        mAdapter?.removeFooterView()
        if (mRefreshManager.isRefresh) {
            if (data != null && data.deptUserList != null && data.deptUserList.isEmpty()) {
                // 无数据状态
                showEmptyStatus(
                    pl_lb_search,
                    R.mipmap.icon_empty_bee,
                    "暂无推荐检核"
                )
            } else {
                // 有数据状态
                pl_lb_search.showContent()
            }
            mAdapter?.setTag(1)
            mAdapter?.refreshData(data?.deptUserList)
        } else {
            mAdapter?.loadMoreData(data?.deptUserList)
        }
        if (mAdapter?.itemCount ?: 0 <= 4) {
            val view = MeFooterView(getMActivity())
            mAdapter?.addFooterView(view)
        }
    }

    override fun refreshComplete() {
        pull_ab_brief.refreshComplete()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_check_record ->{
                //列表
                GrAbilityRecordActivity.startThisActivity(requireContext())
            }
            // Leaves search mode. Emptying the field fires the watcher, so searchUser briefly
            // shows the empty state. Hiding tv_cancel sends later pull gestures back to the plain
            // list, and the normal header views are restored.
            com.zy.ontt.R.id.tv_cancel ->{
                //点击取消，重新请求列表
                et_search.clearFocus()
                et_search.setText("")
                tv_cancel.visibility = View.GONE
                iv_delete.visibility = View.INVISIBLE
                tv_search.visibility = View.VISIBLE
                tv_tip.visibility = View.VISIBLE
                ll_middle_buttons.visibility = View.VISIBLE
                // startNum is reset here, so this reloads the plain list from the first page.
                mRefreshManager.refresh()
                presenter?.getPassAbilityUserList(mRefreshManager.startNum)
            }
            // Only enters search mode; no request is sent until the text changes or the keyboard's
            // search action arrives.
            R.id.et_search ->{
                //点击搜索框进入搜索状态
                et_search.requestFocus()
                tv_cancel.visibility = View.VISIBLE
                tv_search.visibility = View.GONE
                tv_tip.visibility = View.GONE
                tv_search.visibility = View.GONE
                ll_middle_buttons.visibility = View.GONE
            }
            // Enters search mode like tapping the field, but also searches right away with
            // whatever text is already present.
            R.id.tv_search ->{
                et_search.requestFocus()
                tv_cancel.visibility = View.VISIBLE
                tv_search.visibility = View.GONE
                tv_tip.visibility = View.GONE
                ll_middle_buttons.visibility = View.GONE
                searchUser()
            }
            // Clearing the text reaches searchUser through the watcher, which hides this icon
            // again.
            R.id.iv_delete->{
                et_search.setText("")
            }
            R.id.tv_brief_contact->{
                //能力通讯录
                val intent = Intent(getContext(), LessonAbilityContactActivity::class.java)
                intent.putExtra("isDs", mIsDs)
                intent.putExtra("id", abilityId)
                startActivity(intent)
            }
        }
    }

    /**
     * 历史记录回传
     */
    override fun hisCallback(hisContent: String) {
        // Puts the chosen history entry in the field, with the cursor at its end and the keyboard
        // hidden. It then gives the text to the adapter and requests the first page of results for
        // it.
        mSearchTxt = hisContent
        SoftInputUtil.hideInput(mActivity)
        et_search.setText(hisContent)
        et_search.setSelection(hisContent.length)
        mAdapter?.setSearchText(mSearchTxt)
        mRefreshManager.refresh()
        presenter?.searchUsers(mSearchTxt, mRefreshManager.startNum, abilityId)
    }

    // Consumes only the keyboard's search action; returning false leaves other actions to their
    // default handling.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchUser()
            return true
        }
        return false
    }

    // Reads the field into mSearchTxt. Empty text shows the empty state, hides the delete icon and
    // sends no request. Any other text resets paging so the result replaces the list, starting
    // from the first page.
    private fun searchUser() {
        mSearchTxt = et_search.text.toString()
        if (TextUtils.isEmpty(mSearchTxt)) {
            showEmptyStatus(
                pl_lb_search,
                R.mipmap.icon_empty_bee,
                "暂无推荐检核"
            )
            iv_delete.visibility = View.INVISIBLE
            return
        } else {
            iv_delete.visibility = View.VISIBLE
        }
        mRefreshManager.refresh()
        mAdapter?.setSearchText(mSearchTxt)
        presenter?.searchUsers(mSearchTxt, mRefreshManager.startNum, abilityId)
    }

    // Any item without permission opens the same dialog; the item itself is not used.
    override fun noPermission(item: GrAbilityUsers) {
        showNotifyDialog()
    }

    private var permissCheckDialog: PermissCheckDialog? = null
    // Builds the dialog once and reuses it. The confirm listener is reset on each call and does
    // nothing. show and setInfo(true) run only when the dialog is not already on screen, so
    // repeated taps don't stack it.
    private fun showNotifyDialog() {
        if (permissCheckDialog == null) {
            permissCheckDialog = PermissCheckDialog(mActivity)
        }
        permissCheckDialog?.setConfirmListener(object : PermissCheckDialog.ConfirmCallback {
            override fun confirm() {
            }
        })
        if (!permissCheckDialog!!.isShowing) {
            permissCheckDialog?.show()
            permissCheckDialog?.setInfo(true)
        }
    }

    // Both callbacks branch on tv_cancel visibility, the search-mode flag that onClick sets.
    private val handler =
        object : PtrDefaultHandlerWithLoadMore() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                mRefreshManager.refresh()
                if (tv_cancel.visibility == View.VISIBLE) {
                    // searchUser rereads the field and calls refresh again. If the field is empty,
                    // it returns without sending a request.
                    searchUser()
                } else {
                    presenter?.getPassAbilityUserList(mRefreshManager.startNum)
                }
            }

            override fun onLoadMoreBegin(frame: PtrFrameLayout) {
                mRefreshManager.loadMore()
                // In search mode the next page comes from the stored mSearchTxt with the advanced
                // start, not from the current field text.
                if (tv_cancel.visibility == View.VISIBLE) {
                    //搜索
                    presenter?.searchUsers(
                        mSearchTxt,
                        mRefreshManager.startNum,
                        abilityId
                    )
                } else {
                    presenter?.getPassAbilityUserList(mRefreshManager.startNum)
                }
            }
        }

}
