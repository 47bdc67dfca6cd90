/*
 * Pages through a lesson's notes and edits or deletes single notes for a LessonNoteContract.View,
 * each time by passing a SubscribeCallback to NoteModel inside netRequest. The callbacks report
 * back only through getView(), which may be null, so every view call is null-safe. Update and
 * delete bracket the request with showLoading and hideLoading, and hide it again on both success
 * and failure. The list request shows no loading indicator.
 */
package com.garrenex.zcloud.note

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.note.NoteBean
import com.garrenex.zcloud.modle.NoteModel

class LessonNotePresenter : BasePresenter<LessonNoteContract.View>(),LessonNoteContract.Presenter{
    private val noteModel = NoteModel()
    /**
     * startNum is the page offset. Only the first page (startNum 0) can turn an empty result into
     * the empty-list view. An empty later page still goes to showLessonNoteList as a null or empty
     * list.
     */
    override fun getLessonNoteList(lessonId: String, startNum: Int) {
        netRequest {
            noteModel.getLessonNoteList(
                lessonId,
                startNum,
                object : SubscribeCallback<ListResponse<NoteBean>>() {
                    override fun onSuccess(
                        response: BaseResponse<ListResponse<NoteBean>>,
                        data: ListResponse<NoteBean>?
                    ) {
                        if (startNum == 0) {
                            if (data?.list.isNullOrEmpty()) {
                                getView()?.showEmptyLessonNoteListView()
                                return
                            }
                        }
                        getView()?.showLessonNoteList(data?.list)
                    }

                    // A failure on any page, not only the first, replaces the list with the empty
                    // view.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.showEmptyLessonNoteListView()
                    }
                })
        }
    }

    override fun deleteNote(noteId: Long) {
        getView()?.showLoading()
        netRequest {
            // Deletion reuses the model's update call: content and the third argument stay null
            // and the fourth is "1".
            noteModel.updateNote(
                noteId.toString(),
                null,
                null,
                "1",
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        getView()?.hideLoading()
                        // onSuccess can carry a response that is not successful; then loading is
                        // hidden but no success is shown.
                        if (response.isSuccess) {
                            getView()?.showDeleteNoteSuccessful()
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                    }
                })
        }
    }

    override fun updateNote(noteId: Long, noteContent: String) {
        getView()?.showLoading()
        netRequest {
            // Only the content is sent; the last two arguments stay null, unlike in deleteNote.
            noteModel.updateNote(
                noteId.toString(),
                noteContent,
                null,
                null,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        getView()?.hideLoading()
                        if (response.isSuccess) {
                            getView()?.showUpdateNoteSuccessful()
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                    }
                })
        }
    }
}
