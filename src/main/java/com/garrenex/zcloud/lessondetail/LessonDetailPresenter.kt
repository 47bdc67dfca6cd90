/*
 * Drives a lesson detail screen: it loads the lesson, runs a one-second study timer, reports watch
 * time to the server, and forwards results to the view. The server calls are fired through
 * netRequest or addSubscriber, and their results come back through callback objects that are
 * handed this presenter. One interval counts seconds while timeSwitch(true) is set. It sends the
 * report once the auto-report threshold is reached, then starts a five-second poll for completion
 * status that stops once the lesson is no longer reported as not completed. Comments, likes,
 * favourites, danmaku, notes, embedded exams, clock-in and stage-task checks are separate request
 * paths that share the lesson fields.
 */
package com.garrenex.zcloud.lessondetail

import android.text.TextUtils
import android.util.Log
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.LogUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ClockIn
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.growthpass.GrowthStageCheckEntry
import com.garrenex.zcloud.bean.growthpass.GrowthStageConfigOption
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatus
import com.garrenex.zcloud.bean.study.LessonType
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.modle.AbilityModel
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.ExamModle
import com.garrenex.zcloud.modle.GrowthNewModle
import com.garrenex.zcloud.modle.LearnBarModle
import com.garrenex.zcloud.modle.LessonModle
import com.garrenex.zcloud.modle.NoteModel
import com.garrenex.zcloud.modle.ScoreObtainModle
import com.garrenex.zcloud.util.ZyUtil
import com.yh.zclound.baseui.constant.MMKVUiManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LessonDetailPresenter : BasePresenter<LessonDetailContract.View>() ,LessonDetailContract.Presenter{

    /**
     * Each model is created lazily, on first use, so a screen that never calls an endpoint never
     * builds its model.
     */
    private val mLessonModle : LessonModle by lazy {
        LessonModle()
    }

    private val mNoteModel : NoteModel  by lazy {
        NoteModel()
    }

    private val mCourseModel by lazy {
        CourseModel()
    }

    /**
     * This instance serves shareSuccess, while mObtainScoreModle below is a separate instance used
     * only by the 15-minute obtainScore path.
     */
    private val mScoreModle by lazy {
        ScoreObtainModle()
    }

    private val mObtainScoreModle  by lazy {
        ScoreObtainModle()
    }

    private val mExamModle by lazy {
        ExamModle()
    }

    private val mLearBarModle by lazy {
        LearnBarModle()
    }

    private val mGrowthNewModle by lazy {
        GrowthNewModle()
    }

    private val mAbilityModel by lazy {
        AbilityModel()
    }

    /**
     * Target in seconds for today's counter mTodayLearnTimeSec, which both countdown handlers
     * compare for equality once per tick.
     */
    private val mTotalTimePunch = 1_200

    var mCourseId : String? = null
    var mLessonInfo : LessonInfo? = null
    /**
     * Checked by shouldBeReport alongside the server status, so setting it to true from outside
     * stops further automatic reports.
     */
    var mIsLessonCompleted = false
    private var mStateDisposable : Disposable? = null //完成度检测任务
    var mIsAnswer : Int? = null
    private var isDayStudy : String? = null
    private var system : String? = null
    private var mGrowsId: String? = null
    var mIsOpenDM = false
    /**
     * Starts at -1 so that the first danmaku request for a watch time of 0 is not treated as a
     * repeat.
     */
    private var mLastWatchTime: Int = -1
    /**
     * Prevents overlapping watch-time reports; within this class it is only ever set to true, so
     * while it stays true every later report call here returns early.
     */
    var mIsReporting : Boolean = false

    private var mTimerDisposable : Disposable? = null
    /**
     * Seconds counted on this screen since the timer was last released; it is sent as the study
     * duration in each report.
     */
    var mStayTimeSec = 0
    /**
     * Threshold in seconds for the automatic report; 0 disables it, because shouldBeReport
     * requires at least 1.
     */
    private var mAutoReportTimeSec : Long = 0    //自动上报时长
    private var mIsTimerStart: Boolean = false   //计时器是否开始
    /**
     * Today's accumulated study seconds, seeded from the server by punchTime or getTodayStudyTime
     * and then incremented on ticks that do not report.
     */
    private var mTodayLearnTimeSec = 0

    fun setDayStudyInfo(isDayStudy: String?, system: String?){
        this.isDayStudy = isDayStudy
        this.system = system
    }

    fun setGrowsId(growsId: String?) {
        this.mGrowsId = growsId
    }

    /**
     * Silent reload with no loading dialog and no package id; a null id sends nothing.
     */
    fun getLessonInfoRefresh(lessonId: String?) {
        lessonId?.let {
            netRequest {
                mLessonModle.getLessonDetail(it,this.isDayStudy,this.system,null,LessonDetailPresenterGetLessonInfoRefreshCallback(this))
            }
        }
    }

    /**
     * @param lessonId 课程id
     * @param packageId 套餐id
     * @param showDialog 是否展示加载dialog
     */
    override fun getLessonInfo(lessonId: String?, packageId : String?, showDialog: Boolean) {
        // Only rejects when both lessonId and system are null, so a null lessonId still reaches
        // the request when a system value was set.
        if(null == lessonId && null == system){
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        if(showDialog){
            getView()?.showLoading()
        }
        netRequest {
            mLessonModle.getLessonDetail(lessonId,this.isDayStudy,this.system,packageId,LessonDetailPresenterGetLessonInfoCallback(this, lessonId))
        }
    }

    override fun getStageCheckEntries(businessId: String?, courseId: String?) {
        // Every early exit still delivers an empty list, so on each path shown here the view
        // receives a result even when inputs are missing.
        if (businessId.isNullOrBlank() || courseId.isNullOrBlank()) {
            getView()?.onStageCheckEntriesLoaded(emptyList())
            return
        }
        val userId = UserContext.getUser()?.userId
        val unitId = AppSetting.getInst().getUnitId()
        if (userId.isNullOrBlank() || unitId.isNullOrBlank()) {
            getView()?.onStageCheckEntriesLoaded(emptyList())
            return
        }
        mGrowthNewModle.getStageConfigList(businessId, userId, unitId,
            object : SubscribeCallback<List<GrowthStageConfigOption>>() {
                override fun onSuccess(response: BaseResponse<List<GrowthStageConfigOption>>, data: List<GrowthStageConfigOption>?) {
                    // 只展示当前课程关联的阶段任务
                    val config = data?.firstOrNull { it.courseId == courseId && !it.abilityId.isNullOrBlank() }
                    if (config == null) {
                        getView()?.onStageCheckEntriesLoaded(emptyList())
                        return
                    }
                    loadStageCheckDetail(listOf(config), 0, mutableListOf())
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.onStageCheckEntriesLoaded(emptyList())
                }
            })
    }

    /**
     * Walks configs one at a time: each success, empty result or failure calls itself with index +
     * 1, so requests run in sequence and the view is told once, after the last index, with
     * whatever entries were gathered.
     */
    private fun loadStageCheckDetail(
        configs: List<GrowthStageConfigOption>,
        index: Int,
        result: MutableList<GrowthStageCheckEntry>
    ) {
        if (index >= configs.size) {
            getView()?.onStageCheckEntriesLoaded(result.toList())
            return
        }
        val config = configs[index]
        val abilityId = config.abilityId
        val userId = UserContext.getUser()?.userId
        if (abilityId.isNullOrBlank() || userId.isNullOrBlank()) {
            loadStageCheckDetail(configs, index + 1, result)
            return
        }
        // A non-blank stage task id selects the stage ability view request; otherwise the plain
        // check-info request for the ability is used.
        val stageTaskId = config.stageTaskId?.takeIf { it.isNotBlank() }
        if (stageTaskId != null) {
            mAbilityModel.getStageAbilityView(listOf(stageTaskId),
                object : SubscribeCallback<List<AbilityCheckInfo>>() {
                    override fun onSuccess(response: BaseResponse<List<AbilityCheckInfo>>, data: List<AbilityCheckInfo>?) {
                        // 优先按 stageTaskId 匹配，找不到时取第一条
                        val info = data?.firstOrNull { it.stageTaskId == stageTaskId } ?: data?.firstOrNull()
                        if (info != null && !info.itemView.isNullOrEmpty()) {
                            applyStageConfig(info, config)
                            // Set after matching because the fallback to the first item may carry
                            // a different id; the entry is tagged with the id that was requested.
                            info.stageTaskId = stageTaskId
                            result.add(GrowthStageCheckEntry(config, info))
                        }
                        loadStageCheckDetail(configs, index + 1, result)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        loadStageCheckDetail(configs, index + 1, result)
                    }
                })
            return
        }
        mAbilityModel.getCheckInfo(abilityId, userId,
            object : SubscribeCallback<AbilityCheckInfo>() {
                override fun onSuccess(response: BaseResponse<AbilityCheckInfo>, data: AbilityCheckInfo?) {
                    if (data != null && !data.itemView.isNullOrEmpty()) {
                        applyStageConfig(data, config)
                        // Cleared so that entries from this branch are distinguishable from
                        // stage-task entries.
                        data.stageTaskId = null
                        result.add(GrowthStageCheckEntry(config, data))
                    }
                    loadStageCheckDetail(configs, index + 1, result)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    loadStageCheckDetail(configs, index + 1, result)
                }
            })
    }

    /**
     * Marks the check info as a stage item and copies business and trigger fields from the config,
     * using courseName for both name fields.
     */
    private fun applyStageConfig(data: AbilityCheckInfo, config: GrowthStageConfigOption) {
        data.abilityBizType = "stage"
        data.businessId = config.businessId
        data.businessName = config.courseName
        data.triggerDay = config.triggerDay
        data.triggerCourseId = config.courseId
        data.triggerCourseName = config.courseName
    }

    /**
     * 检测课程完成度
     */
    private fun getLessonCompleteStatus() {
        // Polls only while the lesson is reported as not completed; once that changes, the next
        // call tears the poller down.
        if(LessonStudyStatus.isNotCompleted(mLessonInfo?.lessonStudyStatus)){
            // The null guard keeps a second call from creating a second poller alongside the
            // first.
            if(null == mStateDisposable){
                // onBackpressureLatest drops pending ticks if the main thread falls behind, so at
                // most the newest tick is delivered and no backlog of status requests builds up.
                mStateDisposable = Flowable.interval(5, TimeUnit.SECONDS)
                    .onBackpressureLatest()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        addSubscriber(mLessonModle.getLessonCompleteStatus(mLessonInfo?.id!!,LessonDetailPresenterGetLessonCompleteStatusCallback(this)))
                    }
                addSubscriber(mStateDisposable)
            }
        }else{
            deleteDisposable()
        }
    }

    /**
     * 移除任务
     */
    fun deleteDisposable(){
        // Unregisters the poller from the base presenter before disposing it.
        deleteSubscriber(mStateDisposable)
        mStateDisposable?.let {
            if (!it.isDisposed){
                it.dispose()
                mStateDisposable = null
            }
        }
    }


    override fun completeStudy(lessonId: String?) {
        //TODO 完成学习
    }

    override fun publishComment(lessonId: String?, text: String?) {
        if (null == lessonId){
            ToastUtil.showToast("数据错误，请重试")
            return
        }
        if (TextUtils.isEmpty(text)){
            ToastUtil.showToast("请输入您要评论的内容")
            return
        }
        getView()?.showLoading()
        netRequest {
            // The emptiness check above means text is non-null here, which is what the !! relies
            // on.
            mCourseModel.lessonPublishComment(lessonId,text!!,null,LessonDetailPresenterPublishCommentCallback(this,text))
        }
    }

    /**
     * 课程点赞
     * @param goodStatus 点赞状态
     */
    override fun goodUp(goodStatus: Int, lessonId: String?) {
        if(null == lessonId){
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        // A current status of 0 sends "1"; any other value sends "2".
        val good = if (goodStatus == 0) "1" else "2"
        netRequest {
            mCourseModel.lessonGoodup(good,lessonId,LessonDetailPresenterGoodUpCallback(this,good))
        }
    }

    /**
     * 课程收藏
     * @param collStatus 收藏状态
     * @param lessonId 课程id
     * @param isSchool  是否是云课校，0我的课程 1学科 2专题
     */
    override fun collectLesson(collStatus: Int, lessonId: String?, isSchool: Int?) {
        if(null == lessonId){
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        // A status of 0 maps to "0" and every other value to "1", following the 0/1 meaning noted
        // at the end of this line.
        val collect = if (collStatus == 0) "0" else "1"//0取消收藏、1收藏
        // isSchool values 0 and 1 use the course endpoint, and 2 uses the learn bar endpoint; null
        // or any other value sends no request.
        if(isSchool == 1 || isSchool == 0){
            netRequest {
                mCourseModel.lessonCollect("2",collect,lessonId,LessonDetailPresenterCollectLessonCourseCallback(this,collect))
            }
        }
        if(isSchool == 2){
            netRequest {
                mLearBarModle.larnbarCollect(lessonId,"2",collect,LessonDetailPresenterCollectLessonLearnBarCallback(this,collect))
            }
        }
    }

    /**
     * 课程分享
     * @param courseId 课程id
     */
    override fun shareSuccess(courseId: String?) {
        if(null == courseId){
            return
        }
        netRequest {
            mScoreModle.getScore("12", courseId, LessonDetailPresenterShareSuccessCallback())
        }
    }

    override fun timeSwitch(open: Boolean) {
        // Gates calculateReportTime only; the one-second interval keeps firing while this is
        // false, but no seconds are counted.
        mIsTimerStart = open
        LogUtil.d("timeSwitch: ${mIsTimerStart}")
    }

    /**
     * 是否是PPT/图片类型
     */
    fun isPptOrPictureType() = LessonType.isPPTOrLongPic(mLessonInfo?.lessonType)

    /**
     * 是否是视频/音频类型
     */
    fun isAudioOrVideoType() = LessonType.isVideoOrAudio(mLessonInfo?.lessonType)

    /**
     * 设置自动上报时长
     */
    private fun setupAutoReportTime(videoTime: Long) {
        // For audio or video the threshold is half the media length plus one, using integer
        // division: 181 gives 91. For other types it is completeTime, with negatives and null
        // giving 0, which turns the auto report off.
        mAutoReportTimeSec = if (isAudioOrVideoType())
            (videoTime / 2 + 1) else mLessonInfo?.completeTime?.let { if(it > 0) it else 0 }?.toLong() ?: 0
    }

    /**
     * 开始计时
     * @param videoTime (短秒)视频总时长
     */
    override fun startTimeDown(videoTime: Long?, watchLength: Long?) {
        // The threshold is recomputed on every call, even when the interval already exists and is
        // not recreated.
        setupAutoReportTime(videoTime ?: 0)
        LogUtil.d("开始计时，自动上报时长：${mAutoReportTimeSec}, 最大时长：${getMaxTime()}, " +
                " 当前时长：${mStayTimeSec}")
        if (null == mTimerDisposable){
            mTimerDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LogUtil.d("accept: ${mStayTimeSec}")
                    calculateReportTime()
                }
            addSubscriber(mTimerDisposable)
        }
    }

    /**
     * 是否需要上报时间
     * 1) 当前时间 >= 允许上报的时间
     * 2) 当前课程未完成
     * 3) 允许上报的时间不为0
     */
    private fun shouldBeReport() =
        LessonStudyStatus.isNotCompleted(mLessonInfo?.lessonStudyStatus)
                && 1 <= mAutoReportTimeSec && mAutoReportTimeSec <= mStayTimeSec && !mIsLessonCompleted

    /**
     *  计时器每秒回调，按课程类型分别处理计时
     */
    private fun calculateReportTime() {
        // Types that are not PPT or long image, including unknown ones, go down the video path.
        if (mIsTimerStart) {
            if (isPptOrPictureType()) {
                handlePictureTypeCountdown()
            } else {
                handleVideoTypeCountdown()
            }
        }
    }

    /**
     * 处理图片类型计时
     */
    private fun handlePictureTypeCountdown() {
        val maxTime = getMaxTime()
        // Only this path is capped; the interval keeps ticking but stops counting at the cap, so
        // reaching it without having reported means no automatic report is sent.
        if (mStayTimeSec >= maxTime) {
            LogUtil.d("达到最大时长，停止计时，最大时长为：${maxTime}，"
                    + " 当前时长为: ${mStayTimeSec}")
            return
        }

        // Incremented before the check so that the tick reaching the threshold reports
        // immediately; for example, a threshold of 300 reports when the count goes from 299 to
        // 300.
        mStayTimeSec++
        if (shouldBeReport()) {
            LogUtil.d("达到自动上报时长，自动上报时间为：${mAutoReportTimeSec}，"
                    + " 当前时长为: ${mStayTimeSec}")
            // Image types send a watch length of 0; after the report, status polling starts.
            reportPPTLastTime(mLessonInfo?.id, 0,
                mLessonInfo?.isSchool, mLessonInfo?.lecturerId,mGrowsId)
            getLessonCompleteStatus()
        } else {
            mTodayLearnTimeSec++
            LogUtil.d("今日累计时长为：${mTodayLearnTimeSec}，"
                    + " 需要打卡时间: ${mTotalTimePunch}")
            // Equality means the clock-in report fires once, on the exact tick; a seeded value
            // already above 1200 never matches.
            if (mTodayLearnTimeSec == mTotalTimePunch) {
                LogUtil.d("达到今天累计打卡时间：${mTodayLearnTimeSec}，"
                        + " 需要打卡时间: ${mTotalTimePunch}")
                reportTime(mLessonInfo?.id, 0,
                    mLessonInfo?.isSchool, mLessonInfo?.lecturerId,mGrowsId)
            }else if ((mStayTimeSec+1)% (60 * 15) == 0){
                obtainScore()
            }
        }
    }

    /**
     * 处理视频类型计时
     */
    private fun handleVideoTypeCountdown() {
        // No upper cap here: audio and video keep counting for as long as the timer runs and is
        // switched on.
        mStayTimeSec++
        if (shouldBeReport()) {
            reportTime(mLessonInfo?.id, getWatchLength(),
                mLessonInfo?.isSchool, mLessonInfo?.lecturerId,mGrowsId)
            getLessonCompleteStatus()
        } else {
            mTodayLearnTimeSec++
            if (mTodayLearnTimeSec == mTotalTimePunch) {
                // For media, the view is asked to report at the clock-in target instead of the
                // presenter calling reportTime directly.
                getView()?.reportCurrentTime()
            }
            // Unlike the image path, this check is independent of the clock-in check, so both can
            // happen on the same tick.
            if ((mStayTimeSec+1)% (60 * 15) == 0){
                obtainScore()
            }
        }
    }

    /**
     * 获取最大时长
     * 线上所有课程，均为： 需计算的课程时长 x 2，如果不能获取到课程时长，默认为10分钟
     */
    private fun getMaxTime() = mLessonInfo?.completeTime?.let { if(it > 0) it * 2 else 600 } ?: 600

    /**
     * 释放计时资源
     */
    fun releaseTimeCountdown() {
        // Resets the per-screen count but not today's counter or the threshold; a later
        // startTimeDown creates a fresh interval because the field is null again.
        mTimerDisposable?.dispose()
        mTimerDisposable = null
        mStayTimeSec = 0
    }

    /**
     * (短音/视频)实际看的秒数
     */
    private fun getWatchLength(): Long {
        var length = getView()?.getWatchLength()
        // -1 from the view means no position is available, and falls back to the lesson's stored
        // watch length or 0.
        if (null == length || length == -1L) {
            length = mLessonInfo?.watchLength ?: 0
        }
        return length
    }

    /**
     * 累计15min获取积分
     */
    private fun obtainScore() {
        if(null == mCourseId){
            return
        }
        netRequest {
            // Uses mCourseId rather than the lesson id; it is skipped while mCourseId is unset.
            mObtainScoreModle.getScore("3", mCourseId, LessonDetailPresenterObtainScoreCallback())
        }
    }

    /**
     * 上报学习时长
     * @param lessonId 课程id
     * @param watchLength （短视频/音频）单位-秒
     * @param isSchool 是否是云课校，0我的课程 1学科 2专题
     * @param lecturerId 讲师ID
     */
    override fun reportTime(lessonId: String?, watchLength: Long, isSchool: Int?, lecturerId: String?,businessId: String?) {
        if(null == lessonId){
            return
        }
        if (mIsReporting) return
        // The duration sent is mStayTimeSec at call time, not a parameter, so callers must keep
        // the counter current before calling.
        LogUtil.d("开始上报学习时长： ${mStayTimeSec}")
        mIsReporting = true
        netRequest {
            mLessonModle.lessonWatchHeart(lessonId, mStayTimeSec.toString(),
                watchLength.toString(), isSchool?.toString(), lecturerId, businessId, LessonDetailPresenterReportTimeCallback(this, lessonId))
        }
    }

    /**
     * 上报ppt/图片类型学习时长
     */
    fun reportPPTLastTime(lessonId: String?, watchLength: Int, isSchool: Int?, lecturerId: String?,businessId: String? = null) {
        if(null == lessonId){
            return
        }
        if (mIsReporting) return
        mIsReporting = true
        // Integer division truncates, so 2500 becomes 2 and the countdown's 0 stays 0.
        val length = watchLength / 1000
        LogUtil.d("开始上报PPT/Pic学习时长： ${mStayTimeSec}")
        netRequest {
            mLessonModle.lessonWatchHeart(lessonId, mStayTimeSec.toString(),
                length.toString(), isSchool?.toString(), lecturerId, businessId, LessonDetailPresenterReportPPTLastTimeCallback(this, lessonId))
        }
    }

    /**
     * 获取视频嵌入题
     */
    override fun getVideoExam(lessonId: String?) {
        if(null == lessonId){
            return
        }
        // Subscribed directly rather than through netRequest; a failure leaves the view without
        // exam data.
        addSubscriber(mExamModle.getVideoExam(lessonId,object : SubscribeCallback<List<ExamInfo>>(){
            override fun onSuccess(response: BaseResponse<List<ExamInfo>>, data: List<ExamInfo>?) {
                getView()?.initVideoExam(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }


    /**
     * 提交习题答案
     * @param answers 答案
     * @param autoSubmitReason  系统收卷原因（1-离开测试页面时间超时），手动收卷不用传
     */
    override fun commitExamAnswer(answers: Map<String, List<ExamAnswerInfo>>?, signPath: String?,autoSubmitReason:String?) {
        if(answers == null){
            ToastUtil.showToast("数据错误,请重试!")
            return
        }
        getView()?.showLoading()
        netRequest {
            // mIsAnswer is sent as a string, or null when it has not been set.
            mExamModle.commitExam(answers,signPath,mIsAnswer?.toString(),LessonDetailPresenterCommitExamAnswerCallback(this),autoSubmitReason)
        }
    }

    /**
     * 云课校打卡
     */
    override fun punchTime() {
        addSubscriber(mLessonModle.punchTime(object : SubscribeCallback<ClockIn>(){
            override fun onSuccess(response: BaseResponse<ClockIn>, data: ClockIn?) {
                // "0" means the clock-in succeeded now; "1" means already clocked in today, and
                // then the server's study time replaces the local counter, so 900 leaves 300 more
                // ticks to the 1200 target.
                if (data?.isSuccess == "0"){
                    getView()?.punchSuccess()
                }else if(data?.isSuccess == "1"){
                    //今日已打卡,获取时长
                    mTodayLearnTimeSec = data.currentStudyTime
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                Log.e("punchTime","打卡失败"+errorMsg)
            }

        }))
    }

    override fun getTodayStudyTime() {
        addSubscriber(mLessonModle.getTodayStudyTime(object : SubscribeCallback<Int>(){
            override fun onSuccess(response: BaseResponse<Int>, data: Int?) {
                // A null body resets today's counter to 0.
                mTodayLearnTimeSec = data ?: 0
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                Log.e("getTodayStudyTime","打卡失败"+errorMsg)
            }

        }))
    }

    /**
     * 获取视频弹幕
     */
    override fun getVideoDanmuku(lessonId: String?,watchTime: Int) {
        if(!mIsOpenDM){
            return
        }
        if(null == lessonId){
            return
        }
        // Requests only on multiples of 10 and never twice for the same time: 20, 20, 21, 30 sends
        // for 20 and 30 only.
        if(watchTime % 10 != 0){
            return
        }
        if(mLastWatchTime == watchTime){
            return
        }
        mLastWatchTime = watchTime
        netRequest {
            mCourseModel.getVideoDanmuku(lessonId, watchTime.toString(),LessonDetailPresenterGetVideoDanmukuCallback(this))
        }
    }

    /**
     * 处理数据
     */
    fun deliverComment(data: List<LessonComment>?) {
        if (data.isNullOrEmpty()){
            return
        }
        // Only a non-empty list is handed on, as a timer object bound to this presenter.
        netRequest(LessonDetailPresenterDeliverCommentTimer(data, this))
    }

    /**
     * 发送弹幕
     * @param lessonId 课程id
     * @param text 课程评论
     * @param watchTime 观看时长
     */
    override fun sendDanmu(lessonId: String?, text: String?, watchTime: Int) {
        if (lessonId == null || text == null){
            return
        }
        netRequest {
            // The same endpoint as publishComment, with the watch time filled in where
            // publishComment passes null.
            mCourseModel.lessonPublishComment(lessonId,text, watchTime,LessonDetailPresenterSendDanmuCallback())
        }
    }

    /**
     * 记录课程分享次数
     */
    override fun recordShareCount(courseId: String?) {
        if(null == courseId){
            return
        }
        netRequest {
            mCourseModel.recordShareCount(courseId,LessonDetailPresenterRecordShareCountCallback())
        }
    }

    /**
     * 视频测试题纠错
     */
    override fun examFeedBack(paperId: String?, questionType: String?, questionId: String?, errorMsg: String?, errorType: String?) {
        // Checks run in order and the first missing field shows its toast and stops, so only one
        // message appears per attempt.
        if (paperId.isNullOrEmpty()){
            ToastUtil.showToast("该试题不存在")
            return
        }
        if (questionType.isNullOrEmpty()){
            ToastUtil.showToast("未知试题类型")
            return
        }
        if (questionId.isNullOrEmpty()){
            ToastUtil.showToast("该试题不存在")
            return
        }
        if (errorMsg.isNullOrEmpty()){
            ToastUtil.showToast("请填入反馈内容")
            return
        }
        if (errorType.isNullOrEmpty()){
            ToastUtil.showToast("请选择要纠错的地方")
            return
        }
        getView()?.showLoading()
        netRequest {
            mExamModle.examFeedBack(paperId,questionType,questionId, errorMsg, errorType, LessonDetailPresenterExamFeedBackCallback(this))
        }
    }


    override fun addNote(isLandscape: Boolean, lessonId: String, noteContent: String, notePosition: String?) {
        // Landscape skips the loading dialog, and the callback is told the orientation.
        if (!isLandscape){
            getView()?.showLoading()
        }
        netRequest {
            mNoteModel.addNote(lessonId, noteContent, notePosition, LessonDetailPresenterAddNoteCallback(this,isLandscape))
        }
    }

    /**
     * 查询是否是提交后即可查看（0是不是 1是）
     */
    fun queryIsAnswer(lessonId : String?) {
        if(null == lessonId){
            return
        }
        netRequest {
            mExamModle.getExamPaperInfo(lessonId, null,LessonDetailPresenterQueryIsAnswerCallback(this))
        }
    }

    /**
     * 根据配置决定是否自动播放并查找需要播放的课程ID
     *
     * @param lessons       课程列表
     * @param mPackageId    套餐id
     * @return 是否自动播放下一课
     */
    fun autoPlayNextLesson(lessons: List<LessonInfo>?, mPackageId: String?): Boolean {
        // The timer is released before the auto-play flag is read, so the stay count resets even
        // when nothing plays next.
        releaseTimeCountdown()
        // 检查自动播放开关是否开启
        if (!MMKVUiManager.getAutoPlayFlag()) {
            return false
        }
        // A non-empty id loads that lesson with a loading dialog and returns true; an empty id
        // returns false without loading anything.
        val id = ZyUtil.nextAutoPlayLessonId(lessons, mLessonInfo)
        if (!TextUtils.isEmpty(id)) {
            getLessonInfo(id, mPackageId, true)
            return true
        }
        return false
    }

}
