/*
 * Turns view requests into LearnBarModle calls and routes each SubscribeCallback result back to
 * the view: success hands over the possibly null data, and failure calls an error method.
 * getLearnBarZones always shows the loading page first, and getStudyBar does so only when asked.
 * Study bar and center failures go to the error page, while zone and location failures have their
 * own view methods. Every callback reaches the view through getView()?, so when it returns null
 * the result is dropped.
 */
package com.garrenex.zcloud.learnbar.xbmain

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.learnbar.LBCenterData
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBLocationAreaBean
import com.garrenex.zcloud.bean.learnbar.LBZones
import com.garrenex.zcloud.modle.LearnBarModle

class XBMainPresenter : BasePresenter<XBMainContract.View>(), XBMainContract.Presenter {

    private var mLBModle = LearnBarModle()

    override fun getStudyBar(
        showLoading: Boolean, cityName: String?, firstTypeId: String?,
        startNum: Int
    ) {

        if (showLoading)
            getView()?.showLoadingPage()
        // The fixed "2" and the null arguments are passed as they stand; only city, first type id
        // and start number vary per call.
        addSubscriber(mLBModle.getLearnBarData(
            "2", null, cityName, firstTypeId,
            null, startNum, null, object : SubscribeCallback<LBDatas>() {
                override fun onSuccess(response: BaseResponse<LBDatas>, data: LBDatas?) {
                    getView()?.initStudyBar(data, response.ret ?: 0)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.showErrorPage(errorMsg)
                }
            }
        ))
    }

    override fun getLearnBarZones() {
        getView()?.showLoadingPage()
        addSubscriber(mLBModle.getLearnBarZones(object : SubscribeCallback<List<LBZones>>() {
            override fun onSuccess(response: BaseResponse<List<LBZones>>, data: List<LBZones>?) {
                getView()?.initLearbarZones(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.getZonesError(errorMsg)
            }
        }))
    }

    fun getStudyCenterByProvince(province: String?) {
        // A null or empty province returns without a request or any view callback, so the view
        // keeps whatever it showed.
        if (province.isNullOrEmpty())
            return

        addSubscriber(
            mLBModle.getStudyCenterByProvince(province,
            object : SubscribeCallback<List<LBCenterData>>() {
                override fun onSuccess(
                    response: BaseResponse<List<LBCenterData>>, data: List<LBCenterData>?) {
                    getView()?.initCenterData(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.showErrorPage(errorMsg)
                }
            }))
    }

    override fun queryAreaByLocation(latitude: Double, longitude: Double) {
        // A failure calls initLocationAreaFailure with no message or code, so the view cannot tell
        // why the lookup failed.
        mLBModle.queryAreaByLocation(latitude, longitude,object :
            SubscribeCallback<LBLocationAreaBean>(){
            override fun onSuccess(
                response: BaseResponse<LBLocationAreaBean>, data: LBLocationAreaBean?
            ) {
                getView()?.initLocationArea(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.initLocationAreaFailure()
            }

        })
    }

}
