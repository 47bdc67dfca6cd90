/*
 * Runs the three network calls behind the master profile screen and turns their outcomes into view
 * callbacks. Each call shows the loading indicator, hands its subscription to addSubscriber, and
 * hides the indicator on both success and failure before it notifies the view. The view is reached
 * through a nullable reference, so results that arrive when no view is attached are dropped.
 */
package com.zy.mentor.master.brief

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.modle.MasterModle
import com.zy.mentor.modle.PrenticeModle

class MasterBriefPresenter : BasePresenter<MasterBriefContract.View>(), MasterBriefContract.Presenter {

    private val mPrenticeModle = PrenticeModle()
    private val mMasterModle = MasterModle()

    override fun queryMasterInfo(masterId: String?) {
        // A null id stops the request with a toast, so initData is never called and the screen
        // keeps no profile.
        if (masterId == null){
            ToastUtil.showCustomToast("参数异常，请重试!")
            return
        }

        view?.showLoading()
        addSubscriber(
            mMasterModle.getMasterBrief(masterId,object : SubscribeCallback<MasterInfo>(){
                override fun onSuccess(response: BaseResponse<MasterInfo>, data: MasterInfo?) {
                    view?.hideLoading()
                    view?.initData(data)
                }

                // Failure here only toasts and does not call view.failure, so no dialog appears.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            })
        )
    }

    override fun asMaster(masterUserId: String, status: String) {
        view?.showLoading("拜师中..")
        addSubscriber(
            mPrenticeModle.asMaster(masterUserId,status,object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    view?.success()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    view?.failure(errorMsg)
                }
            })
        )
    }

    override fun outRelation(relationId: String?, masterId: String?) {
        // Either id missing stops the call with a toast, so no loading indicator or callback
        // follows.
        if(relationId == null || masterId == null){
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }

        view?.showLoading()
        addSubscriber(
            mPrenticeModle.applyRelationOut(null,relationId,masterId,"1",object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    view?.outRelationSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    view?.failure(errorMsg)
                }
            })
        )
    }

}
