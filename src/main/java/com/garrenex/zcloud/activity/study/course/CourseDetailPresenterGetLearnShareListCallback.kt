/*
 * Delivers a page of learning-share dynamics to the view, ending the refresh state first and then
 * passing the list and total count to initLearnShareList.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.circle.Dynamic

/**
 * 描述: 学习分享列表回调
 */
class CourseDetailPresenterGetLearnShareListCallback(private val presenter: CourseDetailPresenter) : SubscribeCallback<ListResponse<Dynamic>>(){
    override fun onSuccess(response: BaseResponse<ListResponse<Dynamic>>, data: ListResponse<Dynamic>?) {
        presenter.getView()?.refreshComplete()
        // A null totalCount on a present page also becomes 0, while the list itself is passed
        // through as is.
        presenter.getView()?.initLearnShareList(data?.list,data?.totalCount?:0)
    }

    /**
     * This only ends the refresh state, with no toast, so a failed load is silent. On success a
     * null page gives a total of 0.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.getView()?.refreshComplete()
    }
}
