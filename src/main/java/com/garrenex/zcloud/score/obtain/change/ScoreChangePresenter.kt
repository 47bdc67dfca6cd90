/*
 * Loads the data for the credit page through two models and hands the results to the view. Each
 * request is passed to addSubscriber. On success, the possibly null data goes to the matching View
 * method; on failure, the error message is toasted. getScoreInfo and queryShopUrl wrap their
 * requests in showLoading and hideLoading, while queryShopPermission runs without a loading
 * indicator. Every callback reads the view as nullable, so a result that arrives with no view
 * attached skips the view calls.
 */
package com.garrenex.zcloud.score.obtain.change

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.score.ScoreInfo
import com.garrenex.zcloud.modle.ScoreObtainModle
import com.garrenex.zcloud.modle.SystemModel

/**
 * 学分兑换页
 */
class ScoreChangePresenter : BasePresenter<ScoreChangeContract.View>(), ScoreChangeContract.Presenter {

    private val mScoreTaskModle = ScoreObtainModle()
    private val mSystemModel = SystemModel()

    override fun getScoreInfo() {
        view?.showLoading()
        addSubscriber(mScoreTaskModle.getScoreInfo(object : SubscribeCallback<ScoreInfo>() {
            override fun onSuccess(response: BaseResponse<ScoreInfo>, data: ScoreInfo?) {
                // hideLoading runs on both outcomes, so the loading indicator never stays up after
                // a reply.
                view?.hideLoading()
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun queryShopPermission() {
        // The view compares this key's paramValue with "0" to decide whether to show the shop
        // button.
        addSubscriber(mSystemModel.getSystemParams("STORE_MENU_STATUS", object : SubscribeCallback<SystemBean>() {
            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                view?.initShopPermission(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun queryShopUrl() {
        view?.showLoading()
        // This key's paramValue becomes the shop address that the view caches and opens.
        addSubscriber(mSystemModel.getSystemParams("STORE_MENU_URL", object : SubscribeCallback<SystemBean>() {
            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                view?.hideLoading()
                view?.initShopUrl(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

}
