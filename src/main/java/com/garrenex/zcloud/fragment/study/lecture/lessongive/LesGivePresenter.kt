/*
 * Fetches one page of a lecturer's courses through TeacherModle and hands the result to the
 * attached view. The request is registered through addSubscriber.
 */
package com.garrenex.zcloud.fragment.study.lecture.lessongive

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.TeacherModle

/**
 *　desc : 讲师的课程列表获取
 */
class LesGivePresenter: BasePresenter<LesGiveContract.View>(), LesGiveContract.Presenter {

    private val mTeacherModle = TeacherModle()

    override fun getCourseByLecturer(lecturerId: String?, startNum: Int) {
        // A null lecturer id sends no request, so refreshComplelte is never called for that
        // attempt.
        if (null == lecturerId)
            return
        addSubscriber(mTeacherModle.getCourseByLecturer(lecturerId, startNum, object : SubscribeCallback<ListResponse<Course>>(){
            override fun onSuccess(result: BaseResponse<ListResponse<Course>>, t: ListResponse<Course>?) {
                // The indicator is stopped before the list update. A null list is passed on
                // unchanged.
                getView()?.refreshComplelte()
                getView()?.initCourseList(t?.list)
            }

            override fun onFailure(msg: String?, code: Int?) {
                getView()?.refreshComplelte()
                ToastUtil.showCustomToast(msg)
            }
        }))
    }
}
