/*
 * Drives a lesson detail screen: it loads the lesson, then fetches today's study time and starts a
 * timer that, after a 30 s delay, ticks once per second to count study and stay seconds. Those
 * counts trigger a clock-in, periodic watch-time reports and coin requests. The tick handler, the
 * network callbacks, timeSwitch and dettachView all share the timer state (mLearnTime, mStayTime,
 * mTimeSwitch, mDisposable). getLessonDetail has to succeed before the timer can start, because it
 * sets the lesson id, lesson info and course id that reporting and coin requests read. The other
 * methods each send one model request and pass the result to the view or show the error in a
 * toast.
 */
package com.garrenex.zcloud.learnbar.detail

import android.text.TextUtils
import android.util.Log

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ClockIn
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.course.CourseShareCount
import com.garrenex.zcloud.bean.learnbar.LBCollect
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.study.exam.StudyState
import com.garrenex.zcloud.modle.CircleModle
import com.garrenex.zcloud.modle.CourseEvaModle
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.LearnBarModle
import com.garrenex.zcloud.modle.LessonModle
import com.garrenex.zcloud.modle.ScoreObtainModle
import com.garrenex.zcloud.modle.SystemModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * 课次详情界面的presenter
 */
class LBLessonDetailPresenter: BasePresenter<LBLessonDetailContract.View>(), LBLessonDetailContract.Presenter {

    private val mLearnModle = LearnBarModle()
    private val mCourseModel = CourseModel()
    private val mEvaModle = CourseEvaModle()
    private val mCircleModle = CircleModle()
    private val mLessonModle = LessonModle()
    private var mSystemModel: SystemModel? = null

    /**
     * Used only by the timer's coin requests; shareSuccess uses the separately created mScoreModle
     * instead.
     */
    private val mObtainScoreModle = ScoreObtainModle()
    /**
     * Created on the first shareSuccess call and reused after that.
     */
    private var mScoreModle: ScoreObtainModle? = null

    /**
     * 60 * 20 = 1200 seconds, which is 20 minutes.
     */
    private val mTotalTimePunch = (60 * 20)//用来打卡所需的时长 单位：s
    /**
     * Starts from the server's value for today (see getTodayStudyTime), grows by one on each
     * counted tick, and can be overwritten by punchTime's currentStudyTime.
     */
    private var mLearnTime = 0 //记录当前已用的学习时长
    /**
     * When false, ticks still arrive but change nothing, so both counters pause.
     */
    private var mTimeSwitch = false //定时器的开关控制
    /**
     * Seconds counted since the last successful report; reportTime resets it to 0.
     */
    private var mStayTime = 0 //页面停留的时长

    /**
     * startTimeDown only builds a timer while this is null, and nothing sets it back to null.
     * After it is disposed, no new timer is created.
     */
    private var mDisposable: Disposable? = null // 使用rxJava定时器
    private var mCourseId: String? = null
    private var mLessonInfo:LessonInfo? = null
    private var mLessonId: String? = null

    /**
     * Pauses or resumes counting without stopping the timer itself. getTodayStudyTime sets the
     * switch to true, which overrides any earlier pause.
     */
    override fun timeSwitch(open: Boolean) {
        mTimeSwitch = open
    }

    private fun getTodayStudyTime() {
        // A null result counts as 0 seconds studied today. The timer starts only after this
        // request succeeds, so a failure leaves counting off.
        addSubscriber(mLessonModle.getTodayStudyTime(object: SubscribeCallback<Int>(){
            override fun onSuccess(response: BaseResponse<Int>, data: Int?) {
                mLearnTime = data ?: 0
                mTimeSwitch = true
                startTimeDown()
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                Log.e("getTodayStudyTime", "打卡失败$errorMsg")
            }
        }))
    }

    private fun startTimeDown() {
        // The null check keeps repeated lesson loads from starting a second timer on the same
        // counters.
        if (null == mDisposable) {
            // The first tick comes after 30 s and then one tick per second, which is why each test
            // below adds 30 to the counted seconds.
            val timeDown = Flowable.interval(30, 1, TimeUnit.SECONDS)
            mDisposable = timeDown.onBackpressureLatest()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        if (mTimeSwitch) {
                            mStayTime++
                            mLearnTime++
                            if (mLearnTime + 30 == mTotalTimePunch) {
                                punchTime()
                            }
                            // Each time stay time plus the 30 s delay reaches a multiple of 600 s,
                            // this reports once; a successful report resets mStayTime.
                            if ((mStayTime + 30) % (10 * 60) == 0) {
                                // With mStayTime at 570, the report sends "600".
                                reportTime(mLessonId)
                            }
                            // Matches when mStayTime is 269, 569, 869 and so on. The first request
                            // goes out on tick 269, about 298 s after the timer starts.
                            if ((mStayTime + 31) % (5 * 60) == 0) { //获取学币每个5分钟请求一次
                                obtainScore()
                            }
                        }
                    }, LBLessonDetailPresenterStartTimeDownErrorHandler())
        }
    }

    private fun punchTime() {
        addSubscriber(mLessonModle.punchTime(object : SubscribeCallback<ClockIn>() {
            override fun onSuccess(response: BaseResponse<ClockIn>, data: ClockIn?) {
                // "0" means the clock-in succeeded. Disposing the timer then stops all counting,
                // reports and coin requests for the rest of the page's life.
                if (data?.isSuccess == "0") {// 打卡成功
                    mDisposable?.dispose()
                    view?.punchSuccess()
                } else if (data?.isSuccess == "1") {// 打卡失败
                    // On "1", the counter is synced to the server's study time, so the exact-match
                    // test can fire again once it catches up. Any other value is ignored.
                    mLearnTime = data.currentStudyTime
                }
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                Log.e("punchTime", "打卡失败$errorMsg")
            }
        }))
    }

    /**
     * 页面销毁时调用
     */
    override fun dettachView() {
        // Disposing first stops further ticks, so the final report below uses a value that can no
        // longer change.
        mDisposable?.dispose()
        // Leftover seconds are sent only if some were counted since the last successful report.
        if (mStayTime > 0) {
            reportTime(mLessonId)
        }
        super.dettachView()
    }

    /**
     * 用来统计观看时长的
     * 1.提交时长只需要秒
     * 2.上传的频率10分钟/次
     * 3.没有上传的时长积累到下一个时段的继续上传
     * 4.页面销毁前需要提交已累计的时长
     *
     */
    private fun reportTime(lesseonId: String?) {
        // Without a lesson id, which is set only by getLessonDetail, nothing is sent.
        if (lesseonId == null) return
        // Skipped when the view reports media source "1". With no view attached, the comparison is
        // false and the report still goes out.
        if (view?.getMediaFrom() == "1") return
        // The 30 s initial timer delay is added to the counted seconds. The lecturer id is null
        // until lesson info has loaded.
        addSubscriber(mLessonModle.lessonWatchHeart(lesseonId, (mStayTime + 30).toString(), "0", "2", mLessonInfo?.lecturerId, null, object: SubscribeCallback<StudyState>(){
            override fun onSuccess(response: BaseResponse<StudyState>, data: StudyState?) {
                // The reset happens only on success. A failed report keeps mStayTime growing, so
                // the next report includes those seconds.
                mStayTime = 0

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

        }))
    }

    /**
     * 获取学币
     */
    private fun obtainScore() {
        // Does nothing until a loaded lesson has supplied a course id.
        val mCourseId = mCourseId ?: return
        mObtainScoreModle.getScore("3", mCourseId, LBLessonDetailPresenterObtainScoreCallback())

    }
    /** ******************************* 课程详情部分 *****************************************  **/

    override fun getLessonDetail(lessonId: String?) {
        if (lessonId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        // The id is stored before the request, so reportTime can use it even if the detail load
        // fails.
        mLessonId = lessonId
        addSubscriber(mLearnModle.getLearnBarDetail(lessonId, object : SubscribeCallback<LessonInfo>() {
            override fun onSuccess(response: BaseResponse<LessonInfo>, data: LessonInfo?) {
                if (data != null) {
                    // Stored before the timer starts: reportTime reads the lecturer id from this,
                    // and obtainScore reads the course id.
                    mLessonInfo = data
                    mCourseId = data.courseId
                    getTodayStudyTime()
                    // The lesson's userId is the user whose follow status gets queried.
                    queryFollowStatus(data.userId)
                }
                // Called even when data is null, so the view must handle a missing lesson.
                view?.initLearnBarData(data)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }


    override fun getCourseComment(lessonId: String?, mark: String?, startNum: Int) {
        if (lessonId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        addSubscriber(mCourseModel.getLessonCommentData(lessonId, mark, startNum, object: SubscribeCallback<ListResponse<LessonComment>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<LessonComment>>, data: ListResponse<LessonComment>?) {
                // Ends the refresh on both paths, so the pull-to-refresh indicator never hangs.
                view?.refreshComplete()
                view?.initCommentData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                // Error code 0 ends the refresh without a toast.
                if (errorCode != null && errorCode == 0) return
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    override fun publishComment(lessonId: String?, text: String?) {
        if (lessonId == null) {
            ToastUtil.showCustomToast("数据错误，请重试")
            return
        }
        // TextUtils.isEmpty covers both null and "", so text is non-null below.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showCustomToast("请输入您要评论的内容")
            return
        }
        // The loading indicator is hidden on both the success and failure paths.
        view?.showLoading()
        addSubscriber(mCourseModel.lessonPublishComment(lessonId, text!!, null, object: SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("评论成功")
                // The view gets the id from the response together with the text it sent, so it can
                // add the comment locally.
                view?.publishCommentSuccess(response.id, text)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))

    }

    override fun replyComment(lessonId: String?, commentId: String?, text: String, replyId: String?, replyUserId: String?) {
        if (lessonId == null) {
            ToastUtil.showCustomToast("数据错误，请重试")
            return
        }
        if (commentId == null) {
            ToastUtil.showCustomToast("数据错误，请重试")
            return
        }
        // The reply text is passed as given, with no empty check, unlike publishComment.
        addSubscriber(mCourseModel.lessonCommentReply(lessonId, commentId, text, replyId, replyUserId, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.replyCommentSuccess(response.id, text, replyId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun deleteComment(type: String, commentId: String?, replyId: String?) {

        // Null ids go to the model unchecked. On success, the view receives the same type it
        // passed in.
        addSubscriber(mCourseModel.lessonCommentDelete(type, commentId, replyId, object: SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.deleteCommentSuccess(type)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun showOtherReply(commentId: String?, pageSize: Int) {
        if (commentId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        // The fixed 3 and the caller's pageSize are passed with the comment id.
        addSubscriber(mCourseModel.lessonOtherReply(commentId, 3, pageSize, object: SubscribeCallback<ListResponse<CommentReply>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<CommentReply>>, data: ListResponse<CommentReply>?) {
                view?.showOtherReply(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }


    override fun shareSuccess(courseId: String?) {
        if (courseId == null) return
        if (mScoreModle == null) mScoreModle = ScoreObtainModle()
        // The "12" type and course id go to the score request. The result is handled by
        // LBLessonDetailPresenterShareSuccessCallback.
        addSubscriber(mScoreModle?.getScore("12", courseId, LBLessonDetailPresenterShareSuccessCallback()))
    }

    override fun goodUp(goodStatus: Int, lessonId: String?) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        // Status 0 sends "1", and any other status sends "2".
        val isLike = if (goodStatus == 0) "1" else "2"
        addSubscriber(mCourseModel.lessonGoodup(isLike, lessonId, object:  SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.goodOrCancelSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun getCollectStatus(lessonId: String?) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        addSubscriber(mLearnModle.getLearnBarCollectStatus(lessonId, object: SubscribeCallback<LBCollect>(){
            override fun onSuccess(response: BaseResponse<LBCollect>, data: LBCollect?) {
                // A null response passes a null status to the view. Failures are ignored.
                view?.initCollectStatus(data?.collStatus)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    override fun collectLesson(collStatus: Int, lessonId: String?) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        // Collect status 0 sends "1", any other status sends "0"; the "2" argument is passed
        // unchanged on every call. A ret other than 0 (9997 arrives in onSuccess) is a refusal and
        // is toasted like a failure.
        val isCollection = if (collStatus == 0) "1" else "0"
        addSubscriber(mLearnModle.larnbarCollect(lessonId, "2", isCollection, object: SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // The view is told only when ret is 0. Otherwise the response's own message goes
                // through onFailure.
                if (response.ret == 0) view?.collectOrCancelSuccess()
                else onFailure(response.retInfo, response.ret)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun completeStudy(lessonId: String?, taskId: String?) {
    }

    private fun queryFollowStatus(sponsor: String?) {
        // No query without an id, and failures are ignored, so the view then gets no follow
        // status.
        if (sponsor == null) return
        addSubscriber(mCircleModle.dynamicQueryFollowStatus(sponsor, object : SubscribeCallback<Int>(){
            override fun onSuccess(response: BaseResponse<Int>, data: Int?) {
                view?.initFollowStatus(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun followUser(followUserId: String?, mFollowStatus: Int) {
        if (followUserId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        val optStatus = if (mFollowStatus == 0) "1" else "0" //1-关注，0 取关
        addSubscriber(mCircleModle.dynamicFollow(followUserId, optStatus, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // The view gets the status from before the change and works out the new one
                // itself.
                view?.followUserSuccess(mFollowStatus)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun getAppDownloadUrl() {
        // The model is created on first use and kept for later calls.
        if (mSystemModel == null) mSystemModel = SystemModel()
        view?.showLoading()
        // Asks for the system parameter "STUDY_BAR_SHARE_URL", and the view receives its
        // paramValue.
        addSubscriber(mSystemModel!!.getSystemParams("STUDY_BAR_SHARE_URL", object : SubscribeCallback<SystemBean>(){

            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                view?.hideLoading()
                view?.initAppDownloadUrl(data?.paramValue)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun lessonGoodUp(commentId: String?, isParse: String?) {
        if (commentId == null) return
        // "1" sends "2". Any other value, null included, sends "1". The view gets the state that
        // was sent.
        val state = if (isParse == "1") "2" else "1"
        addSubscriber(mLessonModle.lessonGoodUp(commentId, state, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.lessonGoodSuccess(state)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    override fun getLessonIsScored(lessonId: String?) {
        if (lessonId == null) return
        // The lesson id is passed to the course evaluation lookup. Failures are ignored.
        addSubscriber(mEvaModle.getCourseEvaInfo(lessonId, object : SubscribeCallback<ScoreCourseEvaInfo>(){
            override fun onSuccess(response: BaseResponse<ScoreCourseEvaInfo>, data: ScoreCourseEvaInfo?) {
                view?.initLessonIsScored(data)

            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun getDynamicList(courseId: String?, userId: String?) {
        // The call asks for page 0 with "1" and the given userId, plus "6", 3 and the course id
        // passed after the callback. Failures leave the list as it is.
        addSubscriber(mCircleModle.getDynamicList("1", userId, 0, object : SubscribeCallback<ListResponse<Dynamic>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<Dynamic>>, data: ListResponse<Dynamic>?) {
                view?.initLearnShareData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }

        }, "6", 3, courseId))
    }

    override fun deleteDynamic(dynamic: Dynamic?) {
        // A null dynamic or a null societyId sends nothing.
        val societyId = dynamic?.societyId ?: return
        addSubscriber(mCircleModle.deleteDynamic(societyId, LBLessonDetailPresenterDeleteDynamicCallback()))
    }

    override fun checkIsShare(courseId: String?) {
        // isNullOrEmpty also turns courseId into a non-null value for the call below.
        if (courseId.isNullOrEmpty()) return
        addSubscriber(mLessonModle.getCourseShareCount(courseId, object: SubscribeCallback<CourseShareCount>() {
            override fun onSuccess(response: BaseResponse<CourseShareCount>, data: CourseShareCount?) {
                // A missing pushCount reaches the view as 0, while isPush may be null.
                view?.initIsShare(data?.isPush, data?.pushCount ?: 0)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun completeTask(taskId: String?) {
        if (taskId == null) return
        // The task id is given to the callback too, which gets it back when the update completes.
        addSubscriber(mLessonModle?.updateCourseComplete(taskId, LBLessonDetailPresenterCompleteTaskCallback(taskId)))
    }
}
