/*
 * Shows the results screen for one class exam and lets the user start that exam from it. onCreate
 * reads the intent extras, builds a header view and a ranked-list adapter, and asks the presenter
 * for task info, paper info and the first page of results. The presenter answers through the View
 * callbacks initExamTitle, initDesc and initClassRank. The sort order and the refresh-or-append
 * flag are shared by the header's type callback, the pull handler and initClassRank. The start
 * button runs an attempt-limit check, an optional rule dialog and an optional camera step, then
 * opens ExamActivity with the same extras built by putIntentParams.
 */
package com.garrenex.zcloud.schoolclass.classexamresult

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.ExamPhotoActivity
import com.garrenex.zcloud.activity.study.examinate.ExamActivity
import com.garrenex.zcloud.bean.schoolclass.ClassExamResultRes
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.dialog.ExamRuleDialog
import com.garrenex.zcloud.fragment.me.MeFooterView
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zy.mentor.dialog.ExamApplyDialog

import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_sch_work_answer_list.*

class SchExamResultActivity: MvpActvity<SchExamResultPresenter>(), SchExamResultContract.View, View.OnClickListener, SchClassExamHeaderView.SchWorkTypeCallback {

    companion object {
        /**
         * Launch helper whose extra keys must match the ones read back in onCreate; a null paperId
         * gets through here but fails at the mPaperId!! calls later.
         */
        fun startThisActivity(context: Context, classId: String?, taskId: String?, paperId: String?, examTitle: String?) {
            val intent = Intent(context, SchExamResultActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("taskId", taskId)
            intent.putExtra("paperId", paperId)
            intent.putExtra("examTitle", examTitle)
            context.startActivity(intent)
        }
    }

    // Created in onCreate and added to the adapter as its header, so every later header update
    // (title, count, empty state) goes through this reference.
    private var mHeaderView: SchClassExamHeaderView? = null
    // Paper details delivered by initDesc; the start-exam flow and putIntentParams read all exam
    // settings from it, and the start button does nothing while it is null.
    private var assessment: Assessment?= null
    private var mAdapter: SchExamRankAdapter?= null
    // True when the next result page should replace the list (first load, pull-down, new sort) and
    // false when it should be appended (load more); initClassRank reads it.
    private var mIsRefresh = true
    private var mClassId: String? = null
    private var mTaskId: String? = null
    // Current sort type from the header tabs, sent with every result request and also used to drop
    // responses for an older sort.
    private var mOrderType = 1

    private var mPaperId: String? = null
    private var mExamTitle: String? = null
    private var mPhotoPath: String?= null
    private var examApplyDialog: ExamApplyDialog? = null
    private var mHintDialog: AsMasterApplyDialog?= null
    // Whether the user accepted the anti-cheat rules (or none applied); passed to the exam screens
    // as examRuleConfirmed.
    private var mExamRuleConfirmed: Boolean = false

    private var mPermissionUtil: PermissionUtil?= null
    // Camera and storage are both checked and requested together before the photo step.
    private val PERMISSONS = arrayOf(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun createPresenter(): SchExamResultPresenter? {
        return SchExamResultPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_work_answer_list)
        mTaskId = intent.getStringExtra("taskId")
        mClassId = intent.getStringExtra("classId")
        mExamTitle = intent.getStringExtra("examTitle")
        mPaperId = intent.getStringExtra("paperId")

        tv_work_answer_title.setText("考试结果")
        rtv_go_exam.visibility = View.VISIBLE

        iv_work_answer_back.setOnClickListener(this)
        rtv_go_exam.setOnClickListener(this)

        // The pull handler defined below drives both pull-to-refresh and load-more paging.
        pull_work_answer_list.setPtrHandler(handler)
        pull_work_answer_list.headerView.setBackgroundResource(R.drawable.sp_sch_title_bg)
        rv_work_answer_list.layoutManager = LinearLayoutManager(this)
        mHeaderView = SchClassExamHeaderView(this)
        val meFooterView = MeFooterView(this)

        // The three names label the header's sort tabs; the index of the chosen tab comes back
        // through chooseThisType as the new order type.
        mHeaderView?.setChooseTypeName("完成最快", "成绩最优", "用时最短")
        mHeaderView?.setExamCount(0)
        mHeaderView?.setSchTypeListener(this)

        mAdapter = SchExamRankAdapter(this)
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(meFooterView)
        rv_work_answer_list.adapter = mAdapter
        // Three independent requests; their answers arrive in whatever order the presenter
        // delivers them, each through its own View callback.
        presenter?.queryTaskInfo(mTaskId)
        presenter?.getPaperInfo(mPaperId)
        // The last argument is the offset, and 0 asks for the first page.
        presenter?.getClassExamResult(mTaskId, mClassId, mPaperId!!, mOrderType, 0)
    }

    // Re-requests the paper info on each return to this screen, not only once in onCreate.
    override fun onRestart() {
        super.onRestart()
        presenter?.getPaperInfo(mPaperId)
    }

    override fun initExamTitle(examTitle: String?, publishTime: String?) {
        pl_work_answer_list.showContent()
        mHeaderView?.initExamTitle(examTitle)
    }

    override fun initDesc(data: Assessment?) {
        assessment = data
        mHeaderView?.initContent(data?.paperDes)
    }

    // A response only changes the list when its orderType matches the current one, so a late
    // answer for a tab the user already left is not shown. Header info and the total count are
    // updated either way.
    override fun initClassRank(data: ClassExamResultRes?, orderType: Int, totalCount: Int) {
        pl_work_answer_list.showContent()
        mHeaderView?.initExamInfo(data?.endTime, data?.assignType, data?.taskAssignUsers)
        mHeaderView?.setExamCount(totalCount)
        if (orderType == mOrderType) {
            if (mIsRefresh) {
                mAdapter?.refreshData(data?.classExamResult?.list)
            } else {
                mAdapter?.loadMoreData(data?.classExamResult?.list)
            }
        }
        // The empty or content state follows what the adapter holds after the update, not only
        // this response; an empty load-more page leaves earlier rows visible.
        val oldData = mAdapter?.datas
        if (oldData == null || oldData.isEmpty()) {
            mHeaderView?.showEmptyData()
        } else {
            mHeaderView?.showContentData()
        }
    }

    // Switching sort restarts paging at offset 0 in refresh mode and tells the adapter the new
    // type at once, so rows are redrawn for it before the new data arrives.
    override fun chooseThisType(position: Int) {
        mOrderType = position
        mIsRefresh = true
        mAdapter?.mOrderType = position
        mAdapter?.notifyDataSetChanged()
        presenter?.getClassExamResult(mTaskId, mClassId, mPaperId!!, mOrderType, 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_work_answer_back -> finish()

            R.id.rtv_go_exam -> {//前往考试
                // The early return still records the click, because the tracking call at the end
                // of onClick would be skipped.
                if (assessment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // A missing user total counts as zero attempts, so the toInt calls below have a
                // value to parse.
                if (assessment?.examUserTotal == null) {
                    assessment?.examUserTotal = "0"
                }
                // The attempt limit applies only when examCount is present and examCountFlag is
                // "2"; otherwise the exam starts without a count dialog.
                if (assessment?.examCount != null && "2" == assessment?.examCountFlag) {
                    val count = assessment?.examUserTotal?.toInt() ?: 0
                    // Example: examCount "3" and examUserTotal "3" gives 3 >= 3, so the limit
                    // dialog is shown instead of the start dialog.
                    if (count >= (assessment?.examCount?.toInt() ?: 0)) {
                        // Each dialog is created once and reused; the listeners and texts are set
                        // again on every tap.
                        if (null == mHintDialog) {
                            mHintDialog = AsMasterApplyDialog(this)
                        }
                        mHintDialog?.apply {//弹框
                            setCancelable(true)
                            setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                                override fun applyCallback() {
                                    this@apply.dismiss()
                                }
                            })
                            setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                                override fun cancelCallback() {
                                    this@apply.dismiss()
                                }
                            })
                            if (!isShowing) {
                                show()
                            }
                            setMessageNote("很遗憾，你的考试次数已达上限~")
                            setRightBtnText("我知道了")
                            setLeftBtnText("取消")
                        }
                    } else {
                        if (null == examApplyDialog) {
                            examApplyDialog = ExamApplyDialog(this)
                        }
                        examApplyDialog?.apply {//弹框
                            setCancelable(true)
                            setAsMasterApplyListener(object : ExamApplyDialog.AsMasterApplyCallback {
                                override fun applyCallback() {
                                    startExamWithRule()
                                }
                            })
                            setAsMasterCancelListener(object : ExamApplyDialog.AsMasterCancelCallback {
                                override fun cancelCallback() {
                                    this@apply.dismiss()
                                }
                            })
                            if (!isShowing) {
                                show()
                            }
                            // Remaining attempts; with examCount "3" and examUserTotal "1" this is
                            // 2.
                            val value = assessment?.examCount!!.toInt() - assessment?.examUserTotal!!.toInt()
                            val sb = StringBuilder()
                            sb.append("本次考试限制答题次数").append(assessment?.examCount).append("次\n")
                                    .append("当前剩余次数").append(value).append("次")
                            val spannableString = SpannableString(sb)
                            var colorSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#E60026"))
                            // The fixed prefix before the limit is 10 characters, so the first
                            // span covers just the digits of examCount. With examCount "3" that is
                            // characters 10 to 11.
                            spannableString.setSpan(colorSpan, 10, 10 + assessment?.examCount!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            colorSpan = ForegroundColorSpan(Color.parseColor("#FF1515"))
                            // After the limit come 8 more fixed characters (the unit with a line
                            // break, then the remaining-count label), so the second span starts at
                            // 18 plus the length of examCount. With "3" and 2 remaining it covers
                            // characters 19 to 20.
                            spannableString.setSpan(colorSpan, 18 + assessment?.examCount!!.length, 18 + value.toString().length + assessment?.examCount!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setMessageNote(spannableString)
                            setTitleText("温馨提示")
                            setDesText("你准备好了吗？")
                            setRightBtnText("立即开始")
                            setLeftBtnText("取消")
                        }
                    }
                } else {
                    startExamWithRule()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // The rule dialog appears only when the paper turns on auto-submit for screen switching or
    // screen capture (value 1). With neither, the rules count as confirmed and the exam starts at
    // once.
    private fun startExamWithRule() {
        val ass = assessment ?: return
        val needSwitchRule = ass.autoSubmitOnScreenSwitch == 1
        val needCaptureRule = ass.autoSubmitOnScreenCapture == 1
        if (!needSwitchRule && !needCaptureRule) {
            mExamRuleConfirmed = true
            startExamAfterRule()
            return
        }

        val dialog = ExamRuleDialog(this)
        dialog.setRules(needSwitchRule, needCaptureRule)
        dialog.setRuleListener(object : ExamRuleDialog.ExamRuleCallback {
            override fun onConfirm() {
                mExamRuleConfirmed = true
                startExamAfterRule()
            }

            override fun onCancel() {
                // Cancelling leaves the flag false and stops the flow; no exam screen is opened.
                mExamRuleConfirmed = false
            }
        })
        dialog.show()
    }

    // When isPicture is "0" and no photo path is held, the user goes to the photo screen first;
    // otherwise ExamActivity opens directly.
    private fun startExamAfterRule() {
        if (assessment?.isPicture == "0" && TextUtils.isEmpty(mPhotoPath)) {
            readyTakePhoto()
        } else {
            val intent = Intent(this, ExamActivity::class.java)
            putIntentParams(intent)
            startActivity(intent)
        }
    }

    override fun showLoadingPage() {
        pl_work_answer_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry only repeats the task-info request; paper info and results are not requested again
        // from here.
        showErrorStatus(pl_work_answer_list, R.mipmap.common_bad_net, errorMsg?:"网络错误", "点击重试") {
            presenter?.queryTaskInfo(mTaskId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun refreshComplete() {
        pull_work_answer_list.refreshComplete()
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mIsRefresh = false
            // Load-more passes the number of rows already in the adapter as the offset, so the
            // next page starts after them; with no adapter data it falls back to 0.
            presenter?.getClassExamResult(mTaskId, mClassId, mPaperId!!, mOrderType, mAdapter?.datas?.size?:0)
        }

        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mIsRefresh = true
            presenter?.getClassExamResult(mTaskId, mClassId, mPaperId!!, mOrderType, 0)
        }
    }

    private fun readyTakePhoto() {
        if (mPermissionUtil == null) {
            mPermissionUtil = PermissionUtil()
        }
        // With both permissions already granted the photo screen opens at once. Otherwise an
        // explanation popup stays visible until the system request returns, and the popup is
        // hidden whatever the outcome.
        if (mPermissionUtil!!.checkPermission(this, PERMISSONS)) {
            goTakePhotos()
        } else {
            val title = getString(R.string.permission_title_camera_storage)
            val context = getString(R.string.permission_content_camera_atorage)
            showPermissionPop(title, context)
            mPermissionUtil!!.requestPermission(this, Consumer<Boolean> {
                hidePermissionPop()
                if (it == true) {
                    goTakePhotos()
                } else {
                    ToastUtil.showCustomToast("请在手机设置中打开相机权限!")
                }
            }, PERMISSONS)
        }
    }

    // The photo screen gets the same extras as ExamActivity, plus photoFrom set to 0.
    private fun goTakePhotos() {
        val intent = Intent(this, ExamPhotoActivity::class.java)
        intent.putExtra("photoFrom", 0)
        putIntentParams(intent)
        startActivity(intent)
    }

    // Shared by both exam entry points, so ExamActivity and ExamPhotoActivity receive the same
    // keys. The two auto-submit flags default to 0 when no assessment is loaded, and isAnswer is
    // sent as a string.
    private fun putIntentParams(intent: Intent) {
        intent.putExtra("paperId", assessment?.id)
        intent.putExtra("count", assessment?.count)
        intent.putExtra("taskId", mTaskId)
        intent.putExtra("photoImage1", mPhotoPath)
        intent.putExtra("isPicture", assessment?.isPicture)
        intent.putExtra("isSign", assessment?.isSign)
        intent.putExtra("title", mExamTitle)
        intent.putExtra("examType", "1")
        intent.putExtra("isAnswer", assessment?.isAnswer?.toString())
        intent.putExtra("startTime", assessment?.paperTime)
        intent.putExtra("autoSubmitOnScreenSwitch", assessment?.autoSubmitOnScreenSwitch ?: 0)
        intent.putExtra("autoSubmitOnScreenCapture", assessment?.autoSubmitOnScreenCapture ?: 0)
        intent.putExtra("examRuleConfirmed", mExamRuleConfirmed)
    }
}
