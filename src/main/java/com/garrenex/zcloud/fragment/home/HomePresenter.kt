/*
 * Loads home screen data through HomeModle and reports to HomeContract.View, registering each
 * subscription with addSubscriber. Both requests call showLoading first. For course type titles,
 * success passes the possibly null list to initData and failure passes the message to
 * showErrorPage. For new courses, success passes the response to initViewSearch, and a failure
 * sends nothing to the view.
 */
package com.garrenex.zcloud.fragment.home

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.modle.HomeModle

class HomePresenter : BasePresenter<HomeContract.View>(), HomeContract.Presenter {
    private val mHomeModle = HomeModle()

    override fun getTitleName() {
        getView()?.showLoading()
        val disposable = mHomeModle.getHomeTitles(object : SubscribeCallback<List<CourseType>>() {
            override fun onSuccess(response: BaseResponse<List<CourseType>>, data: List<CourseType>?) {
                // The data may be null here, so initData must handle a null list.
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }
        }
        )

        addSubscriber(disposable)
    }

    override fun getNewCourseTitle() {
        getView()?.showLoading()
        val disposable = mHomeModle.getNewCourseTitle(object : SubscribeCallback<ListResponse<Course>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<Course>>, rt: ListResponse<Course>?) {
                // The ListResponse is passed whole, so the view unpacks the courses itself.
                getView()?.initViewSearch(rt)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }

        }
        )
        addSubscriber(disposable)
    }
}
