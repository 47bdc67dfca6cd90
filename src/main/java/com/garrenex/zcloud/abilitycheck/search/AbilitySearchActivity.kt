/*
 * Searches the users of one ability check and lists them in a RecyclerView with load-more paging.
 * Typing, the keyboard search action and picking a history entry all send a first-page query to
 * the presenter, and only the keyboard action saves the text to the history popup. mRefreshManager
 * carries the paging state: refresh() runs before each first-page query and loadMore() before each
 * next page, and initData reads isRefresh() to replace or append rows. When isDs is "2" and
 * mSearchTxt is still null, the isDs listing is loaded instead of a text search. Adapter item
 * callbacks open a reused dialog or start a permission check whose answer returns through
 * permissionCheck.
 */
package com.garrenex.zcloud.abilitycheck.search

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.brief.AbilityRecordAdapter
import com.garrenex.zcloud.abilitycheck.contact.AbilityUnLearnDialog
import com.garrenex.zcloud.bean.ability.AbilityContactBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.dialog.HistoryPopwindow
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import kotlinx.android.synthetic.main.activity_lb_search.*

class AbilitySearchActivity : MvpActvity<AbilitySearchPresenter>(), AbilitySearchContract.View,
    View.OnClickListener, TextView.OnEditorActionListener,
    HistoryPopwindow.HisCallback, AbilityRecordAdapter.SearchCallback {

    companion object{
        /**
         * Both extras may be null; onCreate reads them back under the same keys.
         */
        fun startThisActivity(context: Context,id:String?,isDs:String?){
            val intent = Intent(context, AbilitySearchActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("isDs",isDs)
            context.startActivity(intent)
        }
    }

    // Ability id taken from the intent and passed to the adapter and to every presenter call.
    private var mId:String?=null
    private var mIsDs:String?=null
    private var mAdapter:AbilityRecordAdapter?=null
    // Last query text; it stays null until searche or hisCallback runs, and that null is what
    // selects the isDs listing branch.
    private var mSearchTxt:String?=null
    // Loaded once on first use in showEmptyStatus, then reused.
    private var mEmptyDrawable:Drawable?=null
    private var mEmptyString:String?=null
    private var mUnLearnDialog: AbilityUnLearnDialog?=null
    private var mHisPop: HistoryPopwindow?=null

    // Shared by all query paths, so every request must call refresh() or loadMore() first, or
    // initData will replace or append wrongly.
    private val mRefreshManager = RefreshManager()

    override fun createPresenter(): AbilitySearchPresenter {
        return AbilitySearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lb_search)
        mId = intent.getStringExtra("id")
        mIsDs = intent.getStringExtra("isDs")
        etSearch.compoundDrawablePadding = DisplayUtil.dp2px(this, 10f).toInt()
        var drawable = resources.getDrawable(R.mipmap.icon_search)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        etSearch.setCompoundDrawables(drawable, null, null, null)
        etSearch.hint = "请输入你要检核的人员姓名、工号或手机号"
        etSearch.filters = arrayOf<InputFilter>(EmojiFilter())

        mHisPop = HistoryPopwindow(this, 2, this)
        mAdapter = AbilityRecordAdapter(this, mId, 1)
        mAdapter?.setIsDs(mIsDs)
        mAdapter?.setSearchListener(this)
        rv_lb_search.layoutManager = LinearLayoutManager(this)
        rv_lb_search.adapter = mAdapter
        etSearch.filters = arrayOf<InputFilter>(EmojiFilter())

        tvCancel.setOnClickListener(this)
        etSearch.requestFocus()
        etSearch.setOnEditorActionListener(this)
        // Tapping the field while it is empty reopens the history list.
        etSearch.setOnClickListener {
            if(etSearch.text.isNullOrEmpty()) {
                showPop()
            }
        }
        // Only load-more is enabled, which is why onRefreshBegin does nothing.
        pull_lb_search.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        pull_lb_search.setPtrHandler(handler)
        // Loads stored history before the popup is first shown.
        mHisPop?.refreshData()

        // search as the user types, without saving to history
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searche(false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // For isDs "2" the first page of the isDs listing appears before any text is typed.
        if("2" == mIsDs){
            mRefreshManager.refresh()
            presenter?.abilityUserByDs(mId,mRefreshManager.getStartNum())
        }
        // The observer is bound to this activity's lifecycle; each "ability_sub_suc" event reloads
        // the first page, choosing the query the same way load-more does.
        LiveEventBus.get().with("ability_sub_suc", Any::class.java).observe(this,object : Observer<Any> {
            override fun onChanged(t: Any?) {
                mRefreshManager.refresh()
                if(mSearchTxt==null && "2" == mIsDs){
                    presenter?.abilityUserByDs(mId,mRefreshManager.getStartNum())
                }else{
                    presenter?.searchUsers(mId,mSearchTxt,mRefreshManager.getStartNum())
                }
            }

        })
    }


    // The first history popup waits for window focus, not onCreate, so its anchor view is
    // attached; the flag keeps later focus changes from reopening it.
    private var mIsFirstShowPop = true

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if(mIsFirstShowPop){
            mIsFirstShowPop = false
            showPop()
        }
    }

    // tvCancel is the only view using this listener, so any click closes the screen.
    override fun onClick(v: View?) {
        finish()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            searche(true)
            return true
        }
        return false
    }

    // isLike is true for the keyboard search action and saves the text to history, and false for
    // typing. Example: deleting the last character calls searche(false), which finds empty text,
    // shows the placeholder and reopens history without querying.
    fun searche(isLike:Boolean){
        mSearchTxt = etSearch.text.toString()
        if(TextUtils.isEmpty(mSearchTxt)){
            showEmptyStatus()
            if (!isLike) {
                showPop()
            }
            return
        }
        // The popup is closed before results load so it does not cover the list.
        dismissWindow()
        mRefreshManager.refresh()
        mAdapter?.setSearchText(mSearchTxt)
        presenter?.searchUsers(mId,mSearchTxt,mRefreshManager.getStartNum())
        if(isLike){
            mHisPop?.refreshData(mSearchTxt)
        }
    }

    private fun dismissWindow(){
        if(mHisPop?.isShowing!!){
            mHisPop?.dismiss()
        }
    }

    // The adapter receives a null list if data is null. A refresh that returns zero rows, or an
    // empty list after appending, shows the "no result" state; otherwise the list is shown.
    override fun initData(data: AbilityContactBean?) {
        if(mRefreshManager.isRefresh()){
            mAdapter?.refreshData(data?.deptUserList)
        }else{
            mAdapter?.loadMoreData(data?.deptUserList)
        }
        if(mAdapter?.itemCount == 0){
            showEmptyStatus(pl_lb_search,R.mipmap.icon_empty_bee,"暂时没有搜索到结果")
        }else{
            pl_lb_search.showContent()
        }
    }

    override fun unFinishLearn(item: AbilityUsers) {
        showNotifyDialog(item)
    }

    override fun abilitiedNote(item: AbilityUsers) {
        showNotifyDialog(item)
    }

    // The presenter's answer comes back through permissionCheck.
    override fun noPermission(item: AbilityUsers) {
        presenter?.getCheckPermiss(mId,item,false)
    }

    // One dialog instance is reused. Its listener is replaced on every call so notifyHim targets
    // the current item, and user info is set only when the dialog was not already showing.
    private fun showNotifyDialog(item: AbilityUsers) {
        if (mUnLearnDialog == null) {
            mUnLearnDialog = AbilityUnLearnDialog(this)
        }
        mUnLearnDialog?.setUnLearnListener(object : AbilityUnLearnDialog.UnLearnCallback {
            override fun notifyHim() {
                presenter?.notifyFinishStudy(mId, item.abilityUserId)
            }
        })
        if(!mUnLearnDialog!!.isShowing) {
            mUnLearnDialog?.show()
            mUnLearnDialog?.setUserInfo(item, mId)
        }
    }

    override fun refreshComplete() {
        pull_lb_search.refreshComplete()
    }

    // Result of getCheckPermiss: when allowed, the check screen opens for this user; otherwise the
    // no-pass dialog shows.
    override fun permissionCheck(isCheck: Boolean, abilityUser: AbilityUsers?) {
        if(isCheck){
            GrAbilityCheckActivity.startThisActivity(this,mId,abilityUser?.abilityUserId,abilityUser?.abilityUserName,abilityUser?.empNum)
        }else{
            showPermissionDialog(abilityUser)
        }
    }

    // Shares mUnLearnDialog with showNotifyDialog, so nothing is shown while either message is
    // open.
    private fun showPermissionDialog(abilityUser: AbilityUsers?) {
        if (mUnLearnDialog == null) {
            mUnLearnDialog = AbilityUnLearnDialog(this)
        }
        if(!mUnLearnDialog!!.isShowing) {
            mUnLearnDialog?.show()
            mUnLearnDialog?.setNoPass(abilityUser?.abilityUserName,abilityUser?.empNum,false)
        }
    }

    // Picking a history entry fills the field, puts the cursor at the end, hides the keyboard and
    // runs a first-page search, but does not add the entry to history again.
    override fun hisCallback(hisContent: String) {
        dismissWindow()
        mSearchTxt = hisContent
        SoftInputUtil.hideInput(this)
        etSearch.setText(hisContent)
        etSearch.setSelection(hisContent.length)
        mAdapter?.setSearchText(hisContent)
        mRefreshManager.refresh()
        presenter?.searchUsers(mId,mSearchTxt,mRefreshManager.getStartNum())
    }

    // Exceptions from showing the popup are caught and printed instead of ending the activity.
    private fun showPop(){
        try {
            if (!mHisPop?.isShowing!!) {
                mHisPop?.showAsDropDown(etSearch)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    // Placeholder for an empty query, separate from the "no result" state that initData shows.
    private fun showEmptyStatus(){
        if(mEmptyDrawable == null){
            mEmptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_no_search, null)
        }
        if(mEmptyString == null){
            mEmptyString = resources.getString(R.string.empty_search)
        }
        pl_lb_search.showEmpty(mEmptyDrawable,mEmptyString)
    }

    // Loads the next page using the same choice between the isDs listing and a text search that
    // the first page used.
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            if(mSearchTxt==null && "2" == mIsDs){
                presenter?.abilityUserByDs(mId,mRefreshManager.getStartNum())
            }else{
                presenter?.searchUsers(mId,mSearchTxt,mRefreshManager.getStartNum())
            }
        }

        override fun onRefreshBegin(frame: PtrFrameLayout?) {
        }
    }

    // The popup is dismissed before the activity's window is destroyed.
    override fun onDestroy() {
        try {
            if (mHisPop?.isShowing!!) {
                mHisPop?.dismiss()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
