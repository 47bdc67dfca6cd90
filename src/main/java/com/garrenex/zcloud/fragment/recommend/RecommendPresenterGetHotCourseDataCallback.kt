/*
 * Applies a hot-course page to the home list. Every HotCourseBean in items receives the fetched
 * courses, and the view is rebuilt from items. On failure the refresh state ends and the message
 * is shown as a toast.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.HotCourseBean

class RecommendPresenterGetHotCourseDataCallback(private val items: List<Any?>?,
    private val presenter: RecommendPresenter) : SubscribeCallback<ListResponse<Course>>(){
    override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
        items?.let {
            it.forEach {
                // Each HotCourseBean gets the new courses only when the response holds at least
                // one. An empty or null list keeps its old data.
                if(it is HotCourseBean && data?.list?.isNotEmpty()==true){
                    it.datas = data?.list
                }
            }
            // The view is refreshed with the same list even if nothing changed. A null items list
            // skips this.
            presenter.view?.initKnowledgeSuperData(items)
        }
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.view?.refreshComplete()
        // errorMsg may be null, and it goes to showToast unchanged after refreshComplete has run.
        ToastUtil.showToast(errorMsg)
    }
}
