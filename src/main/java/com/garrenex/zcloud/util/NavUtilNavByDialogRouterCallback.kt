/*
 * Finishes a growth line routing request: the loading dialog always closes, success navigates with
 * values fixed at construction, and failure hands control back to the dialog sequence.
 */
package com.garrenex.zcloud.util

import android.content.Context
import com.garrenex.core.CommonLoadingDialog
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.growthpass.growth.GrowthLineActivity

/**
 * On success opens the growth line screen with the stored sequence values; the response data is
 * unused.
 */
class NavUtilNavByDialogRouterCallback internal constructor(private val loadingDialog: CommonLoadingDialog, private val context: Context,
    private val sequenceId: String?, private val sequenceTitle: String?, private val orgUnitType: String?)
    : SubscribeCallback<Any>() {

    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        loadingDialog.hide()
        // sequenceId, sequenceTitle and orgUnitType may each be null; they are passed through
        // unchanged.
        GrowthLineActivity.startThisActivity(context, sequenceId, sequenceTitle, orgUnitType)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        loadingDialog.hide()
        // On failure no screen opens, and the dialog sequence resumes.
        ZYDialogSeqManager.resume()
    }
}
