/*
 * Fetches one system parameter and hands its value and name to the view as the rule image URL and
 * the title.
 */
package com.garrenex.zcloud.goldidea.rule

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.modle.SystemModel

class GoldIdeaRulePresenter : BasePresenter<GoldIdeaRuleContract.View>(), GoldIdeaRuleContract.Presenter {
    private val mSystemModel = SystemModel()
    override fun getRule() {
        // The loading indicator is hidden by the view once the image load ends, or by the failure
        // branch below.
        view?.showLoading()
        netRequest {
            mSystemModel.getSystemParams("OFFER_RULE_COVER_RUL", object : SubscribeCallback<SystemBean>() {
                override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                    // If data is null, two nulls are passed on, and showRule ignores them.
                    view?.showRule(data?.paramValue, data?.paramName)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    // The failure toast shows the server's message text.
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }
}
