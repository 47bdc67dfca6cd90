/*
 * Loads one medal's detail for a MedalDetailContract.View. getMedalDetail shows loading, passes
 * the key to ObtainMedalModle and registers the returned subscription with addSubscriber. Both
 * outcomes hide loading: success hands data, which may be null, to initData, and failure shows the
 * error message as a toast. getView() is null-checked on every call, so a detached view just skips
 * the UI updates.
 */
package com.garrenex.core.dialog

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.MedalDetail
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.ObtainMedalModle
import com.garrenex.core.util.ToastUtil

class MedalDetailPresenter: BasePresenter<MedalDetailContract.View>(), MedalDetailContract.Presenter {

    private val mModle = ObtainMedalModle()

    override fun getMedalDetail(medalKey: String) {
        getView()?.showLoading()
        addSubscriber(mModle.getMedalDetail(medalKey, object : SubscribeCallback<MedalDetail>(){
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
}
