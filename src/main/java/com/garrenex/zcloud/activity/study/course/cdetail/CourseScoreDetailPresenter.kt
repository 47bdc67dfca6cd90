/*
 * Validates the ids, then loads one user's course evaluation through CourseEvaModle and reports
 * loading, data or error to the view. Like toggling goes through a LessonModle that is created on
 * first use. Each request's result is handed to addSubscriber.
 */
package com.garrenex.zcloud.activity.study.course.cdetail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.course.MyCourseEva
import com.garrenex.zcloud.modle.CourseEvaModle
import com.garrenex.zcloud.modle.LessonModle

/**
 * 课程评价详情P
 */
class CourseScoreDetailPresenter: BasePresenter<CourseScoreDetailContract.View>(),CourseScoreDetailContract.Presenter {

    private val mEvaModle=CourseEvaModle()
    private var mLessonModle: LessonModle?=null

    override fun getUserCourseEvaInfo(courseId:String?,queryUserId:String?) {
        // A null or empty id stops here with a toast. In that case no loading page is shown and
        // the view keeps its current state.
        if(courseId.isNullOrEmpty()){
            ToastUtil.showCustomToast("课程不存在")
            return
        }

        if(queryUserId.isNullOrEmpty()){
            ToastUtil.showCustomToast("用户不存在")
            return
        }

        getView()?.showLoadingPage()
        addSubscriber(mEvaModle.getUserCourseEvaInfo(courseId,queryUserId,object:SubscribeCallback<MyCourseEva>(){
            override fun onSuccess(response: BaseResponse<MyCourseEva>, data: MyCourseEva?) {
                // Data may be null here, and the view handles that by showing an empty content
                // page.
                getView()?.initCourseEvaData(data)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

    override fun lessonGoodUp(commentId: String?,isParse:String?) {
        commentId?:return
        mLessonModle ?: let { mLessonModle= LessonModle() }
        // Requests the opposite of the current state: "1" (already liked) sends "2", and anything
        // else, including null, sends "1". The same flag is returned to the view on success.
        val openFlag=if (isParse=="1") "2" else "1"
        val addSubscriber=mLessonModle?.lessonGoodUp(commentId,openFlag,object:SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.lessonGoodSuccess(openFlag)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        })
        addSubscriber(addSubscriber)
    }

}
