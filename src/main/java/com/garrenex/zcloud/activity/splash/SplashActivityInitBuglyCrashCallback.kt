/*
 * A crash callback that Bugly calls while handling a crash. It returns the extra pairs uid and
 * phone, taken from whichever user UserContext holds at that moment.
 */
package com.garrenex.zcloud.activity.splash

import com.tencent.bugly.crashreport.CrashReport
import com.garrenex.core.info.UserContext

/**
 * 崩溃上报时附带当前用户信息
 */
class SplashActivityInitBuglyCrashCallback internal constructor() : CrashReport.CrashHandleCallback() {

    /**
     * Synchronized so that concurrent crash callbacks build their maps one at a time.
     */
    @Synchronized
    override fun onCrashHandleStart(
        crashType: Int,
        errorType: String,
        errorMessage: String,
        errorStack: String
    ): MutableMap<String, String?> {
        // LinkedHashMap keeps uid before phone in the report; either value is null when no user is
        // logged in.
        val map: MutableMap<String, String?> = LinkedHashMap()
        // getUser is called once for each value.
        map["uid"] = UserContext.getUser()?.userId
        map["phone"] = UserContext.getUser()?.mobile
        return map
    }
}
