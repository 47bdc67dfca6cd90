/*
 * Shows a drill-down list of departments and people for one ability item, passed in as the "id"
 * extra, with a horizontal breadcrumb trail of the departments picked. Results flow from
 * presenter.searchUsers into initData, which fills one MultiTypeAdapter list where AbilityArea
 * rows and AbilityUsers rows each have their own binder. mDeptCode, mRecordData and
 * mRefreshManager are shared state: each path that changes the department calls refresh() before
 * searching with getStartNum(), so that initData knows to clear the list. Taps on a user without
 * permission go to the presenter for a check, which answers through permissionCheck.
 */
package com.garrenex.zcloud.abilitycheck.contact

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.search.AbilitySearchActivity
import com.garrenex.zcloud.bean.ability.AbilityArea
import com.garrenex.zcloud.bean.ability.AbilityContactBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity

import kotlinx.android.synthetic.main.activity_ability_contact.*

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 联系人界面
 * id: 能力设计ID
 * deptCode: 机构ID
 */
class AbilityContactActivity : MvpActvity<AbilityContactPresenter>(), AbilityContactContract.View, AbilityContactBinder.ContactCallback,
    AbilityContactUserBinder.UserBinderCallback, AbilityContactRecordAdapter.RecordCallback{

    /**
     * Ability id from the intent; sent with every search, permission check and notify request, and
     * handed to the user binder and the search screen.
     */
    private var mId: String? = null
    private var mAdapter = MultiTypeAdapter()
    private val mItems = mutableListOf<Any>()//显示的数据
    private val mRefreshManager = RefreshManager()
    private var mRecordAdapter: AbilityContactRecordAdapter? = null
    /**
     * Breadcrumb trail of picked departments, oldest first; null until the first department tap,
     * and kept in step with mRecordAdapter.
     */
    private var mRecordData: MutableList<AbilityArea>? = null
    /**
     * Department whose children are listed; null means the top level, as set by the "all" button.
     */
    private var mDeptCode: String? = null
    private var mIsDs: String? = null
    /**
     * Created lazily and shared by the permission dialog and the notify dialog.
     */
    private var mUnLearnDialog: AbilityUnLearnDialog? = null

    override fun createPresenter() = AbilityContactPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_contact)
        mId = intent.getStringExtra("id")
        mIsDs = intent.getStringExtra("isDs")

        rv_ab_con.layoutManager = LinearLayoutManager(this)
        pull_ab_con.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        pull_ab_con.setPtrHandler(handler)

        // initData changes mItems in place and then notifies the adapter, so the list object is
        // never replaced.
        mAdapter.items = mItems
        val binder1 = AbilityContactBinder(this)
        val binder2 = AbilityContactUserBinder(this, mId)
        binder2.setIsDs(mIsDs)
        binder1.setContactListener(this)
        binder2.setUserBinderListener(this)
        mAdapter.register(AbilityArea::class.java, binder1)
        mAdapter.register(AbilityUsers::class.java, binder2)
        rv_ab_con.adapter = mAdapter

        //顶部的导航记录
        mRecordAdapter = AbilityContactRecordAdapter(this)
        mRecordAdapter?.setRecordListener(this)
        tv_ab_con_dao.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tv_ab_con_dao.adapter = mRecordAdapter

        edt_ab_con.setOnClickListener {
            AbilitySearchActivity.startThisActivity(this, mId, mIsDs)
        }

        tv_ab_con_all.setOnClickListener {
            // Back to the top level: drop the department, reset paging, empty the trail, then load
            // the first page.
            mDeptCode = null
            mRefreshManager.refresh()
            mRecordData?.clear()
            mRecordAdapter?.refreshData(null)
            presenter?.searchUsers(mId, mDeptCode, mRefreshManager.getStartNum())
        }

        presenter?.searchUsers(mId, mDeptCode, mRefreshManager.getStartNum())

        //提交答案成功
        LiveEventBus.get().with("ability_sub_suc", Any::class.java).observe(this, Observer<Any?> {
            // After an answer is submitted, reload the first page of the current department;
            // observing with this activity as owner ties the observer to its lifecycle.
            mRefreshManager.refresh()
            presenter?.searchUsers(mId, mDeptCode, mRefreshManager.getStartNum())
        })
    }

    override fun initData(data: AbilityContactBean?) {
        // Example: after refresh(), a response with 2 departments and 3 users gives 5 rows,
        // departments first; a load-more response with 4 users appends 4 rows and ignores its
        // departments. A null response on refresh leaves the list empty.
        val isRefresh = mRefreshManager.isRefresh()
        if (isRefresh) mItems.clear()

        if (isRefresh) {
            if (null != data) {
                val abilityList = data.getAbilityDeptList()
                if (!abilityList.isNullOrEmpty()) mItems.addAll(abilityList)
            }
        }

        if (null != data) {
            val userList = data.getDeptUserList()
            if (!userList.isNullOrEmpty()) mItems.addAll(userList)
        }

        mAdapter.notifyDataSetChanged()
    }

    /**
     * 显示机构列表
     */
    override fun contactCallback(item: AbilityArea) {
        // Drills into the tapped department; one already in the trail (by equals) is not added
        // again, but the search still runs from the first page.
        mDeptCode = item.getDeptCode()
        mRefreshManager.refresh()
        if (null == mRecordData) mRecordData = mutableListOf()
        if (!mRecordData!!.contains(item)) {
            mRecordData!!.add(item)
            mRecordAdapter?.addFooterData(item)
            mRecordAdapter?.notifyDataSetChanged()
            tv_ab_con_dao.smoothScrollToPosition(mRecordData!!.size - 1)
        }
        presenter?.searchUsers(mId, mDeptCode, mRefreshManager.getStartNum())
    }

    /**
     * 选择顶部
     */
    override fun chooseThisContact(data: AbilityArea) {
        if (null == mRecordData) return

        // Matches by dept code rather than by equals, and takes the last match.
        val indexOfLast = mRecordData?.indexOfLast {
            it.getDeptCode() == data.getDeptCode()
        } ?: -1

        // Picking the last entry, or one not in the trail, keeps mDeptCode and the paging of the
        // list shown and sends no new search.
        if (indexOfLast != -1 && indexOfLast < mRecordData!!.size - 1) {
            mDeptCode = data.getDeptCode()
            mRefreshManager.refresh()
            // Cuts the trail after the chosen entry: with trail A,B,C and B chosen, index 1 keeps
            // A,B.
            mRecordData = mRecordData!!.subList(0, indexOfLast + 1)
            mRecordAdapter?.refreshData(mRecordData)
            presenter?.searchUsers(mId, mDeptCode, mRefreshManager.getStartNum())
        }
    }

    override fun refreshComplete() {
        pull_ab_con.refreshComplete()
    }

    /**
     * Answer to getCheckPermiss: when allowed, opens the check screen for that user; otherwise
     * shows the dialog with the user's name and number.
     */
    override fun permissionCheck(isCheck: Boolean, abilityUser: AbilityUsers?) {
        if (isCheck) {
            GrAbilityCheckActivity.startThisActivity(this, mId, abilityUser?.getAbilityUserId(), abilityUser?.getAbilityUserName(), abilityUser?.getEmpNum())
        } else {
            showPermissionDialog(abilityUser)
        }
    }

    private fun showPermissionDialog(abilityUser: AbilityUsers?) {
        if (mUnLearnDialog == null) mUnLearnDialog = AbilityUnLearnDialog(this)
        // A dialog already on screen is left as it is.
        if (!mUnLearnDialog!!.isShowing) {
            mUnLearnDialog?.show()
            mUnLearnDialog?.setNoPass(abilityUser?.getAbilityUserName(), abilityUser?.getEmpNum(), false)
        }
    }

    /**
     * Pull-down refresh ends at once since the mode is load-more only; reaching the end advances
     * paging and asks for the next page of the same department.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            frame?.refreshComplete()
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.searchUsers(mId, mDeptCode, mRefreshManager.getStartNum())
        }
    }

    /**
     * 人员列表的点击回调
     */
    override fun unFinishLearn(item: AbilityUsers) {
        showNotifyDialog(item)
    }

    override fun abilitiedNote(item: AbilityUsers) {
        showNotifyDialog(item)
    }

    override fun noPermission(item: AbilityUsers) {
        // The result comes back through permissionCheck; false is passed for showLoading.
        presenter?.getCheckPermiss(mId, item, false)
    }

    private fun showNotifyDialog(item: AbilityUsers){
        if (mUnLearnDialog == null) mUnLearnDialog = AbilityUnLearnDialog(this)
        // The listener is replaced on each call, so notifyHim reports the user from the latest
        // tap.
        mUnLearnDialog?.setUnLearnListener(object : AbilityUnLearnDialog.UnLearnCallback {
            override fun notifyHim() {
                presenter?.notifyFinishStudy(mId, item.getAbilityUserId())
            }
        })
        if (!mUnLearnDialog!!.isShowing) {
            mUnLearnDialog?.show()
            mUnLearnDialog?.setUserInfo(item, mId)
        }
    }
}
