/*
 * Turns the growth permission reply into navigation. A GrowthPassRight opens the growth area
 * through GrowthIntentUtil, and anything else goes to its error handler.
 */
package com.garrenex.zcloud.util

import android.content.Context
import com.garrenex.core.CommonLoadingDialog
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.GrowthIntentUtil

/**
 * Hides the loading dialog before handing either outcome to GrowthIntentUtil.
 */
class NavUtilCheckGrowthPermissionCallback internal constructor(private val loadingDialog: CommonLoadingDialog, private val context: Context)
    : SubscribeCallback<GrowthPassRight>(){
    override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
        loadingDialog.hide()
        // A success with null data reaches growthError with null message and null code, unlike a
        // real failure, which passes both.
        data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        loadingDialog.hide()
        GrowthIntentUtil.growthError(errorMsg, errorCode)
    }
}
