/*
 * Fetches the learning-area zones through LearnBarModle and passes the result to the attached
 * view; the request is registered through addSubscriber.
 */
package com.garrenex.zcloud.learnbar.map

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.learnbar.LBZones
import com.garrenex.zcloud.modle.LearnBarModle

class LBMapPresenter : BasePresenter<LBMapContract.View>(), LBMapContract.Presenter {

    private val mLBModle = LearnBarModle()

    /** 学习吧地区信息  */
    override fun getLearnBarZones() {
        addSubscriber(mLBModle.getLearnBarZones(
                object : SubscribeCallback<List<LBZones>>() {
                    // Data may be null and is forwarded as is; nothing happens if no view is
                    // attached.
                    override fun onSuccess(response: BaseResponse<List<LBZones>>, data: List<LBZones>?) {
                        view?.initLearbarZones(data)
                    }

                    // Failures are ignored, so the view keeps whatever zones it already has.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    }
                }))
    }
}
