/*
 * Loads study-bar listings and type info through LearnBarModle and passes each result or error
 * message to the attached view. Each request is registered with addSubscrib, and every callback
 * goes through view?., so a detached view gets no calls.
 */
package com.garrenex.zcloud.learnbar.area

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribCallback
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBTypeInfo
import com.garrenex.zcloud.modle.LearnBarModle

class LBAreaPresenter : BasePresenter<LBAreaContract.View>() ,LBAreaContract.Presenter{

    private val mLearnBarModle: LearnBarModle = LearnBarModle()

    override fun getStudyBar(cityName: String?, secondTypeId: String?, startNum: Int) {
        // The first argument is always "2", and only cityName, secondTypeId and startNum change
        // between calls.
        addSubscrib(mLearnBarModle.getLearnBarData("2", null, cityName,
                null, secondTypeId, startNum, null, object : SubscribCallback<LBDatas>() {
            override fun onSuccess(response: BaseResponse<LBDatas>, data: LBDatas?) {
                // refreshComplete runs on both success and failure, so the refresh state ends
                // either way.
                view?.refreshComplete()
                view?.initStudyBar(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    override fun getTypeInfo(province: String?) {
        // A null province skips the request, so neither view callback runs.
        province?.let {
            addSubscrib(mLearnBarModle.getTypeInfo(it,object: SubscribCallback<List<LBTypeInfo>>(){
                override fun onSuccess(response: BaseResponse<List<LBTypeInfo>>, data: List<LBTypeInfo>?) {
                    view?.initTypeInfoData(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.getTypeError(errorMsg)
                }
            }))
        }
    }
}
