/*
 * Answers keyed lookups for RuntimeInfo: accessToken reads UserContext.token on every call, a few
 * keys return fixed app constants, and any other key falls through to getValue. The typed getData
 * ignores key and type and returns a new bare Any.
 */
package com.garrenex.zcloud.net

import com.mm.http.cache.RuntimeInfo
import com.garrenex.core.info.UserContext

class RuntimeEvn : RuntimeInfo {
    override fun getData(key: String): String {
        return when (key) {
            "accessToken" -> {
                UserContext.token
            }
            "versionCode" -> {
                31.toString()
            }
            "versionName" -> {
                "2.3.5"
            }
            "appId" -> {
                "com.garrenex.zcloud"
            }
            "bindType" ->{
               "1"
            }
            "Content-Type" -> {
                "application/json"
            }
            else -> {
                getValue(key)
            }
        }
    }

    override fun getData(key: String, type: Class<*>): Any {
        return Any()
    }

    private fun getValue(key: String): String {
        return ""
    }

}
