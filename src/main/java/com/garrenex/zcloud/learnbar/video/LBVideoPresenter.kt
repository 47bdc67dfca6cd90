/*
 * Drives the lesson video screen: it loads lesson details, reports watch time, handles likes,
 * favourites, follows and shares, and submits exam answers and feedback, passing each result to
 * the view. A one-second timer counts two values while the switch is on: stay time, which
 * reportTime sends and then resets, and learn time, which controls the 20-minute check-in report.
 * getLessonDetail sets up later calls: it stores the course id that points requests need and, for
 * exam lessons, loads the isAnswer flag that commitExamAnswer sends. punchTime and
 * getTodayStudyTime replace learn time with the server's count, so the local timer carries on from
 * that value.
 */
package com.garrenex.zcloud.learnbar.video

import android.util.Log

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ClockIn
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.learnbar.LBCollect
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.exam.StudyState
import com.garrenex.zcloud.modle.CircleModle
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.ExamModle
import com.garrenex.zcloud.modle.LearnBarModle
import com.garrenex.zcloud.modle.LessonModle
import com.garrenex.zcloud.modle.ScoreObtainModle
import com.garrenex.zcloud.modle.SystemModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class LBVideoPresenter : BasePresenter<LBVideoContract.View>(),
        LBVideoContract.Presenter {
    private val mLearnModle = LearnBarModle()
    private val mCircleModle = CircleModle()
    private val mExamModle = ExamModle()
    private val mLessonModle = LessonModle()
    private val mObtainScoreModle = ScoreObtainModle()

    private var mCourseModel: CourseModel? = null

    private var mSystemModel: SystemModel? = null

    private var mCourseId: String? = null

    private var mScoreModle: ScoreObtainModle? = null

    private var mTimeDisposable: Disposable? = null

    private var mTimeSwitch = false

    /**
     * Seconds counted since the last successful heartbeat in reportTime; it also sets when
     * obtainScore fires.
     */
    private var mStayTime: Int = 0

    /**
     * Study seconds counted today; it starts from getTodayStudyTime or punchTime and the timer
     * adds to it.
     */
    private var mLearnTime: Int = 0

    /**
     * Set only by queryIsAnswer, so it stays null for lessons with no exam, and commitExamAnswer
     * then sends null.
     */
    private var mIsAnswer: Int? = null

    /**
     * Check-in threshold in seconds: 20 * 60 = 1200.
     */
    private val mTotalTimePunch = 20 * 60

    /**
     * While false, the timer keeps ticking but neither counter moves.
     */
    override fun timeSwitch(open: Boolean) {
        mTimeSwitch = open
    }

    override fun startTimeDown() {
        // The null check means repeated calls never start a second interval; the timer is created
        // once for the life of this presenter.
        if (mTimeDisposable == null) {
            mTimeDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                    .onBackpressureLatest()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Long> {
                        // Ticks are delivered on the main thread, so these counters change on the
                        // same thread as the view callbacks that use them.
                        if (mTimeSwitch) {
                            mStayTime += 1
                            mLearnTime += 1
                            // Only an exact match reports, once per pass through 1200; if
                            // punchTime or getTodayStudyTime sets mLearnTime above 1200, the
                            // report does not fire again.
                            if (mLearnTime == mTotalTimePunch) {
                                //达到聚合打卡
                                view?.reportCurrentTime()
                            }
                            //5分钟获取积分
                            if ((mStayTime + 1) % 300 == 0) {
                                obtainScore()
                            }
                        }
                    }, Consumer<Throwable> {
                    })
            addSubscriber(mTimeDisposable)
        }
    }

    //统一获取积分
    private fun obtainScore() {
        // No request is sent until getLessonDetail has stored a course id.
        val courseId = mCourseId ?: return
        mObtainScoreModle.getScore("3", courseId, object : SubscribeCallback<String>() {
            override fun onSuccess(response: BaseResponse<String>, data: String?) {

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }

        })
    }

    /**
     * Heartbeat: sends the seconds counted since the last heartbeat, plus the player position
     * converted from milliseconds to whole seconds (95500 becomes "95").
     */
    override fun reportTime(lessonId: String?, watchLength: Long, lecturerId: String?) {
        lessonId ?: return
        addSubscriber(mLessonModle.lessonWatchHeart(lessonId, mStayTime.toString(),
                (watchLength / 1000).toString(), "2", lecturerId, null,
                object : SubscribeCallback<StudyState>() {
                    override fun onSuccess(response: BaseResponse<StudyState>, data: StudyState?) {
                        // Reset only on success, so after a failed heartbeat the next one sends
                        // the accumulated time again.
                        mStayTime = 0
                        // Each successful heartbeat is followed by a check-in request, which may
                        // update mLearnTime.
                        punchTime()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    }

                }))
    }

    override fun getLessonDetail(lessonId: String?) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        addSubscriber(
                mLearnModle.getLearnBarDetail(lessonId, object : SubscribeCallback<LessonInfo>() {
                    override fun onSuccess(response: BaseResponse<LessonInfo>, data: LessonInfo?) {
                        // When the response has no data, nothing below runs, but the view still
                        // receives the null.
                        if (data != null) {
                            mCourseId = data.courseId
                            // The follow status for the lesson's author is loaded alongside the
                            // detail.
                            queryFollowStatus(data.userId)
                            // The exam flag is loaded only for lesson types 1 and 2 with examType
                            // "2"; for any other lesson mIsAnswer stays null.
                            if (data.lessonType == 1 || data.lessonType == 2) {
                                if (data.examType == "2") {
                                    //有考试
                                    queryIsAnswer(lessonId)
                                }
                            }
                        }
                        view?.initLearnBarData(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errorMsg)
                    }
                })
        )
    }

    /**
     * Sends a points request with type "12" for the shared course and ignores the result; the
     * model used here is created on first use.
     */
    override fun shareSuccess(courseId: String?) {
        courseId ?: return
        if (mScoreModle == null) {
            //获取积分
            mScoreModle = ScoreObtainModle()
        }
        addSubscriber(
                mScoreModle?.getScore("12", courseId, object : SubscribeCallback<String>() {
                    override fun onSuccess(response: BaseResponse<String>, data: String?) {

                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    }

                })
        )
    }

    override fun getCollectStatus(lessonId: String?) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        addSubscriber(mLearnModle.getLearnBarCollectStatus(lessonId,
                object : SubscribeCallback<LBCollect>() {
                    override fun onSuccess(response: BaseResponse<LBCollect>, data: LBCollect?) {
                        view?.initCollectStatus(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    }

                }))
    }

    /**
     * Maps the current state to a request code: 0 sends "1", any other value sends "2".
     */
    override fun goodUp(goodStatus: Int, lessonId: String?) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        if (mCourseModel == null) {
            mCourseModel = CourseModel()
        }
        val status = if (goodStatus == 0) {
            "1"
        } else {
            "2"
        }
        addSubscriber(mCourseModel?.lessonGoodup(status, lessonId,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        view?.goodOrCancelSuccess()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errorMsg)
                    }
                }))
    }

    /**
     * Current state 0 sends "1" to add to favourites; any other value sends "0" to remove. The "2"
     * passed below is a fixed argument to larnbarCollect.
     */
    override fun collectLesson(collStatus: Int, lessonId: String?) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        val status = if (collStatus == 0) {
            //去收藏
            "1"
        } else {
            //取消收藏
            "0"
        }
        addSubscriber(
                mLearnModle.larnbarCollect(lessonId, "2", status, object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        view?.collectOrCancelSuccess()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errorMsg)
                    }
                })
        )
    }

    /**
     * Called only from getLessonDetail; a null user id skips the request and leaves the view's
     * follow state unchanged.
     */
    private fun queryFollowStatus(userId: String?) {
        userId ?: return
        addSubscriber(mCircleModle.dynamicQueryFollowStatus(userId,
                object : SubscribeCallback<Int>() {
                    override fun onSuccess(response: BaseResponse<Int>, data: Int?) {
                        view?.initFollowStatus(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {

                    }

                }))
    }

    /**
     * Status 0 sends "1" and any other value sends "0". On success the view receives the status as
     * it was before the change.
     */
    override fun followUser(followUserId: String?, followStatus: Int) {
        if (followUserId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        addSubscriber(
                mCircleModle.dynamicFollow(followUserId, if (followStatus == 0) "1" else "0",
                        object : SubscribeCallback<Any>() {
                            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                                view?.followUserSuccess(followStatus)
                            }

                            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                                ToastUtil.showToast(errorMsg)
                            }

                        })
        )
    }

    override fun getVideoExam(lessonId: String?) {
        // A null id returns without a message, and a failed request shows nothing to the user.
        lessonId ?: return
        addSubscriber(
                mExamModle.getVideoExam(lessonId, object : SubscribeCallback<List<ExamInfo>>() {
                    override fun onSuccess(response: BaseResponse<List<ExamInfo>>, data: List<ExamInfo>?) {
                        view?.initVideoExam(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {

                    }

                })
        )
    }

    /**
     * A null answer map stops with a toast before the loading indicator appears; each later path
     * hides the indicator again.
     */
    override fun commitExamAnswer(answers: Map<String, List<ExamAnswerInfo>>?, signPath: String?, autoSubmitReason: String?) {
        answers ?: run {
            ToastUtil.showToast("数据错误,请重试!")
            return
        }
        view?.showLoading()

        addSubscriber(mExamModle.commitExam(answers, signPath, mIsAnswer?.toString(), object : SubscribeCallback<ExamResult>() {
            override fun onSuccess(response: BaseResponse<ExamResult>, data: ExamResult?) {
                view?.hideLoading()
                ToastUtil.showToast("提交成功!")
                // Copies the isAnswer flag that was sent into the result, so the view can read it
                // from the returned object.
                data?.isAnswer = mIsAnswer?.toString()
                view?.commitExaSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
                view?.commitExamFailed()
            }

        }, autoSubmitReason))
    }

    /**
     * Handles only two server states. "0" means the check-in is already done, and the view is
     * told. "1" replaces the local count with the server's count. Any other value, or null data,
     * changes nothing.
     */
    override fun punchTime() {
        addSubscriber(mLessonModle.punchTime(object : SubscribeCallback<ClockIn>() {
            override fun onSuccess(response: BaseResponse<ClockIn>, data: ClockIn?) {
                //"0" 已打卡
                if (data?.isSuccess == "0") {
                    //发出通知已打卡
                    view?.punchSuccess()
                    return
                }
                //"1" 累计打卡时长
                if (data?.isSuccess == "1") {
                    // After this, the timer counts from the server value, so the 1200-second
                    // report fires only when that value reaches 1200 exactly.
                    mLearnTime = data.currentStudyTime
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                Log.e("punchTime", "打卡失败$errorMsg")
            }

        }))
    }

    override fun getTodayStudyTime() {
        addSubscriber(mLessonModle.getTodayStudyTime(object : SubscribeCallback<Int>() {
            override fun onSuccess(response: BaseResponse<Int>, data: Int?) {
                // A null result sets the count to 0, so the check-in threshold is counted again
                // from the start.
                mLearnTime = data?.toInt() ?: 0
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                Log.e("getTodayStudyTime", "打卡失败$errorMsg")
            }
        })
        )
    }

    override fun getAppDownloadUrl() {
        // The system model is created on the first call, so the !! below always finds a value.
        if (mSystemModel == null) {
            mSystemModel = SystemModel()
        }
        view?.showLoading()
        // The share link is read from the system parameter keyed STUDY_BAR_SHARE_URL; the view
        // receives its paramValue, which may be null.
        addSubscriber(mSystemModel!!.getSystemParams("STUDY_BAR_SHARE_URL", object : SubscribeCallback<SystemBean>() {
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

    override fun examFeedBack(paperId: String?, questionType: String?, questionId: String?, errorMsg: String?, errorType: String?) {
        // The checks run in order, and only the first failing one shows a toast. Because
        // isNullOrEmpty tells the compiler about null, all five values are treated as non-null in
        // the call below.
        if (paperId.isNullOrEmpty()) {
            ToastUtil.showToast("该试题不存在")
            return
        }
        if (questionType.isNullOrEmpty()) {
            ToastUtil.showToast("未知试题类型")
            return
        }
        if (questionId.isNullOrEmpty()) {
            ToastUtil.showToast("该试题不存在")
            return
        }

        if (errorMsg.isNullOrEmpty()) {
            ToastUtil.showToast("请填入反馈内容")
            return
        }
        if (errorType.isNullOrEmpty()) {
            ToastUtil.showToast("请选择要纠错的地方")
            return
        }
        // The loading indicator is shown only after every check passes, and both callbacks hide
        // it.
        view?.showLoading()
        addSubscriber(mExamModle.examFeedBack(paperId, questionType, questionId, errorMsg, errorType, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showToast("反馈成功")
                view?.feedBackSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }


    /**
     * Loads the exam paper state for the lesson. It records the isAnswer flag for commitExamAnswer
     * and passes the assessment to the view; on failure mIsAnswer keeps its earlier value.
     */
    private fun queryIsAnswer(lessonId: String?) {
        lessonId ?: return
        addSubscriber(mExamModle.getExamPaperInfo(lessonId, null,
                object : SubscribeCallback<Assessment>() {
                    override fun onSuccess(response: BaseResponse<Assessment>, data: Assessment?) {
                        mIsAnswer = data?.isAnswer
                        view?.setVideoExamAssessment(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {

                    }

                }))
    }
}
