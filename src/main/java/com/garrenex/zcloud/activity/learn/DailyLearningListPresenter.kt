/*
 * Loads the daily study list through TryExamModel and passes the outcome to the attached view. The
 * request is registered with addSubscriber. Both success and failure stop the pull-to-refresh
 * indicator before anything else. On failure, the error page is shown for every code except -1.
 */
package com.garrenex.zcloud.activity.learn

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.modle.TryExamModel

class DailyLearningListPresenter : BasePresenter<DailyLearningListContract.View>(),
    DailyLearningListContract.Presenter {

    private val mSpcouseModle: TryExamModel = TryExamModel()

    override fun getDailyStudyList(showLoading: Boolean) {
        // A pull refresh passes false, so only the first load and retry show the full loading
        // page.
        if (showLoading) getView()?.showLoadingPage()
        addSubscriber(mSpcouseModle.getDailyStudyList(object: SubscribeCallback<List<SpCourse>>() {
            override fun onSuccess(response: BaseResponse<List<SpCourse>>, data: List<SpCourse>?) {
                getView()?.refreshComplete()
                getView()?.initSpCourseData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                // With errorCode -1, the refresh indicator stops but no error page or toast is
                // shown.
                if (errorCode != -1) getView()?.showErrorPage(errorMsg)
            }

        }))
    }
}
