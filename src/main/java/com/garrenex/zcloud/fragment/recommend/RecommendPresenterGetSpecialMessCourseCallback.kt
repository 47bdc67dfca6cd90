/*
 * Chains the special course request into the home recommend request. The fetched list, or null, is
 * stored on the presenter, and getHomeRealRecommendData runs on both outcomes.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.SpCourse

class RecommendPresenterGetSpecialMessCourseCallback(
    private val presenter: RecommendPresenter) : SubscribeCallback<ListResponse<SpCourse>>(){
    /**
     * The home recommend request runs next whether this succeeds or fails. On failure,
     * specialMessCourseList keeps its previous value.
     */
    override fun onSuccess(response: BaseResponse<ListResponse<SpCourse>>, data: ListResponse<SpCourse>?) {
        // A successful response without data or list stores null, which replaces any earlier list.
        presenter.specialMessCourseList = data?.list
        presenter.getHomeRealRecommendData()
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.getHomeRealRecommendData()
    }
}
