/*
 * Fetches the full medal list for the view. It shows loading first and hides it after either
 * outcome, then passes on the data or shows a custom toast with the error.
 */
package com.zy.medal.ui.medal

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.medal.bean.MedalBean
import com.zy.medal.model.MedalModle

class MyMedalPresenter : BasePresenter<MyMedalContract.View>(), MyMedalContract.Presenter {

    private val mModle = MedalModle()

    override fun getMedalList() {
        getView()?.showLoading()
        // The data is passed on even when it is null, and the view decides what an empty answer
        // shows.
        addSubscriber(mModle.getMealList(object : SubscribeCallback<MedalBean>() {
            override fun onSuccess(response: BaseResponse<MedalBean>, data: MedalBean?) {
                getView()?.hideLoading()
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
