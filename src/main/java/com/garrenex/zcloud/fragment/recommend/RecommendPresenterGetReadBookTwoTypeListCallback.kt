/*
 * Feeds the read-book two-type course list to the view. Only success has an effect, and a null
 * view discards the result.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course

class RecommendPresenterGetReadBookTwoTypeListCallback(
    private val presenter: RecommendPresenter
) : SubscribeCallback<ListResponse<Course>>() {
    /**
     * The BaseResponse wrapper is not read; only data.list reaches the view.
     */
    override fun onSuccess(
        response: BaseResponse<ListResponse<Course>>,
        data: ListResponse<Course>?
    ) {
        // A null response or list is passed on as null, and the view decides what to show.
        presenter.view?.initReadBookTwoTypeList(data?.list)
    }

    /**
     * A failure does nothing, so the view is not told and keeps its current list.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }
}
