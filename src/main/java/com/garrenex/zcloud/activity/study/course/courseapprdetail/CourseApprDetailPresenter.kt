/*
 * Loads a course's score summary and its paged evaluation list through CourseEvaModle, and toggles
 * a like on one evaluation through LessonModle, passing each result to the contract's View. Every
 * request is registered with addSubscriber, and every view call goes through getView()?, so
 * nothing is drawn while no view is attached. The summary shows a loading page first and an error
 * page on failure. The list always ends the refresh state, whether it succeeds or fails.
 */
package com.garrenex.zcloud.activity.study.course.courseapprdetail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.modle.CourseEvaModle
import com.garrenex.zcloud.modle.LessonModle

class CourseApprDetailPresenter : BasePresenter<CourseApprDetailContract.View>(), CourseApprDetailContract.Presenter {

    private val mEvaModle = CourseEvaModle()
    /**
     * Created on the first lessonGoodUp call and reused after that.
     */
    private var mLessonModle: LessonModle? = null

    override fun getCourseScoreInfo(courseId: String?) {
        // A null or empty id stops here with a toast, so no loading page is shown and no request
        // is sent.
        if (courseId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该课程不存在")
            return
        }

        //显示加载状态
        getView()?.showLoadingPage()

        addSubscriber(mEvaModle.getCourseEvaInfo(courseId, object : SubscribeCallback<ScoreCourseEvaInfo>() {
            override fun onSuccess(response: BaseResponse<ScoreCourseEvaInfo>, data: ScoreCourseEvaInfo?) {
                //课程评分信息
                getView()?.initCourseEvaInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

    override fun getCourseEvaList(courseId: String?, orderType: String, startNum: Int) {
        if (courseId.isNullOrEmpty()) {
            // Ends the refresh even without an id, so the list does not stay in its refreshing
            // state.
            getView()?.refreshComplete()
            return
        }
        addSubscriber(mEvaModle.getCourseScoreList(courseId, orderType, startNum, object : SubscribeCallback<ListResponse<CourseUserEvaInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<CourseUserEvaInfo>>, data: ListResponse<CourseUserEvaInfo>?) {
                getView()?.refreshComplete()
                // A null response gives a null list and a total count of 0.
                getView()?.initEvaListData(data?.list, data?.totalCount?:0)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun lessonGoodUp(item: CourseUserEvaInfo) {
        item.id ?: return
        if (mLessonModle == null) {
            mLessonModle = LessonModle()
        }
        //状态 1是点赞，2是取消点赞
        val openFlag = if (item.isPraise == "1") "2" else "1"
        addSubscriber(mLessonModle?.lessonGoodUp(item.id!!, openFlag, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // The item changes only after the server accepts the request: a like sets "1" and
                // adds 1 to praise, and a cancel sets "0" and subtracts 1. The caller's own object
                // is changed in place before lessonGoodSuccess is called.
                if (openFlag == "1") {
                    item.isPraise = "1"
                    item.praise = item.praise + 1
                } else {
                    item.isPraise = "0"
                    item.praise = item.praise - 1
                }
                getView()?.lessonGoodSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }

        }))
    }
}
