/*
 * Fetches one page of courses for a topic id and sort type through HomeModle and reports the
 * result to the view, registering the request with addSubscriber.
 */
package com.garrenex.zcloud.activity.study.course.classify

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.HomeModle

class CourseClassifyPresenter: BasePresenter<CourseClassifyContract.View>() ,CourseClassifyContract.Presenter {
    private val mHomeModle = HomeModle()

    override fun getCourseList(typeId: String?, type: String,startNum: Int, isFirstIn: Boolean) {
        // Only the first load and error retries show the loading page; list refreshes rely on the
        // pull header instead.
        if (isFirstIn) getView()?.showLoading()
        addSubscriber(mHomeModle.getCourseBySpecial(null, typeId, type, startNum, object : SubscribeCallback<ListResponse<Course>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                // refreshComplete runs first on both outcomes, so the refresh or load-more
                // indicator stops before the view shows data or an error.
                getView()?.refreshComplete()
                getView()?.initData(data?.typeName, data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

}
