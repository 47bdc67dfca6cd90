package com.garrenex.zcloud.spexercise.list

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.modle.TryExamModel

/**
 * Fetches one page of SpCourse items through TryExamModel and reports the result to the attached
 * view, if there is one.
 */
class SpexerciseListPresenter: BasePresenter<SpexerciseListContract.View>(), SpexerciseListContract.Presenter {

    private val mSpcouseModle = TryExamModel()

    override fun getSpCourseListData(startNum: Int, querySize: Int, showLoading: Boolean) {
        if(showLoading) getView()?.showLoadingPage()
        addSubscriber(mSpcouseModle.getSpCourseListData(startNum, querySize, object: SubscribeCallback<ListResponse<SpCourse>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<SpCourse>>, data: ListResponse<SpCourse>?) {
                // refreshComplete runs first on both success and failure, so the pull indicator
                // stops whatever the outcome; null data passes a null list to the view.
                getView()?.refreshComplete()
                getView()?.initSpCourseData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                // An errorCode of -1 ends the request with no error page or toast; any other code,
                // or none at all, goes to showErrorPage.
                if(errorCode == null || errorCode != -1){
                    getView()?.showErrorPage(errorMsg)
                }
            }
        }))
    }
}
