/*
 * Fetches the unit list through a system model and hands the result to the attached view,
 * optionally showing a loading indicator around the request. The request is registered with
 * addSubscriber, and each callback reads the view again through a null-safe lookup.
 */
package com.garrenex.zcloud.activity.setting

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.SystemModel
import java.util.ArrayList

class SettingPresenter : BasePresenter<SettingContract.View>(), SettingContract.Presenter {

    private val mSystemModel = SystemModel()

    override fun getUnitList(showLoading: Boolean) {
        if (showLoading) {
            getView()?.showLoading()
        }
        addSubscriber(mSystemModel.getUnitList(object : SubscribeCallback<ArrayList<UnitInfo>>() {
            override fun onSuccess(
                response: BaseResponse<ArrayList<UnitInfo>>,
                data: ArrayList<UnitInfo>?
            ) {
                if (showLoading){
                    getView()?.hideLoading()
                }
                // The data may be null and is forwarded as is.
                getView()?.initUnitList(data)
            }

            // On failure the loading indicator is hidden and a toast is shown.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // Both the hide and the toast depend on showLoading, so a quiet refresh fails
                // without any message.
                if (showLoading){
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }

        }))
    }

}
