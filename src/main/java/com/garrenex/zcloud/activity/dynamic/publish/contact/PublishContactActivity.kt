/*
 * Shows a paged contact picker whose first row is a header holding the chosen users and the
 * department path, followed by that department's sub-departments and users. Tapping a department
 * adds it to the path and reloads, tapping a path entry cuts the path back to it, and tapping a
 * user toggles it in the chosen list. The chosen list, kept in mChooseUser, is shared by the
 * header, by each user row's isSelected flag and by the search screen (request 1004). On confirm,
 * the list goes back through setResult. The presenter answers each query with initUserContact,
 * which rebuilds the rows when mRefreshManager reports a refresh and appends them otherwise.
 */
package com.garrenex.zcloud.activity.dynamic.publish.contact

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.contact.AbilityContactBinder
import com.garrenex.zcloud.activity.dynamic.publish.search.PublishDynamicSearchActivity
import com.garrenex.zcloud.bean.ability.AbilityArea
import com.garrenex.zcloud.bean.ability.AbilityUsers
import me.drakeet.multitype.MultiTypeAdapter
import java.io.Serializable

class PublishContactActivity: MvpActvity<PublishContactPresenter>(), PublishContactContract.View, AbilityContactBinder.ContactCallback, PublishContactHeaderView.PublishContactCallback, PublishContactUserBinder.UserBinderCallback {

    /**
     * Department code sent with every query; the first load and the all button both send null.
     */
    private var mDeptCode: String? = null
    private var mAdapter = MultiTypeAdapter()
    /**
     * Rows behind the adapter: index 0 is mChooseUser, added again after each clear, so a size of
     * 1 or less means no contacts are shown yet.
     */
    private val mItems = mutableListOf<Any>()

    /** 已选择@的人员 */
    private val mChooseUser = PublishContactLocalBean()

    private val mRefreshManager = RefreshManager()

    override fun createPresenter() = PublishContactPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_contact)

        // 已选择
        mChooseUser.setLocalUser(intent.getParcelableArrayListExtra("data"))
        // 标题
        val title = intent.getStringExtra("title")
        title?.let {
            findViewById<TextView>(R.id.tv_dy_contact_title).text = it
        }
        findViewById<RecyclerView>(R.id.rv_ab_con).layoutManager = LinearLayoutManager(this)
        findViewById<PullLayout>(R.id.pull_ab_con).setMode(PtrFrameLayout.Mode.LOAD_MORE)
        // 上拉加载
        findViewById<PullLayout>(R.id.pull_ab_con).setPtrHandler(handler)
        // The header goes in first so it stays at row 0 ahead of any contact rows.
        mItems.add(mChooseUser)
        mAdapter.items = mItems
        val headerView = PublishContactHeaderView(this)
        val binder = AbilityContactBinder(this)
        val userBinder = PublishContactUserBinder(this)
        headerView.setPublishContactListener(this)
        binder.setContactListener(this)
        userBinder.setUserBinderListener(this)
        mAdapter.register(PublishContactLocalBean::class.java, headerView)
        mAdapter.register(AbilityArea::class.java, binder)
        mAdapter.register(AbilityUsers::class.java, userBinder)
        findViewById<RecyclerView>(R.id.rv_ab_con).adapter = mAdapter

        findViewById<View>(R.id.v_dy_contact_search).setOnClickListener {
            val intent = Intent(this, PublishDynamicSearchActivity::class.java)
            // Sends the current selection to the search screen; the result is handled in
            // onActivityResult under the same request code.
            intent.putExtra("data", mChooseUser.localUser as Serializable?)
            startActivityForResult(intent, 1004)
        }

        findViewById<ImageView>(R.id.iv_dy_contact).setOnClickListener {
            finish()
        }

        findViewById<RoundBgTextView>(R.id.rtv_dy_contact).setOnClickListener {
            // 回传已选择的人员
            val user = mChooseUser.localUser
            // When nothing is chosen, the result is RESULT_OK with null data rather than an empty
            // list.
            val data = if (user.isNullOrEmpty()) null else Intent().apply {
                putExtra("data", user as Serializable)
            }
            setResult(RESULT_OK, data)
            finish()
        }

        findViewById<TextView>(R.id.tv_dy_contact_all).setOnClickListener {
            // The all button clears the department and the path, resets paging and reloads without
            // the loading page.
            mDeptCode = null
            mRefreshManager.refresh()
            mChooseUser.localArea?.clear()
            presenter?.queryUserContact(mDeptCode, mRefreshManager.startNum, false)
        }

        // 联系人列表
        presenter?.queryUserContact(mDeptCode, mRefreshManager.startNum, true)
    }

    override fun initUserContact(users: PublishUsersBean?) {
        findViewById<ProgressLayout>(R.id.pl_ab_con).showContent()
        // Departments are taken only on a refresh; on load-more pages only users are appended
        // after the existing rows.
        if (mRefreshManager.isRefresh()) {
            mItems.clear()
            mItems.add(mChooseUser)
            users?.deptList?.let {
                if (it.isNotEmpty()) mItems.addAll(it)
            }
        }

        users?.deptUserList?.let {
            if (it.isNotEmpty()) mItems.addAll(it)
            // 已选择
            mChooseUser.localUser?.let { chooses ->
                if (chooses.isNotEmpty()) {
                    // Marks loaded users already in the chosen list, matching by userId rather
                    // than by object identity.
                    it.forEach { user ->
                        mChooseUser.localUser?.forEach { choose ->
                            if (choose.userId == user.userId && !user.isSelected) {
                                user.isSelected = true
                            }
                        }
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Pull-down is finished at once; load-more sends the current row count as the start offset,
     * and that count includes the header and department rows (header plus 3 departments plus 20
     * users gives 24).
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            frame?.refreshComplete()
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.queryUserContact(mDeptCode, mAdapter.items.size, false)
        }
    }

    /**
     * Drilling into a department adds it to the path once, since duplicates are skipped by
     * contains, then resets paging and queries its members.
     */
    override fun contactCallback(item: AbilityArea) {
        mDeptCode = item.deptCode
        mRefreshManager.refresh()

        if (mChooseUser.localArea == null) {
            mChooseUser.localArea = mutableListOf()
        }
        mChooseUser.localArea?.let {
            if (!it.contains(item)) {
                it.add(item)
                mAdapter.notifyDataSetChanged()
            }
        }
        presenter?.queryUserContact(mDeptCode, mRefreshManager.startNum, false)
    }

    override fun chooseThisContact(data: AbilityArea) {
        // With no path there is nothing to cut back, so the tap is ignored.
        if (mChooseUser.localArea == null) { // 前提条件
            return
        }

        mDeptCode = data.deptCode
        mRefreshManager.refresh()

        var position = -1
        mChooseUser.localArea?.forEachIndexed { index, abilityArea ->
            if (abilityArea.deptCode == data.deptCode) {
                position = index
            }
        }
        // 找到此次点击的索引且不是最后一个位置时，截断其后的层级
        var localArea = mChooseUser.localArea
        // Example: with path [A, B, C], tapping B finds index 1, which is less than 2, so the path
        // becomes [A, B] and B is reloaded; tapping C, the last entry, changes mDeptCode and the
        // refresh state but sends no query.
        if (position != -1 && position < localArea!!.size - 1) {
            localArea = localArea.subList(0, position + 1)
            mChooseUser.localArea = localArea
            mAdapter.notifyDataSetChanged()

            presenter?.queryUserContact(mDeptCode, mRefreshManager.startNum, false)
        }
    }

    override fun chooseThisUser(item: AbilityUsers) {
        // The row's flag is flipped first, and the chosen list is then matched by userId, so a
        // user is never added twice and removal works on a different instance.
        item.isSelected = !item.isSelected
        if (mChooseUser.localUser == null) {
            mChooseUser.localUser = ArrayList()
        }
        val local = mChooseUser.localUser!!
        if (!item.isSelected) { // 不选中，删除
            val index = local.indexOfFirst {
                it.userId == item.userId
            }
            if (index != -1) {
                mChooseUser.localUser!!.removeAt(index)
            }
        } else if (!local.any { it.userId == item.userId }) { // 选中，添加
            mChooseUser.localUser!!.add(item)
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the selected flag on every loaded row whose userId matches item, so the list agrees
     * with the chosen list.
     */
    override fun resetAdapterItem(item: AbilityUsers) {
        mItems.forEach {
            if (it is AbilityUsers && it.userId == item.userId && it.isSelected) {
                it.isSelected = false
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Users missing from the search result are not removed from the selection; returned users
        // are added if absent and marked on any loaded row.
        if (resultCode == RESULT_OK && requestCode == 1004) {
            //检索的人员只统计【添加】人员
            val user = data?.getParcelableArrayListExtra<AbilityUsers>("data")
            if (mChooseUser.localUser == null) {
                mChooseUser.localUser = ArrayList()
            }
            //添加
            user?.forEach { add ->
                mChooseUser.localUser?.let {
                    if (!it.any { location -> location.userId == add.userId }) {
                        it.add(add)
                    }
                }
                //和联系人交集中选中
                mItems.forEach { contact ->
                    if (contact is AbilityUsers) {
                        if (contact.userId == add.userId && !contact.isSelected) {
                            contact.isSelected = true
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun showLoadingPage() {
        findViewById<ProgressLayout>(R.id.pl_ab_con).showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A full error page shows only while the list holds just the header; once rows exist, the
        // error appears as a toast so the loaded contacts stay visible.
        if (mItems.size <= 1) {
            showErrorStatus(findViewById<ProgressLayout>(R.id.pl_ab_con), R.mipmap.common_bad_net, errorMsg?: "网络错误", "点击重试") {
                // A retry sends true, so the loading page shows again while the request runs.
                presenter?.queryUserContact(mDeptCode, mRefreshManager.startNum, true)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        findViewById<PullLayout>(R.id.pull_ab_con).refreshComplete()
    }
}
