/*
 * Drives a course detail screen: most methods check their arguments, may show loading on the
 * attached view, then run a model call inside netRequest with a callback that is handed this
 * presenter. Opening from a share link can first resolve the shared course id, then
 * openCourseDetailPage passes the id to the view and starts the detail and medal requests
 * together. Some models are built eagerly, others lazily on first use and kept afterwards. Toggle
 * actions such as collect and praise derive the request code from the item's current state and
 * give the item to their callback.
 */
package com.garrenex.zcloud.activity.study.course

import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.modle.CourseCheckModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.course.CourseShareCount
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo
import com.garrenex.zcloud.bean.study.CourseSimpleDetail
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.modle.CircleModle
import com.garrenex.zcloud.modle.CourseEvaModle
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.LearnBarModle
import com.garrenex.zcloud.modle.LessonModle
import com.garrenex.zcloud.modle.ScoreObtainModle
import com.garrenex.zcloud.modle.TeacherModle

class CourseDetailPresenter : BasePresenter<CourseDetailContract.View>(), CourseDetailContract.Presenter {
    private val mCourseMole = CourseModel()
    private val mEvaModle = CourseEvaModle()
    private val mLecturerModle = TeacherModle()
    /**
     * These nullable models start as null and are created by the first method that needs them,
     * then reused; mLessonModle is shared by checkIsShare and scoreApprGoodUp.
     */
    private var mLearBarModle: LearnBarModle? = null
    private val mCircleModle = CircleModle()
    private var mScoreModle: ScoreObtainModle? = null
    private var mRecordModle: CourseCheckModle? = null
    private var mLessonModle: LessonModle? = null

    /**
     * 从分享链接打开课程，必要时先解析分享的课程
     */
    override fun loadCoursePageFromShareScheme(
        rawCourseId: String?,
        packageId: String?,
        needResolveSharedCourse: Boolean
    ) {
        // A null id stops here with a toast, before any loading is shown or request sent.
        if (rawCourseId == null) {
            ToastUtil.showCustomToast("数据错误,请重试!")
            return
        }
        // Without resolving, the detail request shows its own loading, hence true.
        if (!needResolveSharedCourse) {
            openCourseDetailPage(rawCourseId, packageId, true)
            return
        }
        // This loading stays up through the resolve and detail requests; the detail is then opened
        // with false so no second loading is shown, and if resolving fails the raw id is opened
        // the same way.
        getView()?.showLoading()
        netRequest {
            mCourseMole.resolveSharedCourse(
                rawCourseId,
                parseCurrentUnitIdLong(),
                success@{ resolvedCourseId ->
                    if (resolvedCourseId == null) {
                        // A null result means the course is not in the current unit; loading is
                        // hidden here because no detail request will follow to hide it.
                        ToastUtil.showCustomToast("当前分享课程不属于当前单位，请切换到对应单位后重试")
                        getView()?.hideLoading()
                        return@success
                    }
                    // 分享的分包课程已解析为完整课程 ID 时提示；沿用解析前显示的 loading 打开详情
                    if (resolvedCourseId != rawCourseId) getView()?.showSharedCourseResolveWarningDialog()
                    openCourseDetailPage(resolvedCourseId, packageId, false)
                },
                { _ ->
                    openCourseDetailPage(rawCourseId, packageId, false)
                }
            )
        }
    }

    private fun parseCurrentUnitIdLong(): Long? {
        // Yields null when the unit id is absent or not numeric, so "42" gives 42L and "abc" gives
        // null.
        return AppSetting.getInst().unitId?.toLongOrNull()
    }

    fun openCourseDetailPage(
        courseId: String,
        packageId: String?,
        showLoadingForDetail: Boolean,
    ) {
        // The view gets the id before the requests start, so after resolving it holds the resolved
        // id rather than the raw one.
        getView()?.syncCourseIdForDetailLoad(courseId)
        getCourseDetail(courseId, packageId, showLoadingForDetail)
        // The medal request is sent right after the detail request and does not wait for it.
        getMedalUsersInfo(courseId)
    }

    /**
     * 获取课程详情
     */
    override fun getCourseDetail(courseId: String?, packageId: String?, showLoading: Boolean) {
        if (courseId == null) {
            ToastUtil.showCustomToast("数据错误,请重试!")
            return
        }
        // Callers pass false when a loading indicator is already showing.
        if (showLoading) {
            getView()?.showLoading()
        }
        netRequest {
            mCourseMole.getCourseDetail(
                courseId,
                packageId,
                CourseDetailPresenterGetCourseDetailCallback(this@CourseDetailPresenter)
            )
        }
    }

    /**
     * 获取老师详情
     */
    override fun getLectureInfo(lecturerId: String?) {
        if (lecturerId == null) {
            return
        }
        netRequest {
            mLecturerModle.getTeacherInfo(
                lecturerId,
                CourseDetailPresenterGetLectureInfoCallback(this@CourseDetailPresenter))
        }
    }

    /**
     * 获取课程目录
     */
    override fun getCourseList(courseId: String?) {
        if (courseId == null) {
            return
        }
        netRequest {
            mCourseMole.queryCourseList(
                courseId,
                CourseDetailPresenterGetCourseListCallback(this@CourseDetailPresenter))
        }
    }

    /**
     * 获取学习心得分享列表
     */
    override fun getLearnShareList(courseId: String?, startNum: Int, querySize: Int) {
        // Null or empty ids end the view's refresh state even though no request is sent;
        // getCourseApprDetail below only rejects null.
        if (courseId.isNullOrEmpty()) {
            getView()?.refreshComplete()
            return
        }
        netRequest {
            // The literal arguments are passed as they stand; startNum and querySize page the
            // list.
            mCircleModle.getLearnShareList(
                "1",
                null,
                null,
                courseId,
                null,
                "6",
                startNum,
                CourseDetailPresenterGetLearnShareListCallback(this@CourseDetailPresenter),
                querySize
            )
        }
    }

    /**
     * 收藏课程
     */
    override fun collectCourse(item: CourseSimpleDetail) {
        // Toggles the state: collStatus 0 gives action "1", any other value, such as 1, gives "0".
        val action = if (item.collStatus == 0) "1" else "0"
        // isSchool 0 or 1 uses the course collect call and 2 the learn bar call, both with the
        // same callback type; any other value sends no request.
        if (item.isSchool == 1 || item.isSchool == 0) {
            netRequest {
                mCourseMole.lessonCollect(
                    "1",
                    action,
                    item.id,
                    CourseDetailPresenterCollectCourseCallback(action, item, this@CourseDetailPresenter)
                )
            }
        }
        //收藏学习bar
        if (item.isSchool == 2) {
            // Created on the first learn bar collect and reused on later ones.
            if (mLearBarModle == null) {
                mLearBarModle = LearnBarModle()
            }
            netRequest {
                mLearBarModle?.larnbarCollect(
                    item.id,
                    "1",
                    action,
                    CourseDetailPresenterCollectCourseCallback(action, item, this@CourseDetailPresenter)
                )
            }
        }
    }

    /**
     * 获取领奖列表
     */
    override fun getMedalUsersInfo(courseId: String?) {
        if (courseId == null) {
            return
        }
        netRequest {
            mCourseMole.getMedalInfoUsers(
                courseId,
                CourseDetailPresenterGetMedalUsersInfoCallback(this@CourseDetailPresenter)
            )
        }
    }

    /**
     * 获取课程评价列表
     */
    override fun getCourseApprDetail(courseId: String?, orderType: String, startNum: Int) {
        // Only null is rejected, so an empty id still reaches the score list request.
        if (courseId == null) {
            getView()?.refreshComplete()
            return
        }
        netRequest {
            mEvaModle.getCourseScoreList(
                courseId,
                orderType,
                startNum,
                CourseDetailPresenterGetCourseApprDetailCallback(this@CourseDetailPresenter)
            )
        }
    }

    /**
     * 删除回复
     */
    override fun deleteRply(type: String, commentId: String?, replyId: String?) {
        // No argument check is made; type and replyId go to the model, with null in the second
        // position.
        netRequest {
            mCourseMole.deleteMsgOrAnswer(
                type,
                null,
                replyId,
                CourseDetailPresenterDeleteRplyCallback(this@CourseDetailPresenter)
            )
        }
    }

    /**
     * 课程评论回复
     */
    override fun addAnswer(
        lessonId: String?,
        lecturerId: String?,
        commentId: String?,
        text: String?,
        replyUserId: String?,
        replyId: String?,
    ) {
        // TextUtils.isEmpty is true for null, so past this check text is non-null, which the
        // text!! below relies on; an empty reply gets its own message before the data check.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showCustomToast("请输入回复内容")
            return
        }
        if (lessonId == null || lecturerId == null || commentId == null) {
            ToastUtil.showCustomToast("数据错误，请刷新后重试!")
            return
        }
        // Both callback branches hide this loading, so it is cleared whatever the outcome.
        getView()?.showLoading()
        netRequest {
            mCourseMole.addReply(
                lessonId,
                lecturerId,
                commentId,
                text!!,
                replyUserId,
                replyId,
                object : SubscribeCallback<CommentReply>() {
                    override fun onSuccess(response: BaseResponse<CommentReply>, data: CommentReply?) {
                        getView()?.hideLoading()
                        // data may be null and is passed to the view as is.
                        getView()?.addAnswerSuc(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                    }
                }
            )
        }
    }

    /**
     * 完成课程分享
     */
    override fun shareSuccess(courseId: String?) {
        if (courseId == null) {
            return
        }
        if (mScoreModle == null) {
            // Created on the first share report and reused afterwards.
            mScoreModle = ScoreObtainModle()
        }
        netRequest {
            // Neither callback branch reports anything to the view.
            mScoreModle?.getScore(
                "12",
                courseId,
                object : SubscribeCallback<String>() {
                    override fun onSuccess(response: BaseResponse<String>, data: String?) {

                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {

                    }
                }
            )
        }
    }

    /**
     * 完成课程学习
     */
    override fun completeStudy(lessonId: String?) {

    }

    /**
     * 分享动态
     */
    override fun dynamicShare(dynamic: Dynamic) {
        // A missing societyId returns silently, unlike deleteDynamic, which shows a toast.
        val societyId = dynamic.societyId ?: return
        netRequest {
            mCircleModle.dynamicShare(
                societyId,
                CourseDetailPresenterDynamicShareCallback()
            )
        }
    }

    override fun deleteDynamic(dynamic: Dynamic) {
        val societyId = dynamic.societyId
        if (societyId == null) {
            ToastUtil.showCustomToast("数据错误,请重试!")
            return
        }
        netRequest {
            mCircleModle.deleteDynamic(
                societyId,
                CourseDetailPresenterDeleteDynamicCallback(this@CourseDetailPresenter, dynamic)
            )
        }
    }

    override fun goodDynamic(dynamic: Dynamic) {
        val action = dynamic.praiseStatus
        val societyId = dynamic.societyId ?: return
        // praiseStatus "0" gives operType "1"; any other value, null included, gives "0".
        val operType = if (action == "0") "1" else "0"
        netRequest {
            mCircleModle.goodDynamic(
                operType,
                societyId,
                CourseDetailPresenterGoodDynamicCallback(dynamic, operType, this@CourseDetailPresenter)
            )
        }
    }

    override fun recordLessonTr(lessonId: String?) {
        // Null or empty ids send nothing.
        if (lessonId.isNullOrEmpty()) return
        if (mRecordModle == null) {
            mRecordModle = CourseCheckModle()
        }
        netRequest {
            // The lesson is recorded through a detail request whose second argument is null.
            mRecordModle?.getLessonDetail(
                lessonId,
                null,
                CourseDetailPresenterRecordLessonTrCallback()
            )
        }
    }

    /**
     * 获取课程评分信息
     */
    override fun getCourseScoreInfo(courseId: String?) {
        // Null and empty ids both count as a missing course.
        if (courseId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该课程不存在")
            return
        }
        netRequest {
            mEvaModle.getCourseEvaInfo(
                courseId,
                CourseDetailPresenterGetCourseScoreInfoCallback(this@CourseDetailPresenter)
            )
        }
    }

    /**
     * 判断课程是否分享过
     */
    override fun checkIsShare(courseId: String?) {
        // Returns without feedback when no id is given.
        if (courseId.isNullOrEmpty()) return
        if (mLessonModle == null) {
            mLessonModle = LessonModle()
        }
        netRequest {
            mLessonModle?.getCourseShareCount(
                courseId,
                object : SubscribeCallback<CourseShareCount>() {
                    override fun onSuccess(
                        response: BaseResponse<CourseShareCount>,
                        data: CourseShareCount?,
                    ) {
                        // A null payload passes null to initIsShare.
                        getView()?.initIsShare(data?.isPush)
                    }

                    // On failure the view is not updated, so it keeps whatever share state it had.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {

                    }
                }
            )
        }
    }

    override fun scoreApprGoodUp(item: CourseUserEvaInfo) {
        // Items without an id send no request.
        if (item.id == null) {
            return
        }
        if (mLessonModle == null) {
            mLessonModle = LessonModle()
        }
        // isPraise "1" gives "2", any other value, null included, gives "1"; these codes differ
        // from the "1"/"0" pair used by goodDynamic.
        val operType = if (item.isPraise == "1") {
            "2" //取消点赞
        } else {
            "1" //点赞
        }
        netRequest {
            // operType and item go to the callback along with the presenter.
            mLessonModle?.lessonGoodUp(
                item.id,
                operType,
                CourseDetailPresenterScoreApprGoodUpCallback(operType, item, this@CourseDetailPresenter)
            )
        }
    }
}
