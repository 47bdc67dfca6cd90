/*
 * Loads pages of followed lecturers from TeacherModle and sends unfollow requests, handing each
 * subscription to addSubscriber. Every load result, success or failure, calls refreshComplete
 * first so the pull indicator stops before the data or the error is shown.
 */
package com.garrenex.zcloud.fragment.plan

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.modle.TeacherModle

class LecLikeListPresenter : BasePresenter<LecLikeListContract.View>(), LecLikeListContract.Presenter {
    private val mTeacherModle = TeacherModle()

    override fun getLecturerList(startNum: Int, showLoading: Boolean) {
        // Only the first load and retry pass true; refresh and load-more rely on the pull
        // indicator.
        if (showLoading) {
            view?.showLoadingPage()
        }
        addSubscriber(mTeacherModle.getTeacherLikeList(startNum, object : SubscribeCallback<ListResponse<Lecturer>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<Lecturer>>, data: ListResponse<Lecturer>?) {
                view?.refreshComplete()
                // A null list is passed through, and the view then shows its empty page.
                view?.initLecturerData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    override fun cancelFocuse(lecturerId: String?) {
        // A null or empty ID sends no request.
        if (lecturerId == null || lecturerId.isEmpty()) {
            return
        }
        //取消关注讲师
        addSubscriber(mTeacherModle.forcusOrCancel(lecturerId!!, "1", object : SubscribeCallback<Map<String, String>>() {
            // Both outcomes are ignored, because the view has already removed the row.
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }
}
