/*
 * Fetches one page of courses from HomeModle.getCourseBySpecial inside netRequest and hands the
 * result to the view. Only a first-entry request shows the loading state. On success, initData
 * gets the response's typeName and list, and either may be null. On failure, showErrorPage gets
 * the message.
 */
package com.garrenex.zcloud.readbook.list

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.HomeModle

class ReadBookListPresenter : BasePresenter<ReadBookListContract.View>(), ReadBookListContract.Presenter {

    private val mHomeModle = HomeModle()

    override fun getCourseList(oneTypeId: String?, twoTypeId: String?, type: String, startNum: Int, isFirstIn: Boolean) {

        if (isFirstIn) getView()?.showLoading()

        netRequest {
            mHomeModle.getCourseBySpecial(
                oneTypeId,
                twoTypeId,
                type,
                startNum,
                object : SubscribeCallback<ListResponse<Course>>() {
                    override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                        // A null data object reaches initData as two nulls, and the fragment
                        // treats that as an empty page.
                        getView()?.initData(data?.typeName, data?.list)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.showErrorPage(errorMsg)
                    }
                }
            )
        }
    }
}
