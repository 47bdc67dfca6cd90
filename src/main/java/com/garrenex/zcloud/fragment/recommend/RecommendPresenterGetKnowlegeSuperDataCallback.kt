/*
 * Finishes the knowledge-super load. On success it hides loading, merges the RecommendBean
 * captured at construction with the fetched courses through fillInHomeData, and gives the result
 * to the view. On failure only showError runs.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.recommend.RecommendBean

class RecommendPresenterGetKnowlegeSuperDataCallback(
    private val presenter: RecommendPresenter, private val bean: RecommendBean) : SubscribeCallback<ListResponse<Course>>(){
    override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
        presenter.view?.hideLoading()
        // The view's list is built from the captured bean plus the fetched courses, which may be
        // null.
        val items = presenter.fillInHomeData(bean,data?.list)
        // A null view skips both hideLoading and this call, yet fillInHomeData still runs.
        presenter.view?.initKnowledgeSuperData(items)
    }

    /**
     * Loading is hidden only on success. A failure shows the error view instead.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
       presenter.view?.showError()
    }
}
