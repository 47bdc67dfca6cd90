/*
 * Loads the data behind a medal detail screen with three separate requests, each passed to
 * addSubscriber and answered on the view. The two detail loads show the loading state first and
 * hide it after both success and failure, so it never stays up after a reply. The download link is
 * fetched with no loading state at all. Every view call goes through getView()?, so a reply that
 * arrives after the view is gone is dropped.
 */
package com.zy.medal.ui.detail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.GoldIdeaMedalDetail
import com.garrenex.core.bean.MedalDetail
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.ObtainMedalModle
import com.garrenex.core.util.ToastUtil
import com.zy.medal.model.MedalModle

/**
 * Loads a medal's detail (or a gold idea medal's) and the app download link for the share QR
 * code.
 */
class MedalDetailPresenter : BasePresenter<MedalDetailContract.View>(), MedalDetailContract.Presenter {

    private val mModle = MedalModle()
    private val mSystemModle = ObtainMedalModle()

    override fun getMedalDetail(medalKey: String?, medalCondition: String?) {
        // A null key ends the call before any loading is shown, but medalCondition is passed on
        // even when it is null.
        val key = medalKey ?: return
        getView()?.showLoading()
        addSubscriber(mModle.getMedalDetail(key, medalCondition, object : SubscribeCallback<MedalDetail>() {
            override fun onSuccess(response: BaseResponse<MedalDetail>, data: MedalDetail?) {
                getView()?.hideLoading()
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun getMedalDetailByGoldIdea(medalCondition: String?) {
        // Unlike getMedalDetail, this call needs the condition itself, so a null condition returns
        // at once.
        val condition = medalCondition ?: return
        getView()?.showLoading()
        addSubscriber(mModle.getMedalDetailByGoldIdea(condition, object : SubscribeCallback<GoldIdeaMedalDetail>() {
            override fun onSuccess(response: BaseResponse<GoldIdeaMedalDetail>, data: GoldIdeaMedalDetail?) {
                getView()?.hideLoading()
                getView()?.initGoldIdeaData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun getDownloadUrl() {
        // The reply is a map of the parameter's fields and only paramValue is used. Null data or a
        // missing entry reaches the view as null.
        addSubscriber(mSystemModle.getSystemParams("ZHIYUN_DOWNLOAD_URL", object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                getView()?.initShareQRCode(data?.get("paramValue"))
            }

            // Without the link the share image has no QR code; nothing else changes.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }
}
