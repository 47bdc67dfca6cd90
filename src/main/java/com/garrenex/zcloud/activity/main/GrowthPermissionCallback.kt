/*
 * Handles the growth pass permission request for MainPresenter. Both outcomes first hide the
 * view's loading indicator. A non-null permission then goes to GrowthIntentUtil for navigation,
 * and anything else goes to its error handler.
 */
package com.garrenex.zcloud.activity.main

import android.content.Context

import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.GrowthIntentUtil

class GrowthPermissionCallback(private val presenter: MainPresenter, private val context: Context):
        SubscribeCallback<GrowthPassRight>() {
    /**
     * Loading is hidden before navigating. A null item on success is reported as an error.
     */
    override fun onSuccess(response: BaseResponse<GrowthPassRight>, item: GrowthPassRight?) {
        // getView() may return null, and then the hide is skipped.
        presenter.getView()?.hideLoading()
        if (item == null) {
            GrowthIntentUtil.growthError(null, null)
        } else {
            GrowthIntentUtil.intentToGrowth(context, item)
        }

    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.getView()?.hideLoading()
        // The failure message and code are passed through, unlike the null-item case, which passes
        // nulls.
        GrowthIntentUtil.growthError(errorMsg, errorCode)
    }
}
