/*
 * Shows a bottom sheet that lists class members to @, with search, paging and a select-all toggle.
 * No query runs here: typing and load-more both call SearchCallback.startSearch, and the host
 * answers by calling initUserContact and then refreshComplete. mIsRefresh is set by whichever
 * action started the query, and it decides whether those results replace the list or are appended.
 * Finish gathers the selected members from the adapter and reports their names, ids and an
 * everyone-or-some flag. setSearchListener has to be called before the dialog is created, or the
 * first search in onCreate reaches no one.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.util.DisplayUtil

/**
 * @消息 窗口
 */
class ChatAtDialog(context: Context): BaseDialog(context, R.style.DialogFullScreen), View.OnClickListener {

    private var mAdapter: ChatAtAdapter? = null
    private var mCallback: SearchCallback? = null
    /**
     * True makes the next initUserContact replace the list, and false makes it append. It starts
     * true so the first result set fills the empty list.
     */
    private var mIsRefresh = true
    private val handler = object: PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {}//暂不需要下拉刷新

        // The offset is the number of rows already loaded, so with 20 rows shown the next query
        // starts from 20. No adapter data gives 0.
        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mIsRefresh = false
            val findV = findViewById<EditText>(R.id.v_chat_at_search)
            val keyWords = findV?.text?.toString()?.trim()
            mCallback?.startSearch(keyWords, mAdapter?.datas?.size ?: 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_sch_chat_at)
        //弹窗高度占屏幕高度的 547/667
        window?.attributes?.run{
            width = WindowManager.LayoutParams.MATCH_PARENT
            // Multiplying before dividing keeps integer precision: a 1334-pixel display gives 1334
            // * 547 / 667 = 1094.
            height = DisplayUtil.getDisplayHeight(context) * 547 / 667
            gravity = Gravity.BOTTOM
        }
        // Assigning the edited attributes back to the window is what makes it apply them.
        window?.attributes = window?.attributes

        findViewById<RoundBgTextView>(R.id.rtv_chat_at_finish).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_chat_at_select_all).setOnClickListener(this)

        // The layout only loads more, since onRefreshBegin does nothing.
        findViewById<PullLayout>(R.id.pull_chat_at).mode = PtrFrameLayout.Mode.LOAD_MORE
        findViewById<PullLayout>(R.id.pull_chat_at).setPtrHandler(handler)

        findViewById<RecyclerView>(R.id.rv_chat_at).layoutManager = LinearLayoutManager(context)
        mAdapter = ChatAtAdapter(context)
        findViewById<RecyclerView>(R.id.rv_chat_at).adapter = mAdapter
        val findV = findViewById<EditText>(R.id.v_chat_at_search)
        findV.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Each text change restarts from offset 0 and marks the answer as a replacement,
                // so pages from the previous search are dropped.
                mIsRefresh = true
                mCallback?.startSearch(s?.toString()?.trim(), 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,count: Int) {}
        })
        // This is the initial unfiltered query, and mCallback is only set by setSearchListener.
        mCallback?.startSearch(null, 0)
    }

    /**
     * Whether users replace or extend the list depends on mIsRefresh, which the last search or
     * load-more set.
     */
    fun initUserContact(users: List<ClassMemberInfo>?) {
        if(mIsRefresh){
            mAdapter?.refreshData(users)
        }else{
            mAdapter?.loadMoreData(users)
        }
    }

    fun refreshComplete() {
        findViewById<PullLayout>(R.id.pull_chat_at)?.refreshComplete()
    }

    /**
     * 设置是否允许选择全部人
     */
    fun setHideAllPerson(role: String){
        // Role "1" hides select-all, and any other value shows it.
        if(role == "1"){
            findViewById<TextView>(R.id.tv_chat_at_select_all).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tv_chat_at_select_all).visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rtv_chat_at_finish -> {
                // A name and its id are added together, and only when both are non-empty, so the
                // two lists stay aligned by index.
                val userNames = mutableListOf<String>()
                val userIds = mutableListOf<String>()
                mAdapter?.datas?.let{
                    for(item in it){
                        if(item.isSelected && !item.userName.isNullOrEmpty() && !item.userId.isNullOrEmpty()){
                            userNames.add(item.userName)
                            userIds.add(item.userId)
                        }
                    }
                }
                // "1" (everyone) is sent only when select-all is on and every loaded item was
                // selected and had both a name and an id.
                val assignType = if (findViewById<TextView>(R.id.tv_chat_at_select_all).isSelected && mAdapter?.datas?.size == userIds.size) "1" else "0"

                // The dialog closes before the host gets the selection.
                dismiss()
                mCallback?.chooseTheseUsers(userNames, userIds, assignType)
            }

            R.id.tv_chat_at_select_all -> {
                // Toggles the button, then forces every loaded item to match it. Turning it off
                // therefore clears all selections, including ones made by tapping rows.
                findViewById<TextView>(R.id.tv_chat_at_select_all).isSelected = !findViewById<TextView>(R.id.tv_chat_at_select_all).isSelected
                val isAllSelected = findViewById<TextView>(R.id.tv_chat_at_select_all).isSelected

                mAdapter?.datas?.let{
                    for((_, item) in it.withIndex()){
                        if(item.isSelected != isAllSelected){
                            item.isSelected = isAllSelected
                        }
                    }
                }

                // Any row may have changed, so the whole list is redrawn.
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun setSearchListener(listener: SearchCallback) {
        mCallback = listener
    }

    /**
     * This is the host's side of the dialog. startSearch gets the trimmed keywords, or null, plus
     * a start offset, and its results must come back through initUserContact.
     */
    interface SearchCallback{

        /**
         * @param keywords 需要去搜索的名字/工号
         */
        fun startSearch(keywords: String?, startNum: Int)

        /**
         * @param names 最终选择用户的姓名
         * @param ids 最终选择用户的ID
         * @param assignType 0部分成员 1全员
         */
        fun chooseTheseUsers(names: List<String>?, ids: List<String>?, assignType: String)
    }
}
