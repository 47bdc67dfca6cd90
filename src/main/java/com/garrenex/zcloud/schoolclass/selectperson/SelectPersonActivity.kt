/*
 * Shows a class's members in a list with load-more paging, lets the user tick some or all of them,
 * and returns the picks to the caller as an activity result. onCreate reads the class id,
 * preselected ids and optional title from the intent and asks the presenter for the first page.
 * Typing in the search box and the load-more handler send further queries. The presenter answers
 * through initUserContact, which filters the rows, marks preselected ids, and then either replaces
 * or appends to the adapter. mIsRefresh and mFetchedCount are shared between the query triggers
 * and that callback, so each trigger sets mIsRefresh before its response arrives.
 */
package com.garrenex.zcloud.schoolclass.selectperson

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.schoolclass.chattalk.chat.ChatAtAdapter
import kotlinx.android.synthetic.main.activity_select_person.*

//选择人页面
class SelectPersonActivity : MvpActvity<SelectPersonPresenter>(), SelectPersonContract.View,
    View.OnClickListener {
    private var mAdapter: ChatAtAdapter? = null
    private var mClassId: String? = null
    private var mKeywords: String? = null
    // Comma-separated ids from the caller; matching rows start ticked, and when no title is given
    // a non-empty value hides the select-all button.
    private var chooseUserIds: String? = null
    // When true, the next response replaces the list and resets mFetchedCount; when false, the
    // response is appended and the count grows.
    private var mIsRefresh = true
    // Rows received from the server so far, counted before filtering.
    private var mFetchedCount = 0
    private var assignType: String? = null//值为1全部发布 2部分发布
    private var mTitle: String? = null//标题
    override fun createPresenter(): SelectPersonPresenter {
        return SelectPersonPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_person)
        // Only classId is required by the presenter; chooseUserIds and title may be absent and
        // stay null.
        mClassId = intent.getStringExtra("classId")
        chooseUserIds = intent.getStringExtra("chooseUserIds")
        mTitle = intent.getStringExtra("title")
        if (mTitle != null)
            tv_title.text = mTitle
        mAdapter = ChatAtAdapter(this)
        rtv_chat_at_finish.setOnClickListener(this)
        tv_chat_at_select_all.setOnClickListener(this)
        pull_chat_at.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        pull_chat_at.setPtrHandler(handler)
        rv_chat_at.layoutManager = LinearLayoutManager(this)
        mAdapter = ChatAtAdapter(this)
        // The title also reaches the adapter through setPage.
        if (mTitle != null)
            mAdapter!!.setPage(mTitle!!)
        rv_chat_at.adapter = mAdapter
        v_chat_at_search.addTextChangedListener(object : TextWatcher {
            // Each text change starts a new first-page query with the trimmed keyword, so the
            // result replaces the current list.
            override fun afterTextChanged(s: Editable?) {
                mIsRefresh = true
                mKeywords = s?.toString()?.trim()
                presenter?.queryUserContact(mClassId, mKeywords, 0)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Initial load with no keyword from offset 0.
        presenter?.queryUserContact(mClassId, mKeywords, 0)
    }

    // Although declared after onCreate, this property is initialised when the activity is
    // constructed, so it already exists when setPtrHandler receives it.
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mIsRefresh = false
            presenter?.queryUserContact(mClassId, mKeywords, 0)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mIsRefresh = false
            // The next page starts at the number of rows already received, e.g. 20 received rows
            // give startNum 20; the keyword is read from the search box.
            presenter?.queryUserContact(
                mClassId,
                v_chat_at_search?.text?.toString()?.trim(),
                mFetchedCount
            )
        }
    }

    // With a title, every member except the current user is shown and select-all is hidden;
    // without one, only classRole "1" members are shown.
    override fun initUserContact(users: List<ClassMemberInfo>?) {
        val list = ArrayList<ClassMemberInfo>()
        // idList stays null for a null or empty chooseUserIds, so no row is preselected; "a,b"
        // gives ["a","b"].
        val idList = if (chooseUserIds.isNullOrEmpty()) null else chooseUserIds?.split(",")
        //群组 全部群用户 用于指定人 过滤自己
        if (mTitle != null) {
            tv_chat_at_select_all.visibility = View.GONE
            for (user in users ?: emptyList<ClassMemberInfo>()) {
                if (user.userId != UserContext.getUser()?.userId) {
                    idList?.forEach {
                        if (it == user.userId) {
                            // The flag is set on the member object itself, which the adapter then
                            // holds and the finish button reads.
                            user.isSelected = true
                        }
                    }
                    list.add(user)
                }
            }
        } else {
            if (!chooseUserIds.isNullOrEmpty())
                tv_chat_at_select_all.visibility = View.GONE
            else
                tv_chat_at_select_all.visibility = View.VISIBLE
            for (user in users ?: emptyList<ClassMemberInfo>()) {
                //只显示角色为1的成员
                if (user.classRole == "1") {
                    idList?.forEach {
                        if (it == user.userId) {
                            user.isSelected = true
                        }
                    }
                    list.add(user)
                }
            }
        }

        // The unfiltered size is counted so that the next offset follows server rows; 20 rows with
        // 3 filtered out still advance the offset by 20.
        val fetched = users?.size ?: 0
        // A refresh resets the count to the page size, while a load-more adds to it: 20 and then
        // 20 more gives 40.
        mFetchedCount = if (mIsRefresh) fetched else mFetchedCount + fetched
        if (mIsRefresh)
            mAdapter?.refreshData(list)
        else
            mAdapter?.loadMoreData(list)
    }

    override fun refreshComplete() {
        pull_chat_at?.refreshComplete()
    }

    // Hands the chosen members and assignType back under "chooseUsers" and "assignType" with
    // RESULT_OK, then closes the screen.
    private fun chooseTheseUsers(users: ArrayList<ClassMemberInfo>) {
        val intent = Intent()
        intent.putParcelableArrayListExtra("chooseUsers", users)
        intent.putExtra("assignType", assignType)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.rtv_chat_at_finish) {
            val userNames = ArrayList<String>()
            val accounts = ArrayList<String>()
            val chosenUsers = ArrayList<ClassMemberInfo>()
            for (user in mAdapter?.datas ?: emptyList<ClassMemberInfo>()) {
                // Ticked rows that lack a name or an id are left out of the result.
                if (user.isSelected && !user.userName.isNullOrEmpty() && !user.userId.isNullOrEmpty()) {
                    userNames.add(user.userName!!)
                    accounts.add(user.userId!!)
                    chosenUsers.add(user)
                }
            }
            // 5 loaded rows with 5 chosen gives "1", and 3 chosen gives "2"; an empty loaded list
            // with nothing chosen also gives "1".
            assignType = if (mAdapter?.datas?.size == chosenUsers.size) "1" else "2"
            chooseTheseUsers(chosenUsers)
        } else if (v?.id == R.id.tv_chat_at_select_all) {
            // The button's selected state is toggled and copied to every loaded row; rows on pages
            // not yet loaded are not affected.
            tv_chat_at_select_all.isSelected = !tv_chat_at_select_all.isSelected //全选
            val isSelected = tv_chat_at_select_all.isSelected
            for (user in mAdapter?.datas ?: emptyList<ClassMemberInfo>()) {
                if (user.isSelected != isSelected)
                    user.isSelected = isSelected
            }
            // A full redraw is needed because the flags were changed in place, without telling the
            // adapter which rows changed.
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun showErrorPage(errorMsg: String?) {

    }

    override fun showLoadingPage() {

    }
}
