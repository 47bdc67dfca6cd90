/*
 * Loads the stage map and stage course lists through GrowthModle and passes the results to the
 * attached view. Every view call uses view?, so a missing view is simply skipped. Each request is
 * registered through addSubscriber. Loading the map drives the page-level loading and error
 * states. Loading courses uses the generic loading indicator and reports failures by toast.
 */
package com.garrenex.zcloud.growth.map

import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.bean.growth.GrowthMap
import com.garrenex.zcloud.modle.GrowthModle

class GrowthMapPresenter: BasePresenter<GrowthMapContract.View>(), GrowthMapContract.Presenter {

    private val mMapModle = GrowthModle()

    override fun getGrowthMap() {
        view?.showLoadingPage()
        addSubscriber(mMapModle.growthMapList(object : SubscribeCallback<List<GrowthMap>>(){
            override fun onSuccess(response: BaseResponse<List<GrowthMap>>, data: List<GrowthMap>?) {
                view?.initGrowthMap(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    override fun getGrowthCourseList(barrierId: String?) {
        // A null or empty id returns before any request, which keeps the !! below from failing.
        if(TextUtils.isEmpty(barrierId)){
            ToastUtil.showToast("数据错误，请重试!")
            return
        }

        view?.showLoading()
        addSubscriber(mMapModle.growthCourseList(barrierId!!, object : SubscribeCallback<ListResponse<GrowthCourseInfo>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<GrowthCourseInfo>>, data: ListResponse<GrowthCourseInfo>?) {
                // hideLoading runs on both outcomes so it always pairs with the showLoading call
                // above. The dialog receives only the list field, which may be null.
                view?.hideLoading()
                view?.showCourseListDialog(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }
}
