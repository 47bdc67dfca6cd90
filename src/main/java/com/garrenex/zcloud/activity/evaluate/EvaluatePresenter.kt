/*
 * Presenter for the score sub-page that forwards requests to two model objects and routes their
 * callbacks to the view. Each request's subscription is passed to addSubscriber, and results reach
 * the view only through getView().
 */
package com.garrenex.zcloud.activity.evaluate

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.bean.score.ScoreMyListData
import com.garrenex.zcloud.modle.CourseEvaModle
import com.garrenex.zcloud.modle.HomeModle

/**
 * 成绩查询 二级页面  MVP 实现类
 */
class EvaluatePresenter: BasePresenter<EvaluateContract.View>(), EvaluateContract.Presenter {
    private val mHomeModle = HomeModle()
    private val mEvaModel = CourseEvaModle()

    override fun getCourseSubTitle(id: String?) {
        // A null first-level id is rejected with a toast, and no request is made.
        if(id == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        addSubscriber(mHomeModle.getCourseSubTitle(id, object : SubscribeCallback<List<CourseType>>() {
            override fun onSuccess(data: BaseResponse<List<CourseType>>, t: List<CourseType>?) {
                getView()?.initSubTitle(id, t)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showTypesError(errorMsg)
            }
        }))
    }

    override fun getMyAchievement(typeId1: String?, typeId2: String?, orderType: String?, startNum: Int, showLoading: Boolean) {
        // showLoading shows the loading page up front and, on failure, selects the full error page
        // over a toast.
        if(showLoading) getView()?.showLoadingPage()
        addSubscriber(mEvaModel.getMyCourseEvaList(typeId1, typeId2, orderType, startNum, object : SubscribeCallback<ListResponse<ScoreMyListData>>(){
            override fun onSuccess(data: BaseResponse<ListResponse<ScoreMyListData>>, t: ListResponse<ScoreMyListData>?) {
                // refreshComplete runs before initCourseList, and both read the same refresh or
                // load-more mode set by the fragment.
                getView()?.refreshComplete()
                getView()?.initCourseList(t?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg, showLoading)
            }
        }))
    }
}
