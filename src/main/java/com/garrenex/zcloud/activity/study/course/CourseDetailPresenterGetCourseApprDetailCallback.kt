/*
 * Delivers a page of course evaluations to the course detail view, passing the list and its total
 * count to initCourseComment.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo

/**
 * 描述: 课程评价列表回调
 */
class CourseDetailPresenterGetCourseApprDetailCallback(private val presenter: CourseDetailPresenter) :
        SubscribeCallback<ListResponse<CourseUserEvaInfo>>() {
    /**
     * refreshComplete runs on both paths so the refreshing state always ends. A null page passes a
     * null list and a total of 0.
     */
    override fun onSuccess(response: BaseResponse<ListResponse<CourseUserEvaInfo>>,
                           data: ListResponse<CourseUserEvaInfo>?) {
        presenter.getView()?.refreshComplete()
        // For example, a page with totalCount 12 passes its list and 12, while a page with a null
        // totalCount still passes its list but a total of 0.
        presenter.getView()?.initCourseComment(data?.list,data?.totalCount?:0)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.getView()?.refreshComplete()
        // The list already shown is not cleared on failure; only the toast reports it.
        ToastUtil.showCustomToast(errorMsg)
    }
}
