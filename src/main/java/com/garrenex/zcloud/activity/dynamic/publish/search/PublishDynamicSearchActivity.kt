/*
 * Lets the user search contacts by text, tick or untick the results, and hand the ticked set back
 * to the caller. Typing and the keyboard search action both go through searches(), which resets
 * paging and asks the presenter for page one. Pull-up load-more asks for the next page with the
 * same searchTxt. Results come back in initUserContact, which replaces the list on a refresh and
 * appends to it on load-more. chooseUsers starts from the "data" extra, chooseThisUser keeps it in
 * step with ticks, and the confirm view returns it as "data" with RESULT_OK. The history popup
 * shows while the field is empty and closes once a search runs.
 */
package com.garrenex.zcloud.activity.dynamic.publish.search

import android.app.Activity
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
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishContactUserBinder
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishUsersBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.dialog.HistoryPopwindow
import kotlinx.android.synthetic.main.activity_publish_search.*
import me.drakeet.multitype.MultiTypeAdapter

class PublishDynamicSearchActivity :
    MvpActvity<PublishDynamicSearchPresenter>(),PublishDynamicSearchContract.View,View.OnClickListener,
    TextView.OnEditorActionListener,HistoryPopwindow.HisCallback, PublishContactUserBinder.UserBinderCallback {

    /**
     * History popup anchored under the search field; picking an entry calls hisCallback.
     */
    private var hisPop: HistoryPopwindow?=null
    private var adapter: MultiTypeAdapter?= MultiTypeAdapter()
    private var binder: PublishContactUserBinder? = null
    /**
     * Same list object given to the adapter; initUserContact changes it in place, so
     * notifyDataSetChanged is enough to show new rows without another setItems.
     */
    private var items: MutableList<AbilityUsers> = mutableListOf()

    /**
     * Loaded on the first empty-state display and reused after that.
     */
    private var emptyDrawable: Drawable?=null
    private var emptyString: String?=null
    /**
     * Latest query text; load-more and error retry reuse it so later pages match the first.
     */
    private var searchTxt: String?=null
    private val refreshManager = RefreshManager()
    /**
     * Makes onWindowFocusChanged open the popup only on the first focus gain, once the window
     * exists to anchor it.
     */
    private var isFirstShowPop = true
    /**
     * Selected users, seeded from the caller's "data" extra and changed only by chooseThisUser.
     */
    private var chooseUsers: ArrayList<AbilityUsers>?= null

    override fun createPresenter(): PublishDynamicSearchPresenter {
        return PublishDynamicSearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_search)

        // Null when the caller passed no list; chooseThisUser creates an empty list in that case.
        chooseUsers = intent.getParcelableArrayListExtra<AbilityUsers>("data")
        hisPop = HistoryPopwindow(this, 3, this)
        // 初始化MultiTypeAdapter数据
        binder = PublishContactUserBinder(this)
        /* 混合的适配器，会创建不同样式的界面 */
        adapter?.register(AbilityUsers::class.java, binder!!)
        adapter?.setItems(items)
        binder?.setUserBinderListener(this)
        rv_dy_search.layoutManager = LinearLayoutManager(this)
        rv_dy_search.adapter = adapter

        //设置不能输入emoji表情
        edt_dy_search.filters = arrayOf<InputFilter>(EmojiFilter())

        iv_dy_search.setOnClickListener(this)
        rtv_dy_search.setOnClickListener(this)
        edt_dy_search.requestFocus()
        edt_dy_search.setOnEditorActionListener(this)
        // Tapping the field while it is empty reopens the history list.
        edt_dy_search.setOnClickListener {
            if(edt_dy_search.text.isNullOrEmpty()){
                showPop()
            }
        }
        //文本搜索监听
        edt_dy_search.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit runs searches(), including clearing the field and the setText in
            // hisCallback.
            override fun afterTextChanged(s: Editable?) {
                searches()
            }

        })

        // Only load-more is enabled; the handler's onRefreshBegin does nothing.
        pull_dy_search.mode = PtrFrameLayout.Mode.LOAD_MORE
        pull_dy_search.setPtrHandler(handler)
        hisPop?.refreshData()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isFirstShowPop) {
            isFirstShowPop = false
            showPop()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dy_search -> finish()
            // Confirm returns chooseUsers and saves the text to history only when something is
            // chosen; otherwise it finishes without setting a result, so the caller gets the
            // default cancelled result.
            R.id.rtv_dy_search -> {
                if (chooseUsers != null && chooseUsers!!.isNotEmpty()) {
                    val intent = Intent()
                    intent.putExtra("data", chooseUsers)
                    setResult(Activity.RESULT_OK, intent)
                    hisPop?.refreshData(searchTxt)
                }
                finish()
            }
        }
    }

    /**
     * The keyboard search action runs the query and, unlike plain typing, records searchTxt in
     * history; returning true consumes the action.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when(actionId){
            //搜索
            EditorInfo.IME_ACTION_SEARCH -> {
                searches()
                hisPop?.refreshData(searchTxt)
                return true
            }
            else -> return false
        }

    }

    //搜索
    private fun searches(){
        // Empty text shows the empty state and history instead of querying; otherwise the popup
        // closes, paging resets, the binder gets the text to highlight, and page one is fetched
        // without the loading page.
        searchTxt = edt_dy_search.text.toString()
        if (TextUtils.isEmpty(searchTxt)) {
            showEmptyStatus()
            showPop()
            return
        }
        dismissWindow()
        refreshManager.refresh()
        binder?.setSearchText(searchTxt)
        presenter?.queryUserContact(searchTxt ,refreshManager.getStartNum(),false)
    }

    private fun dismissWindow(){
        // isShowing is forced with !!, so this needs hisPop to have been created in onCreate.
        if (hisPop?.isShowing!!) {
            hisPop?.dismiss()
        }
    }

    /**
     * Null data leaves the screen unchanged. On a refresh page the list is cleared first, and
     * load-more pages are appended.
     */
    override fun initUserContact(users: PublishUsersBean?) {
        if (users != null) {
            if (refreshManager.isRefresh()) {
                items.clear()
            }
            if (!users.deptUserList.isNullOrEmpty()) {
                items.addAll(users.deptUserList)

                // 避免选择和取消的用户状态和已选择联系人状态不匹配，加载时做一次状态判断
                if (!chooseUsers.isNullOrEmpty()) {
                    // Marks results already in chooseUsers as selected, matched by userId, so
                    // ticks survive a new search. It never clears a flag. For example, if
                    // chooseUsers holds userId 7 and an unselected 7 arrives, that row turns
                    // selected.
                    users.deptUserList.forEach { item ->
                        chooseUsers?.forEach {
                            if (it.userId == item.userId && !item.isSelected){
                                item.isSelected = true
                            }
                        }
                    }
                }
            }
            // After notifying, an empty adapter shows the no-result page, otherwise the content.
            adapter?.notifyDataSetChanged()
            //判断空
            if(adapter?.itemCount == 0){
                showEmptyStatus(pl_dy_search,R.mipmap.ic_no_search,"暂时没有搜索到结果")
            }else{
                pl_dy_search.showContent()
            }
        }
    }

    override fun showLoadingPage() {
        pl_dy_search.showLoading()
    }

    /**
     * A full-page error with retry appears only when nothing is listed yet. Retry repeats the
     * current query at the current start number and shows the loading page. When items are already
     * listed, only a toast appears so they stay visible.
     */
    override fun showErrorPage(errorMsg: String?) {
        if (adapter?.items.isNullOrEmpty()) {
            showErrorStatus(pl_dy_search, R.mipmap.common_bad_net, errorMsg ?: "网络错误!", "点击重试",
                    View.OnClickListener {
                        presenter?.queryUserContact(searchTxt, refreshManager.getStartNum(), true)
                    })
        }else{
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    /**
     * Flips the tick, then syncs chooseUsers by userId. An untick removes the first match. A tick
     * adds the item only if no entry has that userId, so this path adds no duplicates. For
     * example, with [5], ticking 9 gives [5,9], and unticking 5 then gives [9].
     */
    override fun chooseThisUser(item: AbilityUsers) {
        item.isSelected = !item.isSelected
        if (chooseUsers == null) {
            chooseUsers = arrayListOf<AbilityUsers>()
        }
        if (!item.isSelected) {
            // indexOfFirst gives -1 when the user is absent, in which case nothing is removed.
            val listIndex = chooseUsers?.indexOfFirst { item.userId == it.userId }
            if (listIndex != -1) {
                listIndex?.let { chooseUsers?.removeAt(it) }
            }
        }else{
            if (!chooseUsers.isNullOrEmpty()) {
                var isChooseUser = false
                chooseUsers?.forEach {
                    if (item.userId == it.userId) {
                        isChooseUser = true
                    }
                }
                if (!isChooseUser) {
                    chooseUsers?.add(item)
                }
            }else{
                chooseUsers?.add(item)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The presenter calls this on both success and failure, so the load-more footer always stops.
     */
    override fun refreshComplete() {
        pull_dy_search.refreshComplete()
    }

    /**
     * Load-more advances refreshManager before reading the start number, so the request asks for
     * the following page.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {}

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            refreshManager.loadMore()
            presenter?.queryUserContact(searchTxt,refreshManager.getStartNum(),false)
        }
    }

    /**
     * Picking a history entry hides the popup and keyboard, fills the field with the cursor at the
     * end, and runs a page-one query for that text.
     */
    override fun hisCallback(hisContent: String) {
        dismissWindow()
        searchTxt = hisContent
        SoftInputUtil.hideInput(this)
        edt_dy_search.setText(hisContent)
        edt_dy_search.setSelection(hisContent.length)
        binder?.setSearchText(hisContent)
        refreshManager.refresh()
        presenter?.queryUserContact(searchTxt, refreshManager.getStartNum(), false)
    }

    /**
     * Shows the popup only when it is not already showing; an exception while showing is printed
     * and ignored.
     */
    private fun showPop(){
        try {
            if(hisPop?.isShowing?.not() == true){
                hisPop?.showAsDropDown(edt_dy_search)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the default empty drawable and string, which differ from the no-result message in
     * initUserContact.
     */
    private fun showEmptyStatus() {
        if (emptyDrawable == null) {
            emptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_no_search, null)
        }
        if (emptyString == null) {
            emptyString = resources.getString(R.string.empty_search)
        }
        pl_dy_search.showEmpty(emptyDrawable, emptyString)
    }

    /**
     * Dismisses a showing popup before the activity is destroyed; errors are printed and ignored.
     */
    override fun onDestroy() {
        try {
            if (hisPop?.isShowing == true) hisPop?.dismiss()
        }catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
