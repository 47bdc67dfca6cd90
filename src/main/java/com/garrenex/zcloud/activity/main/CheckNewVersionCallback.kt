/*
 * Handles the app version check. A returned version goes to a new UpdateAppManager, while a
 * missing version or a failed request clears the UPGRADE_APP check flag in ZYDialogSeqManager.
 */
package com.garrenex.zcloud.activity.main

import android.app.Activity

import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.version.AppNewVersion
import com.garrenex.zcloud.util.update_app.UpdateAppManager

class CheckNewVersionCallback(private val context: Activity) : SubscribeCallback<AppNewVersion>() {
    override fun onSuccess(response: BaseResponse<AppNewVersion>, item: AppNewVersion?) {
        // A null item means there is no version to check. The flag is cleared and the method
        // returns before any UpdateAppManager is created.
        if (item == null) {
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.UPGRADE_APP)
            return
        }
        // The UPGRADE_APP flag is not cleared on this path.
        UpdateAppManager(context).checkVersion(item)
    }

    /**
     * Failure releases flag UPGRADE_APP so later queued dialogs are not held back by the version
     * check.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.UPGRADE_APP)
    }
}
