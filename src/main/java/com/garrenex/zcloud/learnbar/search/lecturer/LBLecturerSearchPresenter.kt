/*
 * Loads lecturer search results and region options for the lecturer search screen, and passes each
 * outcome to the attached view. Both requests share one LearnBarModle that is created on first
 * use, so either method may be called first. The two requests show progress and failures
 * differently: the list request shows an error page on failure, while the region request only
 * shows a toast.
 */
package com.garrenex.zcloud.learnbar.search.lecturer

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.learnbar.LBRegion
import com.garrenex.zcloud.bean.teacher.learnbar.LBLecturer
import com.garrenex.zcloud.modle.LearnBarModle

class LBLecturerSearchPresenter : BasePresenter<LBLecturerSearchContract.View>(), LBLecturerSearchContract.Presenter {

    /**
     * Created by whichever request runs first, then reused by both.
     */
    private var mLearbarModle: LearnBarModle? = null

    override fun getLbLecturerList(zoneCode: String?, provinceCode: String?, regionCode: String?, condition: String?, startNum: Int, showLoading: Boolean) {
        if (null == mLearbarModle) {
            this.mLearbarModle = LearnBarModle()
        }
        // With false, no loading page is shown, but refreshComplete still runs on both outcomes
        // below.
        if (showLoading) {
            view?.showLoadingPage()
        }

        addSubscriber(mLearbarModle?.getLbLecturerList(zoneCode, provinceCode, regionCode, condition, startNum, object : SubscribeCallback<ListResponse<LBLecturer>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<LBLecturer>>, data: ListResponse<LBLecturer>?) {
                view?.refreshComplete()
                // A null response body gives the view a null list.
                view?.initLecturerList(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    override  fun getZoneData(parentCode: String?, regionType:String) {
        // A null or empty parent code returns before the model is created or any loading is shown.
        if (parentCode.isNullOrEmpty()) return
        if (null == mLearbarModle) {
            this.mLearbarModle = LearnBarModle()
        }
        view?.showLoading()
        addSubscriber(mLearbarModle?.getDeptByRegion(parentCode,regionType, object : SubscribeCallback<List<LBRegion>>() {
            override fun onSuccess(response: BaseResponse<List<LBRegion>>, data: List<LBRegion>?) {
                view?.hideLoading()
                // regionType is handed back unchanged with the data, so the view can match the
                // result to the request that asked for it.
                view?.initZoneData(regionType,data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }
}
