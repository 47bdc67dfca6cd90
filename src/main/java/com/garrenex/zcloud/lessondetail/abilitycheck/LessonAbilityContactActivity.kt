/*
 * Browses the departments and users for one ability item. A MultiTypeAdapter mixes department rows
 * (AbilityArea) and user rows (AbilityUsers) in a single list. A horizontal list records the trail
 * of departments drilled into. Every query goes through presenter.searchUsers with mId, the
 * current mDeptCode and the RefreshManager's startNum. initData rebuilds mItems on a refresh and
 * appends to it on load-more. User-row callbacks open the check screen, a shared dialog, or a
 * permission query.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.contact.AbilityContactBinder
import com.garrenex.zcloud.abilitycheck.contact.AbilityContactContract
import com.garrenex.zcloud.abilitycheck.contact.AbilityContactPresenter
import com.garrenex.zcloud.abilitycheck.contact.AbilityContactRecordAdapter
import com.garrenex.zcloud.abilitycheck.contact.AbilityContactUserBinder
import com.garrenex.zcloud.abilitycheck.contact.AbilityUnLearnDialog
import com.garrenex.zcloud.bean.ability.AbilityArea
import com.garrenex.zcloud.bean.ability.AbilityContactBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity

import kotlinx.android.synthetic.main.activity_ability_contact.*

import me.drakeet.multitype.MultiTypeAdapter

class LessonAbilityContactActivity :
        MvpActvity<AbilityContactPresenter>(),
        AbilityContactContract.View, AbilityContactBinder.ContactCallback,
        AbilityContactUserBinder.UserBinderCallback, AbilityContactRecordAdapter.RecordCallback {

    /**
     * The "id" intent extra. It is passed to every search and to the search screen, the user
     * binder, the check screen and the dialog calls.
     */
    private var mId: String? = null
    private var mIsDs: String? = null
    /**
     * The department being browsed, and the value every searchUsers call sends. It is null at
     * start and again after the "all" click.
     */
    private var mDeptCode: String? = null
    private var mRecordAdapter: AbilityContactRecordAdapter? = null
    /**
     * The breadcrumb trail in drill-down order. It stays null until the first department callback.
     * chooseThisContact replaces it with a subList view backed by the earlier list.
     */
    private var mRecordData: MutableList<AbilityArea>? = null
    /**
     * One dialog instance, created on first need and shared by the permission path and the notify
     * path.
     */
    private var mUnLearnDialog: AbilityUnLearnDialog? = null
    private var mAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val mItems: MutableList<Any> = ArrayList()
    private val mRefreshManager = RefreshManager()
    /**
     * The frame runs in LOAD_MORE mode, so a refresh pull is closed at once. Load-more queries the
     * same department with the paging state that loadMore leaves.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            frame?.refreshComplete()
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.searchUsers(mId, mDeptCode, mRefreshManager.startNum)
        }
    }

    override fun createPresenter(): AbilityContactPresenter = AbilityContactPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_contact)

        mId = intent.getStringExtra("id")
        mIsDs = intent.getStringExtra("isDs")

        rv_ab_con.layoutManager = LinearLayoutManager(this)
        pull_ab_con.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        pull_ab_con.setPtrHandler(handler)
        // The adapter holds this same list, so initData changes mItems in place and only needs
        // notifyDataSetChanged.
        mAdapter.items = mItems
        val contactBinder = AbilityContactBinder(this)
        val userBinder = AbilityContactUserBinder(this, mId)
        userBinder.setIsDs(mIsDs)
        contactBinder.setContactListener(this)
        userBinder.setUserBinderListener(this)
        // Registering by class lets one list render both row types, each through its own binder.
        mAdapter.register(AbilityArea::class.java, contactBinder)
        mAdapter.register(AbilityUsers::class.java, userBinder)
        rv_ab_con.adapter = mAdapter

//        当前到的位置
        mRecordAdapter = AbilityContactRecordAdapter(this)
        mRecordAdapter?.setRecordListener(this)
        tv_ab_con_dao.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        tv_ab_con_dao.adapter = mRecordAdapter

//        搜索

        edt_ab_con.setOnClickListener {
            // The search screen receives the same id and isDs.
            LessonAbilitySearchActivity.startThisActivity(this, mId, mIsDs)
        }
        tv_ab_con_all.setOnClickListener {
            // "All" returns to the top level: no department code, paging reset, and the trail
            // cleared in both the list and its adapter.
            mDeptCode = null
            mRefreshManager.refresh()
            mRecordData?.clear()
            mRecordAdapter?.refreshData(null)
            presenter?.searchUsers(mId, mDeptCode, mRefreshManager.startNum)
        }

        presenter?.searchUsers(mId, mDeptCode, mRefreshManager.startNum)
        // Any "ability_sub_suc" event while this activity is observing reloads the current
        // department after a paging reset. The trail and mDeptCode are kept.
        LiveEventBus.get().with("ability_sub_suc", Any::class.java)
                .observe(this, Observer {
                    mRefreshManager.refresh()
                    presenter?.searchUsers(mId, mDeptCode, mRefreshManager.startNum)
                })
    }

    override fun initData(data: AbilityContactBean?) {
        // On a refresh, departments come first and users follow. On load-more only users are
        // appended and any departments are ignored. Example: a refresh with 2 departments and 3
        // users gives 5 rows; a later load-more with 3 users gives 8.
        if (mRefreshManager.isRefresh) {
            mItems.clear()
            data?.abilityDeptList?.let {
                if (it.isNotEmpty()) mItems.addAll(it)
            }
        }
        data?.deptUserList?.let {
            if (it.isNotEmpty()) mItems.addAll(it)
        }
        mAdapter.notifyDataSetChanged()
    }

//    部门跳转

    override fun contactCallback(item: AbilityArea) {
        // The query switches to the tapped department and paging resets, even when the department
        // is already on the trail.
        this.mDeptCode = item.deptCode
        mRefreshManager.refresh()
        if (mRecordData == null) mRecordData = ArrayList<AbilityArea>()
        // contains relies on the item's equals, so a department already on the trail is not added
        // twice. A new entry is appended and scrolled into view.
        if (!mRecordData!!.contains(item)) {
            mRecordData!!.add(item)
            mRecordAdapter?.addFooterData(item)
            mRecordAdapter?.notifyDataSetChanged()
            tv_ab_con_dao.smoothScrollToPosition(mRecordData!!.size - 1)
        }
        presenter?.searchUsers(mId, mDeptCode, mRefreshManager.startNum)
    }

    override fun chooseThisContact(data: AbilityArea) {
        if (mRecordData == null) return;
        // Keeps the last trail index whose deptCode matches. Example: with trail [A, B, C],
        // tapping B gives position 1, so the trail becomes [A, B] and B is queried.
        var position = -1
        mRecordData?.forEachIndexed { index, it ->
            if (it.deptCode == data.deptCode)
                position = index
        }
        // Tapping the last entry, or a code not in the trail, leaves the trail, mDeptCode and the
        // paging untouched and issues no query.
        if (position != -1 && position < mRecordData!!.size - 1) {
            this.mDeptCode = data.deptCode
            mRefreshManager.refresh()
            // Keeps the entries up to and including the tapped one.
            mRecordData= mRecordData!!.subList(0,position+1)
            mRecordAdapter?.refreshData(mRecordData)
            presenter?.searchUsers(mId, mDeptCode, mRefreshManager.startNum)
        }
    }

    override fun refreshComplete() {
        // Called through the contract view to end the frame's loading state.
        pull_ab_con.refreshComplete()
    }

//   权限

    override fun permissionCheck(isCheck: Boolean, item: AbilityUsers?) {
        // A permitted check opens the check screen for this user. Otherwise the no-pass dialog
        // shows the user's name and number.
        if (isCheck) {
            GrAbilityCheckActivity.startThisActivity(this, mId,
                    item?.abilityUserId,item?.abilityUserName, item?.empNum)
        } else showPermissionDialog(item)
    }

    private fun showPermissionDialog(item: AbilityUsers?) {
        if (mUnLearnDialog == null) mUnLearnDialog = AbilityUnLearnDialog(this)
        // Nothing happens while the dialog is visible. When it is shown, setNoPass fills it after
        // show.
        if (!mUnLearnDialog!!.isShowing) {
            mUnLearnDialog?.show()
            mUnLearnDialog?.setNoPass(item?.abilityUserName,item?.empNum, false)
        }
    }

//    通知

    override fun unFinishLearn(item: AbilityUsers) {
        // unFinishLearn and abilitiedNote both open the same notify dialog.
        showNotifyDialog(item)
    }

    override fun abilitiedNote(item: AbilityUsers) {
        showNotifyDialog(item)
    }

    override fun noPermission(item: AbilityUsers) {
        // Delegates to the presenter's permission query for this user, with false as the flag.
        presenter?.getCheckPermiss(mId, item, false)
    }

    private fun showNotifyDialog(item: AbilityUsers) {
        if (mUnLearnDialog == null) mUnLearnDialog = AbilityUnLearnDialog(this)
        // The listener is set before the showing check, so it is replaced on every call.
        mUnLearnDialog?.setUnLearnListener(object : AbilityUnLearnDialog.UnLearnCallback {
            override fun notifyHim() {
                presenter?.notifyFinishStudy(mId, item.abilityUserId)
            }
        })

        // setUserInfo runs only when the dialog is newly shown. A call while it is visible changes
        // only the listener.
        if (!mUnLearnDialog!!.isShowing) {
            mUnLearnDialog?.show()
            mUnLearnDialog?.setUserInfo(item,mId)
        }
    }

}
