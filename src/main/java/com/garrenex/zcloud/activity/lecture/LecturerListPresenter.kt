/*
 * Loads lecturer groups through TeacherModle and reports loading, the result or an error to the
 * view.
 */
package com.garrenex.zcloud.activity.lecture

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.teacher.LecturerGroup
import com.garrenex.zcloud.modle.TeacherModle

class LecturerListPresenter : BasePresenter<LecturerListContract.View>(), LecturerListContract.Presenter {

    private val mTeacherModle: TeacherModle = TeacherModle()

    override fun queryLectureTypes() {
        getView()?.showLoadingPage()
        addSubscriber(mTeacherModle.getTopTeachers(object : SubscribeCallback<List<LecturerGroup>>() {
            override fun onSuccess(response: BaseResponse<List<LecturerGroup>>, data: List<LecturerGroup>?) {
                // toMutableList hands the view its own mutable copy, which initTypes needs because
                // it inserts the all-types entry at index 0.
                getView()?.initTypes(data?.toMutableList())
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // The error message may be null; the view substitutes its own default text.
                getView()?.showTypesError(errorMsg)
            }
        }))
    }
}
