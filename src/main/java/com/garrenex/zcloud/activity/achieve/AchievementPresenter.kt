/*
 * Loads studied categories from CourseModel and routes the result to the view: the loading page
 * first, then initHisType with the data, which may be null, on success, or showErrorPage with the
 * message on failure.
 */
package com.garrenex.zcloud.activity.achieve

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.AchieveType
import com.garrenex.zcloud.modle.CourseModel

class AchievementPresenter : BasePresenter<AchievementContract.View>(),
    AchievementContract.Presenter {

    private val mCourseModel = CourseModel()
    override fun getStudyHisType() {
        // Every view call goes through getView()?, so once it returns null the loading page and
        // both callbacks do nothing.
        getView()?.showLoadingPage()
        addSubscriber(mCourseModel.getStudyHisType(object :
            SubscribeCallback<List<AchieveType>>() {
            override fun onSuccess(
                response: BaseResponse<List<AchieveType>>,
                data: List<AchieveType>?
            ) {
                getView()?.initHisType(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }

        }))
    }

}
