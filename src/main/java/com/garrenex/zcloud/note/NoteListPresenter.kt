/*
 * Loads notes through NoteModel and passes the results to the view. Each request runs inside
 * netRequest and answers through a callback. The callback reaches the view only through
 * getView()?, so nothing is called when it returns null. A refresh is wrapped in showLoading and
 * hideLoading. A search has no loading indicator and only logs a failure.
 */
package com.garrenex.zcloud.note

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.LogUtil
import com.garrenex.zcloud.bean.note.CourseNoteBean
import com.garrenex.zcloud.bean.note.NoteListBean
import com.garrenex.zcloud.modle.NoteModel

class NoteListPresenter : BasePresenter<NoteListContract.View>(), NoteListContract.Presenter {

    private val mNoteModel by lazy { NoteModel() }

    override fun getNoteList(startNum: Int, isRefresh: Boolean) {
        // Only a refresh shows the loading indicator, so hideLoading is gated on isRefresh in both
        // the success and failure callbacks.
        if (isRefresh) {
            getView()?.showLoading()
        }
        netRequest {
            mNoteModel.getNoteList(startNum, object : SubscribeCallback<ListResponse<NoteListBean>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<NoteListBean>>, data: ListResponse<NoteListBean>?) {
                    if (isRefresh) {
                        getView()?.hideLoading()
                    }
                    // An empty or null list shows the empty view only on refresh. A non-refresh
                    // request that returns no items leaves the shown list unchanged.
                    if (data?.list.isNullOrEmpty()) {
                        if (isRefresh) {
                            getView()?.showEmptyNoteView()
                        }
                        return
                    }
                    // The check above has already excluded a null list, so the non-null assertion
                    // cannot fail here.
                    getView()?.showNoteList(data?.list!!, isRefresh)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    if (isRefresh) {
                        getView()?.hideLoading()
                    }
                }
            })
        }
    }

    override fun getNoteListBySearch(condition: String?, startNum: Int) {
        // A null or empty condition sends no request and leaves the view untouched.
        if (condition.isNullOrEmpty()) return
        netRequest {
            mNoteModel.getNoteListBySearch(condition, startNum, object : SubscribeCallback<ListResponse<CourseNoteBean>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<CourseNoteBean>>, data: ListResponse<CourseNoteBean>?) {
                    // Unlike the normal list, an empty search result always shows its empty view.
                    if (data?.list.isNullOrEmpty()) {
                        getView()?.showEmptyNoteBySearchView()
                        return
                    }
                    getView()?.showNoteListBySearch(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    LogUtil.d(errorMsg)
                }
            })
        }
    }
}
