/*
 * Requests the course type list through HomeModle.getHomeTitles and shows the view's loading
 * indicator until a reply arrives. On success the data, which may be null, goes to
 * initAchieveType; on failure the error message is toasted. The request goes through addSubscriber
 * so the base presenter keeps it.
 */
package com.garrenex.zcloud.activity.evaluate

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.modle.HomeModle

class MyEvaluatePresenter : BasePresenter<MyEvaluateContract.View>(), MyEvaluateContract.Presenter {
    private val mHomeModle = HomeModle()

    override fun getAchieveType() {
        getView()?.showLoading()
        addSubscriber(mHomeModle.getHomeTitles(object : SubscribeCallback<List<CourseType>>() {
            override fun onSuccess(response: BaseResponse<List<CourseType>>, data: List<CourseType>?) {
                getView()?.hideLoading()
                getView()?.initAchieveType(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

}
