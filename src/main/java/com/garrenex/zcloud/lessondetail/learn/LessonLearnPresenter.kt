/*
 * Loads a course's shared posts and its share count into the learn view, and deletes a shared
 * post. Each public method starts one request through a model object and wraps it in
 * addSubscriber. Results come back in callbacks that reach the view through getView()?, so nothing
 * is delivered when no view is returned.
 */
package com.garrenex.zcloud.lessondetail.learn

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.course.CourseShareCount
import com.garrenex.zcloud.modle.CircleModle
import com.garrenex.zcloud.modle.LessonModle

/**
 * Holds no state of its own besides the two model objects, so the three methods can be called in
 * any order.
 */
class LessonLearnPresenter : BasePresenter<LessonLearnContract.View>(), LessonLearnContract.Presenter {

    private val mLessonModle = LessonModle()
    private val mCircleModle = CircleModle()

    /**
     * courseId is passed on even when null or empty, unlike getShareCount, which checks it first.
     */
    override fun getDynamicList(courseId: String?, userId: String?) {
        // The fixed arguments ("1", page 0, publishType "6") pick the course's share
        // feed; failures are ignored and the view is left unchanged.
        addSubscriber(mCircleModle.getDynamicList("1", userId, 0, object : SubscribeCallback<ListResponse<Dynamic>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<Dynamic>>, data: ListResponse<Dynamic>?) {
                getView()?.initLearnShareData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }, publishType = "6", courseId = courseId))
    }

    override fun deleteDynamic(dynamic: Dynamic) {
        // A null societyId ends the call right here, with no request, no toast and no event.
        addSubscriber(mCircleModle.deleteDynamic(dynamic.societyId ?: return, object : SubscribeCallback<Any>() {
            // The view is not touched here; removing the post from the screen depends on whoever
            // listens for the event.
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // notify listeners that this shared dynamic was removed
                LiveEventBus.get().with("learn_share_delete").post(dynamic.societyId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun getShareCount(courseId: String?) {
        // Null or empty ids send no request and leave the count unchanged.
        if (courseId.isNullOrEmpty()) return
        addSubscriber(mLessonModle.getCourseShareCount(courseId, object : SubscribeCallback<CourseShareCount>() {
            override fun onSuccess(response: BaseResponse<CourseShareCount>, data: CourseShareCount?) {
                // A missing body shows a count of 0, while isPush is passed on even when null.
                getView()?.initShareCount(data?.pushCount ?: 0, data?.isPush)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }
}
