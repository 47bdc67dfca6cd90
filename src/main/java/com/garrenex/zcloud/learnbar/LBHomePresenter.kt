/*
 * Drives the home screen by asking LearnBarModle for data and passing each callback result to the
 * view. The view may be absent, so every view call is null-safe. Each request's subscription is
 * handed to addSubscrib from the base presenter.
 */
package com.garrenex.zcloud.learnbar

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribCallback
import com.garrenex.zcloud.bean.learnbar.LBCenterData
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBZones
import com.garrenex.zcloud.modle.LearnBarModle

class LBHomePresenter : BasePresenter<LBHomeContract.View>(), LBHomeContract.Presenter {

private var mLBModle : LearnBarModle = LearnBarModle()

    override fun getStudyBar(showLoading: Boolean, cityName: String?, firstTypeId: String?, startNum: Int) {
        // The loading page appears only when the caller asks for it, so a caller can fetch another
        // startNum without switching to the loading page.
        if(showLoading) getView()?.showLoadingPage()
        addSubscrib(
            mLBModle.getLearnBarData("2", null, cityName, firstTypeId, null, startNum, null,  object : SubscribCallback<LBDatas>() {
                override fun onSuccess(response: BaseResponse<LBDatas>, data: LBDatas?) {
                    // A missing ret is passed as 0, so the view always gets an Int code.
                    getView()?.initStudyBar(data, response.ret ?: 0)
                }
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.showErrorPage(errorMsg)
                }
            })
        )
    }

    override fun getLearnBarZones() {
        // Unlike getStudyBar, this always shows the loading page first.
        getView()?.showLoadingPage()
        addSubscrib(mLBModle.getLearnBarZones(object : SubscribCallback<List<LBZones>>(){
            override fun onSuccess(response: BaseResponse<List<LBZones>>, data: List<LBZones>?) {
                getView()?.initLearbarZones(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.getZonesError(errorMsg)
            }
        }))
    }


    /**
     * This is not in LBHomeContract.Presenter, so it must be called on LBHomePresenter directly. A
     * null or empty province returns with no request and no view call.
     */
    fun getStudyCenterByProvince(province: String?) {
        if (province.isNullOrEmpty()) return
        addSubscrib(
            mLBModle.getStudyCenterByProvince(province, object : SubscribCallback<List<LBCenterData>>() {
                override fun onSuccess(response: BaseResponse<List<LBCenterData>>, data: List<LBCenterData>?) {
                    getView()?.initCenterData(data)
                }
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // Failure leads to the same error page as a getStudyBar failure.
                    getView()?.showErrorPage(errorMsg)
                }
            })
        )
    }
}
