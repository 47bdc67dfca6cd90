/*
 * Applies a free-course page and advances the paging counters shared with the home recommend
 * callback. Each FreeCourseBean in items takes the page if it is non-empty. Then
 * freeCourseStartNum grows by currCount, the total comes from the response, and the window goes
 * back to the start when the end is reached or a page comes back short.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.recommend.FreeCourseBean

class RecommendPresenterNextfreeCourseCallback(private val items: List<Any?>?,
    private val presenter: RecommendPresenter) : SubscribeCallback<ListResponse<Course>>(){
    override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
        items?.let {
            it.forEach {
                if(it is FreeCourseBean){
                    // An empty or missing page leaves the current free courses in place.
                    if(data?.list==null||data!!.list.isEmpty()){
                    }else{
                        it.freeCourse = data!!.list
                    }
                }
            }
            //下一页返回的课程计算
            presenter.freeCourseStartNum += data?.currCount ?: 0
            // Start has advanced by currCount. A missing totalCount falls back to the page size.
            presenter.freeCourseTotalCount = data?.totalCount ?: presenter.freeCoursePageSize
            // Example: page size 4, start 4 before the call, currCount 4, total 12. Start becomes
            // 8, below 12, so the next page starts at 8; reaching 12 wraps to start 0, total 4. A short page also wraps.
            if(presenter.freeCourseStartNum==presenter.freeCourseTotalCount|| (data?.currCount ?: 0)<presenter.freeCoursePageSize){
                // A missing currCount counts as 0, which is below any positive page size, so a
                // page without it also wraps.
                presenter.freeCourseStartNum = 0
                presenter.freeCourseTotalCount = presenter.freeCourseStartNum+presenter.freeCoursePageSize
            }
            presenter.view?.initKnowledgeSuperData(items)
        }
    }

    /**
     * A failure leaves items and every counter unchanged and only shows the error view.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
       presenter.view?.showError()
    }
}
