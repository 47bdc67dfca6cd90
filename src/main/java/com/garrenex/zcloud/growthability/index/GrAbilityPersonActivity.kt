/*
 * Shows a paged list of users from getPassAbilityUserList and switches to a keyword search through
 * searchUsers. Both kinds of request share mRefreshManager for paging. Their results come back
 * through initAbilityUserList or initSearchUsers, which either replace or append rows depending on
 * isRefresh. Whether tvCancel is visible decides which request a pull, load-more or subscription
 * event sends. Tapping an item without permission opens a reusable notice dialog.
 */
package com.garrenex.zcloud.growthability.index

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.list.content.PermissCheckDialog
import com.garrenex.zcloud.bean.growthpass.GrAbilityContactBean
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers
import com.garrenex.zcloud.databinding.ActivityGrAbilityPersonBinding
import com.garrenex.zcloud.dialog.HistoryPopwindow
import com.garrenex.zcloud.growthability.grcontact.GrAbilityContactActivity
import com.garrenex.zcloud.growthability.record.GrAbilityRecordActivity

/**
 *Describe:成长能力
 */
class GrAbilityPersonActivity : MvpBindingActivity<GrAbilityPersonPresenter,ActivityGrAbilityPersonBinding>(),
    GrAbilityPersonContract.View,View.OnClickListener, TextView.OnEditorActionListener,
    HistoryPopwindow.HisCallback, GrAbilityPersonAdapter.SearchCallback {

    companion object{
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, GrAbilityPersonActivity::class.java))
        }
    }

    override fun createViewBinding(): ActivityGrAbilityPersonBinding = ActivityGrAbilityPersonBinding.inflate(layoutInflater)

    override fun createPresenter(): GrAbilityPersonPresenter = GrAbilityPersonPresenter()

    /**
     * Makes afterTextChanged switch the header into search mode only once per entry; cancel is the
     * only place that clears it.
     */
    private var mIsSearch=false  //是否正在搜索

    private var mAdapter:GrAbilityPersonAdapter?=null
    private var mHisPop: HistoryPopwindow?=null
    /**
     * Load-more in search mode sends this stored keyword, not the live field text; searchUser and
     * hisCallback both update it.
     */
    private var mSearchTxt:String?=null   //本次搜索关键名
    /**
     * Set to "2" in initView and only passed on to the contact screen.
     */
    private var mIsDs:String?=null

    private var permissCheckDialog: PermissCheckDialog?=null

    /**
     * refresh() resets paging and loadMore() advances it, and startNum is read after either call.
     * isRefresh later tells the result callbacks whether to replace the rows or append them.
     */
    private val mRefreshManager=RefreshManager()

    private var mIsFirstShowPop=true

    override fun initBeforeSuperOnCreate() {
        setStatBarDark(true)
    }

    override fun initView() {
        mBinding.tbvAbilityer.setRightTv("检核记录",this)
        mBinding.tvBriefContact.setOnClickListener(this)  //通讯录
        mBinding.ivDelete.setOnClickListener(this)  //删除搜索文本
        mBinding.tvCancel.setOnClickListener(this)  //取消搜索
        mBinding.etSearch.setOnClickListener(this)  //搜索框
        mBinding.tvSearch.setOnClickListener(this)  //搜索框
        mBinding.etSearch.filters= arrayOf(EmojiFilter())//表情过滤
        mBinding.etSearch.setOnEditorActionListener(this)
        // Picks from this popup come back through hisCallback.
        mHisPop=HistoryPopwindow(this,2,this)
        // Any text change, including setText("") from the delete and cancel buttons, lands here
        // and runs searchUser(). On cancel, the cleared field briefly re-enters search mode, so
        // cancel clears mIsSearch again afterwards, before the full list request.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(!mIsSearch){
                    mIsSearch=true
                    mBinding.tvCancel.visibility=View.VISIBLE
                    mBinding.tvSearch.visibility=View.GONE
                    mBinding.tvTip.visibility=View.GONE
                    mBinding.tvSearch.visibility=View.GONE
                    mBinding.tvBriefContact.visibility=View.GONE
                }
                searchUser()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mIsDs="2"
        mBinding.rvAbBrief.layoutManager= LinearLayoutManager(this)
        // Tag 0 marks rows from the full list; initSearchUsers switches it to 1 and
        // initAbilityUserList sets it back.
        mAdapter=GrAbilityPersonAdapter(this).apply { setTag(0) }
        mAdapter?.setSearchListener(this@GrAbilityPersonActivity)
        mBinding.rvAbBrief.adapter=mAdapter
        mBinding.pullAbBrief.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        // handler is a property initializer, so it is already set when initView runs, even though
        // it is declared further down.
        mBinding.pullAbBrief.ptrHandler=handler

        //订阅成功后
        LiveEventBus.get().with("ability_sub_suc", Any::class.java).observe(this, Observer {
            // Only reloads the full list when search mode is off; while searching, the event is
            // ignored so the search results stay on screen.
            if(mBinding.tvSearch.visibility==View.VISIBLE){
                mRefreshManager.refresh()
                presenter?.getPassAbilityUserList(mRefreshManager.startNum)
            }
        })
    }

    override fun loadData() {
        presenter?.getPassAbilityUserList(mRefreshManager.startNum)
    }

    override fun initAbilityUserList(data: List<GrAbilityUsers>?) {
        // After refresh() the page replaces the adapter data and picks empty or content status;
        // otherwise the page is appended.
        if(mRefreshManager.isRefresh){
            //没有数据
            if(data==null||data.isEmpty()){
                showEmptyStatus(mBinding.plLbSearch, R.mipmap.icon_empty_bee, "暂时没有信息")
            }else{
                mBinding.plLbSearch.showContent()
            }
            mAdapter?.setTag(0)
            // A null or empty page is still passed on, so old rows are cleared along with the
            // empty status.
            mAdapter?.refreshData(data)
        }else{
            mAdapter?.loadMoreData(data)
        }
    }

    override fun initSearchUsers(data: GrAbilityContactBean?) {
        if(mRefreshManager.isRefresh){
            //没有数据
            if(data?.deptUserList?.isEmpty()==true){
                showEmptyStatus(mBinding.plLbSearch, R.mipmap.icon_empty_bee, "暂时没有信息")
            }else{
                mBinding.plLbSearch.showContent()
            }
            mAdapter?.setTag(1)
            mAdapter?.refreshData(data?.deptUserList)
        }else{
            mAdapter?.loadMoreData(data?.deptUserList)
        }
    }
    /**
     * Ends the pull or load-more animation started by handler.
     */
    override fun refreshComplete() {
        mBinding.pullAbBrief.refreshComplete()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This id comes from a different R class than the other cases; the record screen is
            // opened with "3".
            com.zy.ontt.R.id.tv_title_right -> {//检查记录
                GrAbilityRecordActivity.startThisActivity(this,"3")
            }
            R.id.tvBriefContact -> {//通讯录
                // Both values are forwarded unchanged to the contact screen.
                GrAbilityContactActivity.startThisActivity(this,mIsDs,"3")
            }
            R.id.iv_delete -> {//删除搜过索框
                mBinding.etSearch.setText("")
            }
            // Only enters search mode and focuses the field; no request is sent until text changes
            // or search is pressed.
            R.id.et_search -> {//搜索框
                mBinding.etSearch.requestFocus()
                mIsSearch=true
                mBinding.tvCancel.visibility=View.VISIBLE
                mBinding.tvSearch.visibility=View.GONE
                mBinding.tvTip.visibility=View.GONE
                mBinding.tvSearch.visibility=View.GONE
                mBinding.tvBriefContact.visibility=View.GONE
            }
            R.id.tv_search -> {//搜索框
                mBinding.etSearch.requestFocus()
                mIsSearch=true
                mBinding.tvCancel.visibility=View.VISIBLE
                mBinding.tvSearch.visibility=View.GONE
                mBinding.tvTip.visibility=View.GONE
                mBinding.tvBriefContact.visibility=View.GONE
                // Unlike a tap on the field itself, this also runs a search with whatever text is
                // present.
                searchUser()
            }
            // Cancel resets paging with refresh() and requests the first page of the full list.
            com.zy.ontt.R.id.tv_cancel -> {
                mIsSearch=false
                //取消搜索
                val im = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //第二个参数一般使用0, 以保证隐藏带有HIDDEN_IMPLICIT_ONLY标识的输入法
                im.hideSoftInputFromWindow(mBinding.etSearch.windowToken, 0)
                mBinding.etSearch.clearFocus()
                // Clearing the field runs the text watcher, which shows the empty status before
                // the full list request below replaces it.
                mBinding.etSearch.setText("")
                mIsSearch=false
                mBinding.tvCancel.visibility=View.GONE
                // INVISIBLE rather than GONE, so the icon keeps its space in the layout.
                mBinding.ivDelete.visibility=View.INVISIBLE
                mBinding.tvSearch.visibility=View.VISIBLE
                mBinding.tvTip.visibility=View.VISIBLE
                mBinding.tvBriefContact.visibility=View.VISIBLE

                mRefreshManager.refresh()
                presenter?.getPassAbilityUserList(mRefreshManager.startNum)
            }
        }

    }

    override fun hisCallback(hisContent: String) {
        // Stored before setText so the keyword is available to load-more in search mode.
        mSearchTxt=hisContent
        //隐藏键盘
        SoftInputUtil.hideInput(this)
        mBinding.etSearch.setText(hisContent)
        // Moves the cursor to the end of the inserted history text.
        mBinding.etSearch.setSelection(hisContent.length)
        mAdapter?.setSearchText(hisContent)
        mRefreshManager.refresh()
        // setText above has already run the text watcher's searchUser, so this sends the same
        // first-page query a second time.
        presenter?.searchUsers(mSearchTxt,mRefreshManager.startNum)
    }
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true only for the keyboard search action, so other actions keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchUser()
            return true
        }
        return false
    }

    /**
     * Each non-empty change resets to the first page and sends a new query; typing "ab" sends one
     * query for "a" and then one for "ab". Empty text sends nothing; it shows the empty status and
     * hides the delete icon.
     */
    private fun searchUser(){
        mSearchTxt=mBinding.etSearch.text.toString()
        if(TextUtils.isEmpty(mSearchTxt)) {
            //清空搜索结果
            showEmptyStatus(mBinding.plLbSearch, R.mipmap.icon_empty_bee, "暂时没有信息")
            mBinding.ivDelete.visibility=View.INVISIBLE
            return
        }
        mBinding.ivDelete.visibility=View.VISIBLE
        mRefreshManager.refresh()
        mAdapter?.setSearchText(mSearchTxt)
        presenter?.searchUsers(mSearchTxt,mRefreshManager.startNum)
    }

    /**
     * tvCancel being visible marks search mode, so a pull or load-more repeats whichever kind of
     * request is showing.
     */
    private val handler= (object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            // Pull-to-refresh in search mode re-reads the field through searchUser, which calls
            // refresh() again itself.
            mRefreshManager.refresh()
            //判断是不是点击的查询列表
            if(mBinding.tvCancel.visibility==View.VISIBLE){
                //搜索
                searchUser()
            }else{
                presenter?.getPassAbilityUserList(mRefreshManager.startNum)
            }
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            // Advances startNum first, so the request below asks for the next page in the current
            // mode.
            mRefreshManager.loadMore()
            //判断是不是点击的查询列表
            if(mBinding.tvCancel.visibility==View.VISIBLE){
                //搜索
                presenter?.searchUsers(mSearchTxt,mRefreshManager.startNum)
            }else{
                presenter?.getPassAbilityUserList(mRefreshManager.startNum)
            }
        }

    })

    /**
     * Called by the adapter; the item is not used, and every call shows the same notice.
     */
    override fun noPermission(item: GrAbilityUsers) {
        showNotifyDialog()
    }

    private fun showNotifyDialog(){
        // The dialog is created once and then reused for later taps.
        if (null == permissCheckDialog) {
            permissCheckDialog = PermissCheckDialog(this)
        }
        // The confirm listener is replaced on each call and does nothing.
        permissCheckDialog?.setConfirmListener(object : PermissCheckDialog.ConfirmCallback {
            override fun confirm() {

            }
        })
        // Guards against calling show() on a dialog that is already open; setInfo(true) runs only
        // after a fresh show.
        if (!permissCheckDialog!!.isShowing) {
            permissCheckDialog?.show()
            permissCheckDialog?.setInfo(true)
        }
    }
}
