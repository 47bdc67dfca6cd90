/*
 * Loads lecturers through TeacherModle and reports back to the attached view. Both callbacks call
 * refreshComplete first, so the view's refresh or load-more indicator closes before the list or
 * the error is shown.
 */
package com.garrenex.zcloud.fragment.study.topteacher

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.modle.TeacherModle

class TopTeacherPresenter : BasePresenter<TopTeacherContract.View>(), TopTeacherContract.Presenter {

    private val mTeacherModle = TeacherModle()

    /**
     * When showLoading is true, a loading page is added before the request; the fragment passes
     * true for the first load and for the error retry.
     */
    override fun getLecturerByType(lecturerGroup : String?, type: String, startNum: Int, showLoading: Boolean) {
        if (showLoading) {
            getView()?.showLoadingPage()
        }
        addSubscriber(mTeacherModle.getLecturerByType(lecturerGroup, type, startNum, object : SubscribeCallback<ListResponse<Lecturer>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<Lecturer>>, data: ListResponse<Lecturer>?) {
                getView()?.refreshComplete()
                getView()?.initLectureType(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showError(errorMsg)
            }
        }))
    }
}
