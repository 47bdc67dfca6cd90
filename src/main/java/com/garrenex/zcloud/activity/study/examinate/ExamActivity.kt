/*
 * Runs one exam paper from loading to the next screen. The presenter loads the questions into
 * initExamInfo, which may mark one question for a face photo. The exam then starts at once, or
 * after an image-read permission request. Questions are answered one page at a time, with an
 * optional signature page before the presenter submits. When the intent turns on the anti-cheat
 * rules, a screen switch or a screenshot sets mAutoSubmitLocked, and the exam is submitted with a
 * reason. mExamStarted, mSubmitting and mAutoSubmitLocked decide which handlers still act. A
 * submit result that arrives while the activity is not in the foreground is stored and replayed
 * from onStart or onResume. It then leads to medal dialogs, growth-pass dialogs or
 * ExamResultActivity.
 */
package com.garrenex.zcloud.activity.study.examinate

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.http.MedalList
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.MedalDetail
import com.garrenex.core.dialog.MedalDialog
import com.garrenex.core.dialog.MedalShareDialog
import com.garrenex.core.dialog.adapter.GrowthMedalDialogAdapter
import com.garrenex.core.dialog.adapter.MedalDialogAdapter
import com.garrenex.core.dialog.base.ZYDialogBuilder
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.Constants
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.ObtainMedalModle
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.medal.MedalCerShareView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.sign.AbilitySignActivity
import com.garrenex.zcloud.activity.VideoDetailActivity
import com.garrenex.zcloud.activity.study.exam.ExamPhotoActivity
import com.garrenex.zcloud.activity.study.exam.ExamResultActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.adapter.exam.ExamVideoAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.growth.GrowthIntr
import com.garrenex.zcloud.dialog.ExamAnswerDialog
import com.garrenex.zcloud.dialog.ExamFeedbackDialog
import com.garrenex.zcloud.dialog.growth.GrowthIntrudeFinishDialog
import com.garrenex.zcloud.dialog.growth.GrowthIntrudeSucDialog
import com.garrenex.zcloud.growthpass.lesson.GrowthLessonDetailActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.util.ExamScreenCaptureDelegate
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.util.MediaTimeUtil
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.GrowthPassAllShareView

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.security.SecureRandom
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.android.synthetic.main.activity_exam.*

class ExamActivity : MvpActvity<ExamPresenter>(), ExamContract.View, ExamVideoAdapter.AnswerToCallback,
        ScreenShotListenManager.OnScreenShotListener {

    // Request code for the image-read permission request made by prepareScreenCaptureProtection.
    // onRequestPermissionsResult ignores every other code.
    private companion object {
        @Deprecated("截屏权限请求码")
        private const val REQUEST_EXAM_SCREEN_CAPTURE_PERMISSION = 1004
    }

    // Holds the countdown and the photo-delay subscriptions. Whichever of startInterval or
    // readyGotoTakPhoto runs first creates it. Clearing it on auto submit, time-up, the growth
    // dialogs or destroy stops both timers.
    private var mDispose: CompositeDisposable?=null
    private var mPaperId: String?=null
    private var mTaskId: String?=null
    private var mExamType: String?=null
    private var mExamData: List<ExamAnswerInfo>? = null
    private var mAdapter: ExamVideoAdapter? = null
    private var mGrowsId: String?=null
    private var mStartTime:String?=null
    // Index of the question on screen. The confirm button only moves it forward, and only within
    // 0..size-1. answerCallback, fillBlankCallback and the photo result all read and write the
    // question at this index.
    private var mCurrentPosition:Int=0
    private var mAudioUrl:String?=null
    // mImagePath1 comes from the intent. mImagePath2 stays null until the photo page returns a
    // path. While it is null, the question flagged for a photo keeps the confirm button disabled.
    private var mImagePath1:String?=null
    private var mImagePath2:String?=null
    private var mIsPicture:String?=null
    // Seconds left on the countdown, updated on every tick and passed to the photo page as
    // examTime.
    private var mCountTime:Long?= null
    private var mTitle:String?=null
    private var mCourseTitle:String?=null
    private var mExamFrom: String?=null
    private var mBarrierType: String?=null
    // These three fields hold a submit result that arrived while mIsForeground was false. A later
    // result overwrites an earlier one, and consumePendingSubmitSuccess clears them after use.
    private var mPendingExamResult: ExamResult?=null
    private var mPendingMedalInfo: List<MedalList>?=null
    private var mPendingSubmitSuccess: Boolean=false
    private var mScreenManager: ScreenShotListenManager?=null
    // Both anti-cheat rules are read from intent ints. Only the value 1 turns a rule on.
    private var mAutoSubmitOnScreenSwitch: Boolean=false
    private var mAutoSubmitOnScreenCapture: Boolean=false
    private var mAutoSubmitReason: String?=null
    private var mExamRuleConfirmed: Boolean=false
    private var mExamStarted: Boolean=false
    private var mBlockScreenCapture: Boolean=false
    // Set while the exam start waits on the permission request. onResume calls startExam when it
    // is set, and startExam clears it.
    private var mStartExamAfterCapturePermission: Boolean=false
    // True from commitExam until submitFailed. It makes repeated submit calls and auto-submit
    // triggers return early while a request is in flight.
    private var mSubmitting: Boolean=false
    // Keeps a second signature page from being stacked. The 1001 result clears it.
    private var mSignStarted: Boolean=false
    // compareAndSet in triggerAutoSubmit lets only the first trigger win. Nothing here sets it
    // back to false, so after the first trigger the confirm button, the answer card and the
    // signature result all follow the auto-submit path.
    private val mAutoSubmitLocked: AtomicBoolean = AtomicBoolean(false)
    // Handed to ExamScreenSwitchDelegate. The callback checks the state again because it can still
    // run after submitting or finishing has begun.
    private val mScreenSwitchCallback: () -> Unit = {
        if (!isFinishing && mExamStarted && mAutoSubmitOnScreenSwitch && !mAutoSubmitLocked.get() && !mSubmitting) {
            triggerAutoSubmit("SCREEN_SWITCH")
        }
    }
    // mIsResumed changes only in onResume and onPause. mIsForeground is set in onStart and
    // onResume and is cleared in onPause, so a result that arrives while the activity is paused is
    // deferred.
    private var mIsResumed: Boolean = false
    private var mIsForeground: Boolean=false
    private var mRealDialog: MedalShareDialog?=null
    private var mIsAnswer:String?=null
    private var mIsSign:String?=null
    private var mGrowthCourse: ArrayList<GrowthIntr>?=null
    private var mPassBigIntrDialog: GrowthIntrudeSucDialog?=null
    private var mGrowthFlag:String?=null
    private var mGrowthPassAllShare: GrowthPassAllShareView?=null
    private var mGrowthExamResultDialog: GrowthIntrudeFinishDialog?=null
    private var mNGrowthShareView: NGrowthShareView?=null
    private var mMedalDialog: BaseDialog?=null
    private var mMedalCerShareView: MedalCerShareView?=null
    private var mGrowthMedalDialog: BaseDialog?=null
    private var mExamAnswerDialog: ExamAnswerDialog?=null
    private var mAudioPlayer: MediaPlayer?=null
    private var mFeedBackDialog: ExamFeedbackDialog?=null
    // Formatter writes into formatBuilder. Both are reused on every countdown tick by
    // MediaTimeUtil.getStringForTime.
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())
    private var mDialogLevel=1
    override fun createPresenter(): ExamPresenter? {
       return ExamPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam)
        // Registers with RxBus so promotionBack receives PROMOTION_BACK. onDestroy unregisters.
        RxBus.get().register(this)

        mPaperId=intent.getStringExtra("paperId")
        mTaskId=intent.getStringExtra("taskId")
        // The count is only passed on to getExamPaper and is not kept.
        val count=intent.getStringExtra("count")
        mExamType=intent.getStringExtra("examType")
        mGrowsId=intent.getStringExtra("growsId")
        mGrowthFlag=intent.getStringExtra("grow")
        mBarrierType=intent.getStringExtra("barrierType")
        mIsAnswer=intent.getStringExtra("isAnswer")
        mStartTime=intent.getStringExtra("startTime")
        mTitle=intent.getStringExtra("title")
        mGrowthCourse=intent.getParcelableArrayListExtra("growcourse")
        mImagePath1=intent.getStringExtra("photoImage1")
        mIsPicture=intent.getStringExtra("isPicture")
        mIsSign=intent.getStringExtra("isSign")
        mExamFrom=intent.getStringExtra("examFrom")
        mCourseTitle=intent.getStringExtra("courseTitle")
        mAutoSubmitOnScreenSwitch=intent.getIntExtra("autoSubmitOnScreenSwitch", 0)==1
        mAutoSubmitOnScreenCapture=intent.getIntExtra("autoSubmitOnScreenCapture", 0)==1
        mExamRuleConfirmed=intent.getBooleanExtra("examRuleConfirmed", false)
        // Only examType "0" gets the mock title. Any other value, null included, is shown as a
        // formal exam, and getExamPaper gets "1" when the type is null.
        if (mExamType == "0"){//模拟考试
            tbv_exam.setTitleName("模拟考试")
        }else{
            tbv_exam.setTitleName("正式考试")
        }
        // Flag "1" adds the old growth share view and asks the presenter for the download URL,
        // which comes back through initDownloadUrl. Flag "2" adds the new share view, sized by the
        // course count. Both views go into the gpsv_exam container.
        if (mGrowthFlag == "1"){//老成长闯关
            if (mGrowthPassAllShare == null){
                mGrowthPassAllShare= GrowthPassAllShareView(this)
            }
            gpsv_exam.addView(mGrowthPassAllShare)
            presenter?.getDownloadUrl()
        }else if (mGrowthFlag == "2"){//新成长闯关
            mNGrowthShareView= NGrowthShareView(this)
            mNGrowthShareView?.setNote(mGrowthCourse?.size)
            gpsv_exam.addView(mNGrowthShareView)
        }
        initView()
        // Loads the paper asynchronously. The presenter is expected to call initExamInfo with the
        // questions.
        presenter?.getExamPaper(mPaperId,count,mExamType?:"1")

        // The observer is bound to this activity's lifecycle. For each exam_change event it copies
        // the new answer into the question with the same id. It then refreshes that row in the
        // answer card, but only if the card is showing. If several questions share an id, all of
        // them get the answer and the last index is refreshed.
        LiveEventBus
            .get()
            .with("exam_change", ExamAnswerInfo::class.java)
            .observe(this, Observer { t ->
                var mThisPosition:Int?=null
                mExamData?.forEachIndexed { index, examAnswerInfo ->
                    if (examAnswerInfo.id == t?.id){
                        mThisPosition=index
                        examAnswerInfo.setmMyAnswer(t?.getmMyAnswer())
                    }
                }
                //找到对应试题后刷新答题卡
                if (mThisPosition != null){
                    if (mExamAnswerDialog != null && mExamAnswerDialog!!.isShowing){
                        mExamAnswerDialog!!.refreshThisExam(mThisPosition!!,t)
                    }
                }
            })
    }

    private fun initView() {
        ImageLoaderUtil.loadImage(this,R.mipmap.icon_exam_logo,iv_exam_logo)
        // The confirm button starts disabled. Only answerCallback, fillBlankCallback or
        // submitFailed enable it.
        enableDoNext(false)
        mAdapter = ExamVideoAdapter(this)
        mAdapter?.setAnswerToListener(this)
        rv_exam.adapter = mAdapter
        /** 屏蔽 ViewPager2 上左右滑 */
        rv_exam.isUserInputEnabled = false
        tv_exam_car.setOnClickListener {
            showExamAnswerDialog()
        }
        // Once auto submission is locked, the button only starts a submission again, for example
        // after submitFailed re-enabled it. Otherwise the current question must be answered first.
        // On the last question, for example position 4 of 5, it goes on to sign or submit. Before
        // that, it moves to the next page, refreshes the header, disables the button and stops any
        // playing audio.
        tv_exam_confirm_btn.setOnClickListener { //确认
            if (mAutoSubmitLocked.get()){
                if (!mSubmitting){
                    enableDoNext(false)
                    checkNeedSign()
                }
                return@setOnClickListener
            }
            if (checkHasNotChoose()) {
                ToastUtil.showToast("您还有未完成的试题")
            } else {
                //最后一题
                if (mCurrentPosition == mExamData?.size?.minus(1)) {
                    checkNeedSign()
                    return@setOnClickListener
                }
                // checkHasNotChoose returns true when mExamData is null, so the list is non-null
                // on this branch.
                if (mCurrentPosition >= 0 && mCurrentPosition < mExamData!!.size-1){
                    mCurrentPosition++
                    rv_exam.currentItem=mCurrentPosition
                    initTitleView(mCurrentPosition)
                    enableDoNext(false)
                    if (mAudioPlayer != null && mAudioPlayer?.isPlaying == true) {
                        mAudioPlayer?.stop()
                    }
                }
            }
        }
    }

    // The answer card is created once and reused. Its submit listener is set again on every
    // opening, and the answers are loaded after show().
    private fun showExamAnswerDialog() {
        if (mExamAnswerDialog == null){
            mExamAnswerDialog=ExamAnswerDialog(this)
        }
        mExamAnswerDialog?.setSubmitListener(object :ExamAnswerDialog.ExamSubmitCallback{
            override fun examSubmitCallback() {
                // Once auto submission is locked, submitting from the card does nothing. The
                // locked flow goes through triggerAutoSubmit and the confirm button instead.
                if (mAutoSubmitLocked.get()){
                    return
                }
                checkNeedSign()
            }
        })
        if (!mExamAnswerDialog!!.isShowing) {
            mExamAnswerDialog?.show()
        }
        mExamAnswerDialog?.setExamAnswers(mExamData)
    }

    // Once auto submission is locked, the signature is skipped and the stored reason is sent.
    // Otherwise isSign "1" opens the signature page, whose 1001 result calls commitExam with the
    // signature path.
    private fun checkNeedSign(){
        if (mAutoSubmitLocked.get()){
            commitExam(null, mAutoSubmitReason)
            return
        }
        if (mIsSign == "1"){//需要签名
           startGoToSign()
        } else { //不需要签名，直接提交数据
            commitExam(null)
        }
    }

    private fun startGoToSign() {
        if (mSignStarted){
            return
        }
        mSignStarted=true
        // Request code 1001 is matched in onActivityResult. signFrom 1 is passed to the signature
        // page as an extra.
        val intent=Intent(this, AbilitySignActivity::class.java)
        intent.putExtra("signFrom",1)
        startActivityForResult(intent,1001)
    }

    // Returns at once while a submission is in flight or when there are no questions. Before the
    // request is sent, it ends the exam and removes the switch and capture listeners, so they
    // cannot start a second submission. A manual submit passes a null reason.
    private fun commitExam(signPath: String?, autoSubmitReason: String? = null){
        if (mSubmitting || mExamData.isNullOrEmpty()){
            return
        }
        mSubmitting=true
        mExamStarted=false
        ExamScreenSwitchDelegate.unregister()
        stopCaptureListeners()
        presenter?.submitExam(mPaperId,mTaskId, mExamType?:"1",mIsAnswer,mGrowsId,mExamData!!,mIsPicture,mImagePath1,mImagePath2,signPath,this,autoSubmitReason)
    }

    // The answer card is dismissed and the refresh events are posted even when the activity is in
    // the background. Only the navigation part is deferred until the activity is in the foreground
    // again.
    override fun submitSuccess(medalInfo: List<MedalList>?, data: ExamResult?) {
        if (mExamAnswerDialog != null && mExamAnswerDialog!!.isShowing){
           mExamAnswerDialog!!.dismiss()
        }
        data?.setIsAnswer(mIsAnswer)
        LiveEventBus.get().with("paper_info_refresh").post(Any())
        if (mExamFrom == "1") { //线下线上教学展开来的考试
            LiveEventBus.get().with("learbar_offline_score").post(mExamFrom)
        }
        if (!mIsForeground) {
            mPendingSubmitSuccess = true
            mPendingExamResult = data
            mPendingMedalInfo = medalInfo
            return
        }
        handleSubmitSuccess(medalInfo, data)
    }

    // With no medals, the result goes straight to startNextStep. With medals, new growth (flag
    // "2") first runs startNextStep with haveMedal true, then uploads the share view's image. The
    // presenter's uploadPicSuccess then loads the medal detail. Other flags go through the medal
    // dialog chain.
    private fun handleSubmitSuccess(info: List<MedalList>?, dataExam: ExamResult?) {
        if (info.isNullOrEmpty()){
            startNextStep(dataExam,false)
        }else{
            if (mGrowthFlag == "2"){//新成长通关显示奖章和截图在一起，结果需要在截图上传以后再显示
                startNextStep(dataExam,true)
                if (mNGrowthShareView == null){
                    mNGrowthShareView= NGrowthShareView(this)
                    mNGrowthShareView?.setNote(mGrowthCourse?.size)
                }
                presenter?.uploadNGrowthPic(this,mNGrowthShareView?.getImagePath(),dataExam)
            }else{
                showMedalDialog(info,dataExam)
            }
        }
    }

    // Both onStart and onResume call this. The pending flag is cleared before handling, so only
    // the first of the two replays the result.
    private fun consumePendingSubmitSuccess() {
        if (!mPendingSubmitSuccess || !mIsForeground) {
            return
        }
        mPendingSubmitSuccess = false
        val dataExam = mPendingExamResult
        val info = mPendingMedalInfo
        mPendingExamResult = null
        mPendingMedalInfo = null
        handleSubmitSuccess(info, dataExam)
    }

    // Medals with key CZTG_MEDAL go to the growth list and the rest to the normal list. Growth
    // medals are shown first. Dialogs are queued only when StackActivitys reports this activity on
    // top. Otherwise nothing is queued here, and no dismiss path leads to startNextStep.
    private fun showMedalDialog(info: List<MedalList>, dataExam: ExamResult?) {
        val medalGrowth= ArrayList<MedalList>()
        val medalNormal= ArrayList<MedalList>()
        info.forEach {
            if (it.medalKey == "CZTG_MEDAL"){
                medalGrowth.add(it)
            }else{
                medalNormal.add(it)
            }
        }
        if (StackActivitys.getInstance().isTopActivity(this)) {
            if (medalGrowth.size != 0){//展示成长奖章
                showGrowthMedal(medalGrowth,medalNormal,dataExam)
            }else if (medalNormal.size != 0){//展示普通奖章
                showNormalMedal(medalNormal,mDialogLevel,dataExam)
            }
        }
    }

    // The dialog is queued with ZYDialogSeqManager. When it is dismissed, the normal medals follow
    // at the next level, or startNextStep runs with haveMedal true if there are none.
    private fun showGrowthMedal(medalGrowth: List<MedalList>, medalNormal: List<MedalList>, dataExam: ExamResult?) {
        mGrowthMedalDialog= ZYDialogBuilder()
            .setDialogType(ZYDialogType.MEDAL_GROWTH)
            .setAdapter(GrowthMedalDialogAdapter(medalGrowth))
            .build(this)
        ZYDialogSeqManager.addDialog(mGrowthMedalDialog!!)
        mGrowthMedalDialog?.setOnDismissListener {
            if (!medalNormal.isEmpty()) {
                showNormalMedal(medalNormal,mDialogLevel+1,dataExam)
            }
            else startNextStep(dataExam,true)
        }
    }

    // startNextStep is reached only through MedalDialog's DismissCallback. The listener is
    // attached only when the builder returns a MedalDialog.
    private fun showNormalMedal(medalNormal: List<MedalList>, level: Int, dataExam: ExamResult?) {
        if (!medalNormal.isEmpty()) {
            mMedalDialog = ZYDialogBuilder()
                .setAdapter(MedalDialogAdapter(medalNormal))
                .setDialogType(ZYDialogType.MEDAL)
                .build(this)
            if (mMedalDialog is MedalDialog){
                (mMedalDialog as MedalDialog).setOnDialogDismissListener(object : MedalDialog.DismissCallback{
                    override fun onDismissMedalDialog() {
                        startNextStep(dataExam,true)
                    }
                })
            }
           ZYDialogSeqManager.addDialog(mMedalDialog!!)
        }
    }

    // A non-null growsId means the exam belongs to a growth pass. Flag "2" continues in
    // showGrowthExamResultDialog. Any other flag posts growth_intr_suc, closes PaperInfoActivity
    // and opens the result page. Without a growsId, only the result page opens.
    private fun startNextStep(dataExam: ExamResult?, haveMedal: Boolean) {
        if (mGrowsId != null){
            if (mGrowthFlag == "2"){//新成长书籍闯关拥有另一套逻辑
                showGrowthExamResultDialog(dataExam,haveMedal)
            }else{//老成长通关流程
                LiveEventBus.get().with("growth_intr_suc").post(dataExam)
                StackActivitys.getInstance().finishActivity(PaperInfoActivity::class.java)
                ExamResultActivity.startThisActivity(this,dataExam,mTitle,mCourseTitle,mPaperId)
                finish()
            }
        }else{//正常结果页流程
            ExamResultActivity.startThisActivity(this,dataExam,mTitle,mCourseTitle,mPaperId)
            finish()
        }
    }

    // Only the old growth share view receives the URL. With no view, the call does nothing.
    override fun initDownloadUrl(downloadUrl: String?) {
        mGrowthPassAllShare?.initDownloadUrl(downloadUrl)
    }

    // resultType 0 or 1 counts as a pass: growth_intr_suc is posted and the matching course is
    // marked passed. thisIntrCoursePosition is the last course with growLessonType "2". For
    // example, with 4 courses and the arena at index 3, if the first three are passed and the
    // arena is passed now for the first time, isGoToIntrCourse becomes true and thisGrowthTotal is
    // 4. That equals 3 + 1, which opens the all-pass branch.
    private fun showGrowthExamResultDialog(dataExam: ExamResult?, haveMedal: Boolean) {
        if (dataExam != null && (dataExam.resultType == 0 || dataExam.resultType == 1)){
            dataExam.setGrowthId(mGrowsId)
            LiveEventBus.get().with("growth_intr_suc").post(dataExam)
        }
        var isGoToIntrCourse=false
        var thisIntrCoursePosition=-1
        var thisGrowthTotal=0
        //特殊处理新成长擂台逻辑
        mGrowthCourse?.forEachIndexed { growthCourseIndex, growCour ->
            if (growCour.growLessonType == "2"){
                thisIntrCoursePosition= growthCourseIndex
            }
        }
        for (i in 0 until (mGrowthCourse?.size ?: 0)){
            mGrowthCourse?.get(i)?.let {
                if (dataExam != null && (dataExam.resultType == 0 || dataExam.resultType == 1) && it.growthId == mGrowsId){
                    if (thisIntrCoursePosition==i && it.isPass != "1"){
                        isGoToIntrCourse=true
                    }
                    it.setIsPass("1")
                }
                if (it.isPass == "1"){
                    thisGrowthTotal++
                }
            }
        }
        // New growth shows the share dialog when medals came with the result. barrierType "2" goes
        // straight to the result page, and other types show the next-exam dialog.
        if (mGrowthFlag == "2"){//新成长
            if (haveMedal){//奖章和通关信息在一起，需在所有数据完毕后单独弹出框
                showShareDialog(dataExam)
            }else{
                if (mBarrierType == "2") {
                    finishThisActivity(dataExam)
                } else {
                    showNextExamDialog(dataExam)
                }
            }
        }else{//老成长
            // The all-pass branch needs an arena course, this pass to be its first, and every
            // course up to and including the arena to be passed.
            if (thisIntrCoursePosition != -1 && isGoToIntrCourse && (thisGrowthTotal == thisIntrCoursePosition+1)){//通关成长擂台，通关分享
                LiveEventBus.get().with("growth_pass_all").post(Any())
                if (mBarrierType == "2") {
                    finishThisActivity(dataExam)
                } else {
                    showShareDialog(dataExam)
                }
            }else{
                if (mBarrierType == "2") {
                    finishThisActivity(dataExam)
                } else {
                    showNextExamDialog(dataExam)
                }
            }
        }
    }

    // The dialog is created once. growthCallback closes the lesson detail screen that matches the
    // flag, then PaperInfoActivity, then this activity. shareCourse fills the old share view and
    // opens the share dialog.
    private fun showShareDialog(dataExam: ExamResult?) {
        if (mPassBigIntrDialog == null) {
            mPassBigIntrDialog = GrowthIntrudeSucDialog(this, mGrowthFlag)
        }
        mPassBigIntrDialog?.setGrowthListener(object : GrowthIntrudeSucDialog.GrowthSucCallback {
            override fun growthCallback() {
                if ("1" == mGrowthFlag) {
                    StackActivitys.getInstance().finishActivity(GrowthLessonDetailActivity::class.java)
                } else {
                    StackActivitys.getInstance().finishActivity(LessonDetailActivity::class.java)
                }
                StackActivitys.getInstance().finishActivity(PaperInfoActivity::class.java)
                finish()
            }

            override fun shareCourse() {
                mGrowthPassAllShare?.initViewData(mGrowthCourse)
                mPassBigIntrDialog?.dismiss()
                showRealShareDialog()
            }

        })
        if (!mPassBigIntrDialog!!.isShowing) {
            mPassBigIntrDialog?.show()
            // Clearing mDispose disposes the countdown, so showCompleteDialog cannot open over
            // this dialog later.
            mDispose?.clear()
        }
        if (mGrowthFlag != "2"){
            mPassBigIntrDialog?.initExamResultData(dataExam,mGrowthCourse,mTitle)
        }
    }

    // The share image comes from mMedalCerShareView, which only getMedalDetail creates. Before
    // that, the path given is null.
    private fun showRealShareDialog() {
        if (mRealDialog == null) {
            mRealDialog = MedalShareDialog(this)
        }
        mRealDialog?.setWxShareImage(mMedalCerShareView?.getImagePath())
        if (mRealDialog != null && !mRealDialog!!.isShowing) {
            mRealDialog?.show()
        }
    }

    // The growth flag is given to the dialog only when it is newly shown, while initExamData runs
    // on every call. Clearing mDispose stops the countdown, as in showShareDialog.
    private fun showNextExamDialog(dataExam: ExamResult?) {
        if (mGrowthExamResultDialog == null) {
            mGrowthExamResultDialog = GrowthIntrudeFinishDialog(this)
        }
        mGrowthExamResultDialog?.setGrowthListener(object : GrowthIntrudeFinishDialog.GrowthIntrudeCallback {
            override fun finishThisActivity() {
                finish()
            }
        })
        if (!mGrowthExamResultDialog!!.isShowing) {
            mGrowthExamResultDialog?.show()
            mGrowthExamResultDialog?.mGrowthFlag = mGrowthFlag
            mDispose?.clear()
        }
        mGrowthExamResultDialog?.initExamData(dataExam, mGrowthCourse,mGrowsId,mTitle)
    }

    // Closes the lesson detail screen that matches the flag and PaperInfoActivity, then opens the
    // result page and finishes.
    private fun finishThisActivity(dataExam: ExamResult?){
        ToastUtil.showToast("考试提交成功")
        if ("1" == mGrowthFlag){
            StackActivitys.getInstance().finishActivity(GrowthLessonDetailActivity::class.java)
        }else{
            StackActivitys.getInstance().finishActivity(LessonDetailActivity::class.java)
        }
        StackActivitys.getInstance().finishActivity(PaperInfoActivity::class.java)
        ExamResultActivity.startThisActivity(this,dataExam,mTitle,mCourseTitle,mPaperId)
        finish()
    }

    private fun getDownloadUrl(){
        // Reads the ZHIYUN_DOWNLOAD_URL system parameter and sets its paramValue as the QR image
        // on the certificate share view. Failures are ignored.
        ObtainMedalModle().getSystemParams("ZHIYUN_DOWNLOAD_URL",object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, ok: Map<String, String>?) {
                mMedalCerShareView?.setQRCodeImage(ok?.get("paramValue"))
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        })
    }

    // Loads the detail of the GROW_MEDAL_6 medal and takes the first entry of userMedalInfoList.
    // The medal dialog is shown directly, without ZYDialogSeqManager. It then builds the
    // certificate share view in fl_share_view and fetches the QR code URL for it.
    private fun getMedalDetail(){
        ObtainMedalModle().getMedalDetail(
            "GROW_MEDAL_6", object : SubscribeCallback<MedalDetail>() {
                override fun onSuccess(response: BaseResponse<MedalDetail>, ok: MedalDetail?) {
                    val info=ok?.userMedalInfoList?.get(0)
                    info?.medalType="4"
                    val medalNormal= ArrayList<MedalList>()
                    medalNormal.add(info!!)
                    mMedalDialog = ZYDialogBuilder()
                        .setAdapter(MedalDialogAdapter(medalNormal))
                        .setDialogType(ZYDialogType.MEDAL)
                        .build(this@ExamActivity)
                    if (!mMedalDialog!!.isShowing){
                        mMedalDialog?.show()
                    }
                    mMedalCerShareView= MedalCerShareView(this@ExamActivity)
                    mMedalCerShareView?.initData(info)
                    fl_share_view.addView(mMedalCerShareView)
                    getDownloadUrl()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            })
    }

    // Alpha 0.6 marks the disabled state, and alpha 1.0 the enabled one.
    private fun enableDoNext(enable: Boolean){
        if (enable){
            tv_exam_confirm_btn.alpha=1.0f
            tv_exam_confirm_btn.isEnabled=true
        }else{
            tv_exam_confirm_btn.alpha=0.6f
            tv_exam_confirm_btn.isEnabled=false
        }
    }

    override fun initExamInfo(data: List<ExamAnswerInfo>?) {
        // With either anti-cheat rule on, the exam runs only if the intent confirmed the rules.
        // Otherwise the activity closes before any question is shown.
        if (hasAntiCheatingRule() && !mExamRuleConfirmed){
            ToastUtil.showCustomToast("请先确认考试规则")
            finish()
            return
        }
        // Picks an index in the upper half: size/2 + nextInt(size/2). With 7 questions that is 3 +
        // 0..2, so 3 to 5. With 1 question size/2 is 0, so nextInt is skipped and index 0 is
        // chosen. The clamp keeps the index at most size-1.
        if (mIsPicture == "0"){//从后半部分试题中随机选中一道题做人像对比
            if (!data.isNullOrEmpty()) {
                val random = SecureRandom()
                var bigRandom = data.size / 2 + if (data.size / 2 > 0) random.nextInt(data.size / 2) else 0
                if (bigRandom > data.size - 1) {
                    bigRandom = data.size - 1
                }
                if (bigRandom >= 0) {
                    data[bigRandom].setNeedPhoto(true)
                }
            }
        }
        mExamData=data
        // When the permission is still being requested, the exam start is left to
        // onRequestPermissionsResult or onResume.
        if (!prepareScreenCaptureProtection()){
            return
        }
        startExam()
    }

    // Runs only once per exam because of mExamStarted. It is reached from initExamInfo, from
    // onRequestPermissionsResult while resumed, and from onResume. The questions are always loaded
    // by then, because the waiting flag is set only after mExamData.
    private fun startExam(){
        if (mExamStarted){
            return
        }
        mStartExamAfterCapturePermission=false
        mExamStarted=true
        if (mAutoSubmitOnScreenSwitch){
            ExamScreenSwitchDelegate.register(mScreenSwitchCallback)
        }
        registerCaptureListeners()
        startInterval(mStartTime)
        initTitleView(0)
        mAdapter?.refreshData(mExamData)
    }

    // Returns true when the exam can start now. No permission is needed when the capture rule is
    // off or on API 34 and above. Below that, M and later need READ_MEDIA_IMAGES (API 33 and up)
    // or READ_EXTERNAL_STORAGE for the screenshot listener. When it is missing, the permission is
    // requested and false is returned.
    private fun prepareScreenCaptureProtection(): Boolean{
        if (!mAutoSubmitOnScreenCapture || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            mBlockScreenCapture=false
            return true
        }
        val permission=if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            Manifest.permission.READ_MEDIA_IMAGES
        }else{
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
        ){
            mStartExamAfterCapturePermission=true
            ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_EXAM_SCREEN_CAPTURE_PERMISSION)
            return false
        }
        mBlockScreenCapture=false
        return true
    }

    // A denial or an empty result array sets mBlockScreenCapture, which is passed to
    // ExamScreenCaptureDelegate.register. The exam starts in both cases: now if resumed, otherwise
    // from onResume through the waiting flag.
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_EXAM_SCREEN_CAPTURE_PERMISSION){
            return
        }
        mBlockScreenCapture=grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED
        mStartExamAfterCapturePermission=true
        if (mIsResumed){
            startExam()
        }
    }

    // Returns true, which blocks moving on, when the index is out of range, the list is null, or
    // the current question has no answer yet.
    private fun checkHasNotChoose(): Boolean {
        if (mExamData != null && mCurrentPosition < mExamData!!.size && mCurrentPosition >=0) {
            val info = mExamData!![mCurrentPosition]
            return info.getmMyAnswer() == null
        } else {
            return true
        }
    }

    // Called by the adapter after a selection changes. It rebuilds the stored answer from
    // initAnswerInfo. For single choice the loop sets null for each unselected option until it
    // reaches the first selected one, whose letter is stored.
    override fun answerCallback() {
        if (!mExamData.isNullOrEmpty() && mCurrentPosition >= 0 && mCurrentPosition < mExamData!!.size ){
            val info= mExamData!![mCurrentPosition]
            val mAnswer= info.initAnswerInfo()
            if (info.examType == "1"){//单选
                for (answer in mAnswer) {
                    if (answer.isSelected){
                        info.setmMyAnswer(answer.option)
                        break
                    }else{
                        info.setmMyAnswer(null)
                    }
                }
            }
            // For true/false, a selected option "A" is stored as "0" and any other option as "1".
            if (info.examType == "3"){//判断
                for (answer in mAnswer) {
                    if (answer.isSelected){
                        info.setmMyAnswer(if (answer.option == "A") "0" else "1")
                        break
                    }else{
                        info.setmMyAnswer(null)
                    }
                }
            }
            if (info.examType == "2"){//多选
                val mThisAnswer=StringBuilder()
                mAnswer.forEach {
                    if (it.isSelected){
                        mThisAnswer.append(it.option).append(",")
                    }
                }
                // A multiple-choice answer needs at least two options: one option gives "A,"
                // (length 2) and leaves the answer null. The trailing comma is then dropped, e.g.
                // "A,C," becomes "A,C".
                if (mThisAnswer.length > 2){
                    info.setmMyAnswer(mThisAnswer.substring(0,mThisAnswer.length-1))
                }else{
                    info.setmMyAnswer(null)
                }
            }

            // The button is enabled only when an answer exists and, on the photo question, the
            // photo has been taken.
            if (info.getmMyAnswer() != null){
                //随机一道人像识别，人像识别未通过所有之前禁用
                if (info.isNeedPhoto && mImagePath2 == null){//是人脸识别的一题
                    enableDoNext(false)
                }else{
                    enableDoNext(true)
                }
            }else{
                enableDoNext(false)
            }
            //最后一道题目改变按钮文字
            if (mCurrentPosition == mExamData?.size?.minus(1) && mIsSign == "1"){//最后一题且需要签字
                tv_exam_confirm_btn.text = "签字并提交考试"
            }
        }
    }

    // Whether every blank is filled is decided by the adapter through hasFillAll. The photo
    // requirement applies here in the same way as in answerCallback.
    override fun fillBlankCallback(blank: String?,hasFillAll: Boolean) {
        if (mExamData.isNullOrEmpty()){ return }
        //进行校验，如果全部填写，可以提交，否则不能提交
        if (mCurrentPosition >= 0 && mCurrentPosition < mExamData!!.size ){
            val info= mExamData!![mCurrentPosition]
            if (hasFillAll){
                if (info.isNeedPhoto && mImagePath2 == null){//是人脸识别的一题
                    enableDoNext(false)
                }else{
                    enableDoNext(true)
                }
            }else{
                enableDoNext(false)
            }
        }
    }

    private fun initTitleView(position: Int) {
        if (mExamData.isNullOrEmpty()){
            return
        }
        if (position >= 0 && position < mExamData!!.size){
            val info=mExamData!![position]
            tv_exam_type.text=info.getExamTypeString()
            // The progress is 1-based. For example, position 2 of 10 questions shows "3/10".
            tv_exam_progress.text = (position + 1).toString() + "/" + mExamData!!.size
            //需要拍照
            if (info.isNeedPhoto && mImagePath2 == null){//随机到需要拍照的题目
                val ss = SpannableString("请注意周边环境!5秒后开始身份验证")
                // Makes the character at index 8, the digit, 25dp tall.
                ss.setSpan(AbsoluteSizeSpan(25, true), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_exam_confirm_btn.text = ss
                //自动跳人像识别页面
                readyGotoTakPhoto()
            }else{
                tv_exam_confirm_btn.text = "确定"
            }
        }
    }

    // intervalRange with 2 ticks completes about 1 second after the start and then opens the photo
    // page. mDispose is created here when startInterval has not created it.
    private fun readyGotoTakPhoto() {
        if (mDispose == null) mDispose = CompositeDisposable()
        mDispose?.add(
            Flowable.intervalRange(
                0,
                2,
                0,
                1,
                TimeUnit.SECONDS
            )
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // The photo page returns on request code 1003. onActivityResult stores the
                    // path and checks the answer again.
                    val intent = Intent(this, ExamPhotoActivity::class.java)
                    intent.putExtra("photoFrom", 1)
                    intent.putExtra("examTime",mCountTime)
                    startActivityForResult(intent, 1003)
                }
                .subscribe({},{})
        )
    }

    // The dialog is reused, but its listener is bound again to the given item each time. The
    // feedback fields are reset only when the dialog is newly shown.
    override fun examFeedBack(item: ExamAnswerInfo) {
        if (mFeedBackDialog == null){
            mFeedBackDialog= ExamFeedbackDialog(this)
        }
        mFeedBackDialog?.setExamListener(object : ExamFeedbackDialog.ExamFeedCallback{
            override fun commitFeedCallback(errorType: String?, feedBackText: String?) {
                presenter?.examFeedBack(mPaperId,item.examType,item.id,feedBackText,errorType)
            }

        })
        if (!mFeedBackDialog!!.isShowing) {
            mFeedBackDialog?.show()
            mFeedBackDialog?.resetFeedInfo()
        }
    }

    override fun feedBackSuccess() {
        if (mFeedBackDialog != null && mFeedBackDialog!!.isShowing){
            mFeedBackDialog!!.dismiss()
        }
    }

    // With isPlaying true and the same URL as before, the existing player resumes. With isPlaying
    // false while the player is playing, it pauses for the same URL or stops for a different one.
    // Every other case loads audioUrl afresh and plays it once prepareAsync finishes.
    override fun playAudio(audioUrl: String?, isPlaying: Boolean) {
        if (mAudioPlayer == null){
            mAudioPlayer= MediaPlayer()
        }
        //播放和暂停和停止状态的互相切换
        if (isPlaying){
            //暂停播放状态
            if (mAudioUrl != null && mAudioUrl == audioUrl){//同一题的音频播放切换
                mAudioPlayer!!.start()
                return
            }
        }else{
            if (mAudioPlayer!!.isPlaying){
                if (mAudioUrl != null && mAudioUrl == audioUrl){//同一题的音频播放切换
                    mAudioPlayer!!.pause()
                    return
                }else{//不同题的音频只能停止
                    mAudioPlayer!!.stop()
                    return
                }
            }
        }
        mAudioUrl=audioUrl
        if (audioUrl.isNullOrEmpty()){
            ToastUtil.showCustomToast("播放地址出错!")
            return
        }
        // If reset or setDataSource throws, the player is released and recreated, and the source
        // is set once more outside the try. A second failure is not caught here.
        try {
            mAudioPlayer?.reset()
            mAudioPlayer?.setDataSource(audioUrl)
        }catch (e:Exception){
            mAudioPlayer?.release()
            mAudioPlayer=null
            mAudioPlayer= MediaPlayer()
            mAudioPlayer?.setDataSource(audioUrl)
        }
        mAudioPlayer?.setOnPreparedListener {
            it.start()
        }
        mAudioPlayer?.prepareAsync()
    }

    override fun uploadPicSuccess(path: String?, dataExam: ExamResult?) {
        //人脸识别成功后显示自己获得的奖章
        getMedalDetail()
    }



    override fun getMasterInfoSuccess(imagePath: String?) {
    }



    // Stops any audio before opening the video page. The scene transition uses shareView under the
    // name videoCover.
    override fun showVideo(videoUrl: String?, shareView: View){
        if (mAudioPlayer != null){
            mAudioPlayer?.stop()
        }
        val intent = Intent(this, VideoDetailActivity::class.java)
        intent.putExtra("url", videoUrl)
        startActivity(
            intent,
            ActivityOptions.makeSceneTransitionAnimation(this, shareView, "videoCover").toBundle()
        )
    }

    override fun onInternalNavigation() {
    }

    // Coming back to the foreground replays a deferred submit result.
    override fun onStart() {
        super.onStart()
        mIsForeground = true
        consumePendingSubmitSuccess()
    }

    // Finishes an exam start that was waiting on the permission request.
    override fun onResume() {
        super.onResume()
        mIsResumed=true
        mIsForeground = true
        if (mStartExamAfterCapturePermission){
            startExam()
        }
        consumePendingSubmitSuccess()
    }

    // The switch and capture listeners are removed only when the activity is finishing, so while
    // it is only backgrounded they stay registered and can still trigger auto submission.
    override fun onPause() {
        mIsResumed=false
        mIsForeground = false
        super.onPause()
        if (isFinishing){
            ExamScreenSwitchDelegate.unregister()
            stopCaptureListeners()
        }
        if (mAudioPlayer != null && mAudioPlayer?.isPlaying == true){
            mAudioPlayer?.pause()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from the signature page clears mSignStarted. If it was cancelled while auto
        // submission is locked, the exam closes without submitting.
        if (requestCode == 1001){//签字页面
            mSignStarted=false
            if (resultCode != Activity.RESULT_OK){
                //自动交卷不允许还没签字直接关闭页面
                if (mAutoSubmitLocked.get()){
                    ToastUtil.showCustomToast("自动交卷需要完成签名，考试已结束")
                    finish()
                    return
                }
            }
        }
        if (resultCode == Activity.RESULT_OK){
            when (requestCode) {
                // The path is kept only when the current question is the photo question.
                // answerCallback then re-checks the answer with the photo now present, which may
                // enable the button.
                1003 -> {//人脸识别
                    val path = data?.getStringExtra("image")
                    if (!mExamData.isNullOrEmpty() && mCurrentPosition >= 0 && mCurrentPosition < mExamData!!.size ){
                        val info= mExamData!![mCurrentPosition]
                        if (info.isNeedPhoto && !TextUtils.isEmpty(path)){
                            info.setPhotoPath(path)
                            mImagePath2=path
                            tv_exam_confirm_btn.text="确定"
                            answerCallback()
                        }
                    }
                }
                1001 -> {//签字
                    val signPath = data?.getStringExtra("signPath")
                    // An empty signature path is refused. Under auto submission the exam closes,
                    // otherwise the user can sign again.
                    if (signPath.isNullOrEmpty()){
                        ToastUtil.showCustomToast("请先签名后再提交成绩")
                        if (mAutoSubmitLocked.get()){
                            finish()
                        }
                        return
                    }else{
                        commitExam(signPath,mAutoSubmitReason)
                    }
                }
            }
        }
    }

    // startTime is in minutes. A value that fails to parse, or is 0 or less, starts no timer. "30"
    // gives 1800 s, and intervalRange emits 0..1800 one second apart starting at once. The
    // remaining time, 1800 minus the tick, is shown and turns red below 60 s. After the tick where
    // it reaches 0 comes the time-up dialog.
    private fun startInterval(time: String?) {
        if (time == null) return
        var countTime = 0L
        try {
            countTime = time.toLong() * 60
        } catch (e: Exception) {
        }
        if (countTime <= 0) {
            return
        }
        if (mDispose == null) mDispose = CompositeDisposable()
        mDispose?.add(
            Flowable.intervalRange(
                0,
                countTime + 1,
                0,
                1,
                TimeUnit.SECONDS
            ).onBackpressureLatest() //将订阅消息Latest
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong ->
                    mCountTime = countTime - aLong
                    val time =
                        MediaTimeUtil.getStringForTime(formatBuilder, formatter, (countTime - aLong) * 1000)
                    tv_exam_time.text = time
                    if ((countTime - aLong) * 1000 < 1000 * 60) {
                        tv_exam_time.setTextColor(Color.RED)
                    }
                }
                .doOnComplete {
                    showCompleteDialog()
                }
                .subscribe({
                    it.toInt()
                },{})
        )
    }

    // Ends the exam without submitting. The dialog cannot be cancelled, and both buttons, "retake"
    // included, only finish the activity.
    private fun showCompleteDialog() {
        mExamStarted=false
        mDispose?.clear()
        stopCaptureListeners()
        val dialog= CommonMsgDialog(this)
        dialog.setCancelable(false)
        dialog.setMsgContent("时间到，本次考试成绩无效")
        dialog.setConfirmText("退出考试")
        dialog.setCancelText("重新考试")
        dialog.setMsgListener(object : CommonMsgDialog.MsgDialogCallback{
            override fun onPositiveClick() {
                finish()
            }
        })
        dialog.setCancelListener(object : CommonMsgDialog.MsgDialogNagetiveCallback{
            override fun onCancelCallback() {
                finish()
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }



    // A PROMOTION_BACK event on RxBus closes the exam on the main thread.
    @Subscribe(code = Constants.PROMOTION_BACK,threadMode = ThreadMode.MAIN)
    fun promotionBack(){
        finish()
    }

    // Removes the listeners, stops the timers, releases the audio player and unregisters from
    // RxBus before super.onDestroy.
    override fun onDestroy() {
        ExamScreenSwitchDelegate.unregister()
        stopCaptureListeners()
        mDispose?.clear()
        mGrowthCourse?.clear()
        RxBus.get().unRegister(this)
        if (mAudioPlayer != null){
            if (mAudioPlayer?.isPlaying == true){
                mAudioPlayer?.stop()
            }
            mAudioPlayer?.release()
        }
        super.onDestroy()
    }

    private fun hasAntiCheatingRule(): Boolean{
        return mAutoSubmitOnScreenSwitch || mAutoSubmitOnScreenCapture
    }

    // Does nothing when the capture rule is off or the manager is already set. The capture
    // delegate is always registered, with the block flag. Below API 34, ScreenShotListenManager is
    // added, with onShot as its callback, only when the image-read permission is granted.
    private fun registerCaptureListeners(){
        if (!mAutoSubmitOnScreenCapture){
            return
        }
        if (mScreenManager != null){
            return
        }
        ExamScreenCaptureDelegate.register(this, mBlockScreenCapture){
            triggerAutoSubmit("SCREEN_CAPTURE")
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !hasLegacyScreenCapturePermission()){
            return
        }
        mScreenManager=ScreenShotListenManager.get(this)
        mScreenManager?.addScreenShotListener(this)
    }

    private fun hasLegacyScreenCapturePermission(): Boolean{
        // Below M, permissions are granted at install time, so the check passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true
        }
        val permission=if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            Manifest.permission.READ_MEDIA_IMAGES
        }else{
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    // Removes both capture listeners and clears mScreenManager, so registerCaptureListeners could
    // register them again.
    private fun stopCaptureListeners(){
        mScreenManager?.removeScreenShotListener(this)
        ExamScreenCaptureDelegate.unregister()
        mScreenManager=null
    }

    // Only the first trigger, while the exam is running and nothing is being submitted, gets past
    // compareAndSet. The reason is stored as SCREEN_SWITCH or SCREEN_CAPTURE. The timers stop, so
    // time-up cannot interrupt. The button is disabled. checkNeedSign, now locked, submits at once
    // without a signature.
    private fun triggerAutoSubmit(reason: String){
        if (isFinishing || !mExamStarted || mSubmitting || !mAutoSubmitLocked.compareAndSet(false, true)){
            return
        }
        mAutoSubmitReason=reason
        mDispose?.clear()
        stopCaptureListeners()
        enableDoNext(false)
        checkNeedSign()
    }

    override fun onShot(imagePath: String?) {
        triggerAutoSubmit("SCREEN_CAPTURE")
    }

    // Clearing mSubmitting allows another try. Under auto submission the button is re-enabled with
    // retry text, and its click goes through checkNeedSign. The exam stays ended and the listeners
    // stay off either way.
    override fun submitFailed() {
        mSubmitting=false
        if (mAutoSubmitLocked.get()){
            tv_exam_confirm_btn.text="重新提交自动交卷"
            enableDoNext(true)
        }
    }
}
