/*
 * Searches the people for an ability check in the lesson given by the "id" extra and shows the
 * results as a paged list that loads more on scroll. Typing or pressing the keyboard search key
 * calls searche. searche resets the RefreshManager and asks the presenter's searchUsers for the
 * first page, and the presenter answers through initData. When isDs is "2", an unfiltered list is
 * first loaded with abilityUserByDs, and load-more and the "ability_sub_suc" event keep using that
 * call while mSearchTxt is still null. A history popup appears while the field is empty and sends
 * a picked entry back through hisCallback. Adapter callbacks lead to a reminder dialog, a
 * permission check or GrAbilityCheckActivity.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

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
import com.garrenex.zcloud.abilitycheck.contact.AbilityUnLearnDialog
import com.garrenex.zcloud.abilitycheck.search.AbilitySearchContract
import com.garrenex.zcloud.abilitycheck.search.AbilitySearchPresenter
import com.garrenex.zcloud.bean.ability.AbilityContactBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.dialog.HistoryPopwindow
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import kotlinx.android.synthetic.main.activity_lb_search.*

class LessonAbilitySearchActivity : MvpActvity<AbilitySearchPresenter>(), AbilitySearchContract.View,
    View.OnClickListener, TextView.OnEditorActionListener, HistoryPopwindow.HisCallback,
    LessonAbilityRecordAdapter.SearchCallback{
    companion object{
        /**
         * Both extras may be null; onCreate reads them back under the same keys "id" and "isDs".
         */
        fun startThisActivity(context: Context,id: String?,isDs:String?) {
            val intent = Intent(context, LessonAbilitySearchActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isDs",isDs)
            context.startActivity(intent)
        }
    }
    // Stays null until the first searche or history pick; after that it is never null again,
    // because searche stores the toString of the field, which is at least "".
    private var mSearchTxt: String? = null
    private var mId: String? = null
    // refresh or loadMore is called before every request; initData then asks isRefresh to decide
    // whether to replace the list or append to it.
    private val mRefreshManager = RefreshManager()
    // Only the value "2" switches on the unfiltered abilityUserByDs listing.
    private var mIsDs: String? = null
    private var mAdapter: LessonAbilityRecordAdapter? = null
    private var mHisPop: HistoryPopwindow? = null
    private var mEmptyDrawable: Drawable? = null
    private var mEmptyString: String? = null
    // Created lazily and shared by both the reminder prompt and the no-permission prompt.
    private var mUnLearnDialog: AbilityUnLearnDialog? = null

    //是否第一次显示pop，每个页面只显示一次
    private var mIsFirstShowPop = true

    override fun createPresenter(): AbilitySearchPresenter {
        return AbilitySearchPresenter()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lb_search)
        mId = intent.getStringExtra("id")
        mIsDs = intent.getStringExtra("isDs")
        etSearch.compoundDrawablePadding = DisplayUtil.dp2px(this, 10f).toInt()
        val drawable = resources.getDrawable(R.mipmap.icon_search)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        etSearch.setCompoundDrawables(drawable, null, null, null)
        etSearch.setHint("请输入你要检核的人员姓名、工号或手机号")
        etSearch.filters = arrayOf<InputFilter>(EmojiFilter())
        // The activity passes itself as HisCallback, so a tapped history entry comes back in
        // hisCallback.
        mHisPop = HistoryPopwindow(this, 2, this)
        // The adapter reports taps on users through SearchCallback, which this activity implements
        // below.
        mAdapter = LessonAbilityRecordAdapter(this,mId).apply { setIsDs(mIsDs) }
        mAdapter?.setSearchListener(this)
        rv_lb_search.layoutManager = LinearLayoutManager(this)
        rv_lb_search.adapter = mAdapter
        etSearch.filters = arrayOf<InputFilter>(EmojiFilter())
        tvCancel.setOnClickListener(this)
        etSearch.requestFocus()
        etSearch.setOnEditorActionListener(this)
        // Tapping the field brings the history back only while it holds no text.
        etSearch.setOnClickListener {
            val input = etSearch.text
            if (input == null || input.isEmpty()) {
                showPop()
            }
        }
        // Only load-more is enabled, and onRefreshBegin is empty, so the list cannot be pulled to
        // refresh.
        pull_lb_search.mode = PtrFrameLayout.Mode.LOAD_MORE
        pull_lb_search.setPtrHandler(handler)

        mHisPop?.refreshData()

        // Each edit searches without saving to history; clearing the text shows the empty view and
        // the history popup.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searche(false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // In "2" mode the first page is requested before the user types anything.
        if(mIsDs!=null&&mIsDs=="2"){
            mRefreshManager.refresh()
            presenter?.abilityUserByDs(mId,mRefreshManager.startNum)
        }
        // After a submission event, the current listing is reloaded from the first page, using the
        // same branch as load-more.
        LiveEventBus.get()?.with("ability_sub_suc",Any::class.java)?.observe(this, Observer {
            mRefreshManager.refresh()
            if (mSearchTxt == null && mIsDs!=null&&mIsDs == "2") {
                presenter?.abilityUserByDs(mId, mRefreshManager.startNum)
            } else {
                presenter?.searchUsers(mId,mSearchTxt, mRefreshManager.startNum)
            }
        })
    }

    // The dropdown is shown only once a window exists for it to attach to; the first focus change
    // is used whether hasFocus is true or false.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if(mIsFirstShowPop){
            mIsFirstShowPop = false
            showPop()
        }
    }

    // Only the cancel view is registered with this listener, so any click here closes the screen.
    override fun onClick(v: View?) {
        finish()
    }

    // The keyboard's search action searches and also saves the text to history; returning true
    // consumes the action.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searche(true)
            true
        } else false
    }

    // With empty text it shows the empty view, and also the popup when called from typing. For
    // "Li" it hides the popup, resets paging, passes the text to the adapter, requests the first
    // page, and saves "Li" only when addToLocal is true.
    fun searche(addToLocal:Boolean){
        mSearchTxt = etSearch.text.toString()
        if (TextUtils.isEmpty(mSearchTxt)) {
            showEmptyStatus()
            if(!addToLocal)
                showPop()
            return
        }
        dismissWindow()
        mRefreshManager.refresh()
        mAdapter?.setSearchText(mSearchTxt)
        presenter?.searchUsers(mId,mSearchTxt,mRefreshManager.startNum)
        if(addToLocal){
            mHisPop?.refreshData(mSearchTxt)
        }
    }

    private fun dismissWindow() {
        if (mHisPop?.isShowing!!) {
            mHisPop?.dismiss()
        }
    }

    // After refresh() the list is replaced; after loadMore() the page is appended. An empty
    // adapter after either one shows the bee empty view.
    override fun initData(data: AbilityContactBean?) {
        var refresh = mRefreshManager.isRefresh()
        if(refresh)
            mAdapter?.refreshData(data?.deptUserList)
        else
            mAdapter?.loadMoreData(data?.deptUserList)
        if(mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_lb_search!!, R.mipmap.icon_empty_bee, "暂时没有搜索到结果")
        }
        else
            pl_lb_search.showContent()
    }

    override fun unFinishLearn(item: AbilityUsers) {
        showNotifyDialog(item)
    }

    override fun abilitiedNote(item: AbilityUsers) {
        showNotifyDialog(item)
    }

    // The presenter's answer comes back in permissionCheck.
    override fun noPermission(item: AbilityUsers) {
        presenter?.getCheckPermiss(mId,item,false)
    }

    // The listener is set again on every call, so notifyHim always uses the latest item even
    // though the dialog is reused. The user info is set after show.
    private fun showNotifyDialog(item: AbilityUsers){
        if (mUnLearnDialog == null) mUnLearnDialog = AbilityUnLearnDialog(this)
        mUnLearnDialog?.setUnLearnListener(object : AbilityUnLearnDialog.UnLearnCallback {
            override fun notifyHim() {
                presenter?.notifyFinishStudy(mId, item.abilityUserId)
            }
        })
        if (!mUnLearnDialog!!.isShowing) {
            mUnLearnDialog?.show()
            mUnLearnDialog?.setUserInfo(item, mId)
        }
    }

    override fun refreshComplete() {
        pull_lb_search.refreshComplete()
    }

    // When allowed, the check screen opens with the lesson id and the user's id, name and employee
    // number; otherwise the dialog shows the no-pass message.
    override fun permissionCheck(isCheck: Boolean, abilityUser: AbilityUsers?) {
        if(isCheck){
            GrAbilityCheckActivity.startThisActivity(this,mId,abilityUser?.abilityUserId,
                abilityUser?.abilityUserName,abilityUser?.empNum)
        }else{
            showPermissionDialog(abilityUser)
        }
    }

    private fun showPermissionDialog(abilityUser: AbilityUsers?){
        if (mUnLearnDialog == null) mUnLearnDialog = AbilityUnLearnDialog(this)
        if (!mUnLearnDialog!!.isShowing) {
            mUnLearnDialog?.show()
            mUnLearnDialog?.setNoPass(abilityUser?.abilityUserName,abilityUser?.empNum,false)
        }
    }

    // setText also fires the TextWatcher, which runs searche(false). The caret is placed at the
    // end of the restored text.
    override fun hisCallback(hisContent: String) {
        dismissWindow()
        mSearchTxt = hisContent
        SoftInputUtil.hideInput(this)
        etSearch.setText(hisContent)
        etSearch.setSelection(hisContent.length)
        mAdapter?.setSearchText(hisContent)
        mRefreshManager.refresh()
        presenter?.searchUsers(mId,mSearchTxt,mRefreshManager.startNum)
    }

    private fun showPop() {
        try {
            if (mHisPop?.isShowing == false)
                mHisPop?.showAsDropDown(etSearch)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The drawable and string are loaded once and cached for repeated empty states.
    private fun showEmptyStatus() {
        if (mEmptyDrawable == null) mEmptyDrawable =
            ResourcesCompat.getDrawable(resources, R.mipmap.ic_no_search, null)
        if (mEmptyString == null) mEmptyString = resources.getString(R.string.empty_search)
        pl_lb_search.showEmpty(mEmptyDrawable, mEmptyString)
    }

    // Load-more follows the same branch as the submission event: the unfiltered call in "2" mode
    // until a search has been made, and text search after that.
    private val handler = object: PtrDefaultHandlerWithLoadMore(){
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            if (mSearchTxt == null && mIsDs!=null&&mIsDs=="2") {
                presenter?.abilityUserByDs(mId, mRefreshManager.startNum)
            } else {
                presenter?.searchUsers(mId,mSearchTxt, mRefreshManager.startNum)
            }
        }

        override fun onRefreshBegin(frame: PtrFrameLayout?) {
        }
    }

    // The popup is dismissed before the activity is destroyed so that its window is not left
    // attached to a destroyed activity.
    override fun onDestroy() {
        try {
            if (mHisPop?.isShowing == true) {
                mHisPop?.dismiss()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
