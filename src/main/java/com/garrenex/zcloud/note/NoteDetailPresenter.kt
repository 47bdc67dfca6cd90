/*
 * Fetches one course's note detail from NoteModel and passes it to the view. Loading is shown
 * before the request and hidden on success or failure.
 */
package com.garrenex.zcloud.note

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.note.CourseNoteBean
import com.garrenex.zcloud.modle.NoteModel

class NoteDetailPresenter : BasePresenter<NoteDetailContract.View>(),NoteDetailContract.Presenter{
    private val mNoteModel = NoteModel()
    override fun getCourseNoteDetail(courseId: String) {
        getView()?.showLoading()
        netRequest {
            mNoteModel.getCourseNoteDetail(courseId, object : SubscribeCallback<CourseNoteBean>() {
                override fun onSuccess(response: BaseResponse<CourseNoteBean>, data: CourseNoteBean?) {
                    getView()?.hideLoading()
                    getView()?.initCourseNoteDetail(data)
                }

                // On failure the view only hides loading and initCourseNoteDetail is not called,
                // so the screen keeps its previous contents.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                }
            })
        }
    }
}
