/*
 * Handles the reply to a learn bar sign request. Loading is hidden first, then the sign type picks
 * one of two paths. One is the view's sign-in result; the other is the presenter's evaluation
 * check, which gets the outcome as a boolean plus the error text.
 */
package com.garrenex.zcloud.learnbar.sign

import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * Routes the sign request result by signType: "1" reports to the view, "2" goes on to the
 * evaluation check; any other value only hides the loading view.
 */
class LBSignPresenterRealStartSignCallback internal constructor(
    private val presenter: LBSignPresenter,
    private val signType: String,
    private val offlineId: String
) : SubscribeCallback<Any>() {

    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        presenter.view?.hideLoading()
        // A null ret skips the 997 check and falls through to the normal sign type routing.
        val ret = response.ret
        // A ret of 997 ends handling here after clearing the check flag for dialog type LB_SIGN,
        // the type LBSignSuccessDialog sets, so neither signInSuccess nor the evaluation check
        // runs.
        if (ret != null && ret == 997) {
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.LB_SIGN)
            return
        }
        if (signType =="1") {
            presenter.view?.signInSuccess()
        } else if (signType == "2"){
            // On success the evaluation check gets true with no message; onFailure passes false
            // and the error text instead.
            presenter.checkCanEvaluationInner(offlineId, true, null)
        }
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        // Loading is hidden first on every failure, including when signType matches neither
        // branch.
        presenter.view?.hideLoading()
        if (signType =="1") {
            presenter.view?.signInFailure(errorMsg)
        } else if (signType == "2"){
            presenter.checkCanEvaluationInner(offlineId, false, errorMsg)
        }
    }
}
