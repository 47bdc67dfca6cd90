/*
 * Runs the apprentice home screen: a header view showing the prentice's info above a paged,
 * pull-to-refresh list of MentorBar items. The presenter does the fetching, and results come back
 * through initData, initMentorBar and refreshComplete. One RefreshManager is shared by the pull
 * handler, an event observer and initMentorBar. Its refresh() or loadMore() call picks the page
 * offset, and its isRefresh flag later decides whether the rows are replaced or appended.
 * LiveEventBus events from other screens trigger refetches or in-place row updates. initData
 * checks pairs of status and read flags and may open several dialogs, most of which report back
 * through updateStatus.
 */
package com.zy.mentor.prentice

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.widget.CommonItemDivider
import com.zy.mentor.R
import com.zy.mentor.adapter.MentorBarHomeAdapter
import com.zy.mentor.bean.MentorBar
import com.zy.mentor.bean.PrenticeInfo
import com.zy.mentor.dialog.MasterOutSucDialog
import com.zy.mentor.dialog.MasterPostChangeDialog
import com.zy.mentor.dialog.MasterRefusedfRealtionDialog
import com.zy.mentor.dialog.MentorWelComDialog
import com.zy.mentor.dialog.PrenticeOpenDialog
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.master.task.CoachFeedbackActivity
import com.zy.mentor.pop.PrenChoosePop
import com.zy.mentor.prentice.masterlist.MasterListActivity
import com.zy.mentor.prentice.masterlist.MasterManager
import com.zy.mentor.prentice.relationoutapply.RelationOutApplyActivity
import com.zy.mentor.util.MasterDialogUtil
import com.zy.mentor.widget.PrenticeHomeHeaderView
import kotlinx.android.synthetic.main.men_activity_pren_home.*

/**
 * 学生端首页
 */
class PrenticeHomeActivity : MvpActvity<PrenticeHomePresenter>(), PrenticeHomeContract.View, PrenticeHomeHeaderView.PrenticeHeaderCallback {

    private var mHeaderView: PrenticeHomeHeaderView? = null
    private var mFunPop: PrenChoosePop? = null
    private var mDialogManager: MasterDialogUtil? = null
    // Shared paging state; see the handler and initMentorBar for the order in which it must be
    // touched.
    private val mRefreshManager = RefreshManager()
    // Holds the latest object passed to initData and is null until then, so menu actions and event
    // handlers that run earlier send null ids.
    private var mPrenticeInfo: PrenticeInfo? = null
    private var mAdapter: MentorBarHomeAdapter? = null

    // A pull-down reloads the info and restarts paging. refresh() runs before startNum is read, so
    // the request uses the offset after the reset rather than the last loaded page.
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            presenter?.getPrenticeInfo(false)
            mRefreshManager.refresh()
            presenter?.getMentorBar(mRefreshManager.startNum)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getMentorBar(mRefreshManager.startNum)
        }
    }

    override fun createPresenter() = PrenticeHomePresenter()

    // Does nothing when a cancel succeeds; the screen is not reloaded from here.
    override fun cancelApplySuccess() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_pren_home)

        // The dialog opens only when the extra is exactly "1". startThisActivity defaults it to
        // "2", so callers must pass "1" explicitly.
        showWelcomeDialog(intent.getStringExtra("mentorRead"))

        rv_pren_home.layoutManager = LinearLayoutManager(this)
        rv_pren_home.isFocusableInTouchMode = false
        rv_pren_home.addItemDecoration(CommonItemDivider(this, true))
        pull_pren_home.ptrHandler = handler
        mAdapter = MentorBarHomeAdapter(this)
        rv_pren_home.adapter = mAdapter
        mHeaderView = PrenticeHomeHeaderView(this)
        mHeaderView?.setPrenticeListener(this)
        // The header becomes an adapter item, so item counts read from the adapter include it.
        mAdapter?.addHeaderView(mHeaderView)

        mDialogManager = MasterDialogUtil(this)
        tbv_pren.setRightIv(R.drawable.men_fun_black) { showFunPop() }
        presenter?.queryDownloadUrl(ossv_pren)
        // The first load passes true, while the pull-to-refresh handler and the event observers
        // pass false.
        presenter?.getPrenticeInfo(true)
        presenter?.getMentorBar(mRefreshManager.startNum)

        // These observers are bound to this activity's lifecycle, so no manual removal appears in
        // onDestroy.
        LiveEventBus.get().with("pren_ask_suc", Any::class.java).observe(this, Observer { presenter?.getPrenticeInfo(false) })
        LiveEventBus.get().with("mentor_bar_share_suc", Any::class.java).observe(this, Observer {
            mRefreshManager.refresh()
            presenter?.getMentorBar(mRefreshManager.startNum)
        })
        // The Int payload is ignored; the cancel uses whatever id the current mPrenticeInfo holds.
        LiveEventBus.get().with("mentor_cancel_apply", Int::class.java).observe(this, Observer { presenter?.cancelApply(mPrenticeInfo?.id) })
        // Copies the vote counts and status from the event into each loaded row whose stbId
        // matches; a missing count in the event becomes 0.
        LiveEventBus.get().with("dealwith_bar_suc", MentorBar::class.java).observe(this, Observer { bar ->
            //点赞 踩 刷新UI
            mAdapter?.let {adapter->
                adapter.datas?.forEach {
                    if(it.stbId == bar?.stbId){
                        it.yesCount = bar?.yesCount?:0
                        it.noCount = bar?.noCount?:0
                        it.praiseStatus = bar?.praiseStatus
                        // Runs once per matching row, not once per event.
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })
        LiveEventBus.get().with("pren_grade_success", Any::class.java).observe(this, Observer {
            mDialogManager?.outSucDialog?.dismiss()
        })
    }

    // Created lazily and reused; the callback is replaced on every call.
    private var mWelcomeDialog: MentorWelComDialog? = null
    /**
     * 导师页欢迎对话框
     */
    private fun showWelcomeDialog(isNewJoin: String?) {
        // A null extra also fails this check, so no dialog is shown.
        if ("1" != isNewJoin) return
        if (null == mWelcomeDialog) {
            mWelcomeDialog = MentorWelComDialog(this)
        }
        mWelcomeDialog!!.setMentorListener(object : MentorWelComDialog.MentorWelComCallback {
            override fun openMentorCallback() {
                //更新状态为已读 角色
                presenter?.updateStatus("5", null, null, null, null)
            }
        })
        // Guards against opening the same dialog twice.
        if (!mWelcomeDialog!!.isShowing) mWelcomeDialog?.show()
    }

    // Each check below is independent, so one payload can open several dialogs in a row.
    override fun initData(data: PrenticeInfo?) {
        mPrenticeInfo = data
        mHeaderView?.initDate(data)
        if (data?.status == "1" && data?.isRead == "1") {//实习导师
            mDialogManager?.showOpenMasterDialog(true, PrenticeOpenDialog.OpenMasterCallback {
                //更改为已读
                presenter?.updateStatus("2", data?.recordId, null, null, null)
            })
        }
        // Unlike most branches, this marks the status read before the dialog is shown rather than
        // from its callback.
        if (data?.masStatus == "1" && data?.leaveRead == "1") {//已正式入职
            //将状态更改为已读状态
            presenter?.updateStatus("4", null, data?.id, null, data?.discipleId)
            mDialogManager?.showEmployeeDialog()
        }
        if (data?.status == "3" && data?.status3Read == "1") {//毕业成功
            // Confirming the dialog requests the master info; the result comes back in
            // getMasterInfoSuccess, which shares it through the same dialog.
            mDialogManager?.showOutSuccessDialog(data?.id, object : MasterOutSucDialog.MasterOutSucCallback {
                override fun outSucCallback() {//获取导师信息，数据回调
                    presenter?.getMasterInfo(data?.id, ossv_pren, this@PrenticeHomeActivity)
                }
            })
        }
        if (data?.status == "5" && data?.status5Read == "1") {//毕业失败
            // Mutates the object also held in mPrenticeInfo, then reports status "3" to the
            // server.
            data?.status5Read = "2"
            mDialogManager?.showOutFailureDialog()
            presenter?.updateStatus("3", null, data?.id, null, null)
        }
        if (data?.postChangeRead == "1" && data?.isRead == "3") {//实习岗变动
            mDialogManager?.showPostChangeDialog(object : MasterPostChangeDialog.MasterPostCallback{
                // Opens the master list, asks to end the current relation with type "4", and marks
                // the change as read; learnContinue only marks it as read.
                override fun reAskMaster() {//重新找导师 进入导师列表 并解除关系
                    MasterManager.navigateToMasterList(this@PrenticeHomeActivity, MasterListActivity.TYPE_PRENTICE)
                    presenter?.applyRelationOut(data?.id,  data?.masterId,"4")
                    presenter?.updateStatus("6", null, data?.id, null, data?.discipleId)
                }

                override fun learnContinue() {
                    presenter?.updateStatus("6", null, data?.id, null, data?.discipleId)
                }
            })
        }
        if (data?.apply == "3" && data?.discipleRead == "1") {//拒绝师徒申请
            //关系确认环节未通过
            mDialogManager?.showRefusedRelationDialog(1, object : MasterRefusedfRealtionDialog.MasterRefusedCallback{
                override fun masterRefusedCallback() {
                    presenter?.updateStatus("1", data?.recordId, null, null, null)
                }
            })
        }
        if (data?.advanceLeaveApply == "3" && data?.advanceLeaveDisRead == "1") {//拒绝师徒解除申请
            //离职确认环节未通过
            mDialogManager?.showRefusedRelationDialog(2, object : MasterRefusedfRealtionDialog.MasterRefusedCallback {
                override fun masterRefusedCallback() {
                    presenter?.updateStatus("1", data?.advanceLeaveId, null, null, null)
                }
            })
        }
    }

    override fun getMasterInfoSuccess(filePath: String?) {
        // Does nothing if the success dialog was never created.
        mDialogManager?.outSucDialog?.shareToSession(filePath)
    }

    // The flag set by the last refresh() or loadMore() call decides between replacing and
    // appending.
    override fun initMentorBar(data: List<MentorBar>?) {
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // The count includes the header, so for example a header plus zero bars gives 1 and the
        // bar view stays hidden. Nothing here hides it again once shown.
        if(mAdapter?.getItemCount()?:0>1){
            mHeaderView?.showMasterBarView()
        }
    }

    override fun refreshComplete() {
        pull_pren_home?.refreshComplete()
    }

    // The popup is reused, but its data and listener are reset on each open so they reflect the
    // latest mPrenticeInfo.
    private fun showFunPop() {
        if (null == mFunPop) {
            mFunPop = PrenChoosePop(this)
        }
        mFunPop?.setPrenticeData(mPrenticeInfo)
        mFunPop?.setPrenChooseListener(object : PrenChoosePop.PrenChooseCallback {
            override fun changeId() {
                //切换成导师身份
                MasterHomeActivity.nav(this@PrenticeHomeActivity)
                // Closes this screen after opening the master home so the user switches roles
                // instead of stacking both.
                finish()
            }

            override fun releaseRelation() {
                //申请解除关系
                RelationOutApplyActivity.startThisActivity(this@PrenticeHomeActivity, mPrenticeInfo?.masterId, "1", mPrenticeInfo?.id)
            }

            override fun applyOut() {
                //申请离岗
                RelationOutApplyActivity.startThisActivity(this@PrenticeHomeActivity, mPrenticeInfo?.masterId, "2", mPrenticeInfo?.id)
            }
        })
        if (!mFunPop!!.isShowing) {
            mFunPop?.showPop(tbv_pren.rightIv)
        }
    }

    override fun checkGrowthPermission() {
        presenter?.checkGrowthPermission(this)
    }

    override fun goMyCheck() {
        // A missing abilityId becomes an empty string, while stageTaskIds is passed through even
        // when null.
        GrowthIntentUtil.growAbilityCheck(mPrenticeInfo?.abilityId?:"", mPrenticeInfo?.stageTaskIds)
    }

    override fun goCoachFeedback() {
        CoachFeedbackActivity.startThisActivity(this, mPrenticeInfo?.id?:"")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears an observer held by MasterManager, which is not tied to this activity's
        // lifecycle.
        MasterManager.unregisterObserver()
    }

    companion object {
        /**
         * The default "2" means no welcome dialog unless "1" is passed.
         */
        fun startThisActivity(context: Context, mentorRead: String? = "2") {
            val intent = Intent(context, PrenticeHomeActivity::class.java)
            intent.putExtra("mentorRead", mentorRead)
            context.startActivity(intent)
        }

        fun startThisActivityWithReOrderToFront(context: Context, mentorRead: String? = "2") {
            val intent = Intent(context, PrenticeHomeActivity::class.java)
            intent.putExtra("mentorRead", mentorRead)
            // When an instance already exists it is brought forward without calling onCreate
            // again, and the shown code reads mentorRead only in onCreate.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
        }
    }

}
