/*
 * Fetches the data for an achievements screen and passes each result to the attached view. It
 * loads the top-level course types, the subtitles under a chosen type, a page of the user's
 * achievements and a summary of exam results, and it can send a delete request. Each request is
 * built by one of two model objects and handed to addSubscriber with a callback. On success the
 * callback passes the data to the view; on failure it shows a toast or an error state. Every view
 * call goes through getView()?, so a result that arrives with no view attached is dropped.
 */
package com.garrenex.zcloud.activity.achieve.knownlege

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.bean.MyAchieveInfo
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.HomeModle

class AchieveTypePresenter : BasePresenter<AchieveTypeContract.View>(), AchieveTypeContract.Presenter {
    private val mCourseModel = CourseModel()
    private val mHomeModle = HomeModle()

    override fun getAchieveType() {
        addSubscriber(
            mHomeModle.getHomeTitles(object : SubscribeCallback<List<CourseType>>() {
                override fun onSuccess(response: BaseResponse<List<CourseType>>, data: List<CourseType>?) {
                    getView()?.initAchieveType(data)
                }
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            })
        )
    }

    override fun getCourseSubTitle(id: String?) {
        // A null id stops here with a toast, and no request is sent.
        if (id == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        addSubscriber(
            mHomeModle.getCourseSubTitle(id, object : SubscribeCallback<List<com.garrenex.zcloud.bean.CourseType>>() {
                override fun onSuccess(response: BaseResponse<List<com.garrenex.zcloud.bean.CourseType>>, data: List<com.garrenex.zcloud.bean.CourseType>?) {
                    // The id is passed back with the list so the view can tell which parent type
                    // the subtitles belong to; a null list becomes an empty one.
                    getView()?.initSubTitle(id, data ?: emptyList())
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.showTypesError(errorMsg ?: "")
                }
            })
        )
    }

    override fun getMyAchievement(typeId1: String?, typeId2: String?, orderType: String?, startNum: Int, showLoading: Boolean) {
        if (showLoading) {
            getView()?.showLoadingPage()
        }
        addSubscriber(
            mCourseModel.getMyAchievement(typeId1, typeId2, orderType, null, startNum, object : SubscribeCallback<ListResponse<Achievement>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<Achievement>>, data: ListResponse<Achievement>?) {
                    // refreshComplete runs on both outcomes, so the pull-to-refresh indicator
                    // stops whether or not the page loaded.
                    getView()?.refreshComplete()
                    getView()?.initData(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    // showLoading is passed on so the view can tell a first full-page load from a
                    // silent refresh when it decides how to show the error.
                    getView()?.showErrorPage(errorMsg ?: "", showLoading)
                }
            })
        )
    }

    override fun deleteAchievement(paperId: String?) {
        if (paperId == null) {
            ToastUtil.showCustomToast("该记录不存在,请重试!")
            return
        }
        addSubscriber(
            mCourseModel.deleteMyAchievement(paperId, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            })
        )
    }

    override fun getMyExamBriefInfo() {
        addSubscriber(
            mCourseModel.getMyExamBriefInfo(object : SubscribeCallback<MyAchieveInfo>() {
                override fun onSuccess(response: BaseResponse<MyAchieveInfo>, data: MyAchieveInfo?) {
                    getView()?.initMyExamBriefInfo(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            })
        )
    }
}
