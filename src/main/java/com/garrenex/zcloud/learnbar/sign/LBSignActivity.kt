/*
 * Runs a sign-in and sign-out screen for either an offline course or an offline project. Details
 * load through LBSignPresenter and are drawn into a view-binding layout and a set of lazily built
 * dialogs. loadData picks one of three entry paths: a project id extra, an offline id injected by
 * ARouter, or a raw scan payload. The presenter then calls back into the LBSignContract.View
 * methods here, which update mCourseInfo or mOfflineProjectInfo, the main button tvLbSign and the
 * note text. Button taps lead, by status, to the camera scanner, a sign-out confirmation or a
 * learning or exam screen. Scan results and events from other screens arrive on LiveEventBus keys
 * registered in initView, whose ARouter inject also fills the fields loadData reads.
 */
package com.garrenex.zcloud.learnbar.sign

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.PlaceHolderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.zxing.android.CaptureActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse
import com.garrenex.zcloud.bean.learnbar.OfflineProjectInfo
import com.garrenex.zcloud.bean.learnbar.OfflineProjectItem
import com.garrenex.zcloud.bean.learnbar.OfflineProjectOffineInfo
import com.garrenex.zcloud.databinding.ActivityLbSignBinding
import com.garrenex.zcloud.dialog.provider.DefaultDialogOrderProvider
import com.garrenex.zcloud.dialog.provider.LBSignDialogOrderProvider
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.learnbar.detail.LBLessonDetailActivity
import com.garrenex.zcloud.learnbar.lecturer.upload.LBSignUploadActivity
import com.garrenex.zcloud.learnbar.video.LBVideoActivity
import com.garrenex.zcloud.offlinetrain.otpublish.OTPublishActivity
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import me.samlss.broccoli.Broccoli
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Serves as the presenter's View, as the click listener for tvLbSign, and as the confirm callback
 * that onClick hands to mSignOutConfirmDialog, which lands in signConfirm.
 */
class LBSignActivity : MvpBindingActivity<LBSignPresenter,ActivityLbSignBinding>(), LBSignContract.View, View.OnClickListener, LBSignOutDialog.SignConfirmCallback {

    /**
     * Shows animated skeletons over the course note and the detail list until details arrive. They
     * are removed in initOfflineInfo, initOfflineProjectInfo and onDestroy.
     */
    private val mPlaceHolderManager = Broccoli()

    /**
     * Raw scan payload from the routing extras. It is read only when neither a project id extra
     * nor an offline id is present.
     */
    @Autowired(name = "scan_result")
    @JvmField
    var mScanResult:String? = null
    /**
     * Holds a course id or a project id. loadData overwrites it in project mode and
     * initOfflineInfo overwrites it with the loaded course's offineId, so goToMark and
     * handleSignScan always use the latest value.
     */
    @Autowired(name = "offline_id")
    @JvmField
    var mOfflineId:String? = null

    /** 课程详情信息  */
    private var mCourseInfo: LBOfflineCourse? = null

    /** 课程是否评价  */
    private var mHasEvaluation = false

    /** 是否从扫码页面进入  */
    private var mIsFromScan = false

    /**
     * Starts null and is set to 1 by showEvaluationResultBySignOut when the flag is "0".
     */
    private var mFirstSignOut: Int? = null

    /**
     * Pattern for the course's begin, end, sign and out times. Local sign times are written with
     * it and getStartTime and setScoreMarkInfo parse with it, so writer and parsers must keep the
     * same pattern.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /** 签到成功弹窗  */
    private val mSignInSuccessDialog: LBSignSuccessDialog by lazy {
        // Each dialog below is built on first access and then reused, which is why listeners are
        // set again before every show.
        LBSignSuccessDialog(this)
    }

    /** 签退弹窗  */
    private val mSignOutSuccessDialog: LBSignOutSuccessDialog by lazy {
        LBSignOutSuccessDialog(this)
    }

    /**
     * Lists a project's exam entries after sign-out. It is reached only outside project-direct
     * mode and only when the filtered exam list is non-empty.
     */
    private val mProjectSignOutExamDialog: LBProjectSignOutExamDialog by lazy {
        LBProjectSignOutExamDialog(this)
    }

    /** 签到失败弹窗  */
    private val mSignInFailureDialog: LBSignFailurDialog by lazy {
        LBSignFailurDialog(this)
    }

    /** 签退失败弹窗  */
    private val mSignOutFailureDialog: LBSignOutFailurDialog by lazy {
        LBSignOutFailurDialog(this)
    }

    /** 签退二次确认弹窗  */
    private val mSignOutConfirmDialog: LBSignOutDialog by lazy {
        LBSignOutDialog(this)
    }

    /** 评价弹窗  */
    private val mMarkDialog:LBSignMarkDialog by lazy {
        LBSignMarkDialog(this)
    }

    /**
     * Prompts the lecturer to upload pictures. The "lb_upload_img_suc" event closes it.
     */
    private val mPicUploadDialog: LBSignFinishDialog by lazy{
        LBSignFinishDialog(this)
    }

    /** 项目详情adapter  */
    private val mAdapter: LbSignAdapter by lazy {
        // Shows label/value rows for either course or project details, replaced wholesale by
        // refreshData each time details load.
        LbSignAdapter(this)
    }

    /**
     * Non-null once project details load. onClick treats its presence as project mode and skips
     * all course logic.
     */
    private var mOfflineProjectInfo: OfflineProjectInfo? = null

    override fun createViewBinding(): ActivityLbSignBinding {
        return ActivityLbSignBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): LBSignPresenter {
        return LBSignPresenter()
    }

    override fun initView() {
        // Fills mScanResult and mOfflineId from the routing extras, which loadData then reads.
        ARouter.getInstance().inject(this)
        // Swaps the global dialog ordering of ZYDialogSeqManager for this screen's provider.
        // onDestroy puts the default provider back.
        ZYDialogSeqManager.registerOrderProvider(LBSignDialogOrderProvider())
        mPlaceHolderManager.addPlaceholder(PlaceHolderUtil.createAnimateHolders(mBinding.tvLbCourseNote,mBinding.rvDetail))
        mPlaceHolderManager.show()
        mBinding.tvLbSign.setOnClickListener(this)
        mBinding.rvDetail.adapter = mAdapter
        mBinding.rvDetail.layoutManager = LinearLayoutManager(this)

        //接收扫码结果
        LiveEventBus.get().with("zxing_lbsign",String::class.java).observe(this,{
            handleSignScan(it)
        })

        //接收课程评分结果
        LiveEventBus.get().with("learbar_offline_score",String::class.java).observe(this,{
            // The rating prompt appears only after a sign-out that reported an evaluation is
            // needed, and only while the course is unscored (isScore other than "1").
            if (mHasEvaluation) {
                if (mCourseInfo?.isScore != "1") {
                    showGoMarkDialog()
                }
            }
        })

        //接收文件上传结果
        LiveEventBus.get().with("learbar_offline_uploaded",String::class.java).observe(this,{
            // After a file upload, courses with an exam (isExam "1" or "2") skip the rating
            // prompt, since their path leads to learning or the exam instead.
            val isExam = mCourseInfo?.isExam
            val isExamType = isExam == "1" || isExam == "2"
            if (!isExamType && mHasEvaluation) {
                if (mCourseInfo?.isScore != "1") {
                    showGoMarkDialog()
                }
            }
        })

        //接收图片上传结果
        LiveEventBus.get().with("lb_upload_img_suc", Any::class.java).observe(this,{
            // Checking isShowing first avoids touching a dialog that was never shown or is already
            // closed.
            if (mPicUploadDialog.isShowing) {
                mPicUploadDialog.dismiss()
            }
        })

        //接收评分结果
        LiveEventBus.get().with("ot_publish_suc", Any::class.java).observe(this,{

            //标记已评分
            mCourseInfo?.isScore = "1"

            //关闭弹窗
            if (mSignOutSuccessDialog.isShowing) {
                // isScore was set to "1" just above, so later events and dialogs no longer ask for
                // a rating. Both rating-related dialogs are closed here.
                mSignOutSuccessDialog.dismiss()
            }

            if (mMarkDialog.isShowing) {
                mMarkDialog.dismiss()
            }
        })
    }

    override fun loadData() {
        // takeIf makes a blank extra count as absent. For example, an extra of "  " becomes null
        // and the course or scan path is taken.
        val projectId = intent.getStringExtra(EXTRA_OFFLINE_PROJECT_ID)?.takeIf { it.isNotBlank() }
        if (projectId != null) {
            //项目签到入口
            projectDirectMode = true
            // Stores the project id here so handleSignScan can compare a scanned project id
            // against it.
            mOfflineId = projectId
            presenter?.getOfflineProjectDetail(projectId, false)
        } else if (!TextUtils.isEmpty(mOfflineId)) {
            //从课程详情进入
            presenter?.getOfflineCourseDetail(mOfflineId,false,false)
        } else {
            //从扫码页面进入
            mIsFromScan = true
            // With no id at all, the routed scan payload itself starts the sign flow, and
            // mIsFromScan suppresses the lecturer upload prompt in initOfflineInfo.
            presenter?.prepareStartSign(mScanResult, null, true)
        }
    }

    /**
     * 处理扫码结果，项目模式下只接受当前项目的签到码
     */
    private fun handleSignScan(scan: String?) {
        // Outside project-direct mode every scan goes to the presenter with the current offline id
        // and flag false, and the presenter judges it.
        if (!projectDirectMode) {
            presenter?.prepareStartSign(scan, mOfflineId, false)
            return
        }
        // Null or blank scans get the mismatch toast without reaching the presenter.
        if (scan.isNullOrBlank()) {
            ToastUtil.showCustomToast("签到数据与当前项目不一致")
            return
        }
        val uri = Uri.parse(scan)
        val type = uri.getQueryParameter("type")
        val msgCode = uri.getQueryParameter("msgcode")
        // The project id is the text after the last colon of msgcode. For "a:b:42" the last colon
        // is at index 3, so the id is "42". A msgcode with no colon gives -1, and one ending in a
        // colon gives an empty id; both leave scanProjectId null.
        val index = msgCode?.lastIndexOf(":") ?: -1
        var scanProjectId: String? = null
        if (index >= 0 && msgCode != null) {
            val id = msgCode.substring(index + 1)
            if (id.isNotBlank()) {
                scanProjectId = id
            }
        }
        // All three checks must pass. With type=project and msgcode "a:b:42", an mOfflineId of
        // "42" is forwarded, while "43" shows the mismatch toast.
        if (type == "project" && scanProjectId != null && scanProjectId == mOfflineId) {
            presenter?.prepareStartSign(scan, mOfflineId, true)
            return
        }
        ToastUtil.showCustomToast("签到数据与当前项目不一致")
    }

    /**
     * A null info changes nothing, and the placeholders stay visible. When isFromEvaluateScan is
     * set, the button loses its text, background and listener, so the screen only displays data.
     */
    override fun initOfflineInfo(info: LBOfflineCourse?,isFromEvaluateScan:Boolean) {
        if (null != info) {
            mCourseInfo = info
            // Keeps mOfflineId in step with the loaded course, so goToMark and later scans use the
            // server's id.
            mOfflineId = info.offineId

            //取消占位效果
            mBinding.run {
                mPlaceHolderManager.removeAllPlaceholders()
                tvLbLecturerName.text = getLecturerName(info.lecturerName)

                //培训主题
                tvSignNote.text = info.title

                //生课内容
                tvLbCourseNote.text = if (!info.note.isNullOrEmpty()) info.note else "无"

                // mCourseInfo is assigned above before this, which matters because getStartTime
                // reads the times from it.
                val lists: MutableList<OfflineProjectItem> = mutableListOf()
                lists.add(OfflineProjectItem("01", "开课时间", getStartTime()))
                lists.add(OfflineProjectItem("02", "开课地点", info.addrs))
                lists.add(OfflineProjectItem("03", "培训对象", info.target))
                lists.add(OfflineProjectItem("04", "组织单位", info.sponsor))
                mAdapter?.refreshData(lists)
            }

            // When the screen is not in evaluate-scan mode, setSignBtn chooses the button state
            // from status and signStatus.
            if (isFromEvaluateScan) {
                mBinding.tvLbSign.run {
                    text = null
                    background = null
                    setOnClickListener(null)
                }
            } else {
                //判断签到和签退按钮
                setSignBtn(info)

                //如果直接扫码界面进入，则不需要判断是否要上传文件
                if (!mIsFromScan) {
                    //讲师需要上传照片
                    if (info.status == "3" && info.isLecturer == "1" && info.isScene == "2") {
                        // On load, the upload prompt needs all of these: the course has ended
                        // (status "3"), the user is the lecturer, isScene is "2", and the screen
                        // was not opened from a scan.
                        showLecturerUploadDialog()
                    }
                }

            }

            //汇总内容
            setScoreMarkInfo()
        }
    }

    override fun signInSuccess() {
        // Updates the local model to signStatus "1" with the current time in mRegionFormat, so
        // setScoreMarkInfo can show the sign-in time without a reload.
        mCourseInfo?.signStatus = "1"
        mCourseInfo?.signTime = mRegionFormat.format(Date())
        //显示签到成功弹窗
        showSignInSuccessDialog()

        //设置签到说明
        val mSignNoteStr = SpannableString("*请根据课程安排按时签退才可累计学时哦～")
        // The span covers index 0 to 1, so only the leading asterisk is colored.
        mSignNoteStr.setSpan(ForegroundColorSpan(Color.parseColor("#EF0000")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.run {
            tvLbSignNote.text = mSignNoteStr
            // Forces WRAP_CONTENT so the note view sizes to the text just set.
            val mParams = tvLbSignNote.layoutParams
            mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            tvLbSignNote.layoutParams = mParams
            tvLbSign.run {
                this.text = "签到成功"
                this.setBackgroundResource(R.drawable.sp_lb_sign_success_yellow)
            }
        }
        // Called again now that signTime is set, so the time summary card appears.
        setScoreMarkInfo()
        hideBtnErrorHint()
    }

    override fun signInFailure(errorMsg: String?) {
        //显示签到失败弹窗
        showSignInFailureDialog(errorMsg)
        // The error hint under the button shows the message after a fixed prefix. The success
        // paths hide it again.
        showBtnErrorHint(errorMsg)
    }

    override fun signOutSuccess(hasEvaluation: Boolean) {
        // Keeps the flag for the upload and score LiveEventBus handlers, which read it later.
        this.mHasEvaluation = hasEvaluation
        mBinding.run {
            // Nothing happens, not even the dialog, if no course is loaded.
            mCourseInfo?.let {
                it.signStatus = "2"
                it.outTime = mRegionFormat.format(Date())

                val isExam = it.isExam == "1" || it.isExam == "2"

                //设置签到说明
                tvLbSignNote.text = null

                //置按钮样式
                if (isExam && it.status == "3" && it.rightType != null) {
                    tvLbSign.text = "前去学习考试"
                    tvLbSign.setBackgroundResource(R.drawable.selector_score_sign_btn)
                } else {
                    tvLbSign.text = "签退成功"
                    tvLbSign.setBackgroundResource(R.drawable.selector_lb_signout_btn)
                }

                //显示签退成功弹窗
                showSignOutSuccessDialog(hasEvaluation)
                setScoreMarkInfo()
                hideBtnErrorHint()
            }
        }
    }

    override fun signOutFailure(errorMsg: String?, hasEvaluation: Boolean) {
        this.mHasEvaluation = hasEvaluation
        showSignOutFailureDialog(errorMsg,hasEvaluation)
        showBtnErrorHint(errorMsg)
    }

    override fun signProjectSuccess(signType:String) {
        // A signType of "1" means sign-in. Every other value takes the sign-out branch.
        if (signType == "1") {
            mOfflineProjectInfo?.signTime = mRegionFormat.format(Date())
            if (!mSignInSuccessDialog.isShowing) {
                mSignInSuccessDialog.show()
            }
            // Called whether or not the dialog was already open, so its time always reflects the
            // latest local sign time.
            mSignInSuccessDialog.setProjectSignTime(mOfflineProjectInfo)
            setSignSuccessNote(true)
        } else {
            mOfflineProjectInfo?.signStatus = "2"
            mOfflineProjectInfo?.outTime = mRegionFormat.format(Date())
            mBinding.tvLbSignNote.text = null
            showProjectSignOutSuccessDialog()
        }
        hideBtnErrorHint()
        // setProjectSignBtn removes the button's click listener, so after a project sign result
        // the button no longer responds.
        setProjectSignBtn(signType)
    }

    override fun signProjectFailure(errorMsg: String?,signType: String) {
        if (signType == "1") {
            showSignInFailureDialog(errorMsg)
        } else {
            // Sets a no-op callback on the shared sign-out failure dialog, replacing any
            // course-mode callback left over from showSignOutFailureDialog.
            mSignOutFailureDialog.setSignFailureListener(object :
                    LBSignOutFailurDialog.SignFailureCallback {
                override fun onSignFailureCallback() {
                    //项目签退失败后无需后续处理
                }
            })
            if (!mSignOutFailureDialog.isShowing) {
                mSignOutFailureDialog.show()
            }
            mSignOutFailureDialog.setFailureReason(errorMsg)
        }
        showBtnErrorHint(errorMsg)
        // Only "1" and "2" change the button to a failed state. Other types leave it as it was.
        setProjectSignFailedBtn(signType)
    }

    private fun showBtnErrorHint(errorMsg: String?) {
        mBinding.tvErrorHint.visible()
        mBinding.tvErrorHint.text = "提示：" + errorMsg
    }

    private fun hideBtnErrorHint() {
        mBinding.tvErrorHint.gone()
    }

    override fun showEvaluationResult(trainingEvaluationFlag: String?) {
        // A flag of "0" opens the rating prompt. Any other value clears the LB_TO_MARK check flag
        // in ZYDialogSeqManager.
        if (trainingEvaluationFlag == "0") {
            showGoMarkDialog()
        } else {
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.LB_TO_MARK)
        }
    }

    override fun showEvaluationResultBySignOut(trainingEvaluationFlag: String?) {
        // Only a flag of "0" has an effect: it switches the sign-out dialog's title and sets
        // mFirstSignOut. Other values leave both unchanged.
        if (trainingEvaluationFlag == "0") {
            mSignOutSuccessDialog.setCommentTitle()
            mFirstSignOut = 1
        }
    }

    override fun showProjectBtnSignStatus(signType: String?,signStatus: String?) {
        // For a sign-in attempt, signStatus "2" produces the already-signed-out text and any other
        // status produces the already-signed-in text. The same text goes to the toast and to the
        // button.
        if (signType == "1") {
            val str = if (signStatus == "2") {
                "您已签退，不能签到"
            } else {
                "您已签到"
            }
            ToastUtil.showToast(str)
            mBinding.tvLbSign.text = str
            mBinding.tvLbSign.setBackgroundResource(R.drawable.sp_lb_sign_success_yellow)
        } else if (signType == "2") {
            ToastUtil.showToast("您已签退")
            mBinding.tvLbSign.text = "您已签退"
            mBinding.tvLbSign.setBackgroundResource(R.drawable.selector_lb_signout_btn)
            if (signStatus == "2") {
                showProjectSignOutExamDialogIfNeeded()
            }
        }
    }

    override fun showProjectFinish(signType: String) {
        // Only "1" and "2" get a toast, but the button always ends up with the project-ended label
        // and the failed background.
        if (signType == "1") {
            ToastUtil.showToast("签到失败，项目已结束")
        } else if (signType == "2") {
            ToastUtil.showToast("签退失败，项目已结束")
        }

        mBinding.run {
            tvLbSign.text = "项目已结束"
            tvLbSign.setBackgroundResource(R.drawable.selector_score_sign_fail_btn)
        }
    }

    override fun showChangeIdMsg(errorMsg: String?) {
        //签到失败
        val intent = Intent(this, LBSignFailureActivity::class.java)
        intent.putExtra("msg", errorMsg)
        startActivity(intent)
    }

    override fun initOfflineProjectInfo(info: OfflineProjectInfo?) {
        // Unlike initOfflineInfo, the placeholders are removed even when info is null.
        mPlaceHolderManager.removeAllPlaceholders()
        if (info != null) {
            mOfflineProjectInfo = info
            mBinding.run {
                tvLbLecturerName.text = getLecturerName(info.projectUser, false)

                //培训主题
                tvSignNote.text = info.projectName

                val lists = mutableListOf<OfflineProjectItem>()
                // The first row is a fixed "project" type label. The other four rows come from
                // info, and a null value is passed as is.
                lists.add(OfflineProjectItem("01", "类型", "项目"))
                lists.add(OfflineProjectItem("02", "开课时间", info.startDate))
                lists.add(OfflineProjectItem("03", "结束时间", info.endDate))
                lists.add(OfflineProjectItem("04", "部类", info.category))
                lists.add(OfflineProjectItem("05", "组织单位", info.allDeptName))
                mAdapter.refreshData(lists)

                //移除弹窗队列检查标记
                ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.LB_UPLOAD_PIC)

                // Only in project-direct mode does the button become a scan trigger; onClick then
                // requests camera permission and scans.
                if (projectDirectMode) {
                    tvLbSign.text = "扫码处理出勤"
                    tvLbSign.setBackgroundResource(R.drawable.selector_score_sign_btn)
                    tvLbSign.setOnClickListener(this@LBSignActivity)
                }

                // If the sign-in dialog is already open, it and the note are refreshed from the
                // newly loaded project info.
                if (mSignInSuccessDialog != null) {
                    if (mSignInSuccessDialog.isShowing) {
                        mSignInSuccessDialog.setProjectSignTime(info)
                        setSignSuccessNote(true)
                    }
                }
            }
        }
    }

    private fun setSignSuccessNote(isProject:Boolean = false) {
        // Both calls in this class pass true, so only the project text is used here. The span
        // colors the leading asterisk.
        val mSignNoteStr = if (isProject) {
            SpannableString("*请根据项目安排按时签退才可累计学时哦～")
        } else {
            mCourseInfo?.signStatus = "2"
            SpannableString("*请根据课程安排按时签退才可累计学时哦～")
        }
        val mParams = mBinding.tvLbSignNote.layoutParams
        mSignNoteStr.setSpan(ForegroundColorSpan(Color.parseColor("#EF0000")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvLbSignNote.text = mSignNoteStr
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinding.tvLbSignNote.layoutParams = mParams
        mBinding.tvLbSign.run {
            text = "签到成功"
            setBackgroundResource(R.drawable.sp_lb_sign_success_yellow)
        }
    }

    /**
     * 获取讲师信息
     */
    private fun getLecturerName(lecturerName: String?, isLecturer: Boolean = true): SpannableString {
        // The label is the lecturer label by default and the class-teacher label when isLecturer
        // is false. A null name becomes the "none" text.
        val lecturer = StringBuilder().apply {
            if (isLecturer) {
                append("讲师")
            } else {
                append("班主任")
            }
            append('：')
            if (lecturerName == null) {
                append("无")
            } else {
                append(lecturerName)
            }
        }.toString()

        // The span starts after the label and its full-width colon, so only the name is colored.
        // The two-character lecturer label plus colon gives 3, and the three-character
        // class-teacher label plus colon gives 4.
        return SpannableString(lecturer).apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#E60026")),
                    if (isLecturer) 3 else 4, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 获取开课的时间段
     */
    private fun getStartTime(): String? {
        // Returns null when either time is missing or parsing throws. Times on different days give
        // two full stamps joined by "-" and a line break.
        val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA)
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()

        val startDate = mCourseInfo?.beginTime
        val endDate = mCourseInfo?.endTime

        return if (startDate.isNullOrEmpty()) {
            null
        } else if (endDate.isNullOrEmpty()) {
            null
        } else {
            try {
                val dateS: Date = mRegionFormat.parse(startDate!!)
                val dateE: Date = mRegionFormat.parse(endDate)

                start.time = dateS
                end.time = dateE

                // Days are compared by DAY_OF_YEAR.
                if (start[Calendar.DAY_OF_YEAR] != end[Calendar.DAY_OF_YEAR])
                    format.format(dateS) + "-\n" + format.format(dateE)
                else {
                    if (format.format(dateE).length >= 5)
                        // On the same day, the end time is cut to its last five characters, the
                        // HH:mm part. A start ending "09:00" and an end ending "17:30" give the
                        // start text followed by "-17:30".
                        format.format(dateS) + "-" + format.format(dateE).substring(format.format(dateE).length - 5)
                    else
                        format.format(dateS) + "-"
                }

            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * 显示签到成功弹窗
     */
    private fun showSignInSuccessDialog() {
        // Shows the dialog only if it is not already open, then always refreshes the time from
        // mCourseInfo.
        if (!mSignInSuccessDialog.isShowing) {
            mSignInSuccessDialog.show()
        }

        //更新签到时间
        mSignInSuccessDialog.setSingTime(mCourseInfo)
    }

    /**
     * True only when the activity was opened with a non-blank project id extra, as
     * startProjectActivity does. It decides scan validation, the button behaviour, and whether
     * sign-out uses the legacy dialog or the exam list.
     */
    private var projectDirectMode = false

    private fun showProjectSignOutSuccessDialog() {
        if (projectDirectMode) {
            showLegacyProjectSignOutDialog()
            return
        }
        // An empty filtered exam list falls back to the legacy sign-out dialog. Otherwise the exam
        // dialog opens with alreadySignedOut false.
        val examList = OfflineProjectExamFilter.filterValidExamList(mOfflineProjectInfo?.offineInfoList)
        if (examList.isEmpty()) {
            showLegacyProjectSignOutDialog()
        } else {
            showProjectSignOutExamDialog(examList, false)
        }
    }

    private fun showProjectSignOutExamDialogIfNeeded() {
        // Called when the server reports the user already signed out. It shows the exam list only
        // outside project-direct mode and only if exams remain after filtering.
        if (projectDirectMode) return
        val examList = OfflineProjectExamFilter.filterValidExamList(mOfflineProjectInfo?.offineInfoList)
        if (examList.isNotEmpty()) {
            showProjectSignOutExamDialog(examList, true)
        }
    }

    private fun showLegacyProjectSignOutDialog() {
        // The callback only closes the dialog. Project sign-out has no upload or rating follow-up.
        mSignOutSuccessDialog.setSignOutListener(object : LBSignOutSuccessDialog.SignOutCallback {
            override fun signOutSuCallback() {
                mSignOutSuccessDialog.dismiss()
            }
        })
        if (!mSignOutSuccessDialog.isShowing) {
            mSignOutSuccessDialog.show()
        }
        mSignOutSuccessDialog.setProjectInfo(mOfflineProjectInfo)
    }

    private fun showProjectSignOutExamDialog(examList: List<OfflineProjectOffineInfo>, alreadySignedOut: Boolean) {
        // Both listeners are set again on every call because the lazily built dialog is reused.
        // The content is set after show.
        mProjectSignOutExamDialog.setConfirmListener {
            mProjectSignOutExamDialog.dismiss()
        }
        mProjectSignOutExamDialog.setOnExamClickListener { item ->
            onProjectExamItemClick(item)
        }
        if (!mProjectSignOutExamDialog.isShowing) {
            mProjectSignOutExamDialog.show()
        }
        mProjectSignOutExamDialog.setProjectExamInfo(
            mOfflineProjectInfo?.projectName,
            examList,
            alreadySignedOut
        )
    }

    private fun onProjectExamItemClick(item: OfflineProjectOffineInfo) {
        // An exam (isExam "2") opens directly. A lesson (isExam "1") first needs its lesson type,
        // so the item is parked and the course is requested. Any other value is ignored.
        when (item.isExam) {
            "2" -> goToOfflineExamByItem(item, null)
            "1" -> {
                pendingProjectExamItem = item
                presenter?.loadOfflineCourseForProjectExam(item.offineId)
            }
        }
    }

    override fun onProjectExamCourseLoaded(course: LBOfflineCourse?) {
        // The parked item is consumed once. A callback with no parked item, or with a null course,
        // does nothing further and shows no message.
        val item = pendingProjectExamItem ?: return
        pendingProjectExamItem = null
        if (course == null) {
            return
        }
        goToOfflineExamByItem(item, course)
    }

    private fun goToOfflineExamByItem(item: OfflineProjectOffineInfo, course: LBOfflineCourse?) {
        val examId = item.examId
        val title = item.title
        // Routes the same way goToLearn does, but uses the item's examId and title. Lesson type
        // "1" opens video, "2" audio, "5" a web page, and anything else the lesson detail screen.
        when (item.isExam) {
            "2" -> PaperInfoActivity.startThisActivity(examId, title, this, "1")
            "1" -> {
                val lessonType = course?.lessonType
                // Without a lesson type the route can't be chosen, so a toast is shown instead.
                if (lessonType.isNullOrEmpty()) {
                    ToastUtil.showToast("无法获取课程信息")
                    return
                }
                when (lessonType) {
                    "1" -> {
                        val i = Intent(this, LBVideoActivity::class.java)
                        i.putExtra("id", examId)
                        i.putExtra("mediafrom", "1")
                        i.putExtra("type", LBVideoActivity.MEDIA_TYPE_VIDEO)
                        startActivity(i)
                    }
                    "2" -> {
                        val i = Intent(this, LBVideoActivity::class.java)
                        i.putExtra("id", examId)
                        i.putExtra("mediafrom", "1")
                        i.putExtra("type", LBVideoActivity.MEDIA_TYPE_AUDIO)
                        startActivity(i)
                    }
                    "5" -> LBWebActivity.startThisActivity(this, examId, title, examId)
                    else -> {
                        val i = Intent(this, LBLessonDetailActivity::class.java)
                        i.putExtra("id", examId)
                        i.putExtra("mediafrom", "1")
                        startActivity(i)
                    }
                }
            }
        }
    }

    private fun showSignInFailureDialog(errorMsg: String?) {
        // The dialog is shown once if needed, and the reason is always updated.
        if (!mSignInFailureDialog.isShowing) {
            mSignInFailureDialog.show()
        }
        mSignInFailureDialog.setFailureReason(errorMsg)
    }

    /**
     * 显示签退成功弹窗
     */
    private fun showSignOutSuccessDialog(hasEvaluation: Boolean) {
        mCourseInfo?.let {
            val hasLesson = it.isExam == "1" || it.isExam == "2"
            val isLecturer = it.isLecturer == "1"
            val needUpload = it.status == "3" && it.isScene == "2"
            // Note the inversion: isScore is true when the course is not yet scored.
            val isScore = it.isScore != "1"

            mSignOutSuccessDialog.let { dialog ->
                dialog.setSignOutListener(object : LBSignOutSuccessDialog.SignOutCallback {
                    override fun signOutSuCallback() {
                        dialog.dismiss()
                        // On confirm, the lecturer upload comes first. Otherwise, if an evaluation
                        // is needed, courses with an exam and any rightType go to learning, and
                        // unscored courses get the rating prompt.
                        if (isLecturer && needUpload) {
                            showLecturerUploadDialog()
                        } else if (hasEvaluation) {
                            if (hasLesson && it.rightType != null) {
                                goToLearn(it.isExam)
                            } else if (isScore) {
                                showGoMarkDialog()
                            }
                        }
                    }
                })

                if (!dialog.isShowing) {
                    dialog.show()
                }

                //设置弹窗内容
                dialog.setCourseInfo(it)
            }
        }
    }

    /**
     * 显示签退失败弹窗
     */
    private fun showSignOutFailureDialog(errorMsg: String?,hasEvaluation: Boolean) {
        mSignOutFailureDialog.setSignFailureListener(object :
                LBSignOutFailurDialog.SignFailureCallback {
            override fun onSignFailureCallback() {
                mCourseInfo?.let {
                    val mHas = hasEvaluation
                    // The follow-up runs only if the local course already shows signStatus "2".
                    // Otherwise the callback returns without action.
                    val signOut = it.signStatus == "2"
                    val isEnd = it.status == "3"
                    val hasLesson = it.isExam == "1" || it.isExam == "2"
                    val needUpload = isEnd && it.isLecturer == "1" && it.isScene == "2"
                    val isScore = it.isScore != "1"

                    if (!signOut) {
                        return
                    }

                    // The upload prompt takes precedence. The rating prompt is reached only for
                    // courses without an exam that need an evaluation and are still unscored.
                    if (needUpload) {
                        showLecturerUploadDialog()
                    } else {
                        if (!hasLesson && mHas && isScore) {
                            //评分
                            showGoMarkDialog()
                        }
                    }
                }
            }
        })

        if (!mSignOutFailureDialog.isShowing) {
            mSignOutFailureDialog.show()
        }
        mSignOutFailureDialog.setFailureReason(errorMsg)
    }

    /**
     * 显示讲师上传文件弹窗
     */
    internal fun showLecturerUploadDialog() {
        // Tapping upload opens LBSignUploadActivity with the current course. The upload-success
        // event later closes this dialog.
        mPicUploadDialog.setSignFinisListener(object :
                LBSignFinishDialog.SignFinishCallback {
            override fun goUploadImage() {
                //去上传文件
                LBSignUploadActivity.startThisActivity(this@LBSignActivity, mCourseInfo)
            }
        })

        if (!mPicUploadDialog.isShowing) {
            mPicUploadDialog.show()
        }
        mPicUploadDialog.setUserInfo(mCourseInfo?.title)
    }

    /**
     * 显示评分弹窗
     */
    internal fun showGoMarkDialog() {
        // The rating screen is launched before the dialog is dismissed.
        mMarkDialog.setMarkListener(object :
                LBSignMarkDialog.SignMarkCallback {
            override fun goMark() {
                //去评分
                goToMark()
                mMarkDialog.dismiss()
            }
        })

        if (!mMarkDialog.isShowing) {
            mMarkDialog.show()
        }
        mMarkDialog.setUserInfo(mCourseInfo)
    }

    /**
     * Confirming sign-out leads through the camera permission check to the scanner, whose result
     * comes back through the "zxing_lbsign" key.
     */
    override fun signConfirm() {
        //签退二次确定，跳转扫码扫出勤码
        checkCameraPermission()
    }

    /**
     * 去评分
     */
    private fun goToMark() {
        // Uses mOfflineId, which initOfflineInfo keeps equal to the loaded course id.
        OTPublishActivity.startThisActivity(this, mOfflineId, 1)
    }

    override fun onClick(v: View?) {
        // In project mode the button only scans when in project-direct mode. Otherwise the tap is
        // ignored and the course branches below are never reached.
        if (mOfflineProjectInfo != null) {
            if (projectDirectMode) {
                checkCameraPermission()
            }
            return
        }
        // Before class ends (status "1" or "2"), tapping scans only if the user has not yet signed
        // in or out.
        if (mCourseInfo?.status == "1" || mCourseInfo?.status == "2") {
            val signStatus = mCourseInfo?.signStatus
            if (signStatus == "1" || signStatus == "2") {
                return
            }
            //开课前      //直接跳转扫码
            checkCameraPermission()
        } else if (mCourseInfo?.status == "3") {
            //开课后
            val isExam = mCourseInfo?.isExam
            val rightType = mCourseInfo?.rightType
            val isExamType = isExam == "1" || isExam == "2"

            // After class (status "3"): with no sign-in, learning opens only if there is an exam
            // and rightType is exactly "1". After sign-in, the confirmation dialog opens. After
            // sign-out, learning opens with an exam and any non-null rightType. Other status
            // values do nothing.
            when (mCourseInfo?.signStatus) {
                null -> {
                    //未签到
                    if (isExamType && rightType == "1") {
                        goToLearn(isExam)
                    } else {
                        //不需处理
                    }
                }
                "1" -> {
                    //签到后签退
                    //签退确认弹窗
                    mSignOutConfirmDialog.setSignListener(this)
                    if (!mSignOutConfirmDialog.isShowing) {
                        mSignOutConfirmDialog.show()
                    }
                }
                "2" -> {
                    //签退后学习
                    if (isExamType && rightType != null) {
                        goToLearn(isExam)
                    } else {
                        //不需处理
                    }
                }
            }
        }
    }

    /**
     * 前去学习（考试）
     */
    internal fun goToLearn(isExam: String?) {
        // The course's examId serves as the id for every destination, including lessons.
        val course = mCourseInfo?.examId
        val lessonType: String? = mCourseInfo?.lessonType

        // An exam (isExam "2") opens the paper info screen. A lesson (isExam "1") routes by
        // lessonType: "1" video, "2" audio, "5" web, and anything else lesson detail. Other isExam
        // values do nothing.
        when (isExam) {
            "2" -> {
                //打开考试
                PaperInfoActivity.startThisActivity(course, mCourseInfo?.title, this, "1")
            }
            "1" -> {
                when (lessonType) {
                    "1" -> {
                        val i = Intent(this, LBVideoActivity::class.java)
                        i.putExtra("id", course)
                        i.putExtra("mediafrom", "1")
                        i.putExtra("type", LBVideoActivity.MEDIA_TYPE_VIDEO)
                        startActivity(i)
                    }
                    "2" -> {
                        val i = Intent(this, LBVideoActivity::class.java)
                        i.putExtra("id", course)
                        i.putExtra("mediafrom", "1")
                        i.putExtra("type", LBVideoActivity.MEDIA_TYPE_AUDIO)
                        startActivity(i)
                    }
                    "5" -> LBWebActivity.startThisActivity(this, course, mCourseInfo?.title, course)
                    else -> {
                        val i = Intent(this, LBLessonDetailActivity::class.java)
                        i.putExtra("id", course)
                        i.putExtra("mediafrom", "1")
                        startActivity(i)
                    }
                }
            }
        }
    }

    private fun checkCameraPermission() {
        // When this returns true, scanning starts at once. Otherwise onRequestPermissionsResult
        // passes the result to PermissionHelper with startScan as the grant callback.
        if (PermissionHelper.requestCameraStoragePermissions(this)) {
            startScan()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, {
            startScan()
        })
    }

    private fun startScan() {
        val scanIntent = Intent(this, CaptureActivity::class.java).apply {
            // Passes "from" = 1 to the scanner. The result is not awaited here.
            putExtra("from", 1)
        }
        startActivity(scanIntent)
    }

    /**
     * 设置签退说明
     */
    private fun setSignOutNote() {
        // Shown when the user has signed in after class has ended, telling them to sign out and
        // rate.
        val mParams = mBinding.tvLbSignNote.layoutParams
        val mSignNoteStr = SpannableString("*请在学习结束后签退，并对本次学习进行评价系统将自动为您累计学时")
        mSignNoteStr.setSpan(ForegroundColorSpan(Color.parseColor("#EF0000")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvLbSignNote.text = mSignNoteStr
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinding.tvLbSignNote.layoutParams = mParams
    }

    /**
     * Signals other than "1" and "2" leave the button unchanged.
     */
    private fun setProjectSignFailedBtn(signType: String) {
        if (signType == "1") {
            mBinding.run {
                tvLbSign.text = "签到失败"
                tvLbSign.setBackgroundResource(R.drawable.selector_score_sign_fail_btn)
            }
        } else if (signType == "2") {
            mBinding.run {
                tvLbSign.text = "签退失败"
                tvLbSign.setBackgroundResource(R.drawable.selector_score_sign_fail_btn)
            }
        }
    }

    private fun setProjectSignBtn(signType: String) {
        // The listener is cleared for every signType, including unknown ones, before any styling.
        mBinding.tvLbSign.setOnClickListener(null)
        if (signType == "1") {
            mBinding.run {
                val mParams = mBinding.tvLbSignNote.layoutParams
                //设置签到说明
                val mSignNoteStr = SpannableString("*请根据项目安排按时签退才可累计学时哦～")
                mSignNoteStr.setSpan(ForegroundColorSpan(Color.parseColor("#EF0000")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvLbSignNote.text = mSignNoteStr
                mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                tvLbSignNote.layoutParams = mParams
                tvLbSign.text = "签到成功"
                tvLbSign.setBackgroundResource(R.drawable.sp_lb_sign_success_yellow)
            }
        } else if (signType == "2") {
            mBinding.run {
                //置按钮样式
                tvLbSign.text = "签退成功"
                tvLbSign.setBackgroundResource(R.drawable.selector_lb_signout_btn)
            }
        }
    }

    /**
     * 设置签到和签退按钮
     */
    private fun setSignBtn(offinCourse: LBOfflineCourse) {
        val signStatus = offinCourse.signStatus
        // Before class ends, a signed-in user sees the success style and a user with no sign-in
        // sees the sign-now button. A signed-out user's button is left as the layout defines it.
        if (offinCourse.status == "1" || offinCourse.status == "2") {
            //开课前
            if (signStatus == "1") {
                //已签到
                mBinding.run {
                    val mParams = mBinding.tvLbSignNote.layoutParams
                    //设置签到说明
                    val mSignNoteStr = SpannableString("*请根据课程安排按时签退才可累计学时哦～")
                    mSignNoteStr.setSpan(ForegroundColorSpan(Color.parseColor("#EF0000")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvLbSignNote.text = mSignNoteStr
                    mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    tvLbSignNote.layoutParams = mParams
                    tvLbSign.text = "签到成功"
                    tvLbSign.setBackgroundResource(R.drawable.sp_lb_sign_success_yellow)
                }
            } else if (signStatus == "2") {
                //已签退不操作
            } else {
                mBinding.run {
                    tvLbSign.text = "立即签到"
                    tvLbSign.setBackgroundResource(R.drawable.selector_score_sign_btn)
                }

            }
        } else if (offinCourse.status == "3") {
            //开课后

            val hasLesson = offinCourse.isExam == "1" || offinCourse.isExam == "2"
            val stuRight = offinCourse.rightType

            if (signStatus == null) {
                //未签到
                when {
                    // Before sign-in, learning needs rightType exactly "1". After sign-out
                    // (below), any non-null rightType is enough, matching onClick.
                    hasLesson && stuRight == "1" -> {
                        //有权限表示有考试可学习，不区分线下课程类型
                        mBinding.run {
                            tvLbSign.text = "前去学习考试"
                            tvLbSign.setBackgroundResource(R.drawable.selector_score_sign_btn)
                        }
                    }
                    else -> {
                        //不需处理
                    }
                }
            } else if (signStatus == "1") {
                //已签到
                mBinding.run {
                    tvLbSign.text = "立即签退"
                    tvLbSign.setBackgroundResource(R.drawable.selector_lb_signout_btn)
                    setSignOutNote()
                }
            } else if (signStatus == "2") {
                //已签退
                //显示学习考试按钮
                if (hasLesson && stuRight != null) {
                    //前去学习考试
                    mBinding.run {
                        tvLbSign.text = "前去学习考试"
                        tvLbSign.setBackgroundResource(R.drawable.selector_score_sign_btn)
                    }
                } else {
                    mBinding.run {
                        tvLbSign.text = "签退成功"
                        tvLbSign.setBackgroundResource(R.drawable.selector_lb_signout_btn)
                    }
                }
            }
        } else {
            //其他状态清空按钮
            mBinding.run {
                // Statuses other than "1", "2" and "3" blank the button's text and background, but
                // the click listener stays.
                tvLbSign.text = null
                tvLbSign.background = null
            }
        }
    }

    /**
     * 设置评分和签到签退时间
     */
    private fun setScoreMarkInfo() {
        mCourseInfo?.let {
            val signTimeStr: String? = it.signTime
            val outTimeStr: String? = it.outTime
            // The summary card shows when there is a non-zero score total or at least one of the
            // sign or out times.
            if ((it.offineScore != null && it.offineScore.total != 0) || signTimeStr != null || outTimeStr != null) {
                showOrHideThisView(true, mBinding.rcvLbSignBgWhite2)

                if (it.offineScore != null && it.offineScore.total != 0) {
                    showOrHideThisView(true, mBinding.gpLbSignScore1, mBinding.vLbSignDivider)

                    mBinding.sgvLbSign.initData(it.offineScore)
                } else {
                    showOrHideThisView(false, mBinding.gpLbSignScore1, mBinding.vLbSignDivider)
                }

                if (signTimeStr == null && outTimeStr == null) {
                    showOrHideThisView(false, mBinding.gpLbSignScore2)
                } else {
                    showOrHideThisView(true, mBinding.gpLbSignScore2)

                    // Display pattern with seconds. The stored times are parsed with mRegionFormat
                    // first.
                    val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
                    if (signTimeStr != null) {
                        val signTime = format.format(mRegionFormat.parse(signTimeStr))
                        val signTimeStr = SpannableString("签到时间：$signTime")
                        // The span starts at 5, the length of the four-character label plus its
                        // full-width colon, so only the value turns black.
                        signTimeStr.setSpan(ForegroundColorSpan(Color.BLACK), 5, signTimeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding.tvLbSignStart.text = signTimeStr
                    } else {
                        val signTimeStr = SpannableString("签到时间：您在课程结束后未签到")
                        signTimeStr.setSpan(ForegroundColorSpan(Color.BLACK), 5, signTimeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding.tvLbSignStart.text = signTimeStr
                    }

                    if (outTimeStr != null) {
                        val outTime = format.format(mRegionFormat.parse(outTimeStr))
                        val outTimeStr = SpannableString("签退时间：$outTime")
                        outTimeStr.setSpan(ForegroundColorSpan(Color.BLACK), 5, outTimeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding.tvLbSignEnd.text = outTimeStr
                    } else {
                        // A missing out time shows "none", or the did-not-sign-out note when the
                        // course has ended (status "3").
                        var note = "无"
                        if (it.status == "3") {
                            note = "您在课程结束后未签退"
                        }
                        val outTimeStr = SpannableString("签退时间：$note")
                        outTimeStr.setSpan(ForegroundColorSpan(Color.BLACK), 5, outTimeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding.tvLbSignEnd.text = outTimeStr
                    }
                }
            } else {
                showOrHideThisView(false,
                        mBinding.vLbSignDivider,
                        mBinding.rcvLbSignBgWhite2,
                        mBinding.gpLbSignScore1,
                        mBinding.gpLbSignScore2)
            }
        }
    }

    /**
     * The project exam item waiting for its course details. It is set in onProjectExamItemClick
     * and consumed in onProjectExamCourseLoaded.
     */
    private var pendingProjectExamItem: OfflineProjectOffineInfo? = null

    /**
     * 展示或者隐藏指定view
     */
    private fun showOrHideThisView(show: Boolean, vararg views: View) {
        // Toggles only between GONE and VISIBLE, so an INVISIBLE view is left unchanged either
        // way.
        views.run {
            for (view in views) {
                if (show) {
                    if (view.visibility == View.GONE) {
                        view.visibility = View.VISIBLE
                    }
                } else {
                    if (view.visibility == View.VISIBLE) {
                        view.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        mPlaceHolderManager.removeAllPlaceholders()
        // Restores the default dialog order provider that initView replaced.
        ZYDialogSeqManager.registerOrderProvider(DefaultDialogOrderProvider())
        super.onDestroy()
    }

    companion object {
        /**
         * A non-blank value under this key puts loadData into project-direct mode.
         */
        const val EXTRA_OFFLINE_PROJECT_ID = "extraOfflineProjectId"

        /**
         * Opens this screen in project-direct mode for the given project id.
         */
        fun startProjectActivity(context: Context, projectId: String) {
            context.startActivity(
                Intent(context, LBSignActivity::class.java)
                    .putExtra(EXTRA_OFFLINE_PROJECT_ID, projectId)
            )
        }
    }
}
