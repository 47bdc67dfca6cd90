/*
 * Fetches points-bill data through three models and reports back through the
 * ScoreBillContract.View callbacks. Each request is registered with addSubscriber, and its result
 * arrives in the SubscribeCallback onSuccess or onFailure methods. The shop and bill handlers hide
 * the loading state before they update the view. The two shop queries share one SystemModel,
 * created on first use, and differ only in the system-parameter key and the view method they call.
 */
package com.garrenex.zcloud.score.obtain.bill

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.credit.CreditCount
import com.garrenex.zcloud.modle.CreditModle
import com.garrenex.zcloud.modle.ScoreObtainModle
import com.garrenex.zcloud.modle.SystemModel

class ScoreBillPresenter : BasePresenter<ScoreBillContract.View>(), ScoreBillContract.Presenter {

    private val mScoreBillModle = CreditModle()
    private val mScoreModle = ScoreObtainModle()
    /**
     * Created by whichever shop query runs first, then reused by both.
     */
    private var mSystemModel: SystemModel? = null


    override fun queryShopPermission() {
        if (mSystemModel == null) {
            mSystemModel = SystemModel()
        }
        view?.showLoading()
        addSubscriber(
            mSystemModel?.getSystemParams("STORE_MENU_STATUS", object : SubscribeCallback<SystemBean>() {
                override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                    view?.hideLoading()
                    view?.initShopPermission(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    // On failure the view is not told, so the activity's shop fields keep their
                    // earlier values.
                    ToastUtil.showToast(errorMsg)
                }
            })
        )
    }
    override fun queryShopUrl() {
        if (mSystemModel == null) {
            mSystemModel = SystemModel()
        }
        view?.showLoading()
        addSubscriber(
            mSystemModel?.getSystemParams("STORE_MENU_URL", object : SubscribeCallback<SystemBean>() {
                override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                    view?.hideLoading()
                    view?.initShopUrl(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
        )
    }
    override fun getScoreBillData(startNum: Int, showLoading: Boolean) {
        // The flag only controls showing the dialog; hideLoading runs on every result, even when
        // no dialog was shown.
        if (showLoading) {
            view?.showLoading()
        }
        addSubscriber(
            mScoreBillModle.getCreditData(
                null,
                0,
                startNum,
                object : SubscribeCallback<CreditCount>() {
                    override fun onSuccess(response: BaseResponse<CreditCount>, data: CreditCount?) {
                        view?.hideLoading()
                        // refreshComplete runs before the rows are handed over, on success and on
                        // failure, so the pull indicator is stopped in both cases; a missing list
                        // reaches the view as null.
                        view?.refreshComplete()
                        view?.initScoreData(data?.baseVo?.list)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.hideLoading()
                        view?.refreshComplete()
                        ToastUtil.showToast(errorMsg)
                    }
                })
        )
    }

    override fun queryScoreTotal() {
        addSubscriber(
            mScoreModle.queryScoreTotal(object : SubscribeCallback<Int>() {
                override fun onSuccess(response: BaseResponse<Int>, data: Int?) {
                    view?.showMyScoreTotal(data)
                }

                // Failures are ignored, so the header keeps whatever total it already shows.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {}
            })
        )
    }
}
