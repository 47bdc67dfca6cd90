/*
 * Builds a fresh request on every call from the package name, the version DisplayUtil reports and
 * the current user; with no signed-in user, userId and phoneNum stay null.
 */
package com.yh.zclound.baseui.util

import android.content.Context
import com.garrenex.core.info.UserContext
import com.yh.app.update.UpdateVersionRequest
import com.yh.base.lib.utils.DisplayUtil

object UpdateUtil {

    /**
     * What the update server is told about this app: its package as product code, its version and
     * the signed-in user.
     */
    @JvmStatic
    fun getUpdateVersionRequest(context: Context): UpdateVersionRequest = UpdateVersionRequest().apply {
        appCode = context.packageName
        appVersion = DisplayUtil.getVersion()
        val user = UserContext.getUser()
        userId = user?.userId
        phoneNum = user?.mobile
    }
}
