/*
 * Receives a ListResponse<Course> through SubscribeCallback and forwards it to the presenter's
 * view.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course

/**
 * Sends course pages to the view, appending them when isLoadMore is true and replacing them
 * otherwise.
 */
class TeacherDetailPresenterGetCourseCallback(private val isLoadMore:Boolean,
                        private val presenter: TeacherDetailPresenter
):SubscribeCallback<ListResponse<Course>>() {
    /**
     * Failures do nothing, so the view keeps the courses it already shows and gets no error.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }

    /**
     * When getView() returns null, the data is dropped.
     */
    override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
        if (isLoadMore){
            // data may be null, and the view receives it as it is.
            presenter.getView()?.showMoreCourse(data)
        }else{
            presenter.getView()?.initCourseData(data)
        }
    }

}
