/*
 * Checks access to the ability assessment. Success opens AbilityBriefActivity, and failure either
 * shows the permission dialog or the server message; there is no loading dialog to close.
 */
package com.garrenex.zcloud.util

import android.content.Context
import android.content.Intent
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.abilitycheck.brief.AbilityBriefActivity
import com.garrenex.zcloud.bean.ability.AbilityBrief

/**
 * On success opens the ability brief with id and isDs from the response; both are null when data
 * is null.
 */
class NavUtilPermissionCheckCallback internal constructor(private val context: Context) :
    SubscribeCallback<AbilityBrief>() {

    override fun onSuccess(response: BaseResponse<AbilityBrief>, data: AbilityBrief?) {
        val intent = Intent(context, AbilityBriefActivity::class.java)
        intent.putExtra("id", data?.id)
        intent.putExtra("isDs", data?.isDs)
        context.startActivity(intent)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        // Error code 1023 shows the permission dialog; every other failure shows a custom toast
        // with the message.
        if (errorCode == 1023) {
            // Only the exact code 1023 takes this path; a null errorCode falls through to the
            // toast.
            NavUtil.showPermissionDialog(context)
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }
}
