/*
 * The mentor home screen shows a list of mentor-bar posts below a header view holding the mentor's
 * profile and apprentice list. Data is loaded through MasterHomePresenter and returned through the
 * MasterHomeContract.View callbacks. onCreate wires the title-bar menu popup, the pull-to-refresh
 * handler, the adapter and the header, then fires three presenter requests and subscribes to three
 * LiveEventBus channels that reload data or patch list items in place. Paging state lives in
 * mRefreshManager, which must be switched to refresh or load-more before each getMentorBarData
 * call so the response is merged correctly. Avatar and brief edits come back through activity
 * results with request codes 101 and 102.
 */
package com.zy.mentor.master

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.core.widget.TitleBarView
import com.zy.mentor.R
import com.zy.mentor.adapter.MentorBarHomeAdapter
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.bean.MentorBar
import com.zy.mentor.bean.PrePrentice
import com.zy.mentor.bean.PrenSuspend
import com.zy.mentor.dialog.MentorWelComDialog
import com.zy.mentor.dialog.PrenticeSuspenDialog
import com.zy.mentor.master.answer.MasterAnswerActivity
import com.zy.mentor.master.answer.PrenticesListActivity
import com.zy.mentor.master.edit.MasterEditActivity
import com.zy.mentor.master.studying.StudyingStudentActivity
import com.zy.mentor.master.task.TeachingTaskActivity
import com.zy.mentor.master.week.MasterWeekActivity
import com.zy.mentor.master.work.MasterWorkActivity
import com.zy.mentor.pop.MasterFunPop
import com.zy.mentor.pop.PrenTipsPop
import com.zy.mentor.prentice.PrenticeHomeActivity
import com.zy.mentor.prentice.masterlist.MasterManager
import com.zy.mentor.widget.MasterHeaderView
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MasterHomeActivity : MvpActvity<MasterHomePresenter>(), MasterHomeContract.View, MasterHeaderView.MasterHeaderCallback {

    /**
     * The header view is added into this adapter, and initMentorBarData treats an item count above
     * 1 as at least one post beside the header.
     */
    private var mAdapter: MentorBarHomeAdapter? = null
    private var mFunPop: MasterFunPop? = null
    private var mHeaderView: MasterHeaderView? = null
    /**
     * Shared paging cursor: refresh() and loadMore() change startNum, and isRefresh later decides
     * whether a response replaces or extends the list.
     */
    private val mRefreshManager = RefreshManager()
    /**
     * Last profile passed to initData; applyCallback reads its counters, so it stays null and does
     * nothing until a non-null profile arrives.
     */
    private var mMasterInfo: MasterInfo? = null
    private var mWelcomeDialog: MentorWelComDialog? = null
    private var mTipsPop: PrenTipsPop? = null
    /**
     * onWindowFocusChanged runs many times, so this flag keeps the daily tips popup to one showing
     * per activity instance.
     */
    private var mIsFirstIn = true

    companion object {
        /**
         * mentorRead: 1:显示欢迎页
         */
        fun nav(context: Context, mentorRead: String? ="2") {
            val intent = Intent(context, MasterHomeActivity::class.java)
            intent.putExtra("mentorRead", mentorRead)
            context.startActivity(intent)

        }
    }
    override fun createPresenter(): MasterHomePresenter? {
        return MasterHomePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_master_home)
        //显示欢迎页
        showWelcomeDialog(intent.getStringExtra("mentorRead"))
        findViewById<TitleBarView>(R.id.tbv_master).setRightIv(R.drawable.men_fun_black) {
            // The popup and its listener are created on the first tap and reused on later taps.
            if (mFunPop == null) {
                mFunPop = MasterFunPop(this)
                mFunPop?.setMasterFunListener(object : MasterFunPop.MasterFunCallback{

                    override fun prentices() {
                        PrenticesListActivity.startThisActivity(this@MasterHomeActivity, PrenticesListActivity.TYPE_PRENTICE_LIST)
                    }

                    override fun changeIds() {
                        PrenticeHomeActivity.startThisActivity(this@MasterHomeActivity)
                        // Finishing here keeps the back button from returning to the mentor home
                        // after switching to the apprentice home.
                        finish()
                    }

                    override fun prenticeFroms() {
                        MasterAnswerActivity.startThisActivity(this@MasterHomeActivity, "1")
                    }

                })
            }
            // Skipping show while the popup is already open avoids re-anchoring it on a second
            // tap.
            if (!mFunPop!!.isShowing){
                mFunPop?.showAsDropDown(it)
            }
        }
        //下拉刷新与加载更多
        findViewById<PullLayout>(R.id.pull_master).setPtrHandler(handler)

        mAdapter = MentorBarHomeAdapter(this)
        mHeaderView = MasterHeaderView(this)
        mHeaderView?.setMasterHeaderListener(this)
        mAdapter?.addHeaderView(mHeaderView)
        findViewById<RecyclerView>(R.id.rv_master).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_master).isFocusableInTouchMode = false
        findViewById<RecyclerView>(R.id.rv_master).addItemDecoration(CommonItemDivider(this, true))
        findViewById<RecyclerView>(R.id.rv_master).adapter = mAdapter
        //大师信息
        presenter?.getMasterInfo(true)
        //徒弟信息
        presenter?.getPrenticeList()
        //获取大师吧数据
        presenter?.getMentorBarData(mRefreshManager.startNum)
        //大师吧:分享后刷新接口
        LiveEventBus.get().with("mentor_bar_share_suc", Any::class.java).observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                // refresh() resets the cursor first, so the request asks for the first page and
                // the response replaces the list.
                mRefreshManager.refresh()
                presenter?.getMentorBarData(mRefreshManager.startNum)
            }
        })
        //大师吧点赞后状态改变
        LiveEventBus.get().with("dealwith_bar_suc", MentorBar::class.java).observe(this, object : Observer<MentorBar> {
            override fun onChanged(t: MentorBar?) {
                // Every item whose stbId matches the event gets the new counts and praise state,
                // and the adapter is notified for each match.
                mAdapter?.datas?.forEach {
                    if (it.stbId == t?.stbId) {
                        it.yesCount = t?.yesCount ?: 0
                        it.noCount = t?.noCount ?: 0
                        it.praiseStatus = t?.praiseStatus
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })
        //徒弟计划结束向大师发出确认后刷新几口
        LiveEventBus.get().with("pren_out_pre_success", Any::class.java).observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                // Only the profile is reloaded here; the apprentice list and the posts stay as
                // they are.
                presenter?.getMasterInfo(false)
            }
        })

    }

    private fun showWelcomeDialog(mentorRead: String?) {
        //1：为成为导师时,显示首次欢迎
        if (mentorRead != "1") return
        if (mWelcomeDialog == null) {
            mWelcomeDialog = MentorWelComDialog(this)
        }
        // The dialog object is reused across calls, but its listener is set again on each call.
        mWelcomeDialog?.setMentorListener(object : MentorWelComDialog.MentorWelComCallback {
            override fun openMentorCallback() {
                // Mark "5" reports the welcome as read and carries no ids.
                presenter?.updateRead("5",null,null,null, null)
            }
        })
        if (!mWelcomeDialog!!.isShowing) {
            mWelcomeDialog?.show()
        }

    }



    override fun initData(master: MasterInfo?) {
        // A null result leaves the previous profile and header untouched.
        if (master == null) return;
        mMasterInfo = master
        mHeaderView?.initData(master)
        //徒弟退出信息
        master?.mentorLeaveUserList?.forEach {
            showPrenOutDialog(it)
        }
    }

    override fun initMentorBarData(data: List<MentorBar>?) {
        // isRefresh reflects whichever of refresh() or loadMore() ran last, which is why the
        // handler calls one of them before every request.
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        if (mAdapter != null && mAdapter!!.itemCount > 1) {
            //说明有大师吧的消息
            mHeaderView?.showMentorBarTitle()
        }
    }

    override fun initPreticeList(data: List<PrePrentice>?) {
        mHeaderView?.setPrenticeListData(data)

    }

    /**
     * Pulling down reloads the profile, the apprentices and the first page of posts; pulling up
     * only fetches the next page of posts.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            presenter?.getMasterInfo(false)
            presenter?.getPrenticeList()
            // refresh() must come before the request, otherwise the old startNum would be sent.
            mRefreshManager.refresh()
            presenter?.getMentorBarData(mRefreshManager.startNum)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getMentorBarData(mRefreshManager.startNum)
        }
    }

    override fun refreshComplete() {
        // The presenter calls this when a request ends, so the refresh or load-more spinner stops.
        findViewById<PullLayout>(R.id.pull_master)?.refreshComplete()
    }

    /**
     * 弹出徒弟退出弹窗
     */
    private fun showPrenOutDialog(prenSuspend: PrenSuspend?) {
        if (prenSuspend != null) {
            val prenticeSuspenDialog = PrenticeSuspenDialog(this, prenSuspend)
            prenticeSuspenDialog.setSuspenListener(object : PrenticeSuspenDialog.PrenSuspenCallback{
                override fun suspenCallback() {
                    // Mark "4" reports this departure as read, using that apprentice's relationId
                    // and masterId.
                    presenter?.updateRead("4",null, prenSuspend.relationId, prenSuspend.masterId, null)
                }

            })
            if (!prenticeSuspenDialog.isShowing) {
                prenticeSuspenDialog.show()
            }
        }
    }

    /**
     * 点击修改头像
     */
    override fun changeAvatar() {
        checkPermiss()
    }

    /**
     * 修改简介
     */
    override fun changeBrief() {
        var intent = Intent(this, MasterEditActivity::class.java)
        // The current brief shown in the header is passed to the editor, and the edited text
        // returns under request code 102.
        intent.putExtra("brief", findViewById<TextView>(R.id.tv_master_struct).text.toString())
        startActivityForResult(intent, 102)
    }

    /**
     * 成长路径
     */
    fun goGrows() {
        // The presenter receives this screen as its context and decides whether to open the growth
        // path.
        presenter?.checkGrowthPermission(this)
    }

    /**
     * 进入作品馆
     */
    fun goWorks() {
        startActivity(MasterWorkActivity::class.java)
    }

    /**
     * 进入周记
     */
    fun goWeeks() {
        var intent = Intent(this, MasterWeekActivity::class.java)
        intent.putExtra("type", MasterWeekActivity.TYPE_MASTER)
        startActivity(intent)
    }

    /**
     * 进入学习专区
     */
    override fun goLearningZone() {
        //通知课程专区
        LiveEventBus.get().with("go_course_zone").post("1")
    }

    /**
     * 进入检核学员
     */
    override fun goCheckStudents() {
        GrowthIntentUtil.navigateToMentorDisciplesCheck( this,"检核学员")
    }

    /**
     * 进入在学学员
     */
    override fun goStudyingStudents() {
        StudyingStudentActivity.startThisActivity(this)
    }

    /**
     * 进入教学任务
     */
    override fun goTeachingTasks() {
        TeachingTaskActivity.startThisActivity(this)
    }

    /**
     * 处理徒弟的申请
     */
    override fun applyCallback() {
        if (mMasterInfo != null) {
            //1:已申请解除的人
            if (mMasterInfo!!.disconnectCount > 0) {
                PrenticesListActivity.startThisActivity(this, PrenticesListActivity.TYPE_APPLY_RELIEVE)
                return
            }
            //2：有待处理申请的
            if (mMasterInfo!!.applyCount > 0) {
                MasterAnswerActivity.startThisActivity(this, "5")
                return
            }
            //3:已申请满师的
            if (mMasterInfo!!.advanceLeaveCount > 0) {
                PrenticesListActivity.startThisActivity(this, PrenticesListActivity.TYPE_APPLY_OUT_PRE)
                return
            }
            //4:已经申请计划结束的
            if (mMasterInfo!!.leaveCount > 0) {
                PrenticesListActivity.startThisActivity(this, PrenticesListActivity.TYPE_APPLY_OUT)
                return
            }
        }

    }

    private fun checkPermiss() {
        // When the permissions are already granted, the picker opens at once; otherwise it opens
        // from the callback in onRequestPermissionsResult.
        if (PermissionHelper.requestCameraStoragePermissions(this)) {
            goToChoosePhoto()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, { goToChoosePhoto() })
    }

    private fun goToChoosePhoto() {
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        // The picker is limited to one photo, and only the first returned path is uploaded.
        intent.putExtra("limit", 1)
        startActivityForResult(intent, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                val list = data?.getSerializableExtra("photos") as ArrayList<String>
                if (list.isNotEmpty()) {
                    presenter?.uploadFile(list[0], this)
                }
            }
            if (requestCode == 102) {
                val brief = data?.getStringExtra("brief")
                // An empty or missing brief leaves the header's text unchanged.
                if (!TextUtils.isEmpty(brief)) {
                    mHeaderView?.setBrief(brief)
                }
            }
        }

    }

    override fun uploadSuccess(path: String) {
        // The header switches to the uploaded avatar path only after the presenter reports
        // success.
        mHeaderView?.setAvatar(path)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        //今天第一次进入时显示引导提示
        if (isTodayFirstLaunch() && mIsFirstIn) {
            showPop()
            //记录下今天的日期是否登录过
            val toadyDate = getToadyDate()
            // Once today's string is saved, isTodayFirstLaunch returns false for the rest of the
            // day, including in later instances of this screen.
            AppSetting.inst.setFristInMaster(toadyDate)
            mIsFirstIn = false
        }
    }

    private fun showPop() {
        if (mTipsPop == null)
            mTipsPop = PrenTipsPop(this)

        // The tips are anchored to the title bar's right icon, the same button that opens the menu
        // popup.
        mTipsPop?.showPop(findViewById<TitleBarView>(R.id.tbv_master).rightIv)
    }

    /**
     * 是否是今天第一次登录
     */
    private fun isTodayFirstLaunch(): Boolean {
        //获取手机上保存的时间
        val firstInMaster = AppSetting.inst.firstInMaster
        //判断是否是第一次登录传入新的时间，跟原来的时间对等
        return getToadyDate() != firstInMaster

    }

    /**
     * 获取当前日期
     */
    private fun getToadyDate(): String {
        val date = Date()
        // The fixed digit pattern and locale give an eight-digit year-month-day key, so values can
        // be compared as plain strings.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.SIMPLIFIED_CHINESE)
        return simpleDateFormat.format(date)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the MasterManager observer registration when this screen is destroyed.
        MasterManager.unregisterObserver()
    }
}
